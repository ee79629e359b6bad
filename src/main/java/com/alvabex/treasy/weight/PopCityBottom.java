/*
 * A bottom sheet with two lists: the provinces, and the cities of the chosen province, both taken
 * from CityGroupsKt.getCityGroups(). The sheet keeps the current province and city as indexes.
 * Tapping a different province resets the city to -1 and refills the shared cities list that the
 * city adapter reads. On confirm the indexes are turned back into names and passed to the listener
 * together with the raw indexes.
 */
package com.alvabex.treasy.weight;

import android.content.Context;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.bean.CityGroup;
import com.alvabex.treasy.bean.CityGroupsKt;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a region: provinces on the left, the chosen province's cities on the right (positions
 * -1 = none). Confirm reports both positions with the city (tsStr) and province (typeStr) names
 * ("" when none); cancel reports onCancel. Both close the sheet.
 */
public class PopCityBottom extends BottomPopupView {

    public interface OnConfirmListener {
        void onConfirm(int hotPosition, int cityPosition, String tsStr, String typeStr);

        void onCancel();
    }

    /**
     * Fetched once per sheet; provinces mirrors it by index, so a position in provinces is also a
     * position in groups.
     */
    private final List<CityGroup> groups = CityGroupsKt.getCityGroups();
    private final List<String> provinces = new ArrayList<>();
    /**
     * Refilled in place by fillCities and never replaced, because the city adapter holds this very
     * list.
     */
    private final List<String> cities = new ArrayList<>();
    private final OnConfirmListener listener;
    /**
     * The starting indexes come from the caller, so a reopened sheet can show the previous choice;
     * -1, or an index past the end, marks nothing.
     */
    private int hotPosition;
    private int cityPosition;

    public PopCityBottom(@NonNull Context context, int hotPosition, int cityPosition, OnConfirmListener listener) {
        super(context);
        this.hotPosition = hotPosition;
        this.cityPosition = cityPosition;
        this.listener = listener;
        for (CityGroup g : groups) provinces.add(g.getName());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        RecyclerView rvProvince = root.findViewById(R.id.rv_pop_province);
        RecyclerView rvCity = root.findViewById(R.id.rv_pop_city);
        CommonAdapter<String> cityAdapter = new CommonAdapter<String>(getContext(), R.layout.item_row, cities) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_row, name);
                // Each rebind recomputes the highlight from cityPosition, so a full notify after a
                // tap moves the mark from the old row to the new one.
                holder.getView(R.id.tv_row).setSelected(position == cityPosition);
                holder.setOnClickListener(R.id.tv_row, v -> {
                    cityPosition = position;
                    notifyDataSetChanged();
                });
            }
        };
        CommonAdapter<String> provinceAdapter = new CommonAdapter<String>(getContext(), R.layout.item_row, provinces) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                holder.setText(R.id.tv_row, name);
                holder.getView(R.id.tv_row).setSelected(position == hotPosition);
                holder.setOnClickListener(R.id.tv_row, v -> {
                    // Tapping the province already chosen keeps the city choice. A different
                    // province clears it, e.g. tapping index 3 while at 1 leaves cityPosition at
                    // -1 and shows the cities of group 3.
                    if (hotPosition != position) {
                        hotPosition = position;
                        cityPosition = -1;
                        fillCities();
                        cityAdapter.notifyDataSetChanged();
                    }
                    notifyDataSetChanged();
                });
            }
        };
        // Fills the cities for the starting province before the adapter is attached, so a
        // passed-in cityPosition lines up with the rows shown.
        fillCities();
        rvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProvince.setAdapter(provinceAdapter);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCity.setAdapter(cityAdapter);
        root.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        root.findViewById(R.id.tv_pop_confirm).setOnClickListener(v -> {
            dismiss();
            // An out-of-range index gives an empty name instead of throwing. The listener gets the
            // city name before the province name.
            String province = hotPosition >= 0 && hotPosition < provinces.size() ? provinces.get(hotPosition) : "";
            String city = cityPosition >= 0 && cityPosition < cities.size() ? cities.get(cityPosition) : "";
            if (listener != null) listener.onConfirm(hotPosition, cityPosition, city, province);
        });
    }

    private void fillCities() {
        cities.clear();
        if (hotPosition >= 0 && hotPosition < groups.size()) {
            cities.addAll(groups.get(hotPosition).getCities());
        }
    }
}
