/*
 * Concrete binding for frag_enrollment_plan that resolves the layout's views in one tree walk and
 * passes them to the abstract parent. A static table gives each view id a slot, mapBindings fills
 * an array of those slots from the root, and the private constructor casts them into the parent's
 * fields. With no variables or observed fields, binding passes only clear the dirty flag that
 * invalidateAll set.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvabex.gaokao.R;

public class FragEnrollmentPlanBindingImpl extends FragEnrollmentPlanBinding {

    /**
     * Nothing is included from other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table keyed by R.id; slot 0 is reserved for the root view, which is why the numbering
     * starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: brochureCl maps to slot 1, and bindings[1] is the first view argument, which
        // the parent stores as brochureCl.
        sViewsWithIds.put(R.id.brochureCl, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.brochureRv, 3);
        sViewsWithIds.put(R.id.brochureLookMore, 4);
        sViewsWithIds.put(R.id.ziXunCl, 5);
        sViewsWithIds.put(R.id.tv_zixun, 6);
        sViewsWithIds.put(R.id.zixunRv, 7);
        sViewsWithIds.put(R.id.zixunMore, 8);
        sViewsWithIds.put(R.id.planCl, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tagLl, 11);
        sViewsWithIds.put(R.id.selCity, 12);
        sViewsWithIds.put(R.id.cityTv, 13);
        sViewsWithIds.put(R.id.selYear, 14);
        sViewsWithIds.put(R.id.yearTv, 15);
        sViewsWithIds.put(R.id.selKemu, 16);
        sViewsWithIds.put(R.id.kemuTv, 17);
        sViewsWithIds.put(R.id.selPici, 18);
        sViewsWithIds.put(R.id.piciTv, 19);
        sViewsWithIds.put(R.id.plan_top, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.tv4, 22);
        sViewsWithIds.put(R.id.tv5, 23);
        sViewsWithIds.put(R.id.tv6, 24);
        sViewsWithIds.put(R.id.tv7, 25);
        sViewsWithIds.put(R.id.planRv, 26);
        sViewsWithIds.put(R.id.iv_empty, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 28 slots: the root at 0 plus the ids numbered 1 to 27 in the table. A slot stays null if its
     * id is not found under root.
     */
    public FragEnrollmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragEnrollmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, tv_zixun maps to 6, so
        // bindings[6] is passed where tvZixun is expected. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root is a NestedScrollView in slot 0. Its tag is cleared before setRootTag
        // associates this binding with root for later lookups.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this object guards mDirtyFlags against concurrent calls to
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed, including the all-ones value held before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no expressions write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
