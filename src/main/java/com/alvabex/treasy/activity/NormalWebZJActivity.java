/*
 * Starts the inherited web page for a url under the title the caller gives, with no extra intent
 * flags.
 */
package com.alvabex.treasy.activity;

import android.content.Context;

/** The expert-service web page (information entry after an expert purchase). */
public class NormalWebZJActivity extends NormalWebActivity {

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, NormalWebZJActivity.class, url, title));
    }
}
