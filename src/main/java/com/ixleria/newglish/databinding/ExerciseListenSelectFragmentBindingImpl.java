/*
 * Keeps a screen's views in step with an exercise view model that exposes most of its state as
 * LiveData. A new model arrives through setVariable or setListenSelect, and a LiveData value
 * change arrives through onFieldChange; each one ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the affected
 * LiveData, and writes only to the views whose bits are set. The included head binding gets the
 * same lifecycle owner, is counted in hasPendingBindings, and runs its own bindings at the end of
 * each pass.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixleria.newglish.BR;
import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExerciseHeadImage;
import com.ixleria.newglish.viewmodel.ExerciseListenSelectFragmentVM;

import androidx.lifecycle.MutableLiveData;

public class ExerciseListenSelectFragmentBindingImpl extends ExerciseListenSelectFragmentBinding  {

    /**
     * Describes the one include: the root at binding index 0 holds exercise_fragment_head, and
     * that binding is stored in slot 5 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_head"},
            new int[] {5},
            new int[] {R.layout.exercise_fragment_head});
        // With no id-only views, every slot in the bindings array comes from a bound view or from
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the TypeTextView in slot 1 that receives titleContent as its text and
     * contentShow as its visibility input.
     */
    @NonNull
    private final com.ixleria.newglish.widget.TypeTextView mboundView1;

    /**
     * Walks the inflated root once through mapBindings to fill the six slots, then passes them to
     * the private constructor.
     */
    public ExerciseListenSelectFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root ConstraintLayout, 1 title TypeTextView, 2 ImageView, 3 and 4
     * AnimationGroup, 5 head binding; the casts throw ClassCastException if the layout's view
     * types differ.
     */
    private ExerciseListenSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields are observed: the twelve MutableLiveData or MutableLiveData holders plus the included head
        // binding, matching ids 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[3]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[4]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.exerciseListenSelectA.setTag(null);
        this.exerciseListenSelectB.setTag(null);
        this.exerciseListenSelectSuona.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixleria.newglish.widget.TypeTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones initial value of mDirtyFlags with
        // 0x4000.
        invalidateAll();
    }

    /**
     * Sets only flag 14 (0x4000); every read block and every view write in executeBindings
     * includes that bit in its mask, so the next pass rebinds everything. The head binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4000 alone already selects every
                // block that any other bit could select.
                mDirtyFlags = 0x4000L;
        }
        exerciseListenSelectHead.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included head still has
     * pending bindings; the lock guards mDirtyFlags against setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseListenSelectHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted, and its value must be an ExerciseListenSelectFragmentVM or
     * null or the cast throws; any other id returns false, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setListenSelect((com.ixleria.newglish.viewmodel.ExerciseListenSelectFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenSelect(@Nullable com.ixleria.newglish.viewmodel.ExerciseListenSelectFragmentVM ListenSelect) {
        this.mListenSelect = ListenSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own property 28 that the model changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the head binding so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        exerciseListenSelectHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id used in updateLiveDataRegistration, or 1 for the head, and
     * dispatches it to the handler that sets the matching bit; for example, id 7 is btnAback and
     * bit 0x80. Unknown ids return false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenSelectBtnAShowMask((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeExerciseListenSelectHead((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 2 :
                return onChangeListenSelectBtnBback((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeListenSelectTitleContent((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeListenSelectSuonaType((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeListenSelectSuonaStartPlay((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeListenSelectBtnBShow((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeListenSelectBtnAback((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeListenSelectOnClickListener((MutableLiveData<BaseOnClickListener>) object, fieldId);
            case 9 :
                return onChangeListenSelectSuonaShow((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeListenSelectContentShow((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeListenSelectBtnAShow((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeListenSelectBtnBShowMask((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id reported for a whole-value change such as
     * a LiveData emitting; returning true asks the base class for a rebind.
     */
    private boolean onChangeListenSelectBtnAShowMask(MutableLiveData<Boolean> ListenSelectBtnAShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The head's bit 0x2 is left out of the 0x7ffd gate and is checked by no view write, so a head
     * change only triggers a pass that ends in executeBindingsOn for the head.
     */
    private boolean onChangeExerciseListenSelectHead(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding ExerciseListenSelectHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectBtnBback(MutableLiveData<Integer> ListenSelectBtnBback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectTitleContent(MutableLiveData<String> ListenSelectTitleContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectSuonaType(MutableLiveData<Integer> ListenSelectSuonaType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectSuonaStartPlay(MutableLiveData<Boolean> ListenSelectSuonaStartPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectBtnBShow(MutableLiveData<Boolean> ListenSelectBtnBShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectBtnAback(MutableLiveData<Integer> ListenSelectBtnAback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectOnClickListener(MutableLiveData<BaseOnClickListener> ListenSelectOnClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectSuonaShow(MutableLiveData<Boolean> ListenSelectSuonaShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectContentShow(MutableLiveData<Boolean> ListenSelectContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectBtnAShow(MutableLiveData<Boolean> ListenSelectBtnAShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenSelectBtnBShowMask(MutableLiveData<Boolean> ListenSelectBtnBShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Example: btnBShow emits, so onFieldChange id 6 sets bit 0x40. Only
     * the 0x6040 block then reads and unboxes that value, and only setFromNothingAnimation on
     * exerciseListenSelectB runs. A new model or invalidateAll sets bits 13 or 14 instead, which
     * select every block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every getter is skipped, each LiveData
        // registration is replaced with null (dropping the old observation), and the defaults
        // below are used.
        ExerciseListenSelectFragmentVM listenSelect = mListenSelect;
        // These defaults remain when a block is skipped. Each view write uses the same mask as the
        // block that sets its value, or a subset of it, so a skipped default never reaches a view.
        ExerciseHeadImage listenSelectHeadImage = null;
        float listenSelectBtnAShowMaskAlpha = 0.0f;
        java.lang.Integer listenSelectBtnBbackValue = null;
        java.lang.String listenSelectTitleContentValue = null;
        int listenSelectSuonaTypeInt = 0;
        boolean listenSelectSuonaStartPlayBoolean = false;
        boolean listenSelectBtnBShowBoolean = false;
        java.lang.Integer listenSelectBtnAbackValue = null;
        BaseOnClickListener listenSelectOnClickListenerValue = null;
        boolean listenSelectSuonaShowBoolean = false;
        boolean listenSelectContentShowBoolean = false;
        boolean listenSelectBtnAShowBoolean = false;
        float listenSelectBtnBShowMaskAlpha = 0.0f;

        // 0x7ffd covers bits 0 and 2 to 14; bit 1, the head's own change, needs no read here.
        if ((dirtyFlags & 0x7ffdL) != 0) {

                // headImage is a plain getter, not LiveData, so it is refreshed only for a new
                // model or invalidateAll.
                if ((dirtyFlags & 0x6000L) != 0) {
                        if (listenSelect != null) {
                            // read ListenSelect.headImage
                            listenSelectHeadImage = listenSelect.getHeadImage();
                        }
                }
                if ((dirtyFlags & 0x6001L) != 0) {
                        MutableLiveData<Boolean> listenSelectBtnAShowMask = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnAShowMask
                            listenSelectBtnAShowMask = listenSelect.getBtnAShowMask();
                        }
                        // Re-observes the LiveData under local id 0, so later emissions return
                        // through onFieldChange with id 0; if the model changed, the previous
                        // LiveData's observation is replaced.
                        updateLiveDataRegistration(0, listenSelectBtnAShowMask);

                        java.lang.Boolean listenSelectBtnAShowMaskValue = null;
                        if (listenSelectBtnAShowMask != null) {
                            // read ListenSelect.btnAShowMask.getValue()
                            listenSelectBtnAShowMaskValue = listenSelectBtnAShowMask.getValue();
                        }

                        // read safeUnbox(ListenSelect.btnAShowMask.getValue())
                        boolean listenSelectBtnAShowMaskBoolean = ViewDataBinding.safeUnbox(listenSelectBtnAShowMaskValue);
                        if((dirtyFlags & 0x6001L) != 0) {
                            // Worked value: btnAShowMask holding true gives alpha 0.7f; false, a
                            // null value, or no LiveData unboxes to false and gives 1.0f.
                            if(listenSelectBtnAShowMaskBoolean) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // masked button is drawn semi-transparent
                        listenSelectBtnAShowMaskAlpha = ((listenSelectBtnAShowMaskBoolean) ? (0.7f) : (1.0f));
                }


                if ((dirtyFlags & 0x6004L) != 0) {
                        MutableLiveData<Integer> listenSelectBtnBback = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnBback
                            listenSelectBtnBback = listenSelect.getBtnBback();
                        }
                        updateLiveDataRegistration(2, listenSelectBtnBback);

                        if (listenSelectBtnBback != null) {
                            // read ListenSelect.btnBback.getValue()
                            listenSelectBtnBbackValue = listenSelectBtnBback.getValue();
                        }
                }


                if ((dirtyFlags & 0x6008L) != 0) {
                        MutableLiveData<String> listenSelectTitleContent = null;
                        if (listenSelect != null) {
                            // read ListenSelect.titleContent
                            listenSelectTitleContent = listenSelect.getTitleContent();
                        }
                        updateLiveDataRegistration(3, listenSelectTitleContent);

                        if (listenSelectTitleContent != null) {
                            // read ListenSelect.titleContent.getValue()
                            listenSelectTitleContentValue = listenSelectTitleContent.getValue();
                        }
                }


                // suonaType and suonaStartPlay are read together because setSuonaPlayAnim needs
                // both. When only startPlay emits (bit 0x20), the type is still read, so the call
                // gets the current type rather than the default 0.
                if ((dirtyFlags & 0x6030L) != 0) {
                    MutableLiveData<Integer> listenSelectSuonaType = null;
                    MutableLiveData<Boolean> listenSelectSuonaStartPlay = null;
                    if (listenSelect != null) {
                        // read ListenSelect.suonaType
                        listenSelectSuonaType = listenSelect.getSuonaType();
                        // read ListenSelect.suonaStartPlay
                        listenSelectSuonaStartPlay = listenSelect.getSuonaStartPlay();
                    }
                    updateLiveDataRegistration(4, listenSelectSuonaType);
                    updateLiveDataRegistration(5, listenSelectSuonaStartPlay);

                    java.lang.Integer listenSelectSuonaTypeValue = null;
                    java.lang.Boolean listenSelectSuonaStartPlayValue = null;
                    if (listenSelectSuonaType != null) {
                        // read ListenSelect.suonaType.getValue()
                        listenSelectSuonaTypeValue = listenSelectSuonaType.getValue();
                    }
                    if (listenSelectSuonaStartPlay != null) {
                        // read ListenSelect.suonaStartPlay.getValue()
                        listenSelectSuonaStartPlayValue = listenSelectSuonaStartPlay.getValue();
                    }

                    // read safeUnbox(ListenSelect.suonaType.getValue())
                    listenSelectSuonaTypeInt = ViewDataBinding.safeUnbox(listenSelectSuonaTypeValue);

                    // read safeUnbox(ListenSelect.suonaStartPlay.getValue())
                    listenSelectSuonaStartPlayBoolean = ViewDataBinding.safeUnbox(listenSelectSuonaStartPlayValue);
                }
                // safeUnbox turns a missing LiveData or a null value into false.
                if ((dirtyFlags & 0x6040L) != 0) {
                        MutableLiveData<Boolean> listenSelectBtnBShow = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnBShow
                            listenSelectBtnBShow = listenSelect.getBtnBShow();
                        }
                        updateLiveDataRegistration(6, listenSelectBtnBShow);

                        // read safeUnbox(ListenSelect.btnBShow.getValue())
                        listenSelectBtnBShowBoolean = ViewDataBinding.safeUnbox(listenSelectBtnBShow != null ? listenSelectBtnBShow.getValue() : null);
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        MutableLiveData<Integer> listenSelectBtnAback = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnAback
                            listenSelectBtnAback = listenSelect.getBtnAback();
                        }
                        updateLiveDataRegistration(7, listenSelectBtnAback);

                        if (listenSelectBtnAback != null) {
                            // read ListenSelect.btnAback.getValue()
                            listenSelectBtnAbackValue = listenSelectBtnAback.getValue();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    MutableLiveData<BaseOnClickListener> listenSelectOnClickListener = null;
                    if (listenSelect != null) {
                        // read ListenSelect.onClickListener
                        listenSelectOnClickListener = listenSelect.getOnClickListener();
                    }
                    updateLiveDataRegistration(8, listenSelectOnClickListener);

                    if (listenSelectOnClickListener != null) {
                        // read ListenSelect.onClickListener.getValue()
                        listenSelectOnClickListenerValue = listenSelectOnClickListener.getValue();
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        MutableLiveData<Boolean> listenSelectSuonaShow = null;
                        if (listenSelect != null) {
                            // read ListenSelect.suonaShow
                            listenSelectSuonaShow = listenSelect.getSuonaShow();
                        }
                        updateLiveDataRegistration(9, listenSelectSuonaShow);

                        // read safeUnbox(ListenSelect.suonaShow.getValue())
                        listenSelectSuonaShowBoolean = ViewDataBinding.safeUnbox(listenSelectSuonaShow != null ? listenSelectSuonaShow.getValue() : null);
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        MutableLiveData<Boolean> listenSelectContentShow = null;
                        if (listenSelect != null) {
                            // read ListenSelect.contentShow
                            listenSelectContentShow = listenSelect.getContentShow();
                        }
                        updateLiveDataRegistration(10, listenSelectContentShow);

                        // read safeUnbox(ListenSelect.contentShow.getValue())
                        listenSelectContentShowBoolean = ViewDataBinding.safeUnbox(listenSelectContentShow != null ? listenSelectContentShow.getValue() : null);
                }

                if ((dirtyFlags & 0x6800L) != 0) {
                        MutableLiveData<Boolean> listenSelectBtnAShow = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnAShow
                            listenSelectBtnAShow = listenSelect.getBtnAShow();
                        }
                        updateLiveDataRegistration(11, listenSelectBtnAShow);

                        // read safeUnbox(ListenSelect.btnAShow.getValue())
                        listenSelectBtnAShowBoolean = ViewDataBinding.safeUnbox(listenSelectBtnAShow != null ? listenSelectBtnAShow.getValue() : null);
                }
                // 0x7000 is bit 12 (0x1000) plus the model and invalidate bits 0x6000.
                if ((dirtyFlags & 0x7000L) != 0) {
                        MutableLiveData<Boolean> listenSelectBtnBShowMask = null;
                        if (listenSelect != null) {
                            // read ListenSelect.btnBShowMask
                            listenSelectBtnBShowMask = listenSelect.getBtnBShowMask();
                        }
                        updateLiveDataRegistration(12, listenSelectBtnBShowMask);

                        // read safeUnbox(ListenSelect.btnBShowMask.getValue())
                        boolean listenSelectBtnBShowMaskBoolean = ViewDataBinding.safeUnbox(listenSelectBtnBShowMask != null ? listenSelectBtnBShowMask.getValue() : null);
                        if((dirtyFlags & 0x7000L) != 0) {
                            if(listenSelectBtnBShowMaskBoolean) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // masked button is drawn semi-transparent
                        listenSelectBtnBShowMaskAlpha = ((listenSelectBtnBShowMaskBoolean) ? (0.7f) : (1.0f));
                }
        }
        // setAlpha exists only from API 11, so older builds leave exerciseListenSelectA's alpha
        // unchanged.
        if ((dirtyFlags & 0x6001L) != 0) {

            if (getBuildSdkInt() >= 11) {

                    this.exerciseListenSelectA.setAlpha(listenSelectBtnAShowMaskAlpha);
            }
        }
        // One listener value is shared by all three views, so a change of onClickListener rewires
        // all of them together; a null value is passed through as null.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.exerciseListenSelectA.setOnClickListener(listenSelectOnClickListenerValue);
            this.exerciseListenSelectB.setOnClickListener(listenSelectOnClickListenerValue);
            this.exerciseListenSelectSuona.setOnClickListener(listenSelectOnClickListenerValue);
        }
        // When btnAback has no value, a null Integer is handed to setViewBackgoudColor unchanged.
        if ((dirtyFlags & 0x6080L) != 0) {

            BindingHelperKt.setViewBackgoudColor(this.exerciseListenSelectA, listenSelectBtnAbackValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            BindingHelperKt.setFromNothingAnimation(this.exerciseListenSelectA, listenSelectBtnAShowBoolean);
        }
        // Same masking rule as for exerciseListenSelectA, driven by btnBShowMask and bit 0x1000.
        if ((dirtyFlags & 0x7000L) != 0) {

            if (getBuildSdkInt() >= 11) {

                    this.exerciseListenSelectB.setAlpha(listenSelectBtnBShowMaskAlpha);
            }
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            BindingHelperKt.setViewBackgoudColor(this.exerciseListenSelectB, listenSelectBtnBbackValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            BindingHelperKt.setFromNothingAnimation(this.exerciseListenSelectB, listenSelectBtnBShowBoolean);
        }
        // This call must come before executeBindingsOn below, so the head's pending bindings run
        // with the new image in this same pass.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.exerciseListenSelectHead.setHeadImage(listenSelectHeadImage);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            BindingHelperKt.setFromNothingAnimation(this.exerciseListenSelectSuona, listenSelectSuonaShowBoolean);
        }
        // Only a type change (bit 0x10), a new model or invalidateAll re-runs setSingleImageType;
        // a startPlay change alone skips it.
        if ((dirtyFlags & 0x6010L) != 0) {

            BindingHelperKt.setSingleImageType(this.exerciseListenSelectSuona, listenSelectSuonaTypeInt);
        }
        // Runs on a change to either suona field, using the type value read in the same block.
        if ((dirtyFlags & 0x6030L) != 0) {

            BindingHelperKt.setSuonaPlayAnim(this.exerciseListenSelectSuona, listenSelectSuonaStartPlayBoolean, listenSelectSuonaTypeInt);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The library adapter skips the write when the text is unchanged, so a rebind does not
            // reset the view needlessly.
            TextViewBindingAdapter.setText(this.mboundView1, listenSelectTitleContentValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            BindingHelperKt.setVisible(this.mboundView1, listenSelectContentShowBoolean);
        }
        // Runs the included head's own pending bindings after this binding's writes, which keeps
        // the head up to date in the same frame.
        executeBindingsOn(exerciseListenSelectHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenSelect.btnAShowMask
        flag 1 (0x2L): exerciseListenSelectHead
        flag 2 (0x4L): listenSelect.btnBback
        flag 3 (0x8L): listenSelect.titleContent
        flag 4 (0x10L): listenSelect.suonaType
        flag 5 (0x20L): listenSelect.suonaStartPlay
        flag 6 (0x40L): listenSelect.btnBShow
        flag 7 (0x80L): listenSelect.btnAback
        flag 8 (0x100L): listenSelect.onClickListener
        flag 9 (0x200L): listenSelect.suonaShow
        flag 10 (0x400L): listenSelect.contentShow
        flag 11 (0x800L): listenSelect.btnAShow
        flag 12 (0x1000L): listenSelect.btnBShowMask
        flag 13 (0x2000L): listenSelect
        flag 14 (0x4000L): null
        flag 15 (0x8000L): listenSelect.btnBShowMask.getValue() ? 0.7f : 1.0f
        flag 16 (0x10000L): listenSelect.btnBShowMask.getValue() ? 0.7f : 1.0f
        flag 17 (0x20000L): listenSelect.btnAShowMask.getValue() ? 0.7f : 1.0f
        flag 18 (0x40000L): listenSelect.btnAShowMask.getValue() ? 0.7f : 1.0f
    flag mapping end*/
}
