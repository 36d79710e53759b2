/*
 * Wires the view_level_cource_layout view tree to its binding fields and tracks which bindings are
 * stale. The constructor maps views into an array (index 0 the root ConstraintLayout, 1 the
 * included top bar, 2 the unit list) and passes them to the base class. invalidateAll then marks
 * everything dirty and requests a rebind. Change notices from the top bar set dirty bits through
 * onFieldChange, and executeBindings clears the bits and refreshes the included top bar. The view
 * model variable is stored but is not bound to any view here.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ViewLevelCourceViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ViewLevelCourceLayoutBindingImpl extends ViewLevelCourceLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three binding slots: the root in slot 0 contains the topbarview layout, whose
    // binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {1},
            new int[] {R.layout.topbarview});
    sViewsWithIds = new SparseIntArray();
    // The unit list has an id but no binding expression, so it is found by id and placed in slot
    // 2.
    sViewsWithIds.put(R.id.unti_list, 2);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewLevelCourceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills a three-element array using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewLevelCourceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the top bar binding at local id 0.
    super(bindingComponent, root, 1
      , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared and setRootTag stores this binding on root, so later lookups
    // from the view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing discards earlier bits in favour of a full rebind. The top
        // bar is invalidated too because it is refreshed together with this binding.
        mDirtyFlags = 0x4L;
    }
    baseTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (baseTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (2 == variableId) {
      setViewLevelCource((ViewLevelCourceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewLevelCource(ViewLevelCourceViewModel ViewLevelCource) {
    // Stores the view model without setting a dirty bit or requesting a rebind.
    this.mViewLevelCource = ViewLevelCource;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the catch-all change notice: it sets bit 0 and returns true. Other field ids are
   * ignored and return false.
   */
  private boolean onChangeBaseTitle(TopbarviewBinding BaseTitle, int fieldId) {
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work, so changes that arrive during the refresh set fresh
      // bits. The only work is refreshing the top bar binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(baseTitle);
  }
  // bit 0 (0x1): baseTitle changed, bit 2 (0x4): full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
