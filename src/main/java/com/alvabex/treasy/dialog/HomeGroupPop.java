/*
 * A centred XPopup popup that loads the given picture, shows the given text and routes taps to
 * confirm or close. The picture and the button share confirm(), which dismisses first and then
 * reports onConfirm, so the caller acts while the popup is closing. The close button reports
 * nothing.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.PopHomeGroupBinding;
import com.alvabex.treasy.util.GlideUtil;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The home screen's daily invitation: the given picture and text; the picture or the confirm
 * button reports onConfirm (the caller opens the link), the close button just closes.
 */
public class HomeGroupPop extends CenterPopupView {

    public interface PopDialogInterface {
        void onConfirm();
    }

    private final String img;
    private final String text;
    private final PopDialogInterface listener;

    public HomeGroupPop(@NonNull Context context, String url, String img, String text, PopDialogInterface listener) {
        super(context);
        this.img = img;
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_group;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopHomeGroupBinding binding = PopHomeGroupBinding.bind(getPopupImplView());
        // GlideUtil puts the caller-supplied img into the picture view once the layout is bound.
        GlideUtil.load(getContext(), img, binding.ivImage);
        binding.tvContent.setText(text);
        binding.ivImage.setOnClickListener(v -> confirm());
        binding.tvConfirm.setOnClickListener(v -> confirm());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void confirm() {
        dismiss();
        // With a null listener, confirm only closes the popup.
        if (listener != null) listener.onConfirm();
    }
}
