/*
 * Concrete binding for frag_school_detail_v1, used when the layout declares no variables or
 * expressions. A static table gives every view id its own slot. mapBindings fills a 29-slot array,
 * where slot 0 is the NestedScrollView root and slots 1 to 28 hold the views with ids. The
 * constructor casts each slot into the superclass's positional parameters. A dirty-flag word
 * tracks whether a rebind is pending. executeBindings only clears that word, because there is
 * nothing to bind.
 */
package com.alvabex.gaokao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class FragSchoolDetailV1BindingImpl extends FragSchoolDetailV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array. Each id needs a distinct slot in the
        // range 1 to 28, because slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_default, 1);
        sViewsWithIds.put(R.id.id_ll_major, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.areaTv, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.school_detail_major_top, 7);
        sViewsWithIds.put(R.id.tv5, 8);
        sViewsWithIds.put(R.id.tv51, 9);
        sViewsWithIds.put(R.id.tv6, 10);
        sViewsWithIds.put(R.id.tv7, 11);
        sViewsWithIds.put(R.id.tv8, 12);
        sViewsWithIds.put(R.id.majorRv, 13);
        sViewsWithIds.put(R.id.majorLookMore, 14);
        sViewsWithIds.put(R.id.sourceCl, 15);
        sViewsWithIds.put(R.id.tv9, 16);
        sViewsWithIds.put(R.id.sourceRv, 17);
        sViewsWithIds.put(R.id.foodTvTitle, 18);
        sViewsWithIds.put(R.id.foodTv, 19);
        sViewsWithIds.put(R.id.evaluateCl, 20);
        sViewsWithIds.put(R.id.tv11, 21);
        sViewsWithIds.put(R.id.evaluateRv, 22);
        sViewsWithIds.put(R.id.evaluateLookMore, 23);
        sViewsWithIds.put(R.id.encyclopediacl, 24);
        sViewsWithIds.put(R.id.tv12, 25);
        sViewsWithIds.put(R.id.encyclopediaSrf, 26);
        sViewsWithIds.put(R.id.encyclopediaRv, 27);
        sViewsWithIds.put(R.id.iv_empty, 28);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragSchoolDetailV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root plus the 28 ids put into sViewsWithIds. Adding an id
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragSchoolDetailV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. Each cast picks the
        // slot for its parameter. For example, R.id.tv51 was given slot 9, so bindings[9] arrives
        // as the tv51 argument, the twenty-fourth view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 always holds the layout's root, here a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried from the layout.
        this.mboundView0.setTag(null);
        // setRootTag then ties this binding to the root, so later binding lookups on that view
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, here empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It replaces the all-ones starting value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling step never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only clears the pending state. That makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
