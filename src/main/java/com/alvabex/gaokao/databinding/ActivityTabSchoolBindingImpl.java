/*
 * Builds the activity_tab_school binding by mapping 31 id-bearing views plus the root into a slot
 * array, then casting each slot into the matching constructor parameter of
 * ActivityTabSchoolBinding. No variables or observed fields exist, so the dirty-flag cycle started
 * in the constructor ends in an executeBindings that only clears the flag. The static table, the
 * array length given to mapBindings and the slot indexes in the super call must all agree.
 */
package com.alvabex.gaokao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class ActivityTabSchoolBindingImpl extends ActivityTabSchoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root, so
     * ids use 1 to 31 and each slot is used once.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_back, 1);
        sViewsWithIds.put(R.id.id_tv_zj, 2);
        sViewsWithIds.put(R.id.id_tv_zy_pici, 3);
        sViewsWithIds.put(R.id.tv_xuanke, 4);
        sViewsWithIds.put(R.id.id_tv_zy_fenshu, 5);
        sViewsWithIds.put(R.id.id_tv_zy_weici, 6);
        sViewsWithIds.put(R.id.id_tv_tuijian_yx, 7);
        sViewsWithIds.put(R.id.id_tv_tuijian_zhuany, 8);
        sViewsWithIds.put(R.id.id_ll_slect, 9);
        sViewsWithIds.put(R.id.tl_select, 10);
        sViewsWithIds.put(R.id.id_ll_select_left, 11);
        sViewsWithIds.put(R.id.tv_triangle_left, 12);
        sViewsWithIds.put(R.id.iv_triangle_left, 13);
        sViewsWithIds.put(R.id.id_ll_select_right, 14);
        sViewsWithIds.put(R.id.tv_triangle_right, 15);
        sViewsWithIds.put(R.id.iv_triangle_right, 16);
        sViewsWithIds.put(R.id.id_ll_select_major, 17);
        sViewsWithIds.put(R.id.iv_triangle_major, 18);
        sViewsWithIds.put(R.id.id_content_layout, 19);
        sViewsWithIds.put(R.id.fs_smart, 20);
        sViewsWithIds.put(R.id.id_rv_school_list, 21);
        sViewsWithIds.put(R.id.fs_major_smart, 22);
        sViewsWithIds.put(R.id.id_rv_major_list, 23);
        sViewsWithIds.put(R.id.ll_no_data_zj, 24);
        sViewsWithIds.put(R.id.id_no_ll, 25);
        sViewsWithIds.put(R.id.id_no_login, 26);
        sViewsWithIds.put(R.id.id_no_img, 27);
        sViewsWithIds.put(R.id.id_no_tv, 28);
        sViewsWithIds.put(R.id.id_no_ll_bg, 29);
        sViewsWithIds.put(R.id.my_zy, 30);
        sViewsWithIds.put(R.id.id_tv_zyb_num, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 32 is the root slot plus the 31 mapped slots; adding an id to the table requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTabSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field-name order, not slot order: R.id.fs_major_smart was put at slot
        // 22, so bindings[22] becomes the first argument, fsMajorSmart, while R.id.id_iv_back at
        // slot 1 becomes idIvBack. Each cast must match the view's real class or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root LinearLayout is not among the public fields and is kept here; its mapping tag
        // is cleared and this binding is stored on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, set by invalidateAll and not yet cleared by executeBindings, means
            // a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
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
