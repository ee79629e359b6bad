/*
 * Opens the inherited web page under the fixed title 客服 and adds whatever intent flags the caller
 * passes before starting it.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** The customer-service web page MainActivity opens, started with the given intent flags. */
public class NormalWebTestActivity extends NormalWebActivity {

    public static void start(Context context, String url, int flags) {
        Intent intent = intent(context, NormalWebTestActivity.class, url, "客服");
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
