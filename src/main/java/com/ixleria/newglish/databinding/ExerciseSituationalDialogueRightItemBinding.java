/*
 * Abstract binding for a right-side dialogue row: it holds the views of
 * exercise_situational_dialogue_right_item, including the binding of an included layout, and the
 * current ExerciseSituationalDialogueRightItem. Subclasses supply setItem; getItem returns what
 * setItem stored. The static inflate and bind overloads create an instance from that layout or an
 * already inflated view, either with DataBindingUtil's default component or an explicit one.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseSituationalDialogueRightItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseSituationalDialogueRightAll;
    public final com.makeramen.roundedimageview.RoundedImageView exerciseSituationalDialogueRightItemHead;
    /**
     * Binding of an included layout rather than a plain view; its own fields give access to the
     * included views.
     */
    public final com.ixleria.newglish.databinding.ExerciseContentShowBinding exerciseSituationalDialogueRightItemShowtrans;
    public final com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemText;
    public final com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemTopNotice;
    public final com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemTranstext;
    /**
     * Stored by the subclass's setItem and returned unchanged by getItem; null until an item is
     * set.
     */
    protected com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem mItem;

    protected ExerciseSituationalDialogueRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout exerciseSituationalDialogueRightAll
        , com.makeramen.roundedimageview.RoundedImageView exerciseSituationalDialogueRightItemHead
        , com.ixleria.newglish.databinding.ExerciseContentShowBinding exerciseSituationalDialogueRightItemShowtrans
        , com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemText
        , com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemTopNotice
        , com.ixleria.newglish.widget.TypeTextView exerciseSituationalDialogueRightItemTranstext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseSituationalDialogueRightAll = exerciseSituationalDialogueRightAll;
        this.exerciseSituationalDialogueRightItemHead = exerciseSituationalDialogueRightItemHead;
        this.exerciseSituationalDialogueRightItemShowtrans = exerciseSituationalDialogueRightItemShowtrans;
        // Links the included binding to this one so its rebind requests are handled through this
        // binding; it runs right after the field is assigned so the field is already set.
        setContainedBinding(this.exerciseSituationalDialogueRightItemShowtrans);
        this.exerciseSituationalDialogueRightItemText = exerciseSituationalDialogueRightItemText;
        this.exerciseSituationalDialogueRightItemTopNotice = exerciseSituationalDialogueRightItemTopNotice;
        this.exerciseSituationalDialogueRightItemTranstext = exerciseSituationalDialogueRightItemTranstext;
    }
    /**
     * Implementations store the item in mItem and schedule a rebind.
     */
    public abstract void setItem(com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem Item);
    public com.ixleria.newglish.viewmodel.item.ExerciseSituationalDialogueRightItem getItem() {
        return mItem;
    }
    /**
     * root supplies layout parameters for the inflated view; the view is added to root only when
     * attachToParent is true.
     */
    public static ExerciseSituationalDialogueRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSituationalDialogueRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (ExerciseSituationalDialogueRightItemBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.exercise_situational_dialogue_right_item, root, attachToParent, bindingComponent);
    }
    public static ExerciseSituationalDialogueRightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSituationalDialogueRightItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is used here, so the result is not attached anywhere and gets no parent-based
        // layout parameters.
        return (ExerciseSituationalDialogueRightItemBinding)ViewDataBinding.inflateInternal(inflater, com.ixleria.newglish.R.layout.exercise_situational_dialogue_right_item, null, false, bindingComponent);
    }
    public static ExerciseSituationalDialogueRightItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseSituationalDialogueRightItemBinding bind(View view, Object bindingComponent) {
        // The layout id tells the data binding library which generated binding to build for the
        // given view; the result is cast to this type.
        return (ExerciseSituationalDialogueRightItemBinding)bind(bindingComponent, view, com.ixleria.newglish.R.layout.exercise_situational_dialogue_right_item);
    }
}
