/*
 * Binds frag_search_recommend by mapping its LinearLayout root and six id'd children into a
 * seven-slot array and passing the children to the base constructor in its own order. The binding
 * has no variables and observes no fields. After the constructor marks it dirty, executeBindings
 * only clears mDirtyFlags and leaves every view untouched.
 */
package com.alvabex.gaokao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class FragSearchRecommendBindingImpl extends FragSearchRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table: et_search 1, btn_search 2, rv_search_school 3, rv_search_major
        // 4, rv_hot_school 5, rv_hot_major 6; 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.rv_search_school, 3);
        sViewsWithIds.put(R.id.rv_search_major, 4);
        sViewsWithIds.put(R.id.rv_hot_school, 5);
        sViewsWithIds.put(R.id.rv_hot_major, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is btnSearch, etSearch, rvHotMajor, rvHotSchool, rvSearchMajor,
        // rvSearchSchool, so the slots read 2, 1, 6, 5, 4, 3; a wrong index would put the wrong
        // view in a field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
