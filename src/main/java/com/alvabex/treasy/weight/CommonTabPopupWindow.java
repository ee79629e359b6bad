/*
 * The host passes a filter type and its option labels; the window copies them, shows them in a
 * four-column grid, and remembers the last tapped label to highlight it. notifyAllData swaps type
 * and options in place, so one window can serve several tabs.
 */
package com.alvabex.treasy.weight;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.activity.TabSchoolActivity;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down of filter options under a tab of the school recommendation screen. A tapped option
 * is handed to the host screen's getYxlxData(option, type) and the drop-down closes.
 */
public class CommonTabPopupWindow extends PartShadowPopupView {

    /**
     * Not final: notifyAllData changes it, and a tap reports whatever type is current then.
     */
    private int type;
    /**
     * The adapter holds this same list, so clearing and refilling it changes what the adapter
     * shows.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Survives notifyAllData, so a label equal to the last choice stays highlighted in the new
     * list.
     */
    private String selected;
    private CommonAdapter<String> adapter;

    public CommonTabPopupWindow(@NonNull Context context, int type, List<String> items) {
        super(context);
        this.type = type;
        this.items.addAll(items);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_tab;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = getPopupImplView().findViewById(R.id.rv_common_tab);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new CommonAdapter<String>(getContext(), R.layout.item_option, items) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_option, name);
                holder.getView(R.id.tv_option).setSelected(name.equals(selected));
                holder.setOnClickListener(R.id.tv_option, v -> {
                    // Records the choice before closing so a later rebind highlights it, then
                    // tells the host.
                    selected = name;
                    dismiss();
                    notifyHost(name);
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /** Shows a new option list (for the same or another filter type). */
    public void notifyAllData(int type, List<String> items) {
        this.type = type;
        this.items.clear();
        this.items.addAll(items);
        // Before onCreate there is no adapter yet; it will be built on the refilled list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The popup must be created with a TabSchoolActivity as its context; any other context fails
     * this cast.
     */
    private void notifyHost(String name) {
        ((TabSchoolActivity) getContext()).getYxlxData(name, type);
    }
}
