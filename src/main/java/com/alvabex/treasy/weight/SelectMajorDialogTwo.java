/*
 * A dialog that flattens every major group of one school into a single list and lets the user tick
 * any number of majors. The ticks are kept as a separate list of objects. Confirm refuses an empty
 * choice with a toast. Otherwise it rebuilds the choice in display order, hands it to the listener
 * set by setIOnSelectProvinceListener and then closes.
 */
package com.alvabex.treasy.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.bean.SchoolCCBean;
import com.alvabex.treasy.bean.SchoolCCBean.ZyGroupsBean.ZyListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick majors of one school (all its major groups) for a volunteer entry; "确定"
 * hands the ticked majors (in list order) to the listener and closes. recLevel 0/1/2 is the
 * entry's 冲/稳/保 level; type is the caller's mode (0) and does not change the dialog.
 */
public class SelectMajorDialogTwo extends Dialog {

    /** Receives the majors ticked in the dialog. */
    public interface IOnSelectProvinceListener {
        void onSelectProvince(List<ZyListBean> majors);
    }

    private static final String[] LEVELS = {"冲", "稳", "保"};

    /**
     * Filled once in the constructor, group by group, and never changed afterwards, so row
     * positions stay valid.
     */
    private final List<ZyListBean> majors = new ArrayList<>();
    /**
     * Kept in tap order and matched through contains and remove, which use the beans' equals;
     * confirm puts it back into list order.
     */
    private final List<ZyListBean> ticked = new ArrayList<>();
    private IOnSelectProvinceListener listener;

    public SelectMajorDialogTwo(Activity activity, SchoolCCBean school, int recLevel, int type) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_major);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null group list or major list is skipped, which leaves an empty dialog rather than a
        // failure.
        if (school.getZy_groups() != null) {
            for (SchoolCCBean.ZyGroupsBean group : school.getZy_groups()) {
                if (group.getZy_list() != null) majors.addAll(group.getZy_list());
            }
        }
        ((TextView) findViewById(R.id.tv_select_major_title)).setText(school.getName());
        // recLevel 1 gives the suffix （稳）; any value outside 0..2 adds nothing.
        String level = recLevel >= 0 && recLevel < LEVELS.length ? "（" + LEVELS[recLevel] + "）" : "";
        ((TextView) findViewById(R.id.tv_select_major_hint)).setText("请选择要填报的专业" + level);
        RecyclerView rv = findViewById(R.id.rv_select_major);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new CommonAdapter<ZyListBean>(activity, R.layout.item_row, majors) {
            @Override
            protected void convert(ViewHolder holder, ZyListBean major, int position) {
                // A non-null group name is added after two spaces; a null one adds nothing, so the
                // row never shows "null".
                String group = major.getSg_name() == null ? "" : "  " + major.getSg_name();
                holder.setText(R.id.tv_row, major.getSpname() + group);
                holder.getView(R.id.tv_row).setSelected(ticked.contains(major));
                holder.setOnClickListener(R.id.tv_row, v -> {
                    // remove returns false when the major was not ticked, so this one line either
                    // unticks it or ticks it.
                    if (!ticked.remove(major)) ticked.add(major);
                    notifyItemChanged(position);
                });
            }
        });
        findViewById(R.id.tv_select_major_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_select_major_confirm).setOnClickListener(v -> {
            if (ticked.isEmpty()) {
                ToastUtils.showShort("请至少选择一个专业");
                return;
            }
            List<ZyListBean> chosen = new ArrayList<>();
            // Walking majors rather than ticked returns the choice in list order, e.g. ticking the
            // third row and then the first gives [first, third].
            for (ZyListBean m : majors) {
                if (ticked.contains(m)) chosen.add(m);
            }
            if (listener != null) listener.onSelectProvince(chosen);
            dismiss();
        });
    }

    public void setIOnSelectProvinceListener(IOnSelectProvinceListener listener) {
        this.listener = listener;
    }
}
