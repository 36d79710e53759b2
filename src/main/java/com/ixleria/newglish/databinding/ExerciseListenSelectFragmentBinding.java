/*
 * Declares the abstract binding for the exercise_listen_select_fragment layout: it keeps final
 * references to two AnimationGroup views, an image view and the included head layout's binding,
 * and holds the ExerciseListenSelectFragmentVM variable. Its static factories inflate the layout
 * or attach to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that call inflateInternal or bind with this layout's id.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseListenSelectFragmentVM;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseListenSelectFragmentBinding extends ViewDataBinding {
    public final AnimationGroup exerciseListenSelectA;
    public final AnimationGroup exerciseListenSelectB;
    public final ExerciseFragmentHeadBinding exerciseListenSelectHead;
    public final ImageView exerciseListenSelectSuona;
    protected ExerciseListenSelectFragmentVM mListenSelect;
    /**
     * Only the head include is registered with setContainedBinding, which ties it to this binding
     * as its parent; the other arguments are plain views that are just stored.
     */
    protected ExerciseListenSelectFragmentBinding(Object _bindingComponent, View _root,
         int _localFieldCount, AnimationGroup exerciseListenSelectA,
         AnimationGroup exerciseListenSelectB,
         ExerciseFragmentHeadBinding exerciseListenSelectHead,
         ImageView exerciseListenSelectSuona) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseListenSelectA = exerciseListenSelectA;
        this.exerciseListenSelectB = exerciseListenSelectB;
        this.exerciseListenSelectHead = exerciseListenSelectHead;
        setContainedBinding(this.exerciseListenSelectHead);
        this.exerciseListenSelectSuona = exerciseListenSelectSuona;
    }
    /**
     * Abstract. getListenSelect returns mListenSelect, which stays null until a subclass assigns
     * it.
     */
    public abstract void setListenSelect(ExerciseListenSelectFragmentVM listenSelect);

    public ExerciseListenSelectFragmentVM getListenSelect() {
        return mListenSelect;
    }

    public static ExerciseListenSelectFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListenSelectFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.exercise_listen_select_fragment, root, attachToRoot, component);
    }

    public static ExerciseListenSelectFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseListenSelectFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the root view is left unattached.
        return inflateInternal(inflater, R.layout.exercise_listen_select_fragment, null, false, component);
    }

    public static ExerciseListenSelectFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from exercise_listen_select_fragment.
     */
    @Deprecated
    public static ExerciseListenSelectFragmentBinding bind(View view,
            Object component) {
        return (ExerciseListenSelectFragmentBinding) bind(component, view, R.layout.exercise_listen_select_fragment);
    }
}
