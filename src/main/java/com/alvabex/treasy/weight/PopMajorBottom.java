/*
 * A bottom sheet of majors with a live search box. The caller's list stays the master copy: shown
 * is a filtered view that the adapter displays. A tap flips the selected flag on the shared Major
 * object itself, so ticks survive filtering and reach the caller. Confirm joins the ticked names
 * from the full list, and cancel and close both go through cancel(), which unticks everything.
 */
package com.alvabex.treasy.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.adapter.MajorAdapter;
import com.alvabex.treasy.bean.Major;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Picks majors from the given list (ticks kept on the Major objects), with a search box. Confirm
 * reports the ticked names joined by "," and the list itself; cancel or close clears the ticks
 * and reports onCancel. Both close the sheet.
 */
public class PopMajorBottom extends BottomPopupView {

    public interface OnConfirmListener {
        void onConfirm(String typeStr, List<Major> maList);

        void onCancel();
    }

    private final List<Major> list;
    /**
     * Rebuilt from list on every search change but handed to the adapter only once, so it must be
     * cleared and refilled, never reassigned.
     */
    private final List<Major> shown = new ArrayList<>();
    private final OnConfirmListener listener;

    public PopMajorBottom(@NonNull Context context, List<Major> list, OnConfirmListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_major_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        RecyclerView rv = root.findViewById(R.id.rv2);
        EditText search = root.findViewById(R.id.search_edit_text);
        // Starts with every major shown; ticks already on the objects from an earlier opening are
        // kept.
        shown.addAll(list);
        MajorAdapter adapter = new MajorAdapter(shown);
        adapter.setOnItemClickListener((major, position) -> {
            major.setSelected(!major.isSelected());
            adapter.notifyItemChanged(position);
            // The adapter's click listener is a Kotlin function type, so the lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both sides are lower-cased with the device locale, which makes this a
                // case-insensitive substring match. An empty query matches every name and so
                // restores the full list.
                String query = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                for (Major m : list) {
                    if (m.getName().toLowerCase(Locale.getDefault()).contains(query)) shown.add(m);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        root.findViewById(R.id.cancel).setOnClickListener(v -> cancel());
        root.findViewById(R.id.dialogClose).setOnClickListener(v -> cancel());
        root.findViewById(R.id.confirm).setOnClickListener(v -> {
            StringBuilder names = new StringBuilder();
            // Walks list rather than shown, so majors hidden by the current search still count.
            // For example, ticked A and C give "A,C", and no ticks give an empty string.
            for (Major m : list) {
                if (!m.isSelected()) continue;
                if (names.length() > 0) names.append(",");
                names.append(m.getName());
            }
            dismiss();
            if (listener != null) listener.onConfirm(names.toString(), list);
        });
    }

    private void cancel() {
        for (Major m : list) m.setSelected(false);
        dismiss();
        if (listener != null) listener.onCancel();
    }
}
