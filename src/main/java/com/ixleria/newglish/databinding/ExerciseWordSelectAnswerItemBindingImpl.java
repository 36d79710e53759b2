/*
 * Binds one answer item to its layout. It shows the item's bean word in the text view and passes
 * showText to the text view's visibility helper. It turns on the group's animation and click only
 * when the parent's answerClickable and showText are both true. setItem, and changes in the three
 * observed LiveData values, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose inputs are marked,
 * and clicks on the group reach _internalCallbackOnClick through mCallback34.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.ExerciseWordSelectAnswerItemBean;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM;
import com.ixleria.newglish.viewmodel.item.ExerviseWordSelectAnswer;
import com.ixleria.newglish.widget.AnimationGroup;
import com.ixleria.newglish.widget.TypeTextView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseWordSelectAnswerItemBindingImpl extends ExerciseWordSelectAnswerItemBinding
    implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * The single click callback, source id 1. It is created once in the constructor and reused on
   * every rebind, and its clickability is set by the third argument of setOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback34;

  public ExerciseWordSelectAnswerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views from root: index 0 is the animation group and index 1 is the
    // text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ExerciseWordSelectAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of LiveData slots, matching registration ids 0, 1 and 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (TypeTextView) bindings[1]
        , (AnimationGroup) bindings[0]
        );
    // Once the references are held, the tags used to find these views are cleared.
    this.exerciseWordSelectAnswerText.setTag(null);
    this.exerciseWordSelectAnswerTextGroup.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new OnClickListener(this, 1);
    // Marks the binding dirty, so the first pass reads every input even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 on its own is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do. This layout has no nested
        // bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 17 is accepted, the same id setItem notifies. Any other id leaves the binding
    // unchanged and returns false.
    if (17 == variableId) {
      setItem((ExerviseWordSelectAnswer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ExerviseWordSelectAnswer Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x8 is in every mask, so a new item refreshes the text, visibility, animation and
      // click, and re-registers all three LiveData observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
    // caller request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemParentAnswerClickable((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeItemBean((MutableLiveData<ExerciseWordSelectAnswerItemBean>) object, fieldId);
      case 2 :
        return onChangeItemShowText((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemParentAnswerClickable(final MutableLiveData<java.lang.Boolean> ItemParentAnswerClickable, final int fieldId) {
    // Only fieldId 0 marks the value dirty. Any other id returns false and leaves the flags alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemBean(final MutableLiveData<ExerciseWordSelectAnswerItemBean> ItemBean, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemShowText(final MutableLiveData<java.lang.Boolean> ItemShowText, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean javaLangBooleanItemShowText = false;
    boolean itemParentAnswerClickableAndShowText = false;
    java.lang.String itemBeanWord = null;
    ExerviseWordSelectAnswer item = mItem;
    MutableLiveData<java.lang.Boolean> itemParentAnswerClickable1 = null;
    ExerciseWordSelectVM itemParent = null;
    ExerciseWordSelectAnswerItemBean itemBeanGetValue1 = null;
    java.lang.Boolean itemShowTextGetValue1 = null;
    MutableLiveData<ExerciseWordSelectAnswerItemBean> itemBean = null;
    java.lang.Boolean itemParentAnswerClickableGetValue1 = null;
    MutableLiveData<java.lang.Boolean> itemShowText = null;

    // 0x1f is the union of all five flags, so nothing is read when no flag is set.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x1a covers item, bean or a full invalidate, the only cases in which the word must be
        // read again.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }
                // This runs even when itemBean is null, so an observer left on an earlier bean is
                // dropped.
                updateLiveDataRegistration(1, itemBean);

                if (itemBean != null) {
                    // read item.bean.getValue()
                    itemBeanGetValue1 = itemBean.getValue();
                }
                if (itemBeanGetValue1 != null) {
                    // read item.bean.getValue().word
                    itemBeanWord = itemBeanGetValue1.getWord();
                }
        }
        // 0x1d covers item, showText, answerClickable and a full invalidate. Both booleans are
        // recomputed together because the combined value needs each of them.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (item != null) {
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.showText
                    itemShowText = item.getShowText();
                }
                updateLiveDataRegistration(2, itemShowText);

                if (itemParent != null) {
                    // read item.parent.answerClickable
                    itemParentAnswerClickable1 = itemParent.getAnswerClickable();
                }
                updateLiveDataRegistration(0, itemParentAnswerClickable1);

                if (itemShowText != null) {
                    // read item.showText.getValue()
                    itemShowTextGetValue1 = itemShowText.getValue();
                }
                if (itemParentAnswerClickable1 != null) {
                    // read item.parent.answerClickable.getValue()
                    itemParentAnswerClickableGetValue1 = itemParentAnswerClickable1.getValue();
                }

            // read safeUnbox(item.showText.getValue())
            javaLangBooleanItemShowText = ViewDataBinding.safeUnbox(itemShowTextGetValue1);
            // read answerClickable & showText
            itemParentAnswerClickableAndShowText = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(ViewDataBinding.safeUnbox(itemParentAnswerClickableGetValue1) & javaLangBooleanItemShowText));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {
        // 0x1c is a subset of 0x1d, so showText is always computed before this runs. A change to
        // answerClickable alone skips this call.
        BindingHelperKt.setInVisible(this.exerciseWordSelectAnswerText, javaLangBooleanItemShowText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // With no item, bean or bean value, itemBeanWord stays null and is passed on as null.
        TextViewBindingAdapter.setText(this.exerciseWordSelectAnswerText, itemBeanWord);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // The group is animated and clickable only when both values are true after unboxing. For
        // example, answerClickable true with showText null gives true & false = false.
        BindingHelperKt.setAnimationGroup(this.exerciseWordSelectAnswerTextGroup, itemParentAnswerClickableAndShowText);
        ViewBindingAdapter.setOnClick(this.exerciseWordSelectAnswerTextGroup, mCallback34, itemParentAnswerClickableAndShowText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean ItemBeanItem = false;
    // item
    ExerviseWordSelectAnswer Item = mItem;



    // mItem is read once into a local, so the check and the call see the same item. A click with
    // no item bound does nothing.
    ItemBeanItem = (Item) != (null);
    if (ItemBeanItem) {



        // item.itemClickListener()
            Item.itemClickListener(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.parent.answerClickable
      flag 1 (0x2L): item.bean
      flag 2 (0x4L): item.showText
      flag 3 (0x8L): item
      flag 4 (0x10L): null
    flag mapping end*/
}
