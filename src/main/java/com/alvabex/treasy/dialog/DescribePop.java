/*
 * A centred XPopup popup that fills its bound layout with the admission-probability explanation
 * and a single button. The texts are set in code in onCreate, so they replace whatever the layout
 * holds.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.PopDescribeBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Explains how the admission probability on the probability screen is estimated; closes on its button. */
public class DescribePop extends CenterPopupView {

    public DescribePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_describe;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopDescribeBinding binding = PopDescribeBinding.bind(getPopupImplView());
        binding.tvTitle.setText("录取概率说明");
        binding.tvContent.setText("录取概率根据你的分数、位次与院校专业近年的最低录取分数和位次估算，"
                + "仅供参考，请结合当年招生计划综合判断。");
        binding.tvConfirm.setText("我知道了");
        // The button only closes the popup; nothing is reported to the caller.
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
