/*
 * A bottom sheet that lists the given strings under an optional title, built through a view
 * binding over the inflated layout. The checked index only decides which row is highlighted. A tap
 * closes the sheet and reports that row's position and text to the OnSelectListener, while the
 * cancel button closes it with no report.
 */
package com.alvabex.treasy.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.DialogSelectBottomListPopBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** A bottom sheet listing strings with the checked one marked; a tap reports (position, text) and closes. */
public class SelectBottomListPop extends BottomPopupView {

    private final String title;
    private final List<String> data;
    /**
     * An index outside data, such as -1, leaves every row unmarked.
     */
    private final int checkedPosition;
    private final OnSelectListener listener;

    public SelectBottomListPop(@NonNull Context context, String title, List<String> data, int checkedPosition,
                               OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_bottom_list_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSelectBottomListPopBinding binding = DialogSelectBottomListPopBinding.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        // An empty or null title hides the title view rather than showing a blank line.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_row, data) {
            @Override
            protected void convert(ViewHolder holder, String text, int position) {
                holder.setText(R.id.tv_row, text);
                holder.getView(R.id.tv_row).setSelected(position == checkedPosition);
                holder.setOnClickListener(R.id.tv_row, v -> {
                    // The position and text come from the row as it was bound, so they always
                    // match data at bind time.
                    dismiss();
                    if (listener != null) listener.onSelect(position, text);
                });
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
