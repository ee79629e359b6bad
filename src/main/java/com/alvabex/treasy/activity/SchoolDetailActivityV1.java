/*
 * School detail screen: initViews requests the school by the intent's sid. Only when the answer
 * holds a school does showSchool set the toolbar title and build a four-tab pager. Each tab is a
 * fragment given the loaded school and this activity, and TabLayoutMediator labels the tabs from
 * TITLES. The type extra picks the starting tab. A failed request only shows a toast and leaves
 * the page without tabs.
 */
package com.alvabex.treasy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolDetailBean;
import com.alvabex.treasy.fragment.EnrollmentPlanFragment;
import com.alvabex.treasy.fragment.FractionBarFragment;
import com.alvabex.treasy.fragment.JiuyeMoneyFragment;
import com.alvabex.treasy.fragment.SchoolDetailFragmentV1;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A school's detail page: the school is loaded by sid, then its four tabs (详情, 招生计划, 分数线,
 * 就业/薪资) are shown, opening on the tab given by type. The tabs' paywalls call goToPay.
 */
public class SchoolDetailActivityV1 extends BaseActivity {

    /**
     * Tab labels by position. Its length is the pager's item count, so labels and fragments line
     * up index by index.
     */
    private static final String[] TITLES = {"详情", "招生计划", "分数线", "就业/薪资"};

    public static void start(Context context, int sid) {
        // Without a type the page opens on the first tab, 详情.
        start(context, sid, 0);
    }

    /** type is the index of the tab to open on: 0 详情, 1 招生计划, 2 分数线. */
    public static void start(Context context, int sid, int type) {
        Intent intent = new Intent(context, SchoolDetailActivityV1.class);
        intent.putExtra("sid", sid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments take the school and this activity in their constructors, so the system
        // cannot re-create them from saved state; the page always starts afresh (the pager in the
        // layout saves no state either).
        super.onCreate(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_detail_tabs;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        // A missing sid extra is sent as 0.
        RetrofitRequest.getSchoolDetail(this, getIntent().getIntExtra("sid", 0), new IResponseCallBack<BaseBean<SchoolDetailBean>>() {
            @Override
            public void onSuccess(BaseBean<SchoolDetailBean> data) {
                if (data.getData() != null) {
                    showSchool(data.getData());
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }

    /**
     * Runs only after a successful load, so every tab fragment gets the same complete school
     * object.
     */
    private void showSchool(final SchoolDetailBean school) {
        ((Toolbar) mToolbar).setTitle(school.getName());
        ViewPager2 pager = findViewById(R.id.vp_school_detail);
        // FragmentStateAdapter creates each tab's fragment on demand as the pager reaches that
        // position.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return SchoolDetailFragmentV1.getInstance(school, SchoolDetailActivityV1.this);
                    case 1:
                        return EnrollmentPlanFragment.getInstance(school, SchoolDetailActivityV1.this);
                    case 2:
                        return FractionBarFragment.getInstance(school, SchoolDetailActivityV1.this);
                    // Position 3, the last of the four titles, falls through to here as 就业/薪资.
                    default:
                        return JiuyeMoneyFragment.getInstance(school, SchoolDetailActivityV1.this);
                }
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        TabLayout tabs = findViewById(R.id.tl_school_detail);
        // Attach must come after setAdapter, because the mediator reads the pager's adapter to
        // make one tab per item.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TITLES[position])).attach();
        // Jumps straight to the requested tab with no scroll animation; type 2 opens 分数线.
        pager.setCurrentItem(getIntent().getIntExtra("type", 0), false);
    }

    /** The tabs' paywall: opens the VIP purchase, after which the tabs unlock on resume. */
    public void goToPay(Context context, Activity activity) {
        Vip2Activity.start(context, "SchoolDetailActivityV1--院校详情");
    }

    @Override
    protected void initEvents() {
    }
}
