/*
 * Paged comment list for one school, taking the sid and a fallback logo from the intent. initViews
 * builds the adapter over mCommentList and loads the first page. Each pull-up calls loadPage
 * again, which asks for page mPage and appends what comes back. mPage moves on only after a
 * non-empty page, so a failed load retries the same page on the next pull.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolCommentBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GlideUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments on a school, page by page: pulling up loads the next page until one comes back
 * empty. A comment without an avatar shows the school's logo, one without a score counts as 5.
 */
public class SchoolCommentActivity extends BaseActivity {

    private final List<SchoolCommentBean> mCommentList = new ArrayList<>();
    private CommonAdapter<SchoolCommentBean> mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Next page to request, counted from 1.
     */
    private int mPage = 1;

    public static void start(Context context, int sid, String logo) {
        Intent intent = new Intent(context, SchoolCommentActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("logo", logo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) mToolbar).setTitle("院校评价");
        final String logo = getIntent().getStringExtra("logo");
        mAdapter = new CommonAdapter<SchoolCommentBean>(this, R.layout.rv_item_info_comment_v1, mCommentList) {
            @Override
            protected void convert(ViewHolder holder, SchoolCommentBean comment, int position) {
                // An empty avatar falls back to the logo passed to start, which is read once and
                // kept as a final local.
                String avatar = comment.getTouxiang();
                GlideUtil.load(SchoolCommentActivity.this, TextUtils.isEmpty(avatar) ? logo : avatar, holder.<ImageView>getView(R.id.img_head));
                // The same score feeds both the text and the rating bar: an empty score gives
                // "5.0分" and five stars.
                float score = TextUtils.isEmpty(comment.getComprehensive_score()) ? 5F : Float.parseFloat(comment.getComprehensive_score());
                holder.setText(R.id.tv_name, comment.getNick_name())
                        .setText(R.id.tv_detail, comment.getIdentity_name())
                        .setText(R.id.tv_comment_score, score + "分")
                        .setText(R.id.commentTv, comment.getContent())
                        .setRating(R.id.ratb_pf, score);
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(mAdapter);
        mRefreshLayout = findViewById(R.id.srl_list);
        // Load-more must be enabled for the pull-up listener to fire.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(layout -> loadPage());
        // The first page loads on open; later pages come from the pull-up listener.
        loadPage();
    }

    private void loadPage() {
        RetrofitRequest.getSchoolCommentBySid(this, getIntent().getIntExtra("sid", 0), mPage, new IResponseCallBack<BaseBean<List<SchoolCommentBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SchoolCommentBean>> data) {
                // A null or empty page marks the end, so the layout stops offering further loads,
                // and mPage stays where it is.
                if (data.getData() == null || data.getData().isEmpty()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Example: page 1 with 10 comments moves mPage to 2 and shows 10 rows, and the
                // next pull asks for page 2.
                mPage++;
                mCommentList.addAll(data.getData());
                mAdapter.notifyDataSetChanged();
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(OkHttpException failuer) {
                // Reports the load as failed so the footer resets, and leaves mPage unchanged for
                // a retry.
                mRefreshLayout.finishLoadMore(false);
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }

    @Override
    protected void initEvents() {
    }
}
