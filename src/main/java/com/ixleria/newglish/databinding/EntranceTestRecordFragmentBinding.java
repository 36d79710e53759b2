/*
 * Declares the binding type for the entrance test record layout. It holds a top bar, two included
 * bindings and the scroll, card and RecyclerView parts, plus a single bindable view model. The
 * static inflate and bind factories build or attach the binding for
 * R.layout.entrance_test_record_fragment. The overloads without a component argument fill it in
 * with DataBindingUtil's default component.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

public abstract class EntranceTestRecordFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout entranceTestContent;
    @NonNull
    public final AdmissTestLevelPlanHeadBinding entranceTestHead;
    @NonNull
    public final ReviewReportItemNameBinding entranceTestItem;
    @NonNull
    public final androidx.cardview.widget.CardView entranceTestRecord;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView entranceTestRecordRecy;
    @NonNull
    public final androidx.core.widget.NestedScrollView entranceTestScroll;
    @NonNull
    public final TopbarviewBinding entranceTestTitle;
    // variables
    @Bindable
    protected com.ixleria.newglish.viewmodel.EntranceTestRecordVM mEntranceTest;

    /**
     * _localFieldCount is passed straight to the superclass to size its table of observed fields.
     * The view arguments are stored as they are given.
     */
    protected EntranceTestRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout entranceTestContent
        , AdmissTestLevelPlanHeadBinding entranceTestHead
        , ReviewReportItemNameBinding entranceTestItem
        , androidx.cardview.widget.CardView entranceTestRecord
        , androidx.recyclerview.widget.RecyclerView entranceTestRecordRecy
        , androidx.core.widget.NestedScrollView entranceTestScroll
        , TopbarviewBinding entranceTestTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entranceTestContent = entranceTestContent;
        this.entranceTestHead = entranceTestHead;
        // Each include is registered as a contained binding right after it is stored, which links
        // it to this binding as a child.
        setContainedBinding(this.entranceTestHead);
        this.entranceTestItem = entranceTestItem;
        setContainedBinding(this.entranceTestItem);
        this.entranceTestRecord = entranceTestRecord;
        this.entranceTestRecordRecy = entranceTestRecordRecy;
        this.entranceTestScroll = entranceTestScroll;
        this.entranceTestTitle = entranceTestTitle;
        setContainedBinding(this.entranceTestTitle);
    }
    public abstract void setEntranceTest(@Nullable com.ixleria.newglish.viewmodel.EntranceTestRecordVM EntranceTest);
    @Nullable
    public com.ixleria.newglish.viewmodel.EntranceTestRecordVM getEntranceTest() {
        // Returns the stored field without triggering any binding work.
        return mEntranceTest;
    }
    @NonNull
    public static EntranceTestRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntranceTestRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root. If attachToRoot is false, root only supplies layout
        // parameters and the view is not added.
        return androidx.databinding.ViewDataBinding.<EntranceTestRecordFragmentBinding>inflateInternal(inflater, R.layout.entrance_test_record_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EntranceTestRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntranceTestRecordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<EntranceTestRecordFragmentBinding>inflateInternal(inflater, R.layout.entrance_test_record_fragment, null, false, component);
    }
    @NonNull
    public static EntranceTestRecordFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EntranceTestRecordFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the given view as this layout and casts the result to this binding type.
        return (EntranceTestRecordFragmentBinding)bind(component, view, R.layout.entrance_test_record_fragment);
    }
}
