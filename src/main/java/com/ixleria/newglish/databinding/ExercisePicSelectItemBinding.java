/*
 * Abstract binding for the picture-select list item that holds the five views of
 * exercise_pic_select_item and the current ExercisePicSelectItemVM, with static inflate and bind
 * factories for that layout. The overloads without a component delegate to the ones taking
 * DataBindingUtil's default component, which call inflateInternal or bind with
 * R.layout.exercise_pic_select_item. setItem is left to the subclass, which stores mItem and
 * schedules a rebind.
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM;
import com.ixleria.newglish.widget.AnimationGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ExercisePicSelectItemBinding extends ViewDataBinding {
    public final ImageView exercisePicSelectPic;
    public final RelativeLayout exercisePicSelectPicRela;
    public final AnimationGroup exercisePicSelectPicRound;
    public final AnimationGroup exercisePicSelectPicRoundBg;
    public final ImageView exercisePicSelectSuona;
    /**
     * Protected so that the subclass can write it in setItem and read it when a click arrives;
     * getItem only returns it.
     */
    protected ExercisePicSelectItemVM mItem;

    protected ExercisePicSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView exercisePicSelectPic
        , RelativeLayout exercisePicSelectPicRela
        , AnimationGroup exercisePicSelectPicRound
        , AnimationGroup exercisePicSelectPicRoundBg
        , ImageView exercisePicSelectSuona
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exercisePicSelectPic = exercisePicSelectPic;
        this.exercisePicSelectPicRela = exercisePicSelectPicRela;
        this.exercisePicSelectPicRound = exercisePicSelectPicRound;
        this.exercisePicSelectPicRoundBg = exercisePicSelectPicRoundBg;
        this.exercisePicSelectSuona = exercisePicSelectSuona;
    }

    public abstract void setItem(ExercisePicSelectItemVM Item);
    public ExercisePicSelectItemVM getItem() {
        return mItem;
    }


    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ExercisePicSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExercisePicSelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_pic_select_item, root, attachToRoot, bindingComponent);
}
    public static ExercisePicSelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExercisePicSelectItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.exercise_pic_select_item, null, false, bindingComponent);
}
    public static ExercisePicSelectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExercisePicSelectItemBinding bind(View view, Object bindingComponent) {
        // The cast narrows the base class's result to this binding type.
        return (ExercisePicSelectItemBinding)bind(bindingComponent, view, R.layout.exercise_pic_select_item);
    }
}
