/*
 * A centred XPopup popup that writes its own title, message and button labels when created,
 * overriding the layout's text. Confirm closes it and then calls onConfirm so the caller can
 * navigate. Cancel only closes it and keeps the caller where it was.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.VipPayRetainPopBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Shown to a non-VIP leaving the VIP page (once a day): confirm opens the expert page (onConfirm), cancel stays. */
public class VipPayRetainPop extends CenterPopupView {

    public interface PopDialogInterface {
        void onConfirm();
    }

    private final PopDialogInterface listener;

    public VipPayRetainPop(@NonNull Context context, PopDialogInterface listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vip_pay_retain_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VipPayRetainPopBinding binding = VipPayRetainPopBinding.bind(getPopupImplView());
        binding.tvTitle.setText("还没想好？");
        binding.tvContent.setText("先听听专家老师怎么说，免费了解适合你的志愿方案。");
        binding.tvConfirm.setText("免费咨询");
        binding.tvCancel.setText("再看看");
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // When no listener was given, confirm does nothing beyond closing.
            if (listener != null) listener.onConfirm();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
