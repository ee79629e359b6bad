/*
 * Connects `MainActivity`'s annotated view fields to the views in its layout, and sets them back
 * to null when unbound.
 */
package com.alvabex.treasy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gaokao.gkzynew.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    /**
     * Uses the window's decor view as the root for the lookups, so every id must be present in the
     * activity's view tree.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is missing or the view has a
     * different type, so layout and field types must stay in agreement.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.imgCustom = Utils.findRequiredViewAsType(source, R.id.img_main_custom, "field 'imgCustom'", ImageView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.llHome, "field 'llHome'", LinearLayout.class);
        target.llVolunteer = Utils.findRequiredViewAsType(source, R.id.llVolunteer, "field 'llVolunteer'", LinearLayout.class);
        target.llExpert = Utils.findRequiredViewAsType(source, R.id.llExpert, "field 'llExpert'", LinearLayout.class);
        target.llMine = Utils.findRequiredViewAsType(source, R.id.llMine, "field 'llMine'", LinearLayout.class);
        target.flVictory = Utils.findRequiredViewAsType(source, R.id.flVictory, "field 'flVictory'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing `target` first makes a second `unbind` call throw instead of clearing the
        // fields again.
        this.target = null;

        target.imgCustom = null;
        target.llHome = null;
        target.llVolunteer = null;
        target.llExpert = null;
        target.llMine = null;
        target.flVictory = null;

    }
}
