/*
 * Builds a FragmentVolunteer2Binding from an inflated fragment_volunteer2 view. mapBindings fills
 * a 17-slot array using sViewsWithIds, the private constructor passes the slots to the superclass
 * fields, and the root FrameLayout is kept privately. A single dirty flag, locked on this, links
 * invalidateAll, hasPendingBindings and executeBindings; a rebind only clears it.
 */
package com.alvabex.gaokao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class FragmentVolunteer2BindingImpl extends FragmentVolunteer2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot index runs from 1 to 16, with slot 0 left for the root, giving the 17 entries
     * requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.img_clear, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_discipline, 5);
        sViewsWithIds.put(R.id.tv_ranking, 6);
        sViewsWithIds.put(R.id.ll_reduce, 7);
        sViewsWithIds.put(R.id.iv_reduce, 8);
        sViewsWithIds.put(R.id.ll_machine, 9);
        sViewsWithIds.put(R.id.id_ll_export_form, 10);
        sViewsWithIds.put(R.id.id_rv_title, 11);
        sViewsWithIds.put(R.id.id_rv_content_list, 12);
        sViewsWithIds.put(R.id.ll_expert, 13);
        sViewsWithIds.put(R.id.iv_zj1, 14);
        sViewsWithIds.put(R.id.iv_zj2, 15);
        sViewsWithIds.put(R.id.iv_volunteer_ai, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVolunteer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, which iv_volunteer_ai occupies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered into the superclass's parameter order: idLlExportForm takes slot 10, and
     * tvScore, the last parameter, takes slot 4. Each cast must match the widget type at that id.
     */
    private FragmentVolunteer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, which must be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
