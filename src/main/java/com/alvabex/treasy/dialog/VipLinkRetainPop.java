/*
 * A centred XPopup popup whose title, message and button labels are set in code on creation.
 * Confirm dismisses and then calls onConfirm, so the caller opens its page as the popup closes.
 * Cancel only dismisses and reports nothing back.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.VipLinkRetainPopBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Shown after the VIP purchase succeeds: confirm opens the linked expert page (onConfirm), cancel closes. */
public class VipLinkRetainPop extends CenterPopupView {

    public interface PopDialogInterface {
        void onConfirm();
    }

    private final PopDialogInterface listener;

    public VipLinkRetainPop(@NonNull Context context, PopDialogInterface listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vip_link_retain_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VipLinkRetainPopBinding binding = VipLinkRetainPopBinding.bind(getPopupImplView());
        binding.tvTitle.setText("开通成功");
        binding.tvContent.setText("会员已开通。添加专家老师，获取一对一志愿指导。");
        binding.tvConfirm.setText("立即添加");
        binding.tvCancel.setText("暂不需要");
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // A null listener leaves confirm with the same effect as cancel.
            if (listener != null) listener.onConfirm();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
