/*
 * Declares the binding type for exercise_load_transition_page. It holds typed references to that
 * layout's views, an included top-bar binding, and a bindable view-model field whose setter is
 * left to a subclass. The static inflate and bind factories all pass that layout id to the
 * data-binding library, either with the default component or with one the caller supplies.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM;
import com.ixleria.newglish.widget.StraightProgressView;
import com.ixleria.newglish.widget.TypeTextView;

public abstract class ExerciseLoadTransitionPageBinding extends ViewDataBinding {
    @NonNull
    public final CardView exerciseLoadTransitionPageContent;
    @NonNull
    public final TypeTextView exerciseLoadTransitionPageDownloadPercentage;
    @NonNull
    public final ImageView exerciseLoadTransitionPageImage;
    @NonNull
    public final CardView exerciseLoadTransitionPageImageContent;
    @NonNull
    public final TypeTextView exerciseLoadTransitionPageNotice;
    @NonNull
    public final TypeTextView exerciseLoadTransitionPagePoint;
    /**
     * Binding of the included top-bar layout; it is registered as contained in the constructor.
     */
    @NonNull
    public final TopbarviewBinding exerciseLoadTransitionPageTitle;
    @NonNull
    public final StraightProgressView straightProgress;
    @Bindable
    protected ExerciseLoadTransitionPageVM mLoadTranVM;

    /**
     * The views arrive already mapped from the layout; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected ExerciseLoadTransitionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView exerciseLoadTransitionPageContent, TypeTextView exerciseLoadTransitionPageDownloadPercentage,
        ImageView exerciseLoadTransitionPageImage, CardView exerciseLoadTransitionPageImageContent,
        TypeTextView exerciseLoadTransitionPageNotice, TypeTextView exerciseLoadTransitionPagePoint,
        TopbarviewBinding exerciseLoadTransitionPageTitle, StraightProgressView straightProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseLoadTransitionPageContent = exerciseLoadTransitionPageContent;
        this.exerciseLoadTransitionPageDownloadPercentage = exerciseLoadTransitionPageDownloadPercentage;
        this.exerciseLoadTransitionPageImage = exerciseLoadTransitionPageImage;
        this.exerciseLoadTransitionPageImageContent = exerciseLoadTransitionPageImageContent;
        this.exerciseLoadTransitionPageNotice = exerciseLoadTransitionPageNotice;
        this.exerciseLoadTransitionPagePoint = exerciseLoadTransitionPagePoint;
        this.exerciseLoadTransitionPageTitle = exerciseLoadTransitionPageTitle;
        // Registers the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.exerciseLoadTransitionPageTitle);
        this.straightProgress = straightProgress;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setLoadTranVM(@Nullable com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM loadTranVM);

    @Nullable
    public com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM getLoadTranVM() {
        return mLoadTranVM;
    }

    @NonNull
    public static ExerciseLoadTransitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot follows the usual LayoutInflater rule
        // for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExerciseLoadTransitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExerciseLoadTransitionPageBinding>inflateInternal(inflater, R.layout.exercise_load_transition_page, root, attachToRoot, component);
    }
    @NonNull
    public static ExerciseLoadTransitionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExerciseLoadTransitionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<ExerciseLoadTransitionPageBinding>inflateInternal(inflater, R.layout.exercise_load_transition_page, null, false, component);
    }
    @NonNull
    public static ExerciseLoadTransitionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExerciseLoadTransitionPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated exercise_load_transition_page; the result is
        // cast to this type.
        return (ExerciseLoadTransitionPageBinding)bind(component, view, R.layout.exercise_load_transition_page);
    }
}
