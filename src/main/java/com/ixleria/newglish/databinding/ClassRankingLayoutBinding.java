/*
 * Declares the views of the class ranking layout, among them an included TopbarviewBinding, a
 * RecyclerView and a card of text views, together with one ClassRankingViewModel variable.
 * setClassRanking is left to a concrete subclass, and getClassRanking returns the protected field
 * it writes. A binding is obtained from the inflate overloads, which pass
 * R.layout.class_ranking_layout to ViewDataBinding.inflateInternal, or from bind on a view that
 * already holds that layout.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ClassRankingViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class ClassRankingLayoutBinding extends ViewDataBinding {

    /**
     * The top bar is held as its own binding object rather than as a view, because the layout
     * includes it as a separate layout.
     */
    public final TopbarviewBinding baseTitle;

    public final RecyclerView classRankingList;

    public final TextView classRankingSubtitle;

    public final CardView classRankingTitleCard;

    /**
     * In the item layout classRankingTitleHead is a RoundedImageView, but here the field of the
     * same name is a TextView.
     */
    public final TextView classRankingTitleHead;

    public final TextView classRankingTitleLearningProgress;

    public final TextView classRankingTitleName;

    public final TextView classRankingTitleNumberTraning;

    public final TextView classRankingTitleStudyDuration;

    /**
     * Typed as a plain View, so callers can use only general View methods, such as visibility,
     * without a cast.
     */
    public final View emtpy;

    public final Guideline titleProportionLine1;

    public final Guideline titleProportionLine2;

    public final Guideline titleProportionLine3;

    public final Guideline titleProportionLine4;

    public final Guideline titleProportionLine5;

    protected ClassRankingViewModel mClassRanking;

    protected ClassRankingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopbarviewBinding baseTitle, RecyclerView classRankingList, TextView classRankingSubtitle,
        CardView classRankingTitleCard, TextView classRankingTitleHead,
        TextView classRankingTitleLearningProgress, TextView classRankingTitleName,
        TextView classRankingTitleNumberTraning, TextView classRankingTitleStudyDuration, View emtpy,
        Guideline titleProportionLine1, Guideline titleProportionLine2, Guideline titleProportionLine3,
        Guideline titleProportionLine4, Guideline titleProportionLine5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        // Registers the included binding as contained in this one, so the top bar's rebind
        // requests and pending bindings are routed through this parent binding. The call reads the
        // field, so it must follow the assignment above.
        setContainedBinding(this.baseTitle);
        this.classRankingList = classRankingList;
        this.classRankingSubtitle = classRankingSubtitle;
        this.classRankingTitleCard = classRankingTitleCard;
        this.classRankingTitleHead = classRankingTitleHead;
        this.classRankingTitleLearningProgress = classRankingTitleLearningProgress;
        this.classRankingTitleName = classRankingTitleName;
        this.classRankingTitleNumberTraning = classRankingTitleNumberTraning;
        this.classRankingTitleStudyDuration = classRankingTitleStudyDuration;
        this.emtpy = emtpy;
        this.titleProportionLine1 = titleProportionLine1;
        this.titleProportionLine2 = titleProportionLine2;
        this.titleProportionLine3 = titleProportionLine3;
        this.titleProportionLine4 = titleProportionLine4;
        this.titleProportionLine5 = titleProportionLine5;
    }

    public abstract void setClassRanking(ClassRankingViewModel ClassRanking);

    /**
     * Returns null until the concrete setter has stored a model.
     */
    public ClassRankingViewModel getClassRanking() {
        return mClassRanking;
    }

    /**
     * attachToRoot decides whether the new view is added to root, or whether root only supplies
     * layout parameters.
     */
    public static ClassRankingLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ClassRankingLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.class_ranking_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no layout parameters are created until the caller attaches the
     * root view.
     */
    public static ClassRankingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingLayoutBinding#inflate(LayoutInflater)}.
     */
    @Deprecated
    public static ClassRankingLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.class_ranking_layout, null, false, component);
    }

    /**
     * Only valid for a view inflated from class_ranking_layout. bind resolves the binding class
     * from that layout id and casts the result.
     */
    public static ClassRankingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingLayoutBinding#bind(View)}.
     */
    @Deprecated
    public static ClassRankingLayoutBinding bind(View view, Object component) {
        return (ClassRankingLayoutBinding)bind(component, view, R.layout.class_ranking_layout);
    }
}
