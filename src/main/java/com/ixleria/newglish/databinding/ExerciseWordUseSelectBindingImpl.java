/*
 * Binds the word-use selection screen to its ExerciseWordUseSelectVM. Four Boolean LiveData flags
 * on the view model drive the answer list's visibility and child animation, the submit group's
 * visibility and the title list's move animation, and the view model's headImage is passed down to
 * the included head layout. Each flag is observed in its own slot and sets one bit in mDirtyFlags
 * when it changes. executeBindings reads and clears the bits, recomputes only the affected values
 * and then runs the head binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the head binding, keeping the two in step.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.viewmodel.ExerciseHeadImage;
import com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ExerciseWordUseSelectBindingImpl extends ExerciseWordUseSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root at index 0 includes the exercise_fragment_head layout,
        // whose binding is stored at index 4 of the array mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_head"},
            new int[] {4},
            new int[] {com.ixleria.newglish.R.layout.exercise_fragment_head});
        // No views are tracked by id alone; each bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseWordUseSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 entries: 0 the root ConstraintLayout, 1 the title list, 2 the submit
        // group, 3 the answer list and 4 the head binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseWordUseSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per local field id handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[4]
            );
        this.exerciseWordUseSelectAnswers.setTag(null);
        this.exerciseWordUseSelectAnswersSub.setTag(null);
        this.exerciseWordUseSelectTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit found in every mask of executeBindings; the head
                // binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head binding counts too, since executeBindings always ends by
        // running it.
        if (headView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id, the one setWordUseSelect reports, is accepted; any
        // other returns false.
        if (47 == variableId) {
            setWordUseSelect((com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordUseSelect(com.ixleria.newglish.viewmodel.ExerciseWordUseSelectVM WordUseSelect) {
        this.mWordUseSelect = WordUseSelect;
        synchronized(this) {
            // Bit 0x20 marks a new view model and is part of every mask, so each flag is reread
            // and re-observed from the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head binding receives the same owner, so its LiveData observations follow this
        // screen's lifecycle.
        headView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number: slots 0, 2, 3 and 4 are LiveData registered in
        // executeBindings, and slot 1 carries changes from the head binding; a true result
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWordUseSelectShowAnswerList((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeadView((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 2 :
                return onChangeWordUseSelectShowSubmitBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWordUseSelectShowAnswerAnimation((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWordUseSelectHeadImageStartAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordUseSelectShowAnswerList(MutableLiveData<java.lang.Boolean> WordUseSelectShowAnswerList, int fieldId) {
        // Only field id 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadView(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding HeadView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in none of the masks in executeBindings; the head layout's
                    // updates come from executeBindingsOn(headView) at the end instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordUseSelectShowSubmitBtn(MutableLiveData<java.lang.Boolean> WordUseSelectShowSubmitBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordUseSelectShowAnswerAnimation(MutableLiveData<java.lang.Boolean> WordUseSelectShowAnswerAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordUseSelectHeadImageStartAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WordUseSelectHeadImageStartAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean wordUseSelectShowAnswerListGet = false;
        boolean wordUseSelectShowSubmitBtnValueGet = false;
        ExerciseWordUseSelectVM wordUseSelect = mWordUseSelect;
        boolean wordUseSelectHeadImageStartAnimValueGet = false;
        MutableLiveData<java.lang.Boolean> wordUseSelectShowAnswerList = null;
        boolean wordUseSelectShowAnswerAnimationValueGet = false;
        MutableLiveData<java.lang.Boolean> wordUseSelectShowSubmitBtn = null;
        java.lang.Boolean wordUseSelectShowSubmitBtnValue = null;
        ExerciseHeadImage wordUseSelectHeadImage = null;
        MutableLiveData<java.lang.Boolean> wordUseSelectShowAnswerAnimation = null;
        java.lang.Boolean wordUseSelectHeadImageStartAnimValue = null;
        java.lang.Boolean wordUseSelectShowAnswerListValue = null;
        java.lang.Boolean wordUseSelectShowAnswerAnimationValue = null;
        MutableLiveData<java.lang.Boolean> wordUseSelectHeadImageStartAnim = null;

        // 0x7d is every bit except the head binding's 0x2, so a head-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x61 is full refresh 0x40, new view model 0x20 and showAnswerList 0x1. For example,
            // if only showAnswerList changed, the flags are 0x1 and only this block and its
            // visibility update run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (wordUseSelect != null) {
                    // read wordUseSelect.showAnswerList
                    wordUseSelectShowAnswerList = wordUseSelect.getShowAnswerList();
                }
                // Points slot 0 at the current showAnswerList LiveData, so the flag of a replaced
                // view model is no longer observed.
                updateLiveDataRegistration(0, wordUseSelectShowAnswerList);

                // A null view model, LiveData or value leaves this null, and safeUnbox then yields
                // false, which hides the list.
                if (wordUseSelectShowAnswerList != null) {
                    // read wordUseSelect.showAnswerList.value
                    wordUseSelectShowAnswerListValue = wordUseSelectShowAnswerList.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelect.showAnswerList.value)
                wordUseSelectShowAnswerListGet = androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelectShowAnswerListValue);
            }
            // 0x64 follows showSubmitBtn 0x4 together with the two refresh bits.
            if ((dirtyFlags & 0x64L) != 0) {

                if (wordUseSelect != null) {
                    // read wordUseSelect.showSubmitBtn
                    wordUseSelectShowSubmitBtn = wordUseSelect.getShowSubmitBtn();
                }
                updateLiveDataRegistration(2, wordUseSelectShowSubmitBtn);

                if (wordUseSelectShowSubmitBtn != null) {
                    // read wordUseSelect.showSubmitBtn.value
                    wordUseSelectShowSubmitBtnValue = wordUseSelectShowSubmitBtn.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelect.showSubmitBtn.value)
                wordUseSelectShowSubmitBtnValueGet = androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelectShowSubmitBtnValue);
            }
            // 0x68 follows showAnswerAnimation 0x8 together with the two refresh bits.
            if ((dirtyFlags & 0x68L) != 0) {

                if (wordUseSelect != null) {
                    // read wordUseSelect.showAnswerAnimation
                    wordUseSelectShowAnswerAnimation = wordUseSelect.getShowAnswerAnimation();
                }
                updateLiveDataRegistration(3, wordUseSelectShowAnswerAnimation);

                if (wordUseSelectShowAnswerAnimation != null) {
                    // read wordUseSelect.showAnswerAnimation.value
                    wordUseSelectShowAnswerAnimationValue = wordUseSelectShowAnswerAnimation.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelect.showAnswerAnimation.value)
                wordUseSelectShowAnswerAnimationValueGet = androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelectShowAnswerAnimationValue);
            }
            // 0x70 adds headImage.startAnim 0x10; headImage has no slot of its own, so it is
            // reread only when one of these bits is set.
            if ((dirtyFlags & 0x70L) != 0) {

                if (wordUseSelect != null) {
                    // read wordUseSelect.headImage
                    wordUseSelectHeadImage = wordUseSelect.getHeadImage();
                }
                if (wordUseSelectHeadImage != null) {
                    // read wordUseSelect.headImage.startAnim
                    wordUseSelectHeadImageStartAnim = wordUseSelectHeadImage.getStartAnim();
                }
                // Slot 4 observes startAnim through headImage; a null headImage leaves the slot
                // with null.
                updateLiveDataRegistration(4, wordUseSelectHeadImageStartAnim);

                if (wordUseSelectHeadImageStartAnim != null) {
                    // read wordUseSelect.headImage.startAnim.value
                    wordUseSelectHeadImageStartAnimValue = wordUseSelectHeadImageStartAnim.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelect.headImage.startAnim.value)
                wordUseSelectHeadImageStartAnimValueGet = androidx.databinding.ViewDataBinding.safeUnbox(wordUseSelectHeadImageStartAnimValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseWordUseSelectAnswers, wordUseSelectShowAnswerListGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The animation toggle targets the same answers RecyclerView whose visibility is set
            // just above.
            com.ixleria.newglish.utils.BindingHelperKt.setGroupChildAnimation(this.exerciseWordUseSelectAnswers, wordUseSelectShowAnswerAnimationValueGet, -1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Submit group visibility follows showSubmitBtn, with null treated as false.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseWordUseSelectAnswersSub, wordUseSelectShowSubmitBtnValueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setGroupMoveAnimation(this.exerciseWordUseSelectTitle, wordUseSelectHeadImageStartAnimValueGet, 150.0f);
        }
        // 0x60 fires only for a new view model or a full refresh. It uses the headImage read in
        // the 0x70 block, which runs in both cases, so a startAnim change alone does not pass the
        // head image down again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.headView.setHeadImage(wordUseSelectHeadImage);
        }
        // Runs the head binding's pending updates in the same pass, after its head image may have
        // been set above.
        executeBindingsOn(headView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordUseSelect.showAnswerList
        flag 1 (0x2L): headView
        flag 2 (0x4L): wordUseSelect.showSubmitBtn
        flag 3 (0x8L): wordUseSelect.showAnswerAnimation
        flag 4 (0x10L): wordUseSelect.headImage.startAnim
        flag 5 (0x20L): wordUseSelect
        flag 6 (0x40L): null
    flag mapping end*/
}
