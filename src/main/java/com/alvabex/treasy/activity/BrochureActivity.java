/*
 * Lists a school's brochure titles in a RecyclerView, using the type extra to choose between two
 * list requests for the same school id. The adapter is built over mBrochureList, so the shared
 * callback just appends the response to that list and notifies the adapter. The toolbar title is
 * the school name plus a suffix for the type.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.RecruitBrochureBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** A school's admission brochures (type 1) or admission news (type 2), by title. */
public class BrochureActivity extends BaseActivity {

    /**
     * Backs the adapter directly, so the rows shown are exactly this list's contents.
     */
    private final List<RecruitBrochureBean> mBrochureList = new ArrayList<>();
    private CommonAdapter<RecruitBrochureBean> mAdapter;

    public static void start(Context context, int sid, String schoolName, int type) {
        Intent intent = new Intent(context, BrochureActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("name", schoolName);
        intent.putExtra("type", type);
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
        // A missing type counts as 1, and any value other than 1 selects the news list and title.
        int type = getIntent().getIntExtra("type", 1);
        ((Toolbar) mToolbar).setTitle(getIntent().getStringExtra("name") + (type == 1 ? " 招生简章" : " 招生资讯"));
        mAdapter = new CommonAdapter<RecruitBrochureBean>(this, R.layout.rv_item_recruie_brochure_v1, mBrochureList) {
            @Override
            protected void convert(ViewHolder holder, RecruitBrochureBean brochure, int position) {
                // Only the title is bound to each row.
                holder.setText(R.id.tv_jianzhang, brochure.getTitle());
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(mAdapter);
        // One callback serves both requests, since they return the same bean list.
        IResponseCallBack<BaseBean<List<RecruitBrochureBean>>> callBack = new IResponseCallBack<BaseBean<List<RecruitBrochureBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RecruitBrochureBean>> data) {
                // A null list leaves the screen unchanged. Results are appended and do not replace
                // earlier rows.
                if (data.getData() != null) {
                    mBrochureList.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        };
        // A missing sid is sent as 0.
        int sid = getIntent().getIntExtra("sid", 0);
        // Type 1 calls getRecruitBrochureList; anything else calls getRecruitBrochureKxList.
        if (type == 1) {
            RetrofitRequest.getRecruitBrochureList(this, sid, callBack);
        } else {
            RetrofitRequest.getRecruitBrochureKxList(this, sid, callBack);
        }
    }

    @Override
    protected void initEvents() {
    }
}
