/*
 * Wires the home screen layout's views into the binding fields declared by FragmentHomeV3Binding
 * and tracks whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * view tree into a 72-slot array, and sViewsWithIds decides which slot each view id fills. The
 * private constructor then casts those slots to their widget types and hands them to the
 * superclass. One dirty-flag long, guarded by synchronizing on this, is shared by invalidateAll,
 * hasPendingBindings and executeBindings. No variables or observed fields exist, so a rebind only
 * clears the flag and never writes to a view.
 */
package com.alvabex.gaokao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvabex.gaokao.R;

/**
 * Concrete binding for the home layout; its root is a NestedScrollView, and every other bound view
 * is reached only through the superclass constructor arguments.
 */
public class FragmentHomeV3BindingImpl extends FragmentHomeV3Binding {

    /**
     * Null, so mapBindings treats no child as an included layout needing its own binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array; slots run 1 to 71 without
     * gaps, and slot 0 is left for the root, which is why the array size passed below is 72.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance; only this block writes to
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_search, 1);
        sViewsWithIds.put(R.id.tv_loc, 2);
        sViewsWithIds.put(R.id.id_home_top_search, 3);
        sViewsWithIds.put(R.id.id_home_top_search_icon, 4);
        sViewsWithIds.put(R.id.tv01, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.home_score, 7);
        sViewsWithIds.put(R.id.home_score_iv, 8);
        sViewsWithIds.put(R.id.subject_tv, 9);
        sViewsWithIds.put(R.id.batch_tv, 10);
        sViewsWithIds.put(R.id.ranking, 11);
        sViewsWithIds.put(R.id.tvAImf, 12);
        sViewsWithIds.put(R.id.cicle_rl, 13);
        sViewsWithIds.put(R.id.home_pro, 14);
        sViewsWithIds.put(R.id.school_num, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.sprint_ll, 17);
        sViewsWithIds.put(R.id.ivc, 18);
        sViewsWithIds.put(R.id.tv3, 19);
        sViewsWithIds.put(R.id.sprint_num, 20);
        sViewsWithIds.put(R.id.tvc, 21);
        sViewsWithIds.put(R.id.ic_end, 22);
        sViewsWithIds.put(R.id.safe_ll, 23);
        sViewsWithIds.put(R.id.ivc2, 24);
        sViewsWithIds.put(R.id.tv4, 25);
        sViewsWithIds.put(R.id.stable_num, 26);
        sViewsWithIds.put(R.id.tvc2, 27);
        sViewsWithIds.put(R.id.ic_end2, 28);
        sViewsWithIds.put(R.id.ensure_ll, 29);
        sViewsWithIds.put(R.id.ivc3, 30);
        sViewsWithIds.put(R.id.tv5, 31);
        sViewsWithIds.put(R.id.guaranteed_num, 32);
        sViewsWithIds.put(R.id.tvc3, 33);
        sViewsWithIds.put(R.id.ic_end3, 34);
        sViewsWithIds.put(R.id.iv_move, 35);
        sViewsWithIds.put(R.id.check_rank, 36);
        sViewsWithIds.put(R.id.provincial_batch_line, 37);
        sViewsWithIds.put(R.id.fraction_bar, 38);
        sViewsWithIds.put(R.id.find_school, 39);
        sViewsWithIds.put(R.id.ll_expert, 40);
        sViewsWithIds.put(R.id.iv1, 41);
        sViewsWithIds.put(R.id.tv11, 42);
        sViewsWithIds.put(R.id.tv12, 43);
        sViewsWithIds.put(R.id.admission_probability, 44);
        sViewsWithIds.put(R.id.iv2, 45);
        sViewsWithIds.put(R.id.tv13, 46);
        sViewsWithIds.put(R.id.tv14, 47);
        sViewsWithIds.put(R.id.rl_wechat_group, 48);
        sViewsWithIds.put(R.id.img_home_wechat, 49);
        sViewsWithIds.put(R.id.tv_wechat, 50);
        sViewsWithIds.put(R.id.tv_receive_num, 51);
        sViewsWithIds.put(R.id.img_home_wechat_back, 52);
        sViewsWithIds.put(R.id.tv41, 53);
        sViewsWithIds.put(R.id.tv_all, 54);
        sViewsWithIds.put(R.id.centerqw, 55);
        sViewsWithIds.put(R.id.tv42, 56);
        sViewsWithIds.put(R.id.center_school, 57);
        sViewsWithIds.put(R.id.tv43, 58);
        sViewsWithIds.put(R.id.specialist_school, 59);
        sViewsWithIds.put(R.id.tv44, 60);
        sViewsWithIds.put(R.id.home_exclusive_ranking, 61);
        sViewsWithIds.put(R.id.tv46, 62);
        sViewsWithIds.put(R.id.enrollment_plan, 63);
        sViewsWithIds.put(R.id.tv51, 64);
        sViewsWithIds.put(R.id.tv6, 65);
        sViewsWithIds.put(R.id.tv_more, 66);
        sViewsWithIds.put(R.id.rv_cate, 67);
        sViewsWithIds.put(R.id.rv_news, 68);
        sViewsWithIds.put(R.id.tv61, 69);
        sViewsWithIds.put(R.id.tv62, 70);
        // The highest slot is 71. Adding a view means raising the mapBindings count to one past
        // the new highest slot and passing the new slot to the superclass constructor.
        sViewsWithIds.put(R.id.bottom_rv, 71);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Used with an already inflated root. mapBindings returns an Object array of length 72; for
     * example, the view with id tv_loc lands at index 2 because sViewsWithIds maps it to 2.
     */
    public FragmentHomeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the superclass in the order of its constructor's parameters, not in slot
     * order: the first is slot 44 cast to LinearLayout and the second is slot 10 cast to
     * AppCompatTextView. Each cast must match the widget the layout puts at that id, or
     * construction fails with a ClassCastException.
     */
    private FragmentHomeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[61]
            , (com.alvabex.treasy.weight.CustomProgressBar3) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 always holds the root passed in; the cast requires the layout's top element to be
        // a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried from the layout, now that mapBindings has used it to
        // find this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind;
        // hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind is called after the lock is released,
     * so scheduling never runs while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from construction or invalidateAll until the next
     * executeBindings; it reads the flag under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and stores nothing; every call returns true, so the result never
     * tells a caller whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always reports that no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs for the rebind requested above; nothing here applies values to views, so its only
     * effect is clearing the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll either lands before this
            // and is absorbed, or lands after it and schedules another rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
