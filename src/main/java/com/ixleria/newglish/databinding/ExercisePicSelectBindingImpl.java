/*
 * Connects the picture-select layout's five views to the MutableLiveData fields of an
 * ExercisePicSelectVM. When a field changes, onFieldChange sets that field's dirty bit and returns
 * true, and the base class then schedules a rebind. executeBindings takes and clears the bits
 * under the lock. It then re-reads only the groups whose masks match, re-registers their
 * MutableLiveData and pushes the values into the views through BindingHelperKt and
 * TextViewBindingAdapter. suonaPlay and imageType are read in one group because setSuonaPlayAnim
 * needs both. Until setPicSelect supplies a view model, the views only receive the defaults false,
 * 0 and null.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExercisePicSelectVM;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the picture-select layout to an ExercisePicSelectVM; each MutableLiveData field owns one dirty
 * bit, and the picSelect variable (0x100) plus invalidateAll (0x200) force every group to re-read.
 */
public class ExercisePicSelectBindingImpl extends ExercisePicSelectBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the root and fills a 5-slot array: slot 0 is the ConstraintLayout root, 1
     * the RecyclerView, 2 the ImageView, 3 the RoundedImageView and 4 the TypeTextView; the
     * private constructor hands these to the base class.
     */
    public ExercisePicSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExercisePicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of MutableLiveData slots watched, one per local field id 0 through 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[3]
            , (TypeTextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // The tags mapBindings used to find the views are cleared, and setRootTag then ties the
        // root view back to this binding.
        this.exercisePicSelect.setTag(null);
        this.exercisePicSelectAll.setTag(null);
        this.exercisePicSelectAnswerImage.setTag(null);
        this.exercisePicSelectAnswerText.setTag(null);
        this.exercisePicSelectSuona.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with the single 0x200 bit, which every
        // group mask in executeBindings contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing is enough here, because 0x200 by itself matches every group
        // and apply mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a field change that has not yet been
        // executed; the lock pairs with the writers in the onChange methods.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 16, the picSelect variable, is accepted; any other id changes nothing and
        // returns false, and a value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (16 == variableId) {
                setPicSelect((ExercisePicSelectVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPicSelect(ExercisePicSelectVM PicSelect) {
        this.mPicSelect = PicSelect;
        synchronized(this) {
            // Setting 0x100 makes every group re-fetch its MutableLiveData from the new view model and
            // move its registration off the old one.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells observers of this binding that property 16 changed, and
        // requestRebind schedules executeBindings to apply the new view model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 suonaPlay, 1
        // selectImageFile, 2 suonaShow, 3 imageType, 4 textShow, 5 listVisible, 6 textContent, 7
        // onClickListener; an id outside 0 to 7 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePicSelectSuonaPlay((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePicSelectSelectImageFile((MutableLiveData<File>) object, fieldId);
            case 2 :
                return onChangePicSelectSuonaShow((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePicSelectImageType((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePicSelectTextShow((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePicSelectListVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangePicSelectTextContent((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangePicSelectOnClickListener((MutableLiveData<BaseOnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below reacts only to fieldId 0, which covers the whole value. It sets
     * its own bit and returns true so that the base class schedules executeBindings; any other
     * fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangePicSelectSuonaPlay(MutableLiveData<Boolean> PicSelectSuonaPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectSelectImageFile(MutableLiveData<File> PicSelectSelectImageFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectSuonaShow(MutableLiveData<Boolean> PicSelectSuonaShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectImageType(MutableLiveData<Integer> PicSelectImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectTextShow(MutableLiveData<Boolean> PicSelectTextShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectListVisible(MutableLiveData<Boolean> PicSelectListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectTextContent(MutableLiveData<String> PicSelectTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicSelectOnClickListener(MutableLiveData<BaseOnClickListener> PicSelectOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits, which trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the view model or a LiveData is null, because
        // each apply step below runs only when its group was just read.
        boolean picSelectSuonaPlayGet = false;
        boolean picSelectSuonaShowGet = false;
        int picSelectImageTypeGet = 0;
        com.ixleria.newglish.viewmodel.ExercisePicSelectVM picSelect = mPicSelect;
        boolean picSelectListVisibleGet = false;
        java.lang.String picSelectTextContentGet = null;
        java.io.File picSelectSelectImageFileGet = null;
        boolean picSelectTextShowGet = false;
        com.ixleria.newglish.inteface.BaseOnClickListener picSelectOnClickListenerGet = null;

        // 0x3ff covers bits 0 to 9, so this outer test passes for any bit this class sets.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x309 is 0x200 | 0x100 | 0x8 | 0x1, so this group runs after invalidateAll, a new
            // view model, an imageType change or a suonaPlay change; both fields are read together
            // because setSuonaPlayAnim needs both values.
            if ((dirtyFlags & 0x309L) != 0) {
                    // read picSelect.suonaPlay
                    MutableLiveData<Boolean> picSelectSuonaPlay = null;
                    // read picSelect.imageType
                    MutableLiveData<Integer> picSelectImageType = null;
                    java.lang.Boolean picSelectSuonaPlayValue = null;
                    java.lang.Integer picSelectImageTypeValue = null;
                    // A null view model leaves both MutableLiveData null, so registrations are dropped
                    // and values fall back to false and 0.
                    if (picSelect != null) {
                        // read picSelect.suonaPlay
                        picSelectSuonaPlay = picSelect.getSuonaPlay();
                        // read picSelect.imageType
                        picSelectImageType = picSelect.getImageType();
                    }
                    // Registration happens even with null, which detaches the listener from a
                    // previous view model's MutableLiveData.
                    updateLiveDataRegistration(0, picSelectSuonaPlay);
                    updateLiveDataRegistration(3, picSelectImageType);


                    if (picSelectSuonaPlay != null) {
                        // read picSelect.suonaPlay.getValue()
                        picSelectSuonaPlayValue = picSelectSuonaPlay.getValue();
                    }
                    if (picSelectImageType != null) {
                        // read picSelect.imageType.getValue()
                        picSelectImageTypeValue = picSelectImageType.getValue();
                    }


                    // read safeUnbox(picSelect.suonaPlay.getValue())
                    picSelectSuonaPlayGet = androidx.databinding.ViewDataBinding.safeUnbox(picSelectSuonaPlayValue);
                    // read safeUnbox(picSelect.imageType.getValue())
                    picSelectImageTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(picSelectImageTypeValue);
            }
            // 0x302 adds the selectImageFile bit 0x2 to the two shared bits; each later group
            // follows the same pattern with its own bit: 0x304 suonaShow, 0x310 textShow, 0x320
            // listVisible, 0x340 textContent and 0x380 onClickListener.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read picSelect.selectImageFile
                    MutableLiveData<File> picSelectSelectImageFile = null;
                    if (picSelect != null) {
                        // read picSelect.selectImageFile
                        picSelectSelectImageFile = picSelect.getSelectImageFile();
                    }
                    updateLiveDataRegistration(1, picSelectSelectImageFile);


                    // The File is not unboxed, so a null value reaches setImageUrl as null.
                    if (picSelectSelectImageFile != null) {
                        // read picSelect.selectImageFile.getValue()
                        picSelectSelectImageFileGet = picSelectSelectImageFile.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read picSelect.suonaShow
                    MutableLiveData<Boolean> picSelectSuonaShow = null;
                    java.lang.Boolean picSelectSuonaShowValue = null;
                    if (picSelect != null) {
                        // read picSelect.suonaShow
                        picSelectSuonaShow = picSelect.getSuonaShow();
                    }
                    updateLiveDataRegistration(2, picSelectSuonaShow);


                    if (picSelectSuonaShow != null) {
                        // read picSelect.suonaShow.getValue()
                        picSelectSuonaShowValue = picSelectSuonaShow.getValue();
                    }


                    // read safeUnbox(picSelect.suonaShow.getValue())
                    picSelectSuonaShowGet = androidx.databinding.ViewDataBinding.safeUnbox(picSelectSuonaShowValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read picSelect.textShow
                    MutableLiveData<Boolean> picSelectTextShow = null;
                    java.lang.Boolean picSelectTextShowValue = null;
                    if (picSelect != null) {
                        // read picSelect.textShow
                        picSelectTextShow = picSelect.getTextShow();
                    }
                    updateLiveDataRegistration(4, picSelectTextShow);


                    if (picSelectTextShow != null) {
                        // read picSelect.textShow.getValue()
                        picSelectTextShowValue = picSelectTextShow.getValue();
                    }


                    // read safeUnbox(picSelect.textShow.getValue())
                    picSelectTextShowGet = androidx.databinding.ViewDataBinding.safeUnbox(picSelectTextShowValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    // read picSelect.listVisible
                    MutableLiveData<Boolean> picSelectListVisible = null;
                    java.lang.Boolean picSelectListVisibleValue = null;
                    if (picSelect != null) {
                        // read picSelect.listVisible
                        picSelectListVisible = picSelect.getListVisible();
                    }
                    updateLiveDataRegistration(5, picSelectListVisible);


                    if (picSelectListVisible != null) {
                        // read picSelect.listVisible.getValue()
                        picSelectListVisibleValue = picSelectListVisible.getValue();
                    }


                    // read safeUnbox(picSelect.listVisible.getValue())
                    picSelectListVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(picSelectListVisibleValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read picSelect.textContent
                    MutableLiveData<String> picSelectTextContent = null;
                    if (picSelect != null) {
                        // read picSelect.textContent
                        picSelectTextContent = picSelect.getTextContent();
                    }
                    updateLiveDataRegistration(6, picSelectTextContent);


                    if (picSelectTextContent != null) {
                        // read picSelect.textContent.getValue()
                        picSelectTextContentGet = picSelectTextContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read picSelect.onClickListener
                    MutableLiveData<BaseOnClickListener> picSelectOnClickListener = null;
                    if (picSelect != null) {
                        // read picSelect.onClickListener
                        picSelectOnClickListener = picSelect.getOnClickListener();
                    }
                    // Registering slot 7 means that a new listener posted to this LiveData reaches
                    // the view on the next pass without picSelect being set again.
                    updateLiveDataRegistration(7, picSelectOnClickListener);


                    if (picSelectOnClickListener != null) {
                        // read picSelect.onClickListener.getValue()
                        picSelectOnClickListenerGet = picSelectOnClickListener.getValue();
                    }
            }
        }
        // Each apply mask matches the mask of the group that read its value, so a view is touched
        // only when the value it shows was just re-read.
        if ((dirtyFlags & 0x320L) != 0) {

            BindingHelperKt.setVisible(this.exercisePicSelect, picSelectListVisibleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            BindingHelperKt.setImageUrl(this.exercisePicSelectAnswerImage, picSelectSelectImageFileGet, null, null, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BindingHelperKt.setVisible(this.exercisePicSelectAnswerText, picSelectTextShowGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.exercisePicSelectAnswerText, picSelectTextContentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // setOnClickListener receives whatever the LiveData holds, null included.
            this.exercisePicSelectSuona.setOnClickListener(picSelectOnClickListenerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingHelperKt.setVisible(this.exercisePicSelectSuona, picSelectSuonaShowGet);
        }
        // The imageType bit 0x8 alone triggers this setter; picSelectImageTypeGet was filled by
        // the 0x309 group, which every bit of 0x308 also enters.
        if ((dirtyFlags & 0x308L) != 0) {

            BindingHelperKt.setSingleImageType(this.exercisePicSelectSuona, picSelectImageTypeGet);
        }
        // Worked case: only suonaPlay changes, so dirtyFlags is 0x1. Since 0x1 & 0x308 is 0,
        // setSingleImageType is skipped, but 0x1 & 0x309 is nonzero, so setSuonaPlayAnim still
        // runs with the imageType read in the same group.
        if ((dirtyFlags & 0x309L) != 0) {

            BindingHelperKt.setSuonaPlayAnim(this.exercisePicSelectSuona, picSelectSuonaPlayGet, picSelectImageTypeGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picSelect.suonaPlay
        flag 1 (0x2L): picSelect.selectImageFile
        flag 2 (0x4L): picSelect.suonaShow
        flag 3 (0x8L): picSelect.imageType
        flag 4 (0x10L): picSelect.textShow
        flag 5 (0x20L): picSelect.listVisible
        flag 6 (0x40L): picSelect.textContent
        flag 7 (0x80L): picSelect.onClickListener
        flag 8 (0x100L): picSelect
        flag 9 (0x200L): null
    flag mapping end*/
}
