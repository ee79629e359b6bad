/*
 * Supplies the concrete ActivitySchoolProbabilityBinding by resolving 36 id-bearing views plus the
 * root from the inflated tree. sViewsWithIds pairs each R.id with a slot number, mapBindings fills
 * a 37-slot array with the root in slot 0, and the private constructor casts each slot and hands
 * it to the superclass. With no layout variables, the only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears under this object's
 * lock.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class ActivitySchoolProbabilityBindingImpl extends ActivitySchoolProbabilityBinding {

    /**
     * No included layouts are mapped, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 36 with no gaps or repeats, which is why mapBindings is given 37.
        // A new id needs the next free number and a higher count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.ll_scholl_info, 5);
        sViewsWithIds.put(R.id.tv_school_location, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tv_school_gong, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.tv_school_211, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.tv_school_985, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.tv_school_shuang, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tv_school_code, 16);
        sViewsWithIds.put(R.id.ll_probability, 17);
        sViewsWithIds.put(R.id.ll_score, 18);
        sViewsWithIds.put(R.id.tv_describe, 19);
        sViewsWithIds.put(R.id.rv_old_score, 20);
        sViewsWithIds.put(R.id.cl_zj, 21);
        sViewsWithIds.put(R.id.tv_count, 22);
        sViewsWithIds.put(R.id.tv_zy, 23);
        sViewsWithIds.put(R.id.id_zy_title, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.id_tv_major_dia_d, 26);
        sViewsWithIds.put(R.id.rv_sel_zydm, 27);
        sViewsWithIds.put(R.id.rv_sel_major, 28);
        sViewsWithIds.put(R.id.rv_open_vip, 29);
        sViewsWithIds.put(R.id.rl_bottom, 30);
        sViewsWithIds.put(R.id.id_tv_zy_pici, 31);
        sViewsWithIds.put(R.id.tv_xuanke, 32);
        sViewsWithIds.put(R.id.id_tv_zy_fenshu, 33);
        sViewsWithIds.put(R.id.id_tv_zy_weici, 34);
        sViewsWithIds.put(R.id.my_zy, 35);
        sViewsWithIds.put(R.id.id_tv_zyb_num, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySchoolProbabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 37 slots: index 0 is the root ConstraintLayout and every other index
        // holds the view whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolProbabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order. For example, cl_zj maps to
        // 21, so bindings[21] goes first as clZj, and view1 to view5 come from slots 7, 15, 9, 11
        // and 13. A cast that disagrees with the view's real type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag that mapping read; setRootTag then stores this binding on root so
        // it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass; until executeBindings runs,
        // hasPendingBindings returns true.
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
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: no expressions write values into views, so a pass leaves every
        // view unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
