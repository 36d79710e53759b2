/*
 * Binds an ExerciseLanguagePointFragmentVM to two text views and hands three sub-models down to
 * the included head, content and bottom bindings. The setter and the LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads the matching
 * properties, updates its own views, and then runs each child binding so values pushed to the
 * children are applied in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to all three children, so the parent and the children stay in step.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ExerciseLanguagePointFragmentBindingImpl extends ExerciseLanguagePointFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The root at slot 0 includes exercise_fragment_head,
        // exercise_content_show and exercise_fragment_bottom, and their bindings land in slots 3,
        // 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_head", "exercise_content_show", "exercise_fragment_bottom"},
            new int[] {3, 4, 5},
            new int[] {com.ixleria.newglish.R.layout.exercise_fragment_head, com.ixleria.newglish.R.layout.exercise_content_show, com.ixleria.newglish.R.layout.exercise_fragment_bottom});
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout. It carries no binding expressions and is kept only so its tag can
     * be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseLanguagePointFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 0 to 5: slot 0 is the root, 1 the text view, 2 the fraction
        // view, and 3 to 5 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExerciseLanguagePointFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, matching onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[3]
            , (com.ixleria.newglish.databinding.ExerciseContentShowBinding) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            );
        // Clears the tags on this layout's own views only. The included bindings handle their own
        // views.
        this.exerciseLanguagePointFraction.setTag(null);
        this.exerciseLanguagePointText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the children receive their sub-models without any call from
        // the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 lies in every mask used in executeBindings,
                // so a full refresh runs whatever bits were there before.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the children as well makes a full refresh reach the included views, not
        // just this layout's views.
        exerciseLanguagePointHead.invalidateAll();
        exerciseLanguagePointShow.invalidateAll();
        exerciseLanguagePointBottomGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the whole binding pending, even when this binding's own
        // bits are zero.
        if (exerciseLanguagePointHead.hasPendingBindings()) {
            return true;
        }
        if (exerciseLanguagePointShow.hasPendingBindings()) {
            return true;
        }
        if (exerciseLanguagePointBottomGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setLanguagePoint passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (7 == variableId) {
            setLanguagePoint((com.ixleria.newglish.viewmodel.ExerciseLanguagePointFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguagePoint(com.ixleria.newglish.viewmodel.ExerciseLanguagePointFragmentVM LanguagePoint) {
        this.mLanguagePoint = LanguagePoint;
        synchronized(this) {
            // 0x40 is in every mask, so a new model re-reads fractionShow, originalContent and
            // showContent and pushes fresh sub-models to all three children.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets LiveData observed inside the included layouts
        // follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        exerciseLanguagePointHead.setLifecycleOwner(lifecycleOwner);
        exerciseLanguagePointShow.setLifecycleOwner(lifecycleOwner);
        exerciseLanguagePointBottomGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 5 are LiveData on the model, and cases 2 to 4 are the included bindings.
        // Every case sets exactly one bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguagePointFractionShow((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLanguagePointOriginalContent((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeExerciseLanguagePointShow((com.ixleria.newglish.databinding.ExerciseContentShowBinding) object, fieldId);
            case 3 :
                return onChangeExerciseLanguagePointBottomGroup((com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) object, fieldId);
            case 4 :
                return onChangeExerciseLanguagePointHead((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 5 :
                return onChangeLanguagePointShowContent((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguagePointFractionShow(MutableLiveData<Boolean> LanguagePointFractionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguagePointOriginalContent(MutableLiveData<String> LanguagePointOriginalContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x8 and 0x10 appear in no mask in executeBindings. Setting one only marks the
     * binding as pending and forces a pass, whose final executeBindingsOn calls run the children.
     */
    private boolean onChangeExerciseLanguagePointShow(com.ixleria.newglish.databinding.ExerciseContentShowBinding ExerciseLanguagePointShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseLanguagePointBottomGroup(com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding ExerciseLanguagePointBottomGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseLanguagePointHead(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding ExerciseLanguagePointHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguagePointShowContent(MutableLiveData<Boolean> LanguagePointShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change arriving
            // mid-pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> languagePointFractionShow = null;
        MutableLiveData<String> languagePointOriginalContent = null;
        java.lang.String languagePointOriginalContentGet = null;
        Boolean languagePointFractionShowGet = null;
        com.ixleria.newglish.viewmodel.OpenOrCloseVM languagePointOpenOrCloseVM = null;
        com.ixleria.newglish.viewmodel.ExerciseLanguagePointFragmentVM languagePoint = mLanguagePoint;
        com.ixleria.newglish.viewmodel.include.ExerciseBottomVM languagePointBottomVM = null;
        Boolean languagePointShowContentGet = null;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage languagePointHeadImage = null;
        MutableLiveData<Boolean> languagePointShowContent = null;

        // 0xe3 is the model bits plus fractionShow, originalContent and showContent, and it leaves
        // out the three child bits.
        if ((dirtyFlags & 0xe3L) != 0) {


            // The sub-models are read with plain getters rather than as LiveData. They are
            // refreshed only when the model itself changes or on full invalidation, so they get no
            // registration.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (languagePoint != null) {
                        // read languagePoint.openOrCloseVM
                        languagePointOpenOrCloseVM = languagePoint.getOpenOrCloseVM();
                        // read languagePoint.headImage
                        languagePointHeadImage = languagePoint.getHeadImage();
                        // read languagePoint.bottomVM
                        languagePointBottomVM = languagePoint.getBottomVM();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (languagePoint != null) {
                        // read languagePoint.fractionShow
                        languagePointFractionShow = languagePoint.getFractionShow();
                    }
                // A null LiveData, when there is no model, drops the observer previously held on
                // slot 0.
                updateLiveDataRegistration(0, languagePointFractionShow);


                    if (languagePointFractionShow != null) {
                        // read languagePoint.fractionShow.value
                        languagePointFractionShowGet = languagePointFractionShow.getValue();
                    }
            }
            // Example: an originalContent change sets 0x2, and 0x2 & 0xc2 is non-zero. Only this
            // read block and the setText call below run, so visibility is not touched.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (languagePoint != null) {
                        // read languagePoint.originalContent
                        languagePointOriginalContent = languagePoint.getOriginalContent();
                    }
                updateLiveDataRegistration(1, languagePointOriginalContent);


                    if (languagePointOriginalContent != null) {
                        // read languagePoint.originalContent.value
                        languagePointOriginalContentGet = languagePointOriginalContent.getValue();
                    }
            }
            // 0xe0 includes 0x20, so a showContent change re-reads only this value.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (languagePoint != null) {
                        // read languagePoint.showContent
                        languagePointShowContent = languagePoint.getShowContent();
                    }
                updateLiveDataRegistration(5, languagePointShowContent);


                    if (languagePointShowContent != null) {
                        // read languagePoint.showContent.value
                        languagePointShowContentGet = languagePointShowContent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each setter stores the sub-model in its child and requests a rebind there. A null
            // model sends null to all three children.
            this.exerciseLanguagePointBottomGroup.setBottomViewmodel(languagePointBottomVM);
            this.exerciseLanguagePointHead.setHeadImage(languagePointHeadImage);
            this.exerciseLanguagePointShow.setOpenOrClose(languagePointOpenOrCloseVM);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // safeUnbox maps a null Boolean to false, so with no model or no value the fraction
            // view is passed false.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseLanguagePointFraction, androidx.databinding.ViewDataBinding.safeUnbox(languagePointFractionShowGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Text content and visibility sit in separate blocks, so one can change without
            // re-applying the other. A null string is passed straight to setText.
            TextViewBindingAdapter.setText(this.exerciseLanguagePointText, languagePointOriginalContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility of the same text view is driven by showContent, not by whether the text
            // is present.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseLanguagePointText, androidx.databinding.ViewDataBinding.safeUnbox(languagePointShowContentGet));
        }
        // Runs after the sub-models above have been pushed, so the children apply them in this
        // same pass rather than waiting for their own scheduled rebind.
        executeBindingsOn(exerciseLanguagePointHead);
        executeBindingsOn(exerciseLanguagePointShow);
        executeBindingsOn(exerciseLanguagePointBottomGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LanguagePoint.fractionShow
        flag 1 (0x2L): LanguagePoint.originalContent
        flag 2 (0x4L): exerciseLanguagePointShow
        flag 3 (0x8L): exerciseLanguagePointBottomGroup
        flag 4 (0x10L): exerciseLanguagePointHead
        flag 5 (0x20L): LanguagePoint.showContent
        flag 6 (0x40L): LanguagePoint
        flag 7 (0x80L): null
    flag mapping end*/
}
