/*
 * Reads one SchoolItem from the launch intent and fills the probability screen from it without any
 * network request: the header, plan figures, probability text and a list of past results.
 * initEvents reads the item again from the intent and wires the detail, add, VIP and consultation
 * buttons.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.ActivityMajorProbabilityBinding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.bean.SchoolItem;
import com.alvabex.treasy.util.GlideUtil;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * The admission probability of one school major (a major row's 测录取率): the school header, the
 * major's plan figures, its probability and its past years' lowest scores and ranks.
 */
public class CreateProbabilityActivity extends BaseMVVMActivity<BaseViewModel, ActivityMajorProbabilityBinding> {

    /**
     * The item travels as a Serializable extra, and volunteerId is read back for the add button.
     */
    public static void start(Context context, int volunteerId, SchoolItem item, int mcwbType, int type) {
        Intent intent = new Intent(context, CreateProbabilityActivity.class);
        intent.putExtra("volunteerId", volunteerId);
        intent.putExtra("schoolItem", item);
        intent.putExtra("mcwbType", mcwbType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMajorProbabilityBinding getViewBinding() {
        return ActivityMajorProbabilityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        SchoolItem item = (SchoolItem) getIntent().getSerializableExtra("schoolItem");
        binding.idToolbar.setTitle("测录取率");
        GlideUtil.loadCircular(this, item.getLogo(), binding.ivHead, 40);
        binding.tvName.setText(item.getName());
        binding.tvSchoolLocation.setText(item.getCity());
        binding.tvSchoolGong.setText(item.getNature_name());
        // The 211 and 985 tags and their dividers disappear when the item's flag text is empty.
        showTag(binding.tvSchool211, binding.view3, item.getF211());
        showTag(binding.tvSchool985, binding.view4, item.getF985());
        binding.tvMajorName.setText(item.getSpname());
        binding.tvCode.setText(item.getSchoolCode());
        // Only null becomes 不限; an empty string is shown as it is.
        binding.tvXuanke.setText(item.getSg_infos() == null ? "不限" : item.getSg_infos());
        // Joins length and tuition; for example, 4 and 5500 give 4/5500元.
        binding.tvLength.setText(item.getLength() + "/" + item.getTuition() + "元");
        binding.tvJh.setText(item.getNum());
        binding.tvTitle.setText("录取概率");
        binding.tvAi.setText(item.getProbability());
        binding.rvMajor.setLayoutManager(new LinearLayoutManager(this));
        // A null lasts list is replaced by an empty one, so the list shows no rows.
        binding.rvMajor.setAdapter(new CommonAdapter<SchoolCCBean.SchoolsLastBean>(this,
                R.layout.item_school_probability_time,
                item.getLasts() == null ? new ArrayList<>() : item.getLasts()) {
            @Override
            protected void convert(ViewHolder holder, SchoolCCBean.SchoolsLastBean last, int position) {
                // Each row shows the year, min with 分 and min_section with 名; for example, 560 and
                // 12000 give 560分 and 12000名.
                holder.setText(R.id.id_tv_year, last.getYear())
                        .setText(R.id.id_tv_score, last.getMin() + "分")
                        .setText(R.id.id_tv_rank, last.getMin_section() + "名");
            }
        });
    }

    /**
     * Empty or null text hides both the tag and its divider with GONE, so they take no space.
     * Otherwise both are visible.
     */
    private void showTag(TextView tag, View divider, String text) {
        tag.setText(text);
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        tag.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    /** The buttons open what the same buttons of SchoolProbabilityActivity open. */
    @Override
    protected void initEvents() {
        // The item is deserialized again here rather than shared with initViews.
        SchoolItem item = (SchoolItem) getIntent().getSerializableExtra("schoolItem");
        // The sid string goes through Integer.parseInt, which throws NumberFormatException for a
        // non-numeric sid. 0 is passed as the second argument.
        binding.tvDetail.setOnClickListener(v -> SchoolDetailActivityV1.start(this, Integer.parseInt(item.getSid()), 0));
        // A missing volunteerId extra is passed as 0.
        binding.llAdd.setOnClickListener(v -> SchoolProbabilityActivity.setAddVolunteer(this,
                getIntent().getIntExtra("volunteerId", 0), item));
        binding.goVip.setOnClickListener(v -> Vip2Activity.start(this, "CreateProbabilityActivity--测录取率"));
        binding.llMaster.setOnClickListener(v -> ExpertConsultationActivity.start(this));
    }
}
