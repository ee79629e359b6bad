/*
 * Supplies the concrete ActivityVip2Binding. sViewsWithIds pairs 39 view ids with slots 1 to 39,
 * mapBindings fills a 40-slot array from the inflated tree with the root RelativeLayout in slot 0,
 * and the private constructor casts each slot and passes it to the superclass. Besides platform
 * and AndroidX views, one slot holds a com.alvabex.treasy.weight.OpenVipRollView. The layout has
 * no variables, so its only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears under this object's lock.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

public class ActivityVip2BindingImpl extends ActivityVip2Binding {

    /**
     * No included layouts take part in mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get consecutive slots 1 to 39 with none repeated. mapBindings is told 40 to cover
        // these plus slot 0, so a new id would need slot 40 and a count of 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.liner_top_price, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_price_vip, 5);
        sViewsWithIds.put(R.id.liner_top_one, 6);
        sViewsWithIds.put(R.id.tv_old_price, 7);
        sViewsWithIds.put(R.id.tv_old_down, 8);
        sViewsWithIds.put(R.id.tv11, 9);
        sViewsWithIds.put(R.id.small_line, 10);
        sViewsWithIds.put(R.id.tv_small_price_vip, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.openRv, 13);
        sViewsWithIds.put(R.id.linear4, 14);
        sViewsWithIds.put(R.id.linear5, 15);
        sViewsWithIds.put(R.id.id_tv_qy, 16);
        sViewsWithIds.put(R.id.pay_sel, 17);
        sViewsWithIds.put(R.id.tv_tag, 18);
        sViewsWithIds.put(R.id.tvminute, 19);
        sViewsWithIds.put(R.id.tvsecond, 20);
        sViewsWithIds.put(R.id.tvmillisecond, 21);
        sViewsWithIds.put(R.id.iv_discount, 22);
        sViewsWithIds.put(R.id.linear_wx, 23);
        sViewsWithIds.put(R.id.id_iv_wx_icon, 24);
        sViewsWithIds.put(R.id.iv_wx_pay, 25);
        sViewsWithIds.put(R.id.linear_alipay, 26);
        sViewsWithIds.put(R.id.id_iv_ali_icon, 27);
        sViewsWithIds.put(R.id.iv_al_pay, 28);
        sViewsWithIds.put(R.id.linear_bottom, 29);
        sViewsWithIds.put(R.id.vip_line, 30);
        sViewsWithIds.put(R.id.tv_price_vip_bottom, 31);
        sViewsWithIds.put(R.id.tv_old_price_bottom, 32);
        sViewsWithIds.put(R.id.vip_line1, 33);
        sViewsWithIds.put(R.id.new_tv, 34);
        sViewsWithIds.put(R.id.id_ll_xy, 35);
        sViewsWithIds.put(R.id.idRlPrivate, 36);
        sViewsWithIds.put(R.id.idIvPrivate, 37);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 38);
        sViewsWithIds.put(R.id.id_toolbar, 39);
    }
    /**
     * Slot 0 is a RelativeLayout here, so its cast must match the layout's root element.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVip2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityVip2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. id_toolbar has slot 39
        // but is sixth here, openRv's slot 13 is cast to OpenVipRollView, and view_top's slot 1 is
        // cast to ConstraintLayout near the end. A cast that disagrees with the real view type
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (com.alvabex.treasy.weight.OpenVipRollView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag that mapping read; setRootTag then stores this binding on root for
        // later lookup from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x1 is the only flag this layout uses.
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
        // No variables exist in this layout, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
