/*
 * A centred XPopup popup with confirm and cancel images and a countdown redrawn every 50 ms on the
 * main thread. onShow starts the tick and onDismiss stops it, so the loop runs only while the
 * popup is up; onCreate must have bound the views first. Confirm dismisses, then reports
 * onConfirm; cancel only dismisses.
 */
package com.alvabex.treasy.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alvabex.gaokao.databinding.VipRetentionNewPopBinding;
import com.gaokao.gkzynew.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Asks a user leaving the VIP page to stay, with the offer's countdown (to the next full ten
 * minutes, as on the VIP page). Confirm (leave) reports onConfirm; cancel closes and stays.
 */
public class VipRetentionNewPop extends CenterPopupView {

    public interface PopDialogInterface {
        void onConfirm();
    }

    private final PopDialogInterface listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VipRetentionNewPopBinding binding;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showCountdown();
            // The runnable reposts itself, so the loop ends only through removeCallbacks.
            handler.postDelayed(this, 50);
        }
    };

    public VipRetentionNewPop(@NonNull Context context, PopDialogInterface listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.vip_retention_new_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = VipRetentionNewPopBinding.bind(getPopupImplView());
        binding.ivConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Removing first keeps a second onShow from starting a second loop.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        handler.removeCallbacks(tick);
    }

    private void showCountdown() {
        Calendar end = Calendar.getInstance();
        long now = end.getTimeInMillis();
        // Rounds up to the next multiple of ten minutes. At 14:37:12.345, minute 37 becomes 40,
        // leaving 2:47.655, shown as 02 47 65. Minute 55 becomes 60, which the lenient Calendar
        // rolls into the next hour. At exactly 14:40:00.000 the target is 14:50 and the popup
        // shows 10 00 00, so left is always above zero.
        end.set(Calendar.MINUTE, (end.get(Calendar.MINUTE) / 10 + 1) * 10);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        long left = end.getTimeInMillis() - now;
        binding.tvminute.setText(String.format(Locale.US, "%02d", left / 60000));
        binding.tvsecond.setText(String.format(Locale.US, "%02d", left / 1000 % 60));
        binding.tvmillisecond.setText(String.format(Locale.US, "%02d", left % 1000 / 10));
    }
}
