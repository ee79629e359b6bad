/*
 * Shows one saved volunteer table. Each row is a school with its order number, probability, name,
 * group and batch, and it holds a nested list of that school's majors. The outer adapter is bound
 * to rows, which the getVolunteerDetail request fills once and then redraws. Each bound row gives
 * its nested list a new layout manager and adapter. The table's id comes from the "volunteerId"
 * extra, with 0 when it is missing.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.databinding.ActivityMyVolunteerBinding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean.DataBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean.DataBean.MajorsBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** One of the user's volunteer tables, by id (getVolunteerDetail): a row a school, in the preview's rows. */
public class MyVolunActivity extends BaseMVVMActivity<BaseViewModel, ActivityMyVolunteerBinding> {

    /**
     * Bound to the outer adapter by reference, so it is filled in place.
     */
    private final List<DataBean> rows = new ArrayList<>();

    public static void start(Context context, int volunteerId) {
        Intent intent = new Intent(context, MyVolunActivity.class);
        intent.putExtra("volunteerId", volunteerId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMyVolunteerBinding getViewBinding() {
        return ActivityMyVolunteerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.rvMyVolunteer.setAdapter(new CommonAdapter<DataBean>(this, R.layout.rv_item_volunteer_preview_school_pic, rows) {
            @Override
            protected void convert(ViewHolder holder, DataBean row, int position) {
                // The index is shown one higher, so 0 appears as 1.
                holder.setText(R.id.id_tv_yes_index, String.valueOf(row.getIndex() + 1))
                        .setText(R.id.id_tv_pro, row.getProbability())
                        .setText(R.id.id_tv_schoolname, row.getSchoolName())
                        .setText(R.id.tv_sgname, row.getSg_name())
                        .setText(R.id.id_tv_school_level, row.getBatch_name());
                RecyclerView majors = holder.getView(R.id.id_rv_majors);
                // A fresh layout manager and adapter on every bind, because recycled holders would
                // otherwise still show the majors of the row they held before.
                majors.setLayoutManager(new LinearLayoutManager(mContext));
                majors.setAdapter(new CommonAdapter<MajorsBean>(mContext, R.layout.item_row, row.getZy_list()) {
                    @Override
                    protected void convert(ViewHolder holder, MajorsBean major, int position) {
                        // Majors are numbered from 1 by their position, so the first reads "1. "
                        // before its name.
                        holder.setText(R.id.tv_row, (position + 1) + ". " + major.getMajorName());
                    }
                });
            }
        });
    }

    @Override
    protected void initEvents() {
        RetrofitRequest.getVolunteerDetail(this, getIntent().getIntExtra("volunteerId", 0),
                new IResponseCallBack<BaseBean<VolunteerFormItemBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VolunteerFormItemBean> data) {
                        // The answer bean holds the rows under its own data list; they are
                        // appended to the empty list.
                        rows.addAll(data.getData().getData());
                        binding.rvMyVolunteer.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(OkHttpException failuer) {
                        ToastUtils.showShort(failuer.getEmsg());
                    }
                });
    }
}
