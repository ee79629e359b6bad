package com.alvabex.treasy.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.PopMajorListBinding;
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
        PopMajorListBinding binding = PopMajorListBinding.bind(getPopupImplView());
        shown.addAll(list);
        MajorAdapter adapter = new MajorAdapter(shown);
        adapter.setOnItemClickListener((major, position) -> {
            major.setSelected(!major.isSelected());
            adapter.notifyItemChanged(position);
            return Unit.INSTANCE;
        });
        binding.rv2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv2.setAdapter(adapter);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        binding.cancel.setOnClickListener(v -> cancel());
        binding.dialogClose.setOnClickListener(v -> cancel());
        binding.confirm.setOnClickListener(v -> {
            StringBuilder names = new StringBuilder();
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
