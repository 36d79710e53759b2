/*
 * Fills one ranking row from four variables: a base image address, a RankItemBean, a Boolean
 * selection flag and a study-time string. Each setter stores its value, sets its own dirty bit
 * (0x1, 0x2, 0x4 or 0x8) and requests a rebind, and invalidateAll sets 0x10 to mean everything.
 * executeBindings tests masks that combine a variable's bit with 0x10 and writes only the views
 * that depend on changed inputs. For example, changing the selection flag alone restyles the texts
 * without reloading the avatar.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClassRankingItemLayoutBindingImpl extends ClassRankingItemLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five guidelines are found by id, in slots 6 to 10. Slots 0 to 5 are the root
        // and the views the layout marks with binding tags.
        sViewsWithIds.put(R.id.title_proportion_line_1, 6);
        sViewsWithIds.put(R.id.title_proportion_line_2, 7);
        sViewsWithIds.put(R.id.title_proportion_line_3, 8);
        sViewsWithIds.put(R.id.title_proportion_line_4, 9);
        sViewsWithIds.put(R.id.title_proportion_line_5, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ClassRankingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassRankingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the learning-progress text and slot 2
        // is the name, matching the parameter order of ClassRankingItemLayoutBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        this.classRankingContent.setTag(null);
        this.classRankingTitleHead.setTag(null);
        this.classRankingTitleLearningProgress.setTag(null);
        this.classRankingTitleName.setTag(null);
        this.classRankingTitleNumberTraning.setTag(null);
        this.classRankingTitleStudyDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Every mask in
                // executeBindings includes that bit, so the next pass rewrites all views.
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
        // An unknown variable id stores nothing and makes the method return false.
        if (25 == variableId) {
            setBaseImageUrl((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setItemData((com.ixleria.newglish.bean.RankItemBean) variable);
        }
        else if (55 == variableId) {
            setItemChose((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setStudyTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseImageUrl(java.lang.String BaseImageUrl) {
        // Each setter keeps the same order: store the field, set its bit under the lock, notify
        // the property id, then request a rebind. The bit is set before requestRebind so the
        // scheduled pass sees it.
        this.mBaseImageUrl = BaseImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemData(com.ixleria.newglish.bean.RankItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setItemChose(java.lang.Boolean ItemChose) {
        this.mItemChose = ItemChose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setStudyTime(java.lang.String StudyTime) {
        this.mStudyTime = StudyTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemDataRateProgress = 0;
        int itemDataSumProgress = 0;
        int itemDataOralEvalNum = 0;
        java.lang.String itemDataOralEvalNumClassRankingTitleNumberTraningAndroidStringSpace = null;
        com.ixleria.newglish.bean.RankItemBean itemData = null;
        java.lang.String itemDataHeadUrl = null;
        java.lang.Boolean itemChose = null;
        java.lang.String baseImageUrl = null;
        boolean itemChoseJavaLangObjectNull = false;
        java.lang.String itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegang = null;
        java.lang.String itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegangItemDataSumProgress = null;
        java.lang.String studyTime = null;
        java.lang.String itemDataUserName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared. A setter that runs from here on sets a
        // fresh bit and causes another pass.
        baseImageUrl = mBaseImageUrl;
        itemData = mItemData;
        itemChose = mItemChose;
        studyTime = mStudyTime;

        // 0x13 covers baseImageUrl (0x1), itemData (0x2) and the full refresh (0x10), which are
        // the inputs of the avatar address. The inner 0x12 test skips the text values when only
        // baseImageUrl changed.
        if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {

                        // With a null itemData the numbers stay 0 and the user name stays null, so
                        // the texts still get built. As an example, oralEvalNum 12, rateProgress 3
                        // and sumProgress 10 give "12" followed by the space string, and "3"
                        // followed by the xiegang string and then "10".
                        if (itemData != null) {
                            // read itemData.sumProgress
                            itemDataSumProgress = itemData.getSumProgress();
                            // read itemData.oralEvalNum
                            itemDataOralEvalNum = itemData.getOralEvalNum();
                            // read itemData.userName
                            itemDataUserName = itemData.getUserName();
                            // read itemData.rateProgress
                            itemDataRateProgress = itemData.getRateProgress();
                        }


                        // read itemData.oralEvalNum + @string/space
                        itemDataOralEvalNumClassRankingTitleNumberTraningAndroidStringSpace = (itemDataOralEvalNum) + (classRankingTitleNumberTraning.getResources().getString(R.string.space));
                        // read itemData.rateProgress + @string/xiegang
                        itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegang = (itemDataRateProgress) + (classRankingTitleLearningProgress.getResources().getString(R.string.xiegang));
                        // read (itemData.rateProgress + @string/xiegang) + itemData.sumProgress
                        itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegangItemDataSumProgress = (itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegang) + (itemDataSumProgress);
                }

                // The head url is read outside the 0x12 block because a change to baseImageUrl
                // alone must rebuild the address. Java string concatenation turns a null on either
                // side into the text "null".
                if (itemData != null) {
                    // read itemData.headUrl
                    itemDataHeadUrl = itemData.getHeadUrl();
                }

                // read baseImageUrl + (itemData.headUrl)
                itemDataHeadUrl = (baseImageUrl) + (itemDataHeadUrl);
        }
        // safeUnbox turns a null Boolean into false, so an unset flag is passed on as false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read safeUnbox(itemChose)
                itemChoseJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(itemChose);
        }

        if ((dirtyFlags & 0x13L) != 0) {

            // Runs when baseImageUrl, itemData or the full refresh changed. A change to only the
            // selection flag or the study time leaves the image untouched.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.classRankingTitleHead, itemDataHeadUrl, null, null, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The three bean-derived texts are set together, only when itemData changed or on a
            // full refresh.
            TextViewBindingAdapter.setText(this.classRankingTitleLearningProgress, itemDataRateProgressClassRankingTitleLearningProgressAndroidStringXiegangItemDataSumProgress);
            TextViewBindingAdapter.setText(this.classRankingTitleName, itemDataUserName);
            TextViewBindingAdapter.setText(this.classRankingTitleNumberTraning, itemDataOralEvalNumClassRankingTitleNumberTraningAndroidStringSpace);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same unboxed flag goes to all four text views, so they change together. For
            // example, setItemChose alone gives flags 0x4; 0x4 & 0x13 and 0x4 & 0x12 are 0, so
            // only this block runs.
            com.ixleria.newglish.utils.BindingHelperKt.setClassRankingItemChose(this.classRankingTitleLearningProgress, itemChoseJavaLangObjectNull);
            com.ixleria.newglish.utils.BindingHelperKt.setClassRankingItemChose(this.classRankingTitleName, itemChoseJavaLangObjectNull);
            com.ixleria.newglish.utils.BindingHelperKt.setClassRankingItemChose(this.classRankingTitleNumberTraning, itemChoseJavaLangObjectNull);
            com.ixleria.newglish.utils.BindingHelperKt.setClassRankingItemChose(this.classRankingTitleStudyDuration, itemChoseJavaLangObjectNull);
        }
        // The study duration comes from the separate studyTime variable, not from itemData, so it
        // updates only after setStudyTime or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.classRankingTitleStudyDuration, studyTime);
        }
    }
}
