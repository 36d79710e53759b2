/*
 * Pushes an ExerciseTitle model into the exercise_title views: visibility of the whole bar, the
 * straight progress values and the timer. There are no includes; mapBindings fills eight slots,
 * with the id-only views at 3 to 7. mDirtyFlags bits 0x1 to 0x8 stand for the four observed
 * LiveData fields (timeShow, totalProgress, progress, titleShow), 0x10 for a new model and 0x20
 * for a full invalidation. executeBindings takes and clears the bits, rereads only the affected
 * model fields, reregisters observers and writes only the views that depend on them.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("unchecked")
public class ExerciseTitleBindingImpl extends ExerciseTitleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Ids of views without expressions, kept at slots 3 to 7 so the constructor can hand them
        // to the base fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_left_rel, 3);
        sViewsWithIds.put(R.id.exercise_back_image, 4);
        sViewsWithIds.put(R.id.exercise_right_rel, 5);
        sViewsWithIds.put(R.id.exercise_head_add, 6);
        sViewsWithIds.put(R.id.exercise_head_add_text, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The constructor's invalidateAll call replaces the initial -1 with 0x20 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ExerciseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots for views, while the private constructor declares only four
        // local fields for observed LiveData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExerciseTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the local field ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixleria.newglish.widget.StraightProgressView) bindings[2]
            , (com.ixleria.newglish.widget.CircleTextview) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find these views, which are the ones that carry
        // expressions.
        this.straightProgress.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask below, so it alone forces all reads and writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so only this binding's own flags decide whether work is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the titleModel variable id; any other id returns false without changing anything.
        if (57 == variableId) {
            setTitleModel((com.ixleria.newglish.viewmodel.ExerciseTitle) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.ixleria.newglish.viewmodel.ExerciseTitle TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model rereads all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 57, the model, changed.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the registrations in executeBindings: 0 timeShow, 1 totalProgress, 2
        // progress, 3 titleShow.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModelTimeShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleModelTotalProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleModelProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleModelTitleShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModelTimeShow(MutableLiveData<java.lang.Boolean> TitleModelTimeShow, int fieldId) {
        // Only BR._all sets the bit and returns true; any other field id is ignored. The three
        // handlers below follow the same pattern.
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModelTotalProgress(MutableLiveData<java.lang.Integer> TitleModelTotalProgress, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModelProgress(MutableLiveData<java.lang.Integer> TitleModelProgress, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModelTitleShow(MutableLiveData<java.lang.Boolean> TitleModelTitleShow, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change during the pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer titleModelTotalProgressGetValue = null;
        java.lang.Integer titleModelProgressGetValue = null;
        boolean titleModelTimeShowGetValue = false;
        boolean titleModelTitleShowGetValue = false;
        MutableLiveData<java.lang.Boolean> titleModelTimeShow = null;
        MutableLiveData<java.lang.Integer> titleModelTotalProgress = null;
        MutableLiveData<java.lang.Integer> titleModelProgress = null;
        MutableLiveData<java.lang.Boolean> titleModelTitleShow = null;
        com.ixleria.newglish.viewmodel.ExerciseTitle titleModel = mTitleModel;

        // 0x3f covers all six bits; if none is set, no model field is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x20, 0x10 and 0x1: a full invalidation, a new model or a timeShow change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (titleModel != null) {
                    // read titleModel.timeShow
                    titleModelTimeShow = titleModel.getTimeShow();
                }
                // Registering a null LiveData still runs, so the previous model's timeShow is no
                // longer observed after the model is cleared.
                updateLiveDataRegistration(0, titleModelTimeShow);

                // read titleModel.timeShow.getValue() != null ? titleModel.timeShow.getValue() : false
                titleModelTimeShowGetValue = ViewDataBinding.safeUnbox(titleModelTimeShow != null ? titleModelTimeShow.getValue() : null);
            }

            // totalProgress and progress are read together because setStraightProgressInfo takes
            // both. For example, a progress change sets 0x4, 0x4 & 0x36 is nonzero, and both
            // values are reread.
            if ((dirtyFlags & 0x36L) != 0) {
                if (titleModel != null) {
                    // read titleModel.totalProgress
                    titleModelTotalProgress = titleModel.getTotalProgress();
                    // read titleModel.progress
                    titleModelProgress = titleModel.getProgress();
                }
                updateLiveDataRegistration(1, titleModelTotalProgress);
                updateLiveDataRegistration(2, titleModelProgress);

                // These values stay boxed and may be null when passed on; only the Boolean fields
                // go through safeUnbox.
                if (titleModelTotalProgress != null) {
                    // read titleModel.totalProgress.getValue()
                    titleModelTotalProgressGetValue = titleModelTotalProgress.getValue();
                }
                if (titleModelProgress != null) {
                    // read titleModel.progress.getValue()
                    titleModelProgressGetValue = titleModelProgress.getValue();
                }
            }

            // 0x38 is 0x20, 0x10 and 0x8: a full invalidation, a new model or a titleShow change.
            if ((dirtyFlags & 0x38L) != 0) {
                if (titleModel != null) {
                    // read titleModel.titleShow
                    titleModelTitleShow = titleModel.getTitleShow();
                }
                updateLiveDataRegistration(3, titleModelTitleShow);

                // read titleModel.titleShow.getValue() != null ? titleModel.titleShow.getValue() : false
                titleModelTitleShowGetValue = ViewDataBinding.safeUnbox(titleModelTitleShow != null ? titleModelTitleShow.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // titleShow controls the root RelativeLayout itself, so it governs the whole title bar
            // at once.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.mboundView0, titleModelTitleShowGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Reapplied whenever either progress value changes, with null values passed through as
            // they are.
            com.ixleria.newglish.utils.BindingHelperKt.setStraightProgressInfo(this.straightProgress, titleModelTotalProgressGetValue, titleModelProgressGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The timer goes through setInVisible rather than setVisible, driven by timeShow,
            // which defaults to false when unset.
            com.ixleria.newglish.utils.BindingHelperKt.setInVisible(this.timer, titleModelTimeShowGetValue);
        }
    }
}
