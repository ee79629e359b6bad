/*
 * A centred XPopup popup that sets its title, message and button texts in code and reports only
 * the confirm button. Both buttons dismiss; confirm then calls onConfirm, so the caller's
 * navigation starts as the popup closes. Cancel tells the caller nothing, leaving it on the
 * purchase screen.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.MasterRetainPopBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Shown when leaving the expert purchase: confirm opens the expert service page (onConfirm), cancel stays. */
public class MasterRetainPop extends CenterPopupView {

    public interface PopDialogInterface {
        void onConfirm();
    }

    private final PopDialogInterface listener;

    public MasterRetainPop(@NonNull Context context, PopDialogInterface listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.master_retain_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MasterRetainPopBinding binding = MasterRetainPopBinding.bind(getPopupImplView());
        binding.tvTitle.setText("确定要离开吗？");
        binding.tvContent.setText("专家一对一志愿填报，名额有限，了解一下专家服务再走吧。");
        binding.tvConfirm.setText("了解专家服务");
        binding.tvCancel.setText("继续购买");
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // With no listener, confirm just closes, the same as cancel.
            if (listener != null) listener.onConfirm();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
