/*
 * Declares the binding type for the review_report_difficult_to_pronounce_item layout: ten public
 * final view references and a ReviewReportDifficultToPronounceItem variable, with setItem left to
 * a subclass. The static inflate and bind overloads all reach ViewDataBinding's inflateInternal or
 * bind with this layout id. The shorter overloads fill in the default binding component.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewReportDifficultToPronounceItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout reviewReportDiffcultPronounceAll;
    public final com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceContent;
    public final androidx.cardview.widget.CardView reviewReportDiffcultPronounceGroups;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View reviewReportDiffcultPronounceGuide;
    public final androidx.cardview.widget.CardView reviewReportDiffcultPronounceImage;
    public final com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceLeftText;
    public final android.widget.ImageView reviewReportDiffcultPronounceLeftVoice;
    public final com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceRightText;
    public final android.widget.ImageView reviewReportDiffcultPronounceRightVoice;
    public final androidx.constraintlayout.widget.Guideline reviewReportDiffcultPronounceVertical;
    /**
     * Holds the item for this binding; getItem returns it as is, null until one is stored.
     */
    protected com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem mItem;
    /**
     * Views arrive by position; swapping two arguments of the same type, such as the left and
     * right TypeTextView views, still compiles but wires the wrong view to the field.
     */
    protected ReviewReportDifficultToPronounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout reviewReportDiffcultPronounceAll
        , com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceContent
        , androidx.cardview.widget.CardView reviewReportDiffcultPronounceGroups
        , android.view.View reviewReportDiffcultPronounceGuide
        , androidx.cardview.widget.CardView reviewReportDiffcultPronounceImage
        , com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceLeftText
        , android.widget.ImageView reviewReportDiffcultPronounceLeftVoice
        , com.ixleria.newglish.widget.TypeTextView reviewReportDiffcultPronounceRightText
        , android.widget.ImageView reviewReportDiffcultPronounceRightVoice
        , androidx.constraintlayout.widget.Guideline reviewReportDiffcultPronounceVertical
        ) {
        // The local field count goes to the superclass, which uses it to size its table of watched
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewReportDiffcultPronounceAll = reviewReportDiffcultPronounceAll;
        this.reviewReportDiffcultPronounceContent = reviewReportDiffcultPronounceContent;
        this.reviewReportDiffcultPronounceGroups = reviewReportDiffcultPronounceGroups;
        this.reviewReportDiffcultPronounceGuide = reviewReportDiffcultPronounceGuide;
        this.reviewReportDiffcultPronounceImage = reviewReportDiffcultPronounceImage;
        this.reviewReportDiffcultPronounceLeftText = reviewReportDiffcultPronounceLeftText;
        this.reviewReportDiffcultPronounceLeftVoice = reviewReportDiffcultPronounceLeftVoice;
        this.reviewReportDiffcultPronounceRightText = reviewReportDiffcultPronounceRightText;
        this.reviewReportDiffcultPronounceRightVoice = reviewReportDiffcultPronounceRightVoice;
        this.reviewReportDiffcultPronounceVertical = reviewReportDiffcultPronounceVertical;
    }
    /**
     * Abstract, so every instance that inflate or bind returns is of a concrete subclass.
     */
    public abstract void setItem(com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem Item);
    public com.ixleria.newglish.viewmodel.item.ReviewReportDifficultToPronounceItem getItem() {
        return mItem;
    }
    /**
     * Inflates into root, attaching only when attachToRoot is true, with the default component.
     */
    public static ReviewReportDifficultToPronounceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewReportDifficultToPronounceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ReviewReportDifficultToPronounceItemBinding>inflateInternal(inflater, com.ixleria.newglish.R.layout.review_report_difficult_to_pronounce_item, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attach; the caller adds the returned root to a parent
     * itself.
     */
    public static ReviewReportDifficultToPronounceItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload with an explicit component; the single-argument inflate above delegates here.
     */
    @Deprecated
    public static ReviewReportDifficultToPronounceItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ReviewReportDifficultToPronounceItemBinding>inflateInternal(inflater, com.ixleria.newglish.R.layout.review_report_difficult_to_pronounce_item, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout and casts the result to this type.
     */
    public static ReviewReportDifficultToPronounceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewReportDifficultToPronounceItemBinding bind(View view, Object component) {
        return (ReviewReportDifficultToPronounceItemBinding)bind(component, view, com.ixleria.newglish.R.layout.review_report_difficult_to_pronounce_item);
    }
}
