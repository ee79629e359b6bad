/*
 * A bottom sheet with two three-column grids of fixed labels, one for school nature and one for
 * school feature. Each grid keeps one chosen index that a tap toggles, so at most one item per
 * grid is marked and tapping it again clears it. Confirm maps both indexes back to labels and
 * passes the indexes and labels to the listener.
 */
package com.alvabex.treasy.weight;

import android.content.Context;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a school nature (公办/民办) and a school feature (985, 211, ...), one of each or none
 * (positions -1). Confirm reports both positions with the feature (tsStr) and nature (xzStr)
 * labels ("" when none); cancel reports onCancel. Both close the sheet.
 */
public class PopSelectBottomListType extends BottomPopupView {

    public interface OnConfirmListener {
        void onConfirm(int xzInt, int tsInt, String tsStr, String xzStr);

        void onCancel();
    }

    /**
     * The order here matters: the indexes passed in and reported back are positions in these
     * lists.
     */
    private static final List<String> NATURES = Arrays.asList("公办", "民办");
    private static final List<String> FEATURES = Arrays.asList("985", "211", "双一流", "双高计划", "强基计划");

    private final OnConfirmListener listener;
    /**
     * The start values come from the caller, so a reopened sheet shows the last choice; -1 means
     * none.
     */
    private int xzPosition;
    private int tsPosition;

    public PopSelectBottomListType(@NonNull Context context, int xzPosition, int tsPosition, OnConfirmListener listener) {
        super(context);
        this.xzPosition = xzPosition;
        this.tsPosition = tsPosition;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        RecyclerView rvNature = root.findViewById(R.id.rv_pop_nature);
        RecyclerView rvFeature = root.findViewById(R.id.rv_pop_feature);
        rvNature.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvNature.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_option, NATURES) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_option, name);
                holder.getView(R.id.tv_option).setSelected(position == xzPosition);
                holder.setOnClickListener(R.id.tv_option, v -> {
                    // Toggles the choice. With xzPosition 0, tapping row 0 gives -1 and tapping
                    // row 1 gives 1; the full notify rebinds both rows so the old mark goes away.
                    xzPosition = xzPosition == position ? -1 : position;
                    notifyDataSetChanged();
                });
            }
        });
        rvFeature.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFeature.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_option, FEATURES) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_option, name);
                holder.getView(R.id.tv_option).setSelected(position == tsPosition);
                holder.setOnClickListener(R.id.tv_option, v -> {
                    // The same toggle as the nature grid, kept on its own index so the two choices
                    // never affect each other.
                    tsPosition = tsPosition == position ? -1 : position;
                    notifyDataSetChanged();
                });
            }
        });
        root.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> {
            // Cancel reports nothing about the indexes, so the caller keeps whatever choice it
            // had.
            dismiss();
            if (listener != null) listener.onCancel();
        });
        root.findViewById(R.id.tv_pop_confirm).setOnClickListener(v -> {
            dismiss();
            // An index outside its list gives an empty label. The listener receives the nature
            // index, feature index, feature label and nature label, in that order.
            String ts = tsPosition >= 0 && tsPosition < FEATURES.size() ? FEATURES.get(tsPosition) : "";
            String xz = xzPosition >= 0 && xzPosition < NATURES.size() ? NATURES.get(xzPosition) : "";
            if (listener != null) listener.onConfirm(xzPosition, tsPosition, ts, xz);
        });
    }
}
