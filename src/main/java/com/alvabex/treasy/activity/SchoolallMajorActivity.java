/*
 * Lists the majors a school opens, for the sid in the intent and the province UserBiz holds.
 * initViews builds the adapter over mMajorList, then one request fills the list. Nothing pages or
 * refreshes after that. A null answer keeps the list empty, and a failure shows the failure's
 * message.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.SchoolDetailMajorBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Every major a school opens in the user's province, with its lowest score, rank and subjects. */
public class SchoolallMajorActivity extends BaseActivity {

    /**
     * The backing list the adapter reads; rows appear only after addAll and notifyDataSetChanged.
     */
    private final List<SchoolDetailMajorBean> mMajorList = new ArrayList<>();
    private CommonAdapter<SchoolDetailMajorBean> mAdapter;

    public static void start(Context context, int sid) {
        Intent intent = new Intent(context, SchoolallMajorActivity.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Shares the plain title-and-list layout with SchoolCommentActivity.
        return R.layout.activity_title_list;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) mToolbar).setTitle("开设专业");
        // Each row binds the name, lowest score, rank and subjects; the two numbers are turned
        // into text with String.valueOf.
        mAdapter = new CommonAdapter<SchoolDetailMajorBean>(this, R.layout.rv_item_school_detail_major_v1, mMajorList) {
            @Override
            protected void convert(ViewHolder holder, SchoolDetailMajorBean major, int position) {
                // A non-empty extra info is appended after a comma; an empty or null one adds
                // nothing.
                String info = TextUtils.isEmpty(major.getSp_info()) ? "" : ", " + major.getSp_info();
                // Name, group and info run together: spname 计算机科学与技术, group (01) and info 中外合作
                // give "计算机科学与技术(01), 中外合作".
                holder.setText(R.id.id_major_name, major.getSpname() + major.getSg_name() + info)
                        .setText(R.id.id_tv_grade, String.valueOf(major.getMin()))
                        .setText(R.id.id_tv_pos, String.valueOf(major.getMin_section()))
                        .setText(R.id.id_tv_kemu, major.getKemu());
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(mAdapter);
        // A missing sid extra is sent as 0. The province is read when the screen opens, so a later
        // change needs a new screen.
        RetrofitRequest.getSchoolDetailOpenMajor(this, getIntent().getIntExtra("sid", 0),
                UserBiz.getInstance().getUserProvince(), new IResponseCallBack<BaseBean<List<SchoolDetailMajorBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SchoolDetailMajorBean>> data) {
                        if (data.getData() != null) {
                            mMajorList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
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
