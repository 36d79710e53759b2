/*
 * Binds a loading screen to a view model that holds seven LiveData values: progress, total
 * progress, a notice image id and three strings (download notice, notice content, download point).
 * The constructor maps the view tree into ten slots and calls invalidateAll, which marks every
 * value dirty and schedules a rebind. Each LiveData change reaches onFieldChange, which sets one
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only the
 * values whose bits are set, re-registers their observers, and writes the matching views. An
 * included top-bar binding is invalidated, given the lifecycle owner and executed alongside this
 * one.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseLoadTransitionPageBindingImpl extends ExerciseLoadTransitionPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indexes 0 to 9, which is the size the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root at slot 0 includes the top-bar layout, and that include's binding lands in slot
        // 6, which the base constructor receives as exerciseLoadTransitionPageTitle.
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {6},
            new int[] {R.layout.topbarview});
        // These views are found by id and placed at fixed slots 7, 8 and 9, which become the two
        // CardViews and the notice TypeTextView passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_load_transition_page_content, 7);
        sViewsWithIds.put(R.id.exercise_load_transition_page_image_content, 8);
        sViewsWithIds.put(R.id.exercise_load_transition_page_notice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixleria.newglish.widget.TypeTextView mboundView2;

    public ExerciseLoadTransitionPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root using sIncludes and sViewsWithIds and fills a ten-element
        // array, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExerciseLoadTransitionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observed fields, matching localFieldId 0 to 6 in
        // onFieldChange; each cast must match the view type at that slot or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[9]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[4]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[6]
            , (com.ixleria.newglish.widget.StraightProgressView) bindings[5]
            );
        // The bound views have their tags cleared once they are mapped, and setRootTag then ties
        // the root view to this binding.
        this.exerciseLoadTransitionPageDownloadPercentage.setTag(null);
        this.exerciseLoadTransitionPageImage.setTag(null);
        this.exerciseLoadTransitionPagePoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixleria.newglish.widget.TypeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.straightProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x100 rather than OR-ing it in. Bit 8 is part of every mask that
                // executeBindings tests (0x1fb, 0x189, 0x182, 0x190, 0x1a0, 0x1c0), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included top bar keeps its own dirty state, so it has to be invalidated separately.
        exerciseLoadTransitionPageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the included top bar still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseLoadTransitionPageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for LoadTranVM, the same id setLoadTranVM passes to
        // notifyPropertyChanged; any other id returns false, meaning the variable was not taken.
        if (14 == variableId) {
            setLoadTranVM((com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadTranVM(@Nullable com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM LoadTranVM) {
        // Bit 0x80 is part of every field mask, so after a new view model is set the next pass
        // re-reads and re-registers all six LiveData values from it.
        this.mLoadTranVM = LoadTranVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData observers follow the same lifecycle.
        exerciseLoadTransitionPageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId. For example, id 3 (totalProgress) sets 0x8 and
        // id 2 (the top bar) sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadTranVMProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLoadTranVMNoticeImage((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeExerciseLoadTransitionPageTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 3 :
                return onChangeLoadTranVMTotalProgress((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLoadTranVMDownloadNotice((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoadTranVMNoticeContent((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoadTranVMDownloadPoint((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadTranVMProgress(MutableLiveData<java.lang.Integer> LoadTranVMProgress, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other fieldId is reported as unhandled and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadTranVMNoticeImage(MutableLiveData<java.lang.Integer> LoadTranVMNoticeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseLoadTransitionPageTitle(com.ixleria.newglish.databinding.TopbarviewBinding ExerciseLoadTransitionPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadTranVMTotalProgress(MutableLiveData<java.lang.Integer> LoadTranVMTotalProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadTranVMDownloadNotice(MutableLiveData<java.lang.String> LoadTranVMDownloadNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadTranVMNoticeContent(MutableLiveData<java.lang.String> LoadTranVMNoticeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadTranVMDownloadPoint(MutableLiveData<java.lang.String> LoadTranVMDownloadPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Integer> loadTranVMProgress = null;
        com.ixleria.newglish.viewmodel.ExerciseLoadTransitionPageVM loadTranVM = mLoadTranVM;
        MutableLiveData<java.lang.Integer> loadTranVMNoticeImage = null;
        MutableLiveData<java.lang.Integer> loadTranVMTotalProgress = null;
        java.lang.Integer loadTranVMTotalProgressGetValue = null;
        java.lang.Integer loadTranVMProgressGetValue = null;
        // This is a primitive int because safeUnbox below turns a null Integer into 0.
        int loadTranVMNoticeImageGetValue = 0;
        java.lang.Integer loadTranVMNoticeImageGetValue1 = null;
        java.lang.String loadTranVMDownloadNoticeGetValue = null;
        MutableLiveData<java.lang.String> loadTranVMDownloadNotice = null;
        java.lang.String loadTranVMNoticeContentGetValue = null;
        MutableLiveData<java.lang.String> loadTranVMNoticeContent = null;
        MutableLiveData<java.lang.String> loadTranVMDownloadPoint = null;
        java.lang.String loadTranVMDownloadPointGetValue = null;

        // 0x1fb is every bit except 0x4, the top-bar bit, so a change that only touches the title
        // skips all view-model reads and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1fbL) != 0) {

                // progress (0x1) and totalProgress (0x8) share this branch because both feed
                // setStraightProgressInfo, so a change to either one re-reads both.
                if ((dirtyFlags & 0x189L) != 0) {
                    if (loadTranVM != null) {
                        // read LoadTranVM.progress
                        loadTranVMProgress = loadTranVM.getProgress();
                        // read LoadTranVM.totalProgress
                        loadTranVMTotalProgress = loadTranVM.getTotalProgress();
                    }
                    // Registering here on every pass keeps the observers on whichever LiveData the
                    // current view model returns; both stay null when the view model is null.
                    updateLiveDataRegistration(0, loadTranVMProgress);
                    updateLiveDataRegistration(3, loadTranVMTotalProgress);

                    if(loadTranVMProgress != null) {
                        // read LoadTranVM.progress.getValue()
                        loadTranVMProgressGetValue = loadTranVMProgress.getValue();
                    }
                    if(loadTranVMTotalProgress != null) {
                        // read LoadTranVM.totalProgress.getValue()
                        loadTranVMTotalProgressGetValue = loadTranVMTotalProgress.getValue();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (loadTranVM != null) {
                        // read LoadTranVM.noticeImage
                        loadTranVMNoticeImage = loadTranVM.getNoticeImage();
                    }
                    updateLiveDataRegistration(1, loadTranVMNoticeImage);

                    if(loadTranVMNoticeImage != null) {
                        // read LoadTranVM.noticeImage.getValue()
                        loadTranVMNoticeImageGetValue1 = loadTranVMNoticeImage.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(LoadTranVM.noticeImage.getValue())
                    loadTranVMNoticeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadTranVMNoticeImageGetValue1);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (loadTranVM != null) {
                        // read LoadTranVM.downloadNotice
                        loadTranVMDownloadNotice = loadTranVM.getDownloadNotice();
                    }
                    updateLiveDataRegistration(4, loadTranVMDownloadNotice);

                    if(loadTranVMDownloadNotice != null) {
                        // read LoadTranVM.downloadNotice.getValue()
                        loadTranVMDownloadNoticeGetValue = loadTranVMDownloadNotice.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (loadTranVM != null) {
                        // read LoadTranVM.noticeContent
                        loadTranVMNoticeContent = loadTranVM.getNoticeContent();
                    }
                    updateLiveDataRegistration(5, loadTranVMNoticeContent);

                    if(loadTranVMNoticeContent != null) {
                        // read LoadTranVM.noticeContent.getValue()
                        loadTranVMNoticeContentGetValue = loadTranVMNoticeContent.getValue();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (loadTranVM != null) {
                        // read LoadTranVM.downloadPoint
                        loadTranVMDownloadPoint = loadTranVM.getDownloadPoint();
                    }
                    updateLiveDataRegistration(6, loadTranVMDownloadPoint);

                    if(loadTranVMDownloadPoint != null) {
                        // read LoadTranVM.downloadPoint.getValue()
                        loadTranVMDownloadPointGetValue = loadTranVMDownloadPoint.getValue();
                    }
                }
        }
        // Each view is written only when its own bits are dirty. For example, flags equal to 0x10
        // from downloadNotice update only the percentage text view.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseLoadTransitionPageDownloadPercentage, loadTranVMDownloadNoticeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setImageRes(this.exerciseLoadTransitionPageImage, loadTranVMNoticeImageGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseLoadTransitionPagePoint, loadTranVMDownloadPointGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, loadTranVMNoticeContentGetValue);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Total comes first and current progress second, and either may be null if the view
            // model or its value is missing.
            com.ixleria.newglish.utils.BindingHelperKt.setStraightProgressInfo(this.straightProgress, loadTranVMTotalProgressGetValue, loadTranVMProgressGetValue);
        }
        // Runs the top bar's pending bindings at the end of every pass, whatever the flags are.
        executeBindingsOn(exerciseLoadTransitionPageTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadTranVM.progress
        flag 1 (0x2L): loadTranVM.noticeImage
        flag 2 (0x4L): exerciseLoadTransitionPageTitle
        flag 3 (0x8L): loadTranVM.totalProgress
        flag 4 (0x10L): loadTranVM.downloadNotice
        flag 5 (0x20L): loadTranVM.noticeContent
        flag 6 (0x40L): loadTranVM.downloadPoint
        flag 7 (0x80L): loadTranVM
        flag 8 (0x100L): null
    flag mapping end*/
}
