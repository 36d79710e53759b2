/*
 * Keeps the three head views in step with the LiveData properties of an ExerciseHeadImage.
 * setHeadImage and the LiveData callbacks in onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads only the properties whose
 * bits are set, and pushes the values to the views through BindingHelperKt. Every write to
 * mDirtyFlags is made under the object's own lock, because observers and setters can set bits
 * while a pass is consuming them.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class ExerciseFragmentHeadBindingImpl extends ExerciseFragmentHeadBinding {

    /**
     * Both are null, so mapBindings collects only the three views tagged in this layout and finds
     * no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ExerciseFragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a three-slot array: slot 0 is the CardView group, slot 1 the
        // ViewPager and slot 2 the RoundedImageView, which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExerciseFragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, ids 0 to 4, one for each LiveData property registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // mapBindings has already located these views, so the tags it used to find them are
        // cleared.
        this.exerciseHeadImage.setTag(null);
        this.exerciseHeadPager.setTag(null);
        this.exerciseHeadPagerGroup.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass so the views reflect the model, even a null one, without the
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is harmless because 0x40 lies in every mask
                // checked in executeBindings, so all four view updates run anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count. The field starts as all ones, so the binding
            // reports pending work until its first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setHeadImage passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (45 == variableId) {
            setHeadImage((com.ixleria.newglish.viewmodel.ExerciseHeadImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImage(com.ixleria.newglish.viewmodel.ExerciseHeadImage HeadImage) {
        this.mHeadImage = HeadImage;
        synchronized(this) {
            // 0x20 is in every executeBindings mask, so a new model, or null, causes all five
            // LiveData to be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding before scheduling its own rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets one
        // dirty bit. An unknown slot returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadImageIamgeUrl((MutableLiveData<java.io.File>) object, fieldId);
            case 1 :
                return onChangeHeadImageHeadImageShow((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeadImageMove((MutableLiveData<Float>) object, fieldId);
            case 3 :
                return onChangeHeadImageHeadPagerShow((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHeadImageStartAnim((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadImageIamgeUrl(MutableLiveData<java.io.File> HeadImageIamgeUrl, int fieldId) {
        // Only fieldId 0 is treated as a change. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadImageHeadImageShow(MutableLiveData<Boolean> HeadImageHeadImageShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the 0x74 block with startAnim, so a move change also re-reads startAnim.
     */
    private boolean onChangeHeadImageMove(MutableLiveData<Float> HeadImageMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadImageHeadPagerShow(MutableLiveData<Boolean> HeadImageHeadPagerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadImageStartAnim(MutableLiveData<Boolean> HeadImageStartAnim, int fieldId) {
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
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.io.File> headImageIamgeUrl = null;
        java.io.File headImageIamgeUrlGet = null;
        MutableLiveData<Boolean> headImageHeadImageShow = null;
        Boolean headImageHeadImageShowGet = null;
        Float headImageMoveGet = null;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage headImage = mHeadImage;
        MutableLiveData<Boolean> headImageHeadPagerShow = null;
        Boolean headImageHeadPagerShowGet = null;
        MutableLiveData<Boolean> headImageStartAnim = null;
        Boolean headImageStartAnimGet = null;
        MutableLiveData<Float> headImageMove = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is iamgeUrl, the model and full invalidation. For example, after setHeadImage
            // the bits are 0x20, 0x20 & 0x61 is non-zero, and this block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (headImage != null) {
                        // read headImage.iamgeUrl
                        headImageIamgeUrl = headImage.getIamgeUrl();
                    }
                // Moves the observer to the current LiveData. Passing null, when there is no
                // model, drops the previous registration on slot 0.
                updateLiveDataRegistration(0, headImageIamgeUrl);


                    if (headImageIamgeUrl != null) {
                        // read headImage.iamgeUrl.value
                        headImageIamgeUrlGet = headImageIamgeUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (headImage != null) {
                        // read headImage.headImageShow
                        headImageHeadImageShow = headImage.getHeadImageShow();
                    }
                updateLiveDataRegistration(1, headImageHeadImageShow);


                    if (headImageHeadImageShow != null) {
                        // read headImage.headImageShow.value
                        headImageHeadImageShowGet = headImageHeadImageShow.getValue();
                    }
            }
            // move and startAnim are read together because the group animation below needs both
            // values in one call.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (headImage != null) {
                        // read headImage.move
                        headImageMove = headImage.getMove();
                        // read headImage.startAnim
                        headImageStartAnim = headImage.getStartAnim();
                    }
                updateLiveDataRegistration(2, headImageMove);
                updateLiveDataRegistration(4, headImageStartAnim);


                    if (headImageMove != null) {
                        // read headImage.move.value
                        headImageMoveGet = headImageMove.getValue();
                    }
                    if (headImageStartAnim != null) {
                        // read headImage.startAnim.value
                        headImageStartAnimGet = headImageStartAnim.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (headImage != null) {
                        // read headImage.headPagerShow
                        headImageHeadPagerShow = headImage.getHeadPagerShow();
                    }
                updateLiveDataRegistration(3, headImageHeadPagerShow);


                    if (headImageHeadPagerShow != null) {
                        // read headImage.headPagerShow.value
                        headImageHeadPagerShowGet = headImageHeadPagerShow.getValue();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing model or an unset value passes
        // false to setVisible.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseHeadImage, androidx.databinding.ViewDataBinding.safeUnbox(headImageHeadImageShowGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // headImageIamgeUrlGet is null whenever the model or its value is absent, and that
            // null is passed straight to setImageUrl.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.exerciseHeadImage, headImageIamgeUrlGet, null, null, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseHeadPager, androidx.databinding.ViewDataBinding.safeUnbox(headImageHeadPagerShowGet));
        }
        // Example: if only move changes, the bits are 0x4, 0x4 & 0x74 is non-zero and the other
        // three masks are zero, so this call alone runs. A null Float unboxes to 0.
        if ((dirtyFlags & 0x74L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setGroupMoveAnimation(this.exerciseHeadPagerGroup, androidx.databinding.ViewDataBinding.safeUnbox(headImageStartAnimGet), androidx.databinding.ViewDataBinding.safeUnbox(headImageMoveGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeadImage.iamgeUrl
        flag 1 (0x2L): HeadImage.headImageShow
        flag 2 (0x4L): HeadImage.move
        flag 3 (0x8L): HeadImage.headPagerShow
        flag 4 (0x10L): HeadImage.startAnim
        flag 5 (0x20L): HeadImage
        flag 6 (0x40L): null
    flag mapping end*/
}
