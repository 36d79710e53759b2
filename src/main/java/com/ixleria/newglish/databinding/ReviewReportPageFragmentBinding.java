/*
 * Declares the binding for the review report page fragment layout: public references to its views,
 * to five included layouts bound as child bindings, and to a bindable ReviewReportPageVM field
 * whose setter a subclass supplies. Callers get an instance through the inflate overloads, which
 * inflate the layout, or through bind, which attaches to an existing view. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ReviewReportPageVM;

import androidx.databinding.DataBindingUtil;

public abstract class ReviewReportPageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout reviewReportPageContent;
    /**
     * The five fields typed as bindings (two name items, the long and short heads, and the title
     * bar) belong to included layouts rather than plain views.
     */
    @NonNull
    public final ReviewReportItemNameBinding reviewReportPageDifficultToPronounce;
    @NonNull
    public final ReviewReportItemNameBinding reviewReportPageDifficultWordsItem;
    @NonNull
    public final ConstraintLayout reviewReportPageHeadGroup;
    @NonNull
    public final ReviewReportLongHeadBinding reviewReportPageLongHead;
    @NonNull
    public final RecyclerView reviewReportPagePronounceList;
    @NonNull
    public final NestedScrollView reviewReportPageScroll;
    @NonNull
    public final ConstraintLayout reviewReportPageScrollContent;
    @NonNull
    public final ReviewReportShortHeadItemBinding reviewReportPageShortHead;
    @NonNull
    public final TopbarviewBinding reviewReportPageTitle;
    @NonNull
    public final RecyclerView reviewReportPageWordList;
    @NonNull
    public final CardView reviewReportPageWordListCard;
    /**
     * Holds the page view model; the getter returns it and only the subclass's setReviewReportPage
     * assigns it.
     */
    @Bindable
    protected ReviewReportPageVM mReviewReportPage;

    protected ReviewReportPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout reviewReportPageContent, ReviewReportItemNameBinding reviewReportPageDifficultToPronounce,
                                              ReviewReportItemNameBinding reviewReportPageDifficultWordsItem,
                                              ConstraintLayout reviewReportPageHeadGroup, ReviewReportLongHeadBinding reviewReportPageLongHead,
                                              RecyclerView reviewReportPagePronounceList, NestedScrollView reviewReportPageScroll,
                                              ConstraintLayout reviewReportPageScrollContent, ReviewReportShortHeadItemBinding reviewReportPageShortHead,
                                              TopbarviewBinding reviewReportPageTitle, RecyclerView reviewReportPageWordList,
                                              CardView reviewReportPageWordListCard) {
        // The local field count passed in sizes the observer slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewReportPageContent = reviewReportPageContent;
        this.reviewReportPageDifficultToPronounce = reviewReportPageDifficultToPronounce;
        // Each setContainedBinding links an included binding to this one, so rebinding this page
        // also reaches the include. The plain view fields get no such call.
        setContainedBinding(this.reviewReportPageDifficultToPronounce);
        this.reviewReportPageDifficultWordsItem = reviewReportPageDifficultWordsItem;
        setContainedBinding(this.reviewReportPageDifficultWordsItem);
        this.reviewReportPageHeadGroup = reviewReportPageHeadGroup;
        this.reviewReportPageLongHead = reviewReportPageLongHead;
        setContainedBinding(this.reviewReportPageLongHead);
        this.reviewReportPagePronounceList = reviewReportPagePronounceList;
        this.reviewReportPageScroll = reviewReportPageScroll;
        this.reviewReportPageScrollContent = reviewReportPageScrollContent;
        this.reviewReportPageShortHead = reviewReportPageShortHead;
        setContainedBinding(this.reviewReportPageShortHead);
        this.reviewReportPageTitle = reviewReportPageTitle;
        setContainedBinding(this.reviewReportPageTitle);
        this.reviewReportPageWordList = reviewReportPageWordList;
        this.reviewReportPageWordListCard = reviewReportPageWordListCard;
    }

    /**
     * The generated subclass supplies the body, which can also pass the value on to included
     * bindings.
     */
    public abstract void setReviewReportPage(@Nullable ReviewReportPageVM reviewReportPage);

    @Nullable
    public ReviewReportPageVM getReviewReportPage() {
        return mReviewReportPage;
    }

    @NonNull
    public static ReviewReportPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     **/
    @Deprecated
    @NonNull
    public static ReviewReportPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the page layout and builds its binding; the cast relies on that
        // layout producing this binding type.
        return ((ReviewReportPageFragmentBinding) ViewDataBinding.<ReviewReportPageFragmentBinding>inflateInternal(inflater,
                R.layout.review_report_page_fragment, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ReviewReportPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     **/
    @Deprecated
    @NonNull
    public static ReviewReportPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller must add it.
        return ((ReviewReportPageFragmentBinding) ViewDataBinding.<ReviewReportPageFragmentBinding>inflateInternal(inflater,
                R.layout.review_report_page_fragment, null, false, bindingComponent));
    }

    public static ReviewReportPageFragmentBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from the page layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     **/
    @Deprecated
    public static ReviewReportPageFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the data binding library check the view and build the matching
        // binding; the result is cast to this type.
        return (ReviewReportPageFragmentBinding) bind(bindingComponent, view, R.layout.review_report_page_fragment);
    }
}
