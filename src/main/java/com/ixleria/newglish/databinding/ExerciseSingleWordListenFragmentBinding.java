/*
 * Abstract binding for the single-word listening fragment layout. It exposes the TypeTextView and
 * the included header binding and stores the ExerciseSingleWordListenFragmentVM for the subclass
 * to bind. It also provides inflate and bind factories for exercise_single_word_listen_fragment.
 * The header is an ExerciseFragmentHeadBinding rather than a view, so the constructor registers it
 * as a contained binding.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseSingleWordListenFragmentVM;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseSingleWordListenFragmentBinding extends ViewDataBinding {
    public final TypeTextView exerciseSingleWordListenText;
    /**
     * This field holds the binding of the included header layout rather than a view.
     */
    public final ExerciseFragmentHeadBinding exerciseSingleWordListenTitle;
    protected ExerciseSingleWordListenFragmentVM mSingleWordListen;

    protected ExerciseSingleWordListenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TypeTextView exerciseSingleWordListenText
        , ExerciseFragmentHeadBinding exerciseSingleWordListenTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseSingleWordListenText = exerciseSingleWordListenText;
        this.exerciseSingleWordListenTitle = exerciseSingleWordListenTitle;
        // Registering the header as a contained binding makes it run its pending bindings when
        // this binding executes, and share this binding's lifecycle owner.
        setContainedBinding(this.exerciseSingleWordListenTitle);
    }

    /**
     * The subclass implements this; getSingleWordListen returns whatever was last stored in
     * mSingleWordListen.
     */
    public abstract void setSingleWordListen(ExerciseSingleWordListenFragmentVM SingleWordListen);
    public ExerciseSingleWordListenFragmentVM getSingleWordListen() {
        return mSingleWordListen;
    }


    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ExerciseSingleWordListenFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSingleWordListenFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_single_word_listen_fragment, root, attachToRoot, bindingComponent);
}
    public static ExerciseSingleWordListenFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSingleWordListenFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_single_word_listen_fragment, null, false, bindingComponent);
}
    public static ExerciseSingleWordListenFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSingleWordListenFragmentBinding bind(View view, Object bindingComponent) {
        return (ExerciseSingleWordListenFragmentBinding)bind(bindingComponent, view, R.layout.exercise_single_word_listen_fragment);
    }
}
