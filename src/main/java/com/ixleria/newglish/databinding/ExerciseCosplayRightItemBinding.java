/*
 * Declares the binding for one right-side exercise row. It holds four final view references found
 * in the exercise_cosplay_right_item layout and the ExerciseCosplayListRightVM they show. Its
 * static inflate and bind overloads either build that layout or attach to a view already inflated
 * from it. setItem is left to the implementing class, which writes the item's values into the
 * views.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingUtil;

public abstract class ExerciseCosplayRightItemBinding extends ViewDataBinding {
    /**
     * These are the row container, the rounded head image, the sound icon and the text view, each
     * set once in the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout exerciseCosplayRightItem;
    public final com.makeramen.roundedimageview.RoundedImageView exerciseCosplayRightItemHead;
    public final android.widget.ImageView exerciseCosplayRightItemSuona;
    public final com.ixleria.newglish.widget.TypeTextView exerciseCosplayRightItemText;
    /**
     * Holds the last value given to setItem; getItem returns it, and it is null until setItem is
     * called.
     */
    protected com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM mItem;

    protected ExerciseCosplayRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout exerciseCosplayRightItem
        , com.makeramen.roundedimageview.RoundedImageView exerciseCosplayRightItemHead
        , android.widget.ImageView exerciseCosplayRightItemSuona
        , com.ixleria.newglish.widget.TypeTextView exerciseCosplayRightItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseCosplayRightItem = exerciseCosplayRightItem;
        this.exerciseCosplayRightItemHead = exerciseCosplayRightItemHead;
        this.exerciseCosplayRightItemSuona = exerciseCosplayRightItemSuona;
        this.exerciseCosplayRightItemText = exerciseCosplayRightItemText;
    }
    public abstract void setItem(com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM Item);
    public com.ixleria.newglish.viewmodel.item.ExerciseCosplayListRightVM getItem() {
        return mItem;
    }

    public static ExerciseCosplayRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true, the
        // inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseCosplayRightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component overloads are marked deprecated; the plain overloads above pass the
        // default component to them.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.exercise_cosplay_right_item, root, attachToRoot, component);
    }
    public static ExerciseCosplayRightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseCosplayRightItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container.
        return androidx.databinding.ViewDataBinding.<ExerciseCosplayRightItemBinding>inflateInternal(inflater, R.layout.exercise_cosplay_right_item, null, false, component);
    }
    public static ExerciseCosplayRightItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExerciseCosplayRightItemBinding bind(View view, Object component) {
        // Binds to a view already inflated from exercise_cosplay_right_item, and casts the base
        // result to this type.
        return (ExerciseCosplayRightItemBinding)bind(component, view, R.layout.exercise_cosplay_right_item);
    }
}
