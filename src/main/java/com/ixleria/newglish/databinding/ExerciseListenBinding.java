/*
 * Declares the abstract binding for the exercise_listen layout: it keeps final references to the
 * layout's views and to three included-layout bindings, holds the ExerciseListenVM and
 * click-listener variables, and offers static factories that inflate the layout or attach to an
 * existing view. The factory overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.exercise_listen. ExerciseListenBindingImpl supplies the setters and the logic that
 * pushes values into the views.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.ExerciseListenVM;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseListenBinding extends ViewDataBinding {
    public final ExerciseFragmentBottomSubmitBinding exerciseFollowNoticeRepeatBottom;
    public final ExerciseContentShowBinding exerciseListenCloseOriginalGroup;
    public final ExerciseFragmentHeadBinding exerciseListenHeadGroup;
    public final AnimationGroup exerciseListenHeadImageRel;
    public final ImageView exerciseListenHeadPauseImage;
    public final ImageView exerciseListenHeadPlayerImage;
    public final AnimationGroup exerciseListenHeadPlayerImageGroup;
    public final RelativeLayout exerciseListenHeadRel;
    public final AnimationGroup exerciseListenHeadTimeRel;
    public final TypeTextView exerciseListenHeadTimeText;
    public final RecyclerView exerciseListenOriginalText;
    protected ExerciseListenVM mListen;
    protected BaseOnClickListener mClick;
    /**
     * Receives every view and nested binding after the subclass has located them. Each of the
     * three nested bindings is registered with setContainedBinding so it is tied to this binding
     * as its parent; plain views are only stored.
     */
    protected ExerciseListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ExerciseFragmentBottomSubmitBinding exerciseFollowNoticeRepeatBottom,
         ExerciseContentShowBinding exerciseListenCloseOriginalGroup,
         ExerciseFragmentHeadBinding exerciseListenHeadGroup,
         AnimationGroup exerciseListenHeadImageRel, ImageView exerciseListenHeadPauseImage,
         ImageView exerciseListenHeadPlayerImage,
         AnimationGroup exerciseListenHeadPlayerImageGroup,
         RelativeLayout exerciseListenHeadRel, AnimationGroup exerciseListenHeadTimeRel,
         TypeTextView exerciseListenHeadTimeText, RecyclerView exerciseListenOriginalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseFollowNoticeRepeatBottom = exerciseFollowNoticeRepeatBottom;
        setContainedBinding(this.exerciseFollowNoticeRepeatBottom);
        this.exerciseListenCloseOriginalGroup = exerciseListenCloseOriginalGroup;
        setContainedBinding(this.exerciseListenCloseOriginalGroup);
        this.exerciseListenHeadGroup = exerciseListenHeadGroup;
        setContainedBinding(this.exerciseListenHeadGroup);
        this.exerciseListenHeadImageRel = exerciseListenHeadImageRel;
        this.exerciseListenHeadPauseImage = exerciseListenHeadPauseImage;
        this.exerciseListenHeadPlayerImage = exerciseListenHeadPlayerImage;
        this.exerciseListenHeadPlayerImageGroup = exerciseListenHeadPlayerImageGroup;
        this.exerciseListenHeadRel = exerciseListenHeadRel;
        this.exerciseListenHeadTimeRel = exerciseListenHeadTimeRel;
        this.exerciseListenHeadTimeText = exerciseListenHeadTimeText;
        this.exerciseListenOriginalText = exerciseListenOriginalText;
    }
    /**
     * Abstract: ExerciseListenBindingImpl stores the value in mListen and schedules a rebind.
     * getListen only returns that field, so it is null until a view model is set.
     */
    public abstract void setListen(ExerciseListenVM listen);

    public ExerciseListenVM getListen() {
        return mListen;
    }

    /**
     * Abstract like setListen. getClick returns mClick, which stays null until a listener is set.
     */
    public abstract void setClick(BaseOnClickListener click);

    public BaseOnClickListener getClick() {
        return mClick;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. This overload uses
     * DataBindingUtil's default component.
     */
    public static ExerciseListenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListenBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.exercise_listen, root, attachToRoot, component);
    }

    public static ExerciseListenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListenBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is passed, so the root view is created unattached and without layout params
        // from a parent.
        return inflateInternal(inflater, R.layout.exercise_listen, null, false, component);
    }

    /**
     * For a view that already holds the exercise_listen layout. The overload below casts the
     * result to this type, so the view must come from that layout.
     */
    public static ExerciseListenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListenBinding bind(View view, Object component) {
        return (ExerciseListenBinding) bind(component, view, R.layout.exercise_listen);
    }
}
