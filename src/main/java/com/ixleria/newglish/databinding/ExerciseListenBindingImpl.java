/*
 * Implements the exercise_listen binding: at construction it maps the layout's views and three
 * includes into a 12-slot array, then on each rebind copies values from the ExerciseListenVM and
 * the click listener into the views and nested bindings. Setters and LiveData change callbacks set
 * bits in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, reads
 * only the view-model properties whose bits are set, moves its LiveData observations to the
 * current objects, applies the values, and then runs the nested bindings. invalidateAll sets the
 * full-rebind bit, and the constructor calls it once.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.ExerciseListenVM;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseListenBindingImpl extends ExerciseListenBinding {

    /**
     * Each setIncludes call names the array slot of the parent view and the slot for the include's
     * binding. The head include sits in slot 2 and its binding goes to slot 4. Slot 1 holds the
     * content-show include, bound at 5. The root in slot 0 holds the bottom-submit include, bound
     * at 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_bottom_submit"},
            new int[] {6},
            new int[] {R.layout.exercise_fragment_bottom_submit});
        sIncludes.setIncludes(1, 
            new String[] {"exercise_content_show"},
            new int[] {5},
            new int[] {R.layout.exercise_content_show});
        sIncludes.setIncludes(2, 
            new String[] {"exercise_fragment_head"},
            new int[] {4},
            new int[] {R.layout.exercise_fragment_head});
        // Views that have ids but no binding expressions get fixed slots 7 to 11, so mapBindings
        // can place them in the array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_listen_head_time_rel, 7);
        sViewsWithIds.put(R.id.exercise_listen_head_pause_image, 8);
        sViewsWithIds.put(R.id.exercise_listen_head_player_image_group, 9);
        sViewsWithIds.put(R.id.exercise_listen_head_player_image, 10);
        sViewsWithIds.put(R.id.exercise_listen_original_text, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseListenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills the array using sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to the field it feeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExerciseListenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) bindings[6]
            , (com.ixleria.newglish.databinding.ExerciseContentShowBinding) bindings[5]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[4]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[7]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // These tags only served mapBindings to find the views; they are cleared once the array is
        // built.
        this.exerciseListenHeadImageRel.setTag(null);
        this.exerciseListenHeadRel.setTag(null);
        this.exerciseListenHeadTimeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // full rebind so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is inside every mask that executeBindings tests (0xd4, 0xc0, 0xc4,
                // 0xd0, 0xa0, 0x80), so this one bit makes every property be reread and applied.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated as well so they refresh in the same pass.
        exerciseListenHeadGroup.invalidateAll();
        exerciseListenCloseOriginalGroup.invalidateAll();
        exerciseFollowNoticeRepeatBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. Each of the three nested bindings is then
        // asked in turn, and any pending work there also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseListenHeadGroup.hasPendingBindings()) {
            return true;
        }
        if (exerciseListenCloseOriginalGroup.hasPendingBindings()) {
            return true;
        }
        if (exerciseFollowNoticeRepeatBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 and 6 are the ids this class passes to notifyPropertyChanged for click and listen.
        // Any other id returns false, which signals that this layout has no such variable.
        if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else if (6 == variableId) {
            setListen((com.ixleria.newglish.viewmodel.ExerciseListenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(BaseOnClickListener Click) {
        // Bit 0x20 is only in mask 0xa0, so a new listener only updates the bottom-submit
        // binding's click variable on the next pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListen(ExerciseListenVM Listen) {
        // Bit 0x40 is in masks 0xd4, 0xc0, 0xc4 and 0xd0 but not 0xa0. A new view model therefore
        // causes its head image, open/close model, submit-button LiveData and time LiveData to be
        // reread, while the click is left alone.
        this.mListen = Listen;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding so their LiveData observations follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        exerciseListenHeadGroup.setLifecycleOwner(lifecycleOwner);
        exerciseListenCloseOriginalGroup.setLifecycleOwner(lifecycleOwner);
        exerciseFollowNoticeRepeatBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed object. Slots 2 and 4 are filled by
        // updateLiveDataRegistration in executeBindings, and slots 0, 1 and 3 are handled as the
        // nested bindings. Returning true tells the data binding base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExerciseFollowNoticeRepeatBottom((com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) object, fieldId);
            case 1 :
                return onChangeExerciseListenHeadGroup((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 2 :
                return onChangeListenShowSubmitBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeExerciseListenCloseOriginalGroup((com.ixleria.newglish.databinding.ExerciseContentShowBinding) object, fieldId);
            case 4 :
                return onChangeListenTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExerciseFollowNoticeRepeatBottom(ExerciseFragmentBottomSubmitBinding ExerciseFollowNoticeRepeatBottom, int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks the bit. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseListenHeadGroup(ExerciseFragmentHeadBinding ExerciseListenHeadGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in masks 0xd4 and 0xc4. A new value therefore makes the next pass reread
     * showSubmitBtn and reapply setShow, without touching the time or head views.
     */
    private boolean onChangeListenShowSubmitBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListenShowSubmitBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseListenCloseOriginalGroup(ExerciseContentShowBinding ExerciseListenCloseOriginalGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in masks 0xd4 and 0xd0. Those masks reread the time LiveData and set the head
     * time text.
     */
    private boolean onChangeListenTime(androidx.lifecycle.MutableLiveData<java.lang.String> ListenTime, int fieldId) {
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
        // The snapshot is taken and the flags cleared under the lock. Bits set by changes that
        // arrive during this pass then stay for a later pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean listenShowSubmitBtnGetValue = null;
        java.lang.String listenTimeGetValue = null;
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
        com.ixleria.newglish.viewmodel.ExerciseListenVM listen = mListen;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage listenHeadImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> listenShowSubmitBtn = null;
        com.ixleria.newglish.viewmodel.OpenOrCloseVM listenOpenOrCloseVM = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> listenTime = null;

        // 0xd4 is the union of the inner masks 0xc0, 0xc4 and 0xd0, so the view model is read only
        // when one of its dependent bits is set. Example: with only 0x10 set (time changed), 0x10
        // & 0xd4 and 0x10 & 0xd0 are nonzero while 0x10 & 0xc0 and 0x10 & 0xc4 are 0, so only the
        // time is reread.
        if ((dirtyFlags & 0xd4L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    if (listen != null) {
                        // read listen.headImage
                        listenHeadImage = listen.getHeadImage();
                        // read listen.openOrCloseVM
                        listenOpenOrCloseVM = listen.getOpenOrCloseVM();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (listen != null) {
                        // read listen.showSubmitBtn
                        listenShowSubmitBtn = listen.getShowSubmitBtn();
                    }
                    // Runs even when listen is null. It moves slot 2's observation to the current
                    // LiveData or drops it, so only the current object's changes reach
                    // onFieldChange case 2.
                    updateLiveDataRegistration(2, listenShowSubmitBtn);


                    // Without a LiveData the value stays null, and setShow below receives null.
                    if (listenShowSubmitBtn != null) {
                        // read listen.showSubmitBtn.getValue()
                        listenShowSubmitBtnGetValue = listenShowSubmitBtn.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (listen != null) {
                        // read listen.time
                        listenTime = listen.getTime();
                    }
                    // Same rule for slot 4. A new time value on the observed LiveData arrives as
                    // onFieldChange case 4 and sets bit 0x10.
                    updateLiveDataRegistration(4, listenTime);


                    if (listenTime != null) {
                        // read listen.time.getValue()
                        listenTimeGetValue = listenTime.getValue();
                    }
            }
        }
        // 0xa0 matches either a new click listener (0x20) or a full rebind (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

            this.exerciseFollowNoticeRepeatBottom.setClick(click);
        }
        // The button text is a fixed string resource that depends on no variable, so it is set
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.exerciseFollowNoticeRepeatBottom.setBtnText(getRoot().getResources().getString(R.string.btn_close_config));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.exerciseFollowNoticeRepeatBottom.setShow(listenShowSubmitBtnGetValue);
        }
        // When listen is null, both values stay null and the nested bindings receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.exerciseListenCloseOriginalGroup.setOpenOrClose(listenOpenOrCloseVM);
            this.exerciseListenHeadGroup.setHeadImage(listenHeadImage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseListenHeadTimeText, listenTimeGetValue);
        }
        // The nested bindings run after this binding has set their variables, so they apply this
        // pass's values.
        executeBindingsOn(exerciseListenHeadGroup);
        executeBindingsOn(exerciseListenCloseOriginalGroup);
        executeBindingsOn(exerciseFollowNoticeRepeatBottom);
    }
    /**
     * The all-ones start value is replaced by 0x80 when the constructor calls invalidateAll. The
     * bit meanings are listed below, and bit 7 is the full-rebind bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseFollowNoticeRepeatBottom
        flag 1 (0x2L): exerciseListenHeadGroup
        flag 2 (0x4L): listen.showSubmitBtn
        flag 3 (0x8L): exerciseListenCloseOriginalGroup
        flag 4 (0x10L): listen.time
        flag 5 (0x20L): click
        flag 6 (0x40L): listen
        flag 7 (0x80L): null
    flag mapping end*/
}
