/*
 * Reuses the news detail screen, supplying the article id from the launch intent.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

/** An article without a link (a school's news row), shown by its id as a news item is. */
public class ArticleDetailActivity extends NewsDetailActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String articleId() {
        // Reads back the extra that start writes; this is null if the screen was launched without
        // it.
        return getIntent().getStringExtra("id");
    }
}
