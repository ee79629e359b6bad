/*
 * Binds SchoolListBean items to the CommonAdapter row layout. On every bind, convert builds the
 * tag line and score lines from the bean and writes them with the name and info line. It also
 * points the row's click at the school now bound, so a recycled row never reports its previous
 * school.
 */
package com.alvabex.treasy.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.alvabex.treasy.bean.SchoolLineLimitBean;
import com.alvabex.treasy.bean.SchoolListBean;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The school rows (rv_search_school_item_v1): name, city, type and rank, tags, and the score lines a
 * list has; a tap hands the school to the list's listener.
 */
public class SchoolListAdapter extends CommonAdapter<SchoolListBean> {

    /** What a tap on a school row does. */
    public interface OnSchoolClickListener {
        void onSchoolClick(SchoolListBean school);
    }

    private final OnSchoolClickListener mListener;

    public SchoolListAdapter(Context context, List<SchoolListBean> schools, OnSchoolClickListener listener) {
        super(context, R.layout.rv_search_school_item_v1, schools);
        mListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, SchoolListBean school, int position) {
        // Tags keep the order nature, level, 211, 985 and skip null or empty values, so "公办",
        // "本科", "211", "" becomes "公办 本科 211".
        List<String> tags = new ArrayList<>();
        for (String tag : new String[]{school.getNature_name(), school.getLevel_name(), school.getF211(), school.getF985()}) {
            if (!TextUtils.isEmpty(tag)) {
                tags.add(tag);
            }
        }
        List<String> lines = new ArrayList<>();
        // A null lines list is treated like an empty one, and with no lines the lines view is
        // hidden.
        if (school.getLines() != null) {
            for (SchoolLineLimitBean.DataBean line : school.getLines()) {
                // Each score entry becomes one line; for example, batch 本科一批, min 600 and
                // min_section 12000 give "…年 本科一批 最低分600 位次12000".
                lines.add(line.getYear() + "年 " + line.getLocal_batch_name() + " 最低分" + line.getMin() + " 位次" + line.getMin_section());
            }
        }
        holder.setText(R.id.tv_school_name, school.getName())
                .setText(R.id.tv_school_info, school.getCity() + " · " + school.getType_name() + " · 排名第" + school.getRank())
                .setText(R.id.tv_school_tags, TextUtils.join(" ", tags))
                .setText(R.id.tv_school_lines, TextUtils.join("\n", lines))
                .setVisible(R.id.tv_school_lines, !lines.isEmpty());
        holder.itemView.setOnClickListener(v -> mListener.onSchoolClick(school));
    }
}
