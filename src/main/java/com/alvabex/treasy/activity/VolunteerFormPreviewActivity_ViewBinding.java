/*
 * Connects VolunteerFormPreviewActivity to its layout. The constructor looks up three views by id,
 * stores them in the activity's fields, and wires the save and print controls to the activity's
 * single OnClick; unbind reverses all of that. The two listener views are kept here only so unbind
 * can detach their listeners.
 */
package com.alvabex.treasy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gaokao.gkzynew.R;

/**
 * Binds VolunteerFormPreviewActivity's three view fields and routes the save and print clicks to
 * its OnClick; unbind clears them again.
 */
public class VolunteerFormPreviewActivity_ViewBinding implements Unbinder {

    private VolunteerFormPreviewActivity target;

    private View viewSaveMobile;

    private View viewPrint;

    public VolunteerFormPreviewActivity_ViewBinding(VolunteerFormPreviewActivity target) {
        // With no explicit root, the lookups search the whole window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerFormPreviewActivity_ViewBinding(final VolunteerFormPreviewActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing or the view has another type; the string names
        // the field in that error.
        target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.id_tv_userinfo, "field 'mTvUserInfo'", TextView.class);
        target.mRvVolunteer = Utils.findRequiredViewAsType(source, R.id.id_rv_volunteer, "field 'mRvVolunteer'", RecyclerView.class);
        target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.id_iv_qrcode, "field 'mIvQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_ct_save_mobile, "method 'OnClick'");
        viewSaveMobile = view;
        // Both controls call the same OnClick, which must tell them apart by the clicked view's
        // id. The debouncing listener drops repeated clicks that land in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ct_print, "method 'OnClick'");
        viewPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VolunteerFormPreviewActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so each binding is cleared
            // exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvUserInfo = null;
        target.mRvVolunteer = null;
        target.mIvQrcode = null;

        viewSaveMobile.setOnClickListener(null);
        viewSaveMobile = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
    }
}
