/*
 * Concrete binding for fragment_volunteer. mapBindings walks the inflated tree and stores each
 * view that has an id in a slot of an array, and the private constructor hands those slots to the
 * abstract parent as typed fields. There are no variables or observed fields, so the rebind cycle
 * only tracks a dirty flag. The constructor calls invalidateAll, which sets one bit and requests a
 * rebind, and executeBindings later clears it without touching any view.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class FragmentVolunteerBindingImpl extends FragmentVolunteerBinding  {

    /**
     * Null means no included layouts are resolved as nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * slots 1 to 36, which is why mapBindings is given an array size of 37.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_cl, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.info_love_cl, 4);
        sViewsWithIds.put(R.id.rl_score, 5);
        sViewsWithIds.put(R.id.info_tv, 6);
        sViewsWithIds.put(R.id.modify_tv, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.city_tv, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.school_tv, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.major_tv, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.risk_rl1, 19);
        sViewsWithIds.put(R.id.risk_tv1, 20);
        sViewsWithIds.put(R.id.select_img1, 21);
        sViewsWithIds.put(R.id.risk_rl2, 22);
        sViewsWithIds.put(R.id.risk_tv2, 23);
        sViewsWithIds.put(R.id.select_img2, 24);
        sViewsWithIds.put(R.id.risk_rl3, 25);
        sViewsWithIds.put(R.id.risk_tv3, 26);
        sViewsWithIds.put(R.id.select_img3, 27);
        sViewsWithIds.put(R.id.bottom_line, 28);
        sViewsWithIds.put(R.id.one_key_line, 29);
        sViewsWithIds.put(R.id.new_line, 30);
        sViewsWithIds.put(R.id.volunteer_cl, 31);
        sViewsWithIds.put(R.id.title1, 32);
        sViewsWithIds.put(R.id.volunteer_rv, 33);
        sViewsWithIds.put(R.id.line_bottom, 34);
        sViewsWithIds.put(R.id.add_new_line, 35);
        sViewsWithIds.put(R.id.add_one_line, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 37-slot array from root, then the private constructor casts each slot to
     * its field's type.
     */
    public FragmentVolunteerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that sViewsWithIds gives for that view's id; for example,
     * addNewLine comes from slot 35 because R.id.add_new_line maps to 35. Changing a slot in the
     * map without changing the matching cast would bind the wrong view, or throw
     * ClassCastException if the types differ.
     */
    private FragmentVolunteerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered for change tracking.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            );
        // Slot 0 holds the root view, which has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's ordinary tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and overwrites it with
        // 0x1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags share this monitor with hasPendingBindings and executeBindings, so
        // the flag is read and cleared consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: after invalidateAll the value is 0x1, giving
            // true, and after executeBindings it is 0, giving false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags and updates
            // no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
