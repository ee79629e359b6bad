/*
 * Shows news in four tabs above a paged list for the active tab. cateInt is the active tab's id
 * and page is the last page that loaded. Tab clicks and pulls both go through loadNews, which
 * replaces the list for page 1 and appends for any later page. The refresh layout's spinners are
 * stopped in every answer, whether the request succeeded or failed.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.ActivityNewsBinding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.NewsBean;
import com.alvabex.treasy.bean.TagCateBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GlideUtil;
import com.gaokao.gkzynew.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All news: the home screen's four categories (ids 1..4) over the news list of the selected one,
 * page by page (getNewsList). Pull to reload page 1, pull up for the next page; a row opens its
 * detail.
 */
public class NewsActivity extends BaseMVVMActivity<BaseViewModel, ActivityNewsBinding> {

    /**
     * Tab order fixes the ids: the first name is id 1 and the fourth is id 4.
     */
    private final List<TagCateBean> cateBeans = Arrays.asList(new TagCateBean("热门资讯"),
            new TagCateBean("宝藏大学"), new TagCateBean("专业就业"), new TagCateBean("院校招生"));
    private final List<NewsBean> newsList = new ArrayList<>();
    private CommonAdapter<TagCateBean> cateAdapter;
    private CommonAdapter<NewsBean> newsAdapter;
    /**
     * The active tab's id, 1 to 4, sent as the category of every request.
     */
    private int cateInt = 1;
    /**
     * Only moved forward once a page has loaded, so pull-up asks for the page after it.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewsActivity.class));
    }

    @Override
    protected ActivityNewsBinding getViewBinding() {
        return ActivityNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.idToolbar.setTitle("资讯");
        cateAdapter = new CommonAdapter<TagCateBean>(this, R.layout.item_hot_major_class, cateBeans) {
            @Override
            protected void convert(ViewHolder holder, TagCateBean cate, int position) {
                holder.setText(R.id.textTv, cate.getName());
                // Position 1 is the second tab, so it is bold and underlined when cateInt is 2.
                boolean selected = position + 1 == cateInt;
                holder.<View>getView(R.id.viewLine).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                holder.<TextView>getView(R.id.textTv).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
                holder.itemView.setOnClickListener(v -> {
                    // The tabs are redrawn to move the highlight, then page 1 of the new tab
                    // replaces the list.
                    cateInt = position + 1;
                    cateAdapter.notifyDataSetChanged();
                    loadNews(1);
                });
            }
        };
        binding.rvCate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCate.setAdapter(cateAdapter);
        newsAdapter = new CommonAdapter<NewsBean>(this, R.layout.item_news, newsList) {
            @Override
            protected void convert(ViewHolder holder, NewsBean news, int position) {
                ImageView image = holder.getView(R.id.iv_news);
                // "https:" is put in front of the cover value, so a cover must be given as the
                // rest of a URL after its scheme.
                GlideUtil.loadCircular(mContext, "https:" + news.getCover(), image, 8);
                holder.setText(R.id.tv_news_title, news.getTitle())
                        .setText(R.id.tv_news_source, news.getPublish_time())
                        .setText(R.id.tv_come, String.valueOf(news.getSource()));
                holder.itemView.setOnClickListener(v -> NewsDetailActivity.start(mContext, news.getId()));
            }
        };
        binding.rvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNews.setAdapter(newsAdapter);
        binding.fsSmart.setRefreshHeader(new ClassicsHeader(this));
        binding.fsSmart.setRefreshFooter(new ClassicsFooter(this));
    }

    @Override
    protected void initEvents() {
        binding.fsSmart.setOnRefreshListener(layout -> loadNews(1));
        // With page 2 loaded this asks for page 3; if that fails, page stays 2 and the next pull
        // asks for 3 again.
        binding.fsSmart.setOnLoadMoreListener(layout -> loadNews(page + 1));
        loadNews(1);
    }

    private void loadNews(int toPage) {
        RetrofitRequest.getNewsList(this, cateInt, toPage, new IResponseCallBack<BaseBean<List<NewsBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<NewsBean>> data) {
                // Both are finished whichever gesture started the load, so one callback serves
                // refresh and load-more.
                binding.fsSmart.finishRefresh();
                binding.fsSmart.finishLoadMore();
                // Clearing happens in the answer, not the request, so the old list stays on screen
                // until page 1 arrives.
                if (toPage == 1) {
                    newsList.clear();
                }
                // A missing body adds nothing: on page 1 the list ends empty, and on later pages
                // it stays as it was.
                if (data != null && data.getData() != null) {
                    newsList.addAll(data.getData());
                }
                page = toPage;
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(OkHttpException failuer) {
                binding.fsSmart.finishRefresh();
                binding.fsSmart.finishLoadMore();
            }
        });
    }
}
