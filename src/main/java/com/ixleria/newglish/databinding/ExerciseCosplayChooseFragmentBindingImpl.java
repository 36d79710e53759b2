/*
 * Concrete binding for the choose layout. It maps the inflated views into slots, records what
 * changed in a bitmask, and in executeBindings pushes view model LiveData values and the click
 * listener into the views. Setters and LiveData change callbacks only set bits. executeBindings
 * takes a snapshot of the mask, clears it under the lock, and updates only the views whose bits
 * are set. The bits are: 0x1 bottom binding changed, 0x2 showSubmitBtn, 0x4 titleNotice, 0x8 view
 * model, 0x10 click, 0x20 full invalidation. The included bottom binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseCosplayChooseFragmentBindingImpl extends ExerciseCosplayChooseFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots. Slot 0, the root, includes the bottom submit layout,
        // which fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_bottom_submit"},
            new int[] {2},
            new int[] {com.ixleria.newglish.R.layout.exercise_fragment_bottom_submit});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3. The notice in slot 1 is found through
        // its binding tag, which the constructor clears.
        sViewsWithIds.put(com.ixleria.newglish.R.id.exercise_cosplay_choose_recyclerview, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseCosplayChooseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 root, 1 notice, 2 bottom binding, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExerciseCosplayChooseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 bottom binding, 1 showSubmitBtn, 2 titleNotice. These
        // match the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            );
        this.exerciseSituationalDialogueNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Each mask in executeBindings (0x2a, 0x2c, 0x30, 0x20)
                // contains 0x20, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        exerciseCosplayChooseBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseCosplayChooseBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (36 == variableId) {
            setExeCosplay((com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM) variable);
        }
        else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExeCosplay(com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM ExeCosplay) {
        this.mExeCosplay = ExeCosplay;
        synchronized(this) {
            // 0x8 is in masks 0x2a and 0x2c. A new view model therefore re-reads both LiveData
            // fields but leaves the click listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so only the bottom bar's click listener is pushed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        this.exerciseCosplayChooseBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseCosplayChooseBottom((com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) object, fieldId);
            case 1 :
                // Slot 1 is registered only with showSubmitBtn in executeBindings, so this cast
                // matches it.
                return onChangeExeCosplayShowSubmitBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExeCosplayTitleNotice((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseCosplayChooseBottom(com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding ExerciseCosplayChooseBottom, int fieldId) {
        // Only fieldId 0 counts. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // No update in executeBindings tests 0x1. It only marks bindings as pending,
                    // and the bottom binding is executed at the end anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExeCosplayShowSubmitBtn(MutableLiveData<java.lang.Boolean> ExeCosplayShowSubmitBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExeCosplayTitleNotice(MutableLiveData<java.lang.String> ExeCosplayTitleNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.ExerciseCosplayChooseVM exeCosplay = mExeCosplay;
        MutableLiveData<java.lang.Boolean> exeCosplayShowSubmitBtn = null;
        java.lang.Boolean exeCosplayShowSubmitBtnGet = null;
        MutableLiveData<java.lang.String> exeCosplayTitleNotice = null;
        java.lang.String exeCosplayTitleNoticeGet = null;
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

        // 0x2a is 0x20 | 0x8 | 0x2. After setExeCosplay alone the flags are 0x8: 0x8 & 0x2a is
        // non-zero, so this block runs, but 0x8 & 0x30 is 0, so the click listener is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (exeCosplay != null) {
                    // read exeCosplay.showSubmitBtn
                    exeCosplayShowSubmitBtn = exeCosplay.getShowSubmitBtn();
                }
                // Moves observation of slot 1 to the current LiveData. With a null view model
                // there is nothing to observe, and the value stays null.
                updateLiveDataRegistration(1, exeCosplayShowSubmitBtn);


                if (exeCosplayShowSubmitBtn != null) {
                    // read exeCosplay.showSubmitBtn.getValue()
                    exeCosplayShowSubmitBtnGet = exeCosplayShowSubmitBtn.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                if (exeCosplay != null) {
                    // read exeCosplay.titleNotice
                    exeCosplayTitleNotice = exeCosplay.getTitleNotice();
                }
                // Same as slot 1 but for titleNotice. Mask 0x2c is 0x20 | 0x8 | 0x4.
                updateLiveDataRegistration(2, exeCosplayTitleNotice);


                if (exeCosplayTitleNotice != null) {
                    // read exeCosplay.titleNotice.getValue()
                    exeCosplayTitleNoticeGet = exeCosplayTitleNotice.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 means the click listener changed (0x10) or everything was invalidated
            // (0x20).
            this.exerciseCosplayChooseBottom.setClick(click);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The button text is a fixed string resource, so it is set only on full invalidation.
            this.exerciseCosplayChooseBottom.setBtnText(getRoot().getResources().getString(R.string.btn_close_config));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The value is null when the view model or its LiveData is null or holds no value yet.
            // It is passed on as is.
            this.exerciseCosplayChooseBottom.setShow(exeCosplayShowSubmitBtnGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.exerciseSituationalDialogueNotice, exeCosplayTitleNoticeGet);
        }
        // Runs the bottom binding's pending work now, so it matches this pass.
        executeBindingsOn(exerciseCosplayChooseBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
