/*
 * Base school list: initViews sets the toolbar title and wires SchoolListAdapter to onSchoolClick.
 * It then requests schools with getLevel, getSort and getProvince, hooks that subclasses override.
 * The answer is appended to mSchoolList, the same list the adapter reads, so notifying the adapter
 * is enough to show it. A null answer leaves the list empty.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.adapter.SchoolListAdapter;
import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolListBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A school list screen opened under a title ("找大学", "招生计划"): the schools from the server; a
 * row opens the school on the tab in the intent. The other school lists extend it with their
 * level, order, province and row action.
 */
public class SchoolListActivityV1 extends BaseActivity {

    private final List<SchoolListBean> mSchoolList = new ArrayList<>();

    /**
     * No tab extra is stored, so rows from this list open the school's first tab.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SchoolListActivityV1.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** Type 2 is the 招生计划 list: its rows open the school on its 招生计划 tab. The flag is not used. */
    public static void start(Context context, String title, boolean flag, int type) {
        Intent intent = new Intent(context, SchoolListActivityV1.class);
        intent.putExtra("title", title);
        // Type 2 maps to tab index 1 (招生计划); any other type opens tab 0.
        intent.putExtra("tab", type == 2 ? 1 : 0);
        context.startActivity(intent);
    }

    protected String getScreenTitle() {
        // Subclasses that are started without a title extra override this.
        return getIntent().getStringExtra("title");
    }

    /** 0 all, 1 本科, 2 专科. */
    protected int getLevel() {
        return 0;
    }

    /**
     * Sent as is to getSchoolList; RankingActivity overrides it with "rank".
     */
    protected String getSort() {
        return "";
    }

    /** The province whose score lines the rows show; none by default. */
    protected String getProvince() {
        return "";
    }

    protected void onSchoolClick(SchoolListBean school) {
        // The tab extra is read when a row is tapped, and its default of 0 means 详情.
        SchoolDetailActivityV1.start(this, school.getSid(), getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_list_v1;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) mToolbar).setTitle(getScreenTitle());
        // onSchoolClick is bound as a method reference, so a subclass's override handles the taps.
        SchoolListAdapter adapter = new SchoolListAdapter(this, mSchoolList, this::onSchoolClick);
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(adapter);
        // The hooks are read once, when the screen builds its views.
        RetrofitRequest.getSchoolList(this, getLevel(), getSort(), getProvince(), new IResponseCallBack<BaseBean<List<SchoolListBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<SchoolListBean>> data) {
                if (data.getData() != null) {
                    mSchoolList.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }

    @Override
    protected void initEvents() {
    }
}
