/*
 * Fetches one news item by the int "id" extra and fills its title, publish time with source, and
 * text into the news detail layout. A failure toasts the message and leaves the fields as the
 * layout has them.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.NewsBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

/** A news item, opened from a news row by its id: its title, date, source and text (getNewsDetail). */
public class NewsDetailActivity extends PlainScreenActivity {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /** The id of the article to show. */
    protected String articleId() {
        // The int extra is turned into text for the request; a missing extra gives "0".
        return String.valueOf(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected String getScreenTitle() {
        return "资讯详情";
    }

    @Override
    protected void initEvents() {
        // articleId is protected, so a subclass can supply the id another way while keeping this
        // request.
        RetrofitRequest.getNewsDetail(this, articleId(), new IResponseCallBack<BaseBean<NewsBean>>() {
            @Override
            public void onSuccess(BaseBean<NewsBean> data) {
                NewsBean news = data.getData();
                ((TextView) findViewById(R.id.tv_news_title)).setText(news.getTitle());
                ((TextView) findViewById(R.id.tv_news_source)).setText(news.getPublish_time() + "  " + news.getSource());
                ((TextView) findViewById(R.id.tv_plain_content)).setText(news.getContent());
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
