/*
 * Declares the views and variables of one ranking row layout, plus the static ways to get a
 * binding for it. A concrete subclass supplies the setters for the four variables, and the getters
 * here return the protected fields those setters write. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.class_ranking_item_layout. The bind overloads wrap
 * a view that already holds that layout.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.RankItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ClassRankingItemLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    public final ConstraintLayout classRankingContent;

    public final RoundedImageView classRankingTitleHead;

    public final TextView classRankingTitleLearningProgress;

    public final TextView classRankingTitleName;

    public final TextView classRankingTitleNumberTraning;

    public final TextView classRankingTitleStudyDuration;

    public final Guideline titleProportionLine1;

    public final Guideline titleProportionLine2;

    public final Guideline titleProportionLine3;

    public final Guideline titleProportionLine4;

    public final Guideline titleProportionLine5;

    /**
     * The variables are protected so the concrete setters can store them. Until a setter runs,
     * each getter returns null.
     */
    protected String mBaseImageUrl;

    protected RankItemBean mItemData;

    protected Boolean mItemChose;

    protected String mStudyTime;

    protected ClassRankingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout classRankingContent, RoundedImageView classRankingTitleHead,
        TextView classRankingTitleLearningProgress, TextView classRankingTitleName,
        TextView classRankingTitleNumberTraning, TextView classRankingTitleStudyDuration,
        Guideline titleProportionLine1, Guideline titleProportionLine2, Guideline titleProportionLine3,
        Guideline titleProportionLine4, Guideline titleProportionLine5) {
        // _localFieldCount tells the base class how many observable fields this binding may listen
        // to; ClassRankingItemLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRankingContent = classRankingContent;
        this.classRankingTitleHead = classRankingTitleHead;
        this.classRankingTitleLearningProgress = classRankingTitleLearningProgress;
        this.classRankingTitleName = classRankingTitleName;
        this.classRankingTitleNumberTraning = classRankingTitleNumberTraning;
        this.classRankingTitleStudyDuration = classRankingTitleStudyDuration;
        this.titleProportionLine1 = titleProportionLine1;
        this.titleProportionLine2 = titleProportionLine2;
        this.titleProportionLine3 = titleProportionLine3;
        this.titleProportionLine4 = titleProportionLine4;
        this.titleProportionLine5 = titleProportionLine5;
    }

    /**
     * The setters are abstract because storing a value must also mark that variable dirty and
     * schedule a rebind, which the concrete class does with its own bit for each variable.
     */
    public abstract void setBaseImageUrl(String BaseImageUrl);

    public String getBaseImageUrl() {
        return mBaseImageUrl;
    }

    public abstract void setItemData(RankItemBean ItemData);

    public RankItemBean getItemData() {
        return mItemData;
    }

    public abstract void setItemChose(Boolean ItemChose);

    public Boolean getItemChose() {
        return mItemChose;
    }

    public abstract void setStudyTime(String StudyTime);

    public String getStudyTime() {
        return mStudyTime;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view itself. With true, the inflated view is added to root.
     */
    public static ClassRankingItemLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingItemLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ClassRankingItemLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.class_ranking_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's root view gets no layout parameters from a container
     * until it is added to one.
     */
    public static ClassRankingItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingItemLayoutBinding#inflate(LayoutInflater)}.
     */
    @Deprecated
    public static ClassRankingItemLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.class_ranking_item_layout, null, false, component);
    }

    /**
     * The view must already hold class_ranking_item_layout. bind looks up that layout id to pick
     * the binding class and casts the result to this type.
     */
    public static ClassRankingItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as {@code Object}.
     * @deprecated Use the alternate
     * {@link ClassRankingItemLayoutBinding#bind(View)}.
     */
    @Deprecated
    public static ClassRankingItemLayoutBinding bind(View view, Object component) {
        return (ClassRankingItemLayoutBinding)bind(component, view, R.layout.class_ranking_item_layout);
    }
}
