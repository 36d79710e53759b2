/*
 * Declares the binding for the follow-and-repeat notice screen built from
 * exercise_follow_notice_repeat. It holds three text views, two included layouts exposed as their
 * own bindings (a head part and a bottom part), and the ExerciseFollowNoticeRepeatVM bound as
 * followDatas. Its static inflate and bind overloads create or attach the binding. setFollowDatas
 * is left to the implementing class, which writes the view-model values into the views.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseFollowNoticeRepeatBinding extends ViewDataBinding {
    /**
     * Included layouts appear as binding objects, so their inner views are reached through these
     * bindings rather than as direct fields.
     */
    public final com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding exerciseFollowNoticeRepeatBottom;
    public final com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatFraction;
    public final com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding exerciseFollowNoticeRepeatHeadImage;
    public final com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatNotice;
    public final com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatText;
    /**
     * Holds the last value given to setFollowDatas, and stays null until that is called.
     */
    protected com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM mFollowDatas;

    protected ExerciseFollowNoticeRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding exerciseFollowNoticeRepeatBottom
        , com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatFraction
        , com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding exerciseFollowNoticeRepeatHeadImage
        , com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatNotice
        , com.ixleria.newglish.widget.TypeTextView exerciseFollowNoticeRepeatText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseFollowNoticeRepeatBottom = exerciseFollowNoticeRepeatBottom;
        // Registers the included bottom binding as contained in this one, so the base class
        // handles it together with this binding; plain text views need no such call.
        setContainedBinding(this.exerciseFollowNoticeRepeatBottom);
        this.exerciseFollowNoticeRepeatFraction = exerciseFollowNoticeRepeatFraction;
        this.exerciseFollowNoticeRepeatHeadImage = exerciseFollowNoticeRepeatHeadImage;
        // The included head binding is registered the same way right after it is stored, so both
        // included layouts are tied to this binding.
        setContainedBinding(this.exerciseFollowNoticeRepeatHeadImage);
        this.exerciseFollowNoticeRepeatNotice = exerciseFollowNoticeRepeatNotice;
        this.exerciseFollowNoticeRepeatText = exerciseFollowNoticeRepeatText;
    }
    public abstract void setFollowDatas(com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM followDatas);
    public com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM getFollowDatas() {
        return mFollowDatas;
    }

    public static ExerciseFollowNoticeRepeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true, the inflated screen is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseFollowNoticeRepeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.exercise_follow_notice_repeat, root, attachToRoot, component);
    }
    public static ExerciseFollowNoticeRepeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseFollowNoticeRepeatBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach; the caller adds the returned root itself.
        return androidx.databinding.ViewDataBinding.<ExerciseFollowNoticeRepeatBinding>inflateInternal(inflater, R.layout.exercise_follow_notice_repeat, null, false, component);
    }
    public static ExerciseFollowNoticeRepeatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseFollowNoticeRepeatBinding bind(View view, Object component) {
        // Binds to a view already inflated from exercise_follow_notice_repeat and casts the base
        // result to this type.
        return (ExerciseFollowNoticeRepeatBinding)bind(component, view, R.layout.exercise_follow_notice_repeat);
    }
}
