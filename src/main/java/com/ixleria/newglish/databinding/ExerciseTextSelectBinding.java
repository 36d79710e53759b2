/*
 * Typed access to the views of the exercise_text_select layout and to the ExerciseTextSelectVM
 * shown in it. The public final fields hold the views and two nested bindings, one for the head
 * and one for the moving text item. The protected mTextSelect holds the model, which a subclass
 * stores and pushes into those views through setTextSelect. The inflate overloads create the view
 * tree from R.layout.exercise_text_select, and the bind overloads attach to a view already
 * inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixleria.newglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.ExerciseTextSelectVM;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unused")
public abstract class ExerciseTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exerciseSuonaImage;

  @NonNull
  public final RecyclerView exerciseTextAnswers;

  @NonNull
  public final RoundedImageView exerciseTextImageMove;

  /**
   * Written only by the subclass setter; getTextSelect returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected ExerciseTextSelectVM mTextSelect;

  /**
   * Binding of a layout included inside this one; the constructor registers it as a contained
   * binding so this binding acts as its parent.
   */
  @NonNull
  public final ExerciseTextItemBinding exerciseTextSelectItemMove;

  @NonNull
  public final TypeTextView exerciseTextTitle;

  @NonNull
  public final ExerciseFragmentHeadBinding headView;

  protected ExerciseTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exerciseSuonaImage, RecyclerView exerciseTextAnswers,
      RoundedImageView exerciseTextImageMove, ExerciseTextItemBinding exerciseTextSelectItemMove,
      TypeTextView exerciseTextTitle, ExerciseFragmentHeadBinding headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseSuonaImage = exerciseSuonaImage;
    this.exerciseTextAnswers = exerciseTextAnswers;
    this.exerciseTextImageMove = exerciseTextImageMove;
    this.exerciseTextSelectItemMove = exerciseTextSelectItemMove;
    // Registration must follow the field assignment because it reads the field just set; headView
    // is registered the same way below.
    setContainedBinding(this.exerciseTextSelectItemMove);
    this.exerciseTextTitle = exerciseTextTitle;
    this.headView = headView;
    setContainedBinding(this.headView);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; it does not
   * compare against the previous model.
   */
  public abstract void setTextSelect(@Nullable ExerciseTextSelectVM textSelect);

  @Nullable
  public ExerciseTextSelectVM getTextSelect() {
    return mTextSelect;
  }

  @NonNull
  public static ExerciseTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (ExerciseTextSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_text_select, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and the caller
    // must add the returned root view itself.
    return (ExerciseTextSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.exercise_text_select, null, false, component);
  }

  public static ExerciseTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from exercise_text_select, or the cast to this binding type
    // will not hold.
    return (ExerciseTextSelectBinding)bind(component, view, R.layout.exercise_text_select);
  }
}
