/*
 * Binds one picture-select list item to an ExercisePicSelectItemVM. itemShowMask dims the image
 * container to 0.3 alpha, bgColor colors the background AnimationGroup and imageFile loads into
 * the picture, while a click on the front AnimationGroup calls the item's itemClickListener. Each
 * of the three MutableLiveData fields owns a dirty bit, setItem sets 0x8 and invalidateAll sets
 * 0x10. executeBindings takes the bits, re-reads and re-registers the matching groups, then
 * applies them. Clicks go through mCallback22 back into _internalCallbackOnClick, which reads
 * mItem at click time.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM;
import com.ixleria.newglish.widget.AnimationGroup;

import java.io.File;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class ExercisePicSelectItemBindingImpl extends ExercisePicSelectItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The suona ImageView has an id but no binding expression, so mapBindings finds it by id and
     * puts it in slot 5, and the constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exercise_pic_select_suona, 5);
    }
    /**
     * Root LinearLayout from slot 0, kept only so that its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * The single click callback with source id 1, created once and installed on the front
     * AnimationGroup.
     */
    private final View.OnClickListener mCallback22;

    public ExercisePicSelectItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 the RelativeLayout, 2 the background AnimationGroup, 3 the
        // front AnimationGroup, 4 the picture and 5 the suona view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExercisePicSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 MutableLiveData slots: itemShowMask, bgColor and imageFile, local ids 0 to 2.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (AnimationGroup) bindings[3]
            , (AnimationGroup) bindings[2]
            , (ImageView) bindings[5]
            );
        this.exercisePicSelectPic.setTag(null);
        this.exercisePicSelectPicRela.setTag(null);
        this.exercisePicSelectPicRound.setTag(null);
        this.exercisePicSelectPicRoundBg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so that a listener exists when the first executeBindings
        // installs it under the 0x10 bit.
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every group mask and is the only bit that installs the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 17, the item, is accepted; any other id returns false and changes
            // nothing.
            if (17 == variableId) {
                setItem((ExercisePicSelectItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(ExercisePicSelectItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in the three group masks but not in the listener mask 0x10, so a new item
            // re-reads every field while the existing listener keeps working, since it reads mItem
            // at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the updateLiveDataRegistration slots for itemShowMask, bgColor and
        // imageFile.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemShowMask((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBgColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemImageFile((MutableLiveData<File>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0 by setting its bit (0x1, 0x2 or 0x4) and
     * returning true so that a rebind is scheduled.
     */
    private boolean onChangeItemItemShowMask(MutableLiveData<Boolean> ItemItemShowMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBgColor(MutableLiveData<Integer> ItemBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageFile(MutableLiveData<File> ItemImageFile, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock leaves a change that arrives
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        // Alpha for the image container; it stays 0 only when the 0x19 group does not run, and
        // then it is not applied either.
        float itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue0 = 0;
        com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM item = mItem;
        java.io.File itemImageFileGet = null;
        int itemBgColorGet = 0;
        boolean itemItemShowMaskGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this group runs after invalidateAll, a new item or an
            // itemShowMask change.
            if (((dirtyFlags & 0x19L) != 0)) {
                    // read item.itemShowMask
                    MutableLiveData<Boolean> itemItemShowMask = null;
                    // read item.itemShowMask.getValue()
                    java.lang.Boolean itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue = null;
                    if (item != null) {
                        // read item.itemShowMask
                        itemItemShowMask = item.getItemShowMask();
                    }
                    updateLiveDataRegistration(0, itemItemShowMask);


                    if (itemItemShowMask != null) {
                        // read item.itemShowMask.getValue()
                        itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue = itemItemShowMask.getValue();
                    }


                    // read safeUnbox(item.itemShowMask.getValue())
                    itemItemShowMaskGet = androidx.databinding.ViewDataBinding.safeUnbox(itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue);

                // Bits 0x40 and 0x20 mark the true and false sides of the alpha choice, in this
                // pass's local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemItemShowMaskGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(item.itemShowMask.getValue()) ? 0.3f : 1.0f
                    itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue0 = ((itemItemShowMaskGet) ? (0.3f) : (1.0f));
            }
            // The 0x1a and 0x1c groups follow the same pattern with the bgColor bit 0x2 and the
            // imageFile bit 0x4; a null item or null value leaves the color at 0 and the file
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read item.bgColor
                    MutableLiveData<Integer> itemBgColor = null;
                    java.lang.Integer itemBgColorValue = null;
                    if (item != null) {
                        // read item.bgColor
                        itemBgColor = item.getBgColor();
                    }
                    updateLiveDataRegistration(1, itemBgColor);


                    if (itemBgColor != null) {
                        // read item.bgColor.getValue()
                        itemBgColorValue = itemBgColor.getValue();
                    }


                    // read safeUnbox(item.bgColor.getValue())
                    itemBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(itemBgColorValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read item.imageFile
                    MutableLiveData<File> itemImageFile = null;
                    if (item != null) {
                        // read item.imageFile
                        itemImageFile = item.getImageFile();
                    }
                    updateLiveDataRegistration(2, itemImageFile);


                    if (itemImageFile != null) {
                        // read item.imageFile.getValue()
                        itemImageFileGet = itemImageFile.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingHelperKt.setImageUrl(this.exercisePicSelectPic, itemImageFileGet, null, null, false);
        }
        // Example: itemShowMask holds true, so the alpha is 0.3f and the item looks dimmed; false
        // or null gives 1.0f.
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists from API 11, so older platforms keep the alpha set in the
            // layout.
            if(getBuildSdkInt() >= 11) {
                this.exercisePicSelectPicRela.setAlpha(itemItemShowMaskJavaLangObjectNullItemViewAlphaIntegerItemItemShowMaskGetValue0);
            }
        }
        // Only invalidateAll sets 0x10, so the listener is installed on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.exercisePicSelectPicRound.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingHelperKt.setAnswerColor(this.exercisePicSelectPicRoundBg, itemBgColorGet);
        }
    }
    /**
     * sourceId is not checked because mCallback22 is the only callback; a click while no item is
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM item = mItem;
        boolean itemNull = (item != null ? true : false);

        if (itemNull) {
            item.itemClickListener(callbackArg_0);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.itemShowMask
        flag 1 (0x2L): item.bgColor
        flag 2 (0x4L): item.imageFile
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.itemShowMask.getValue() ? 0.3f : 1.0f
        flag 6 (0x40L): item.itemShowMask.getValue() ? 0.3f : 1.0f
    flag mapping end*/
}
