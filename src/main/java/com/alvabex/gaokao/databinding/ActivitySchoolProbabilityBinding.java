/*
 * Declares typed view references for the activity_school_probability layout and the static entry
 * points that inflate or bind it. Each public final field holds one view from that layout and is
 * assigned once in the protected constructor, which a concrete subclass calls after resolving the
 * views from the inflated tree. The inflate overloads load R.layout.activity_school_probability
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Callers read these
 * fields instead of calling findViewById.
 */
package com.alvabex.gaokao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.R;

public abstract class ActivitySchoolProbabilityBinding extends ViewDataBinding {

    /**
     * Every field below is final and non-null: it is set once in the constructor and never
     * reassigned, so it points to the same view for the life of this binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clZj;

    @NonNull
    public final androidx.appcompat.widget.Toolbar idToolbar;

    @NonNull
    public final TextView idTvMajorDiaD;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idTvZyFenshu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idTvZyPici;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idTvZyWeici;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idTvZybNum;

    @NonNull
    public final TextView idZyTitle;

    @NonNull
    public final android.widget.RelativeLayout ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHead;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llProbability;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSchollInfo;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llScore;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat myZy;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvOldScore;

    /**
     * Despite its rv prefix this field is a TextView, so RecyclerView methods are not available on
     * it.
     */
    @NonNull
    public final TextView rvOpenVip;

    @NonNull
    public final RecyclerView rvSelMajor;

    @NonNull
    public final RecyclerView rvSelZydm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescribe;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchool211;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchool985;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolGong;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolLocation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolShuang;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvXuanke;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZy;

    /**
     * view1 to view5 are typed only as View, so only base View methods apply without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Receives every view already cast by the subclass. Arguments match by position, so the caller
     * must pass them in exactly this order. Swapping two of the same type, such as two
     * AppCompatTextView arguments, compiles but wires the wrong views. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observed fields.
     */
    protected ActivitySchoolProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clZj,
        @NonNull androidx.appcompat.widget.Toolbar idToolbar,
        @NonNull TextView idTvMajorDiaD,
        @NonNull androidx.appcompat.widget.AppCompatTextView idTvZyFenshu,
        @NonNull androidx.appcompat.widget.AppCompatTextView idTvZyPici,
        @NonNull androidx.appcompat.widget.AppCompatTextView idTvZyWeici,
        @NonNull androidx.appcompat.widget.AppCompatTextView idTvZybNum,
        @NonNull TextView idZyTitle,
        @NonNull android.widget.RelativeLayout ivBack,
        @NonNull androidx.appcompat.widget.AppCompatImageView ivHead,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat llProbability,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat llSchollInfo,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat llScore,
        @NonNull androidx.appcompat.widget.LinearLayoutCompat myZy,
        @NonNull android.widget.RelativeLayout rlBottom,
        @NonNull RecyclerView rvOldScore,
        @NonNull TextView rvOpenVip,
        @NonNull RecyclerView rvSelMajor,
        @NonNull RecyclerView rvSelZydm,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvCount,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvDescribe,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvDetail,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvName,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchool211,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchool985,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchoolCode,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchoolGong,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchoolLocation,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvSchoolShuang,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvXuanke,
        @NonNull androidx.appcompat.widget.AppCompatTextView tvZy,
        @NonNull View view1,
        @NonNull View view2,
        @NonNull View view3,
        @NonNull View view4,
        @NonNull View view5
    ) {
        // The superclass call has to come first; the assignments after it only copy references and
        // perform no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clZj = clZj;
        this.idToolbar = idToolbar;
        this.idTvMajorDiaD = idTvMajorDiaD;
        this.idTvZyFenshu = idTvZyFenshu;
        this.idTvZyPici = idTvZyPici;
        this.idTvZyWeici = idTvZyWeici;
        this.idTvZybNum = idTvZybNum;
        this.idZyTitle = idZyTitle;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.llProbability = llProbability;
        this.llSchollInfo = llSchollInfo;
        this.llScore = llScore;
        this.myZy = myZy;
        this.rlBottom = rlBottom;
        this.rvOldScore = rvOldScore;
        this.rvOpenVip = rvOpenVip;
        this.rvSelMajor = rvSelMajor;
        this.rvSelZydm = rvSelZydm;
        this.tvCount = tvCount;
        this.tvDescribe = tvDescribe;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvSchool211 = tvSchool211;
        this.tvSchool985 = tvSchool985;
        this.tvSchoolCode = tvSchoolCode;
        this.tvSchoolGong = tvSchoolGong;
        this.tvSchoolLocation = tvSchoolLocation;
        this.tvSchoolShuang = tvSchoolShuang;
        this.tvXuanke = tvXuanke;
        this.tvZy = tvZy;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Preferred form: it fills in the default binding component and delegates to the four-argument
     * overload. With attachToRoot true and a non-null root, the inflated view is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySchoolProbabilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated because it takes an explicit component; it inflates
     * R.layout.activity_school_probability and returns the result typed as this binding.
     */
    @Deprecated
    @NonNull
    public static ActivitySchoolProbabilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolProbabilityBinding>inflateInternal(inflater, R.layout.activity_school_probability, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is attached nowhere and gets no parent layout
     * parameters; the caller adds it itself.
     */
    @NonNull
    public static ActivitySchoolProbabilityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above with an explicit component, using a null root and attachToRoot
     * false.
     */
    @Deprecated
    @NonNull
    public static ActivitySchoolProbabilityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySchoolProbabilityBinding>inflateInternal(inflater, R.layout.activity_school_probability, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from R.layout.activity_school_probability, using the
     * default component.
     */
    @NonNull
    public static ActivitySchoolProbabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to ViewDataBinding.bind names which layout the view should come from;
     * the result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivitySchoolProbabilityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySchoolProbabilityBinding)bind(component, view, R.layout.activity_school_probability);
    }
}
