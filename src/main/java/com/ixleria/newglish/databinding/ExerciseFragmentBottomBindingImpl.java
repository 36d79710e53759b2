/*
 * Binds an ExerciseBottomVM view model to the bottom exercise layout. Thirty-five MutableLiveData
 * properties drive the visibility, image type, animations, text, text color and click handling of
 * the layout's views. Each property has a local field id n and owns bit 1 << n of a long dirty
 * mask. Bit 35 marks a new view model and bit 36 a full invalidation. Setting the view model or
 * receiving a LiveData change through onFieldChange only sets bits and schedules a rebind.
 * executeBindings then snapshots and clears the mask, re-reads and re-registers the affected
 * LiveData, and pushes the values into the views through BindingHelperKt and the data binding
 * adapters.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixleria.newglish.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this). A change reported while a
 * pass is running therefore either lands before the pass takes its snapshot or stays in the mask
 * for the next pass; it is never half applied.
 */
public class ExerciseFragmentBottomBindingImpl extends ExerciseFragmentBottomBinding  {

    /**
     * Null because the layout maps no included layouts, and mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. The three slots, 16 to 18, hold the guide views that are passed to the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must agree with the indices read in the private constructor: slot 18
        // becomes the first view argument, and slots 17 and 16 become the two Guideline arguments.
        sViewsWithIds.put(R.id.center_guide, 18);
        sViewsWithIds.put(R.id.horizontalguideline, 17);
        sViewsWithIds.put(R.id.verticalguideline, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 9 has no public field. executeBindings drives its image type and play
     * animation from the right-side properties rightEndImageType, rightStartPlay and
     * rightImageType.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mBottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: collects the layout's views into an array of slots and hands
     * the array to the private constructor, which stores the references and starts the first
     * binding pass.
     */
    public ExerciseFragmentBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest slot index used below, 18. Views with
        // binding tags fill their slots by tag, and the three guides fill theirs through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects. A swapped
     * index would either assign the wrong view to a field or fail with ClassCastException at
     * construction.
     */
    private ExerciseFragmentBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 is the number of local observable field ids, and it must match cases 0 to 34 in
        // onFieldChange and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 35
            , (android.view.View) bindings[18]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[8]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the bound views no
        // longer carry the layout's markers.
        this.exerciseBackGroup.setTag(null);
        this.exerciseBackImage.setTag(null);
        this.exerciseBottomLeftRing.setTag(null);
        this.exerciseBottomMic.setTag(null);
        this.exerciseBottomRightNotice.setTag(null);
        this.exerciseBottomRightRing.setTag(null);
        this.exerciseBottomSingleGourp.setTag(null);
        this.exerciseBottomSingleImage.setTag(null);
        this.exerciseBottomSingleNotice.setTag(null);
        this.exerciseBottomSingleRing.setTag(null);
        this.exerciseBottomSuona.setTag(null);
        this.exerciseBottomSuonaImage.setTag(null);
        this.exerciseFowardGroup.setTag(null);
        this.exerciseFowardImage.setTag(null);
        // Slot 0 is the root ConstraintLayout. It receives no bound values; only its tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The views therefore receive the
        // default values (false, 0 or null) even before any view model is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 36 is part of every bit test in executeBindings, so the next pass
     * re-reads and re-applies every property.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits already set are replaced, because bit 36
                // covers all of them anyway. During construction this also replaces the field's
                // initial value of -1L.
                mDirtyFlags = 0x1000000000L;
        }
        // Schedules executeBindings instead of running it here. Callers that need the views
        // updated at once use executePendingBindings.
        requestRebind();
    }

    /**
     * Reports pending work from the mask alone, reading it under the same lock as the writers. No
     * included bindings exist whose state would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is given by numeric id. It returns true only for id
     * 35, which it forwards to setBottomViewmodel; for any other id it returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 35 fails at the cast with ClassCastException rather
        // than being ignored.
        if (35 == variableId) {
            setBottomViewmodel((com.ixleria.newglish.viewmodel.include.ExerciseBottomVM) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 35, which every read block includes. The next pass then
     * fetches each LiveData from the new instance and moves every observer registration onto it. A
     * null view model leaves every registration pointing at null, and every value falls back to
     * false, 0 or null.
     */
    @Override
    public void setBottomViewmodel(@Nullable com.ixleria.newglish.viewmodel.include.ExerciseBottomVM BottomViewmodel) {
        this.mBottomViewmodel = BottomViewmodel;
        synchronized(this) {
            // Bit 35 (0x800000000) sits just above the thirty-five field bits 0 to 34.
            mDirtyFlags |= 0x800000000L;
        }
        // Notifies property observers of this binding under the same id, 35, that setVariable
        // accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Callback from the LiveData observers that executeBindings registers. localFieldId is the
     * registration id, and each case casts the object to that property's LiveData type. A true
     * result tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must pair with updateLiveDataRegistration(n, ...) for the same property, and its
        // handler must set bit 1 << n. For example, case 32 (leftImageType) sets 0x100000000,
        // which the 0x1900000010 test in executeBindings picks up.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewmodelLeftBtnClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomViewmodelDoubleShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomViewmodelLeftAnimationClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomViewmodelFowardBtnImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBottomViewmodelLeftStartPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomViewmodelRightRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomViewmodelRightExpanRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBottomViewmodelFowardBtnShowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBottomViewmodelLeftExpanRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBottomViewmodelLeftRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBottomViewmodelSingleClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBottomViewmodelRightBtnClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeBottomViewmodelSingleRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBottomViewmodelSingleStartPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBottomViewmodelSingleShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeBottomViewmodelBackBtnImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeBottomViewmodelBottomSingleNotice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeBottomViewmodelRightEndImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeBottomViewmodelShutdown((androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.ClickShutDown>) object, fieldId);
            case 19 :
                return onChangeBottomViewmodelRecordFraction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeBottomViewmodelBottomSingleNoticeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeBottomViewmodelOnClickListener((androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener>) object, fieldId);
            case 22 :
                return onChangeBottomViewmodelSingleShrinkRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeBottomViewmodelLeftEndImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeBottomViewmodelSingleEndImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeBottomViewmodelBottomSingleNoticeColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeBottomViewmodelSingleImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeBottomViewmodelRightStartPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeBottomViewmodelLeftShrinkRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeBottomViewmodelRightAnimationClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeBottomViewmodelRightshrinkRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeBottomViewmodelBackBtnShowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeBottomViewmodelLeftImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeBottomViewmodelSingleExpanRingShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeBottomViewmodelRightImageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An id without a case sets no dirty bit and causes no rebind.
        return false;
    }
    /**
     * Sets bit 0 (0x1) for leftBtnClickable. Only fieldId 0 marks the bit; any other id returns
     * false and leaves the mask alone. The bit re-runs the listener block and the setOnClick call
     * on exerciseBottomSuona, where this value is the clickable flag.
     */
    private boolean onChangeBottomViewmodelLeftBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) for doubleShow, whose single value sets the visibility of both exerciseBottomMic
     * and exerciseBottomSuona.
     */
    private boolean onChangeBottomViewmodelDoubleShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelDoubleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) for leftAnimationClick, which feeds setAnimationGroup on exerciseBottomSuona.
     */
    private boolean onChangeBottomViewmodelLeftAnimationClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftAnimationClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) for fowardBtnImageType, which feeds setSingleImageType on exerciseFowardImage.
     */
    private boolean onChangeBottomViewmodelFowardBtnImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelFowardBtnImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) for leftStartPlay. It shares a read block with leftImageType (bit 32), because
     * setSuonaPlayAnim on exerciseBottomSuonaImage takes both values.
     */
    private boolean onChangeBottomViewmodelLeftStartPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftStartPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) for rightRingShow, the visibility of exerciseBottomRightRing.
     */
    private boolean onChangeBottomViewmodelRightRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) for rightExpanRingShow, one of three inputs to the ring animation on
     * exerciseBottomRightRing.
     */
    private boolean onChangeBottomViewmodelRightExpanRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightExpanRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) for fowardBtnShowFlag, the visibility of exerciseFowardGroup.
     */
    private boolean onChangeBottomViewmodelFowardBtnShowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelFowardBtnShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) for leftExpanRingShow, one of three inputs to the ring animation on
     * exerciseBottomLeftRing.
     */
    private boolean onChangeBottomViewmodelLeftExpanRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftExpanRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) for leftRingShow, the visibility of exerciseBottomLeftRing.
     */
    private boolean onChangeBottomViewmodelLeftRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) for singleClickable. The value sets the animation group state of
     * exerciseBottomSingleGourp and the clickable flag of its setOnClick call.
     */
    private boolean onChangeBottomViewmodelSingleClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) for rightBtnClickable, the clickable flag passed with the listener to
     * exerciseBottomMic.
     */
    private boolean onChangeBottomViewmodelRightBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) for singleRingShow, the visibility of exerciseBottomSingleRing.
     */
    private boolean onChangeBottomViewmodelSingleRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) for singleStartPlay, read together with singleEndImageType (bit 24) for
     * setSuonaPlayAnim on exerciseBottomSingleImage.
     */
    private boolean onChangeBottomViewmodelSingleStartPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleStartPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) for singleShow, the visibility of exerciseBottomSingleGourp.
     */
    private boolean onChangeBottomViewmodelSingleShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for backBtnImageType, which feeds setSingleImageType on exerciseBackImage.
     */
    private boolean onChangeBottomViewmodelBackBtnImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelBackBtnImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) for bottomSingleNotice, the text of exerciseBottomSingleNotice.
     */
    private boolean onChangeBottomViewmodelBottomSingleNotice(androidx.lifecycle.MutableLiveData<java.lang.String> BottomViewmodelBottomSingleNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) for rightEndImageType, which feeds setSingleImageType on the image in slot
     * 9.
     */
    private boolean onChangeBottomViewmodelRightEndImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelRightEndImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) for shutdown. This value is passed to all three ring animation calls, so
     * its bit appears in the left, right and single ring masks and re-issues all three.
     */
    private boolean onChangeBottomViewmodelShutdown(androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.ClickShutDown> BottomViewmodelShutdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) for recordFraction, the string passed to setRecordFractionAnimaiton on
     * exerciseBottomRightNotice.
     */
    private boolean onChangeBottomViewmodelRecordFraction(androidx.lifecycle.MutableLiveData<java.lang.String> BottomViewmodelRecordFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) for bottomSingleNoticeShow, the visibility of exerciseBottomSingleNotice.
     */
    private boolean onChangeBottomViewmodelBottomSingleNoticeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelBottomSingleNoticeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) for onClickListener. It rebuilds the wrapper and re-applies click handling
     * on the back group, the forward group, the mic, the single group and the suona group.
     */
    private boolean onChangeBottomViewmodelOnClickListener(androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> BottomViewmodelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) for singleShrinkRingShow, one of three inputs to the ring animation on
     * exerciseBottomSingleRing.
     */
    private boolean onChangeBottomViewmodelSingleShrinkRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleShrinkRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) for leftEndImageType, which feeds setSingleImageType on
     * exerciseBottomSuonaImage.
     */
    private boolean onChangeBottomViewmodelLeftEndImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelLeftEndImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) for singleEndImageType, the second argument of setSuonaPlayAnim on
     * exerciseBottomSingleImage.
     */
    private boolean onChangeBottomViewmodelSingleEndImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelSingleEndImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) for bottomSingleNoticeColor, which decides between the view model's color
     * and the resource fallback for exerciseBottomSingleNotice.
     */
    private boolean onChangeBottomViewmodelBottomSingleNoticeColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelBottomSingleNoticeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) for singleImageType, which feeds setSingleImageType on
     * exerciseBottomSingleImage.
     */
    private boolean onChangeBottomViewmodelSingleImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelSingleImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) for rightStartPlay, read with rightImageType (bit 34) for
     * setSuonaPlayAnim on the slot-9 image.
     */
    private boolean onChangeBottomViewmodelRightStartPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightStartPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) for leftShrinkRingShow, the second input to the ring animation on
     * exerciseBottomLeftRing.
     */
    private boolean onChangeBottomViewmodelLeftShrinkRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelLeftShrinkRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) for rightAnimationClick, which feeds setAnimationGroup on
     * exerciseBottomMic.
     */
    private boolean onChangeBottomViewmodelRightAnimationClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightAnimationClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) for rightshrinkRingShow, the second input to the ring animation on
     * exerciseBottomRightRing.
     */
    private boolean onChangeBottomViewmodelRightshrinkRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelRightshrinkRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) for backBtnShowFlag, the visibility of exerciseBackGroup. The literal is
     * a long, so the mask stays positive.
     */
    private boolean onChangeBottomViewmodelBackBtnShowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelBackBtnShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) for leftImageType, the first field above the int range. It is the
     * second argument of setSuonaPlayAnim on exerciseBottomSuonaImage.
     */
    private boolean onChangeBottomViewmodelLeftImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelLeftImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) for singleExpanRingShow, the first input to the ring animation on
     * exerciseBottomSingleRing.
     */
    private boolean onChangeBottomViewmodelSingleExpanRingShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomViewmodelSingleExpanRingShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) for rightImageType, the last field bit. It is the second argument of
     * setSuonaPlayAnim on the slot-9 image.
     */
    private boolean onChangeBottomViewmodelRightImageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewmodelRightImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every LiveData whose bits are set, re-registering its
     * observer and unboxing the value, and then writes the gathered values into the views. Every
     * bit test includes bits 35 and 36 (0x1800000000), so a new view model or invalidateAll runs
     * every step. Each write's mask is covered by the mask of the read that fills its value, so a
     * local still at its default is never written to a view whose bits were clean.
     */
    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A LiveData change that arrives during the
        // pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setBottomViewmodel runs meanwhile.
        com.ixleria.newglish.viewmodel.include.ExerciseBottomVM bottomViewmodel = mBottomViewmodel;
        // Defaults used when the view model or a LiveData is null. safeUnbox turns a missing
        // Boolean into false and a missing Integer into 0, while the strings, the shutdown value,
        // the listener and the color stay null.
        boolean bottomViewmodelLeftBtnClickableValue = false;
        boolean bottomViewmodelDoubleShowValue = false;
        boolean bottomViewmodelLeftAnimationClickValue = false;
        int bottomViewmodelFowardBtnImageTypeValue = 0;
        boolean bottomViewmodelLeftStartPlayValue = false;
        int bottomViewmodelLeftImageTypeValue = 0;
        boolean bottomViewmodelRightRingShowValue = false;
        boolean bottomViewmodelRightExpanRingShowValue = false;
        boolean bottomViewmodelRightshrinkRingShowValue = false;
        boolean bottomViewmodelFowardBtnShowFlagValue = false;
        boolean bottomViewmodelLeftExpanRingShowValue = false;
        boolean bottomViewmodelLeftShrinkRingShowValue = false;
        boolean bottomViewmodelLeftRingShowValue = false;
        boolean bottomViewmodelSingleClickableValue = false;
        boolean bottomViewmodelRightBtnClickableValue = false;
        boolean bottomViewmodelSingleRingShowValue = false;
        boolean bottomViewmodelSingleStartPlayValue = false;
        int bottomViewmodelSingleEndImageTypeValue = 0;
        boolean bottomViewmodelSingleShowValue = false;
        int bottomViewmodelBackBtnImageTypeValue = 0;
        java.lang.String bottomViewmodelBottomSingleNoticeGetValue = null;
        int bottomViewmodelRightEndImageTypeValue = 0;
        com.ixleria.newglish.inteface.ClickShutDown bottomViewmodelShutdownGetValue = null;
        java.lang.String bottomViewmodelRecordFractionGetValue = null;
        boolean bottomViewmodelBottomSingleNoticeShowValue = false;
        OnClickListenerImpl bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener = null;
        boolean bottomViewmodelSingleShrinkRingShowValue = false;
        boolean bottomViewmodelSingleExpanRingShowValue = false;
        int bottomViewmodelLeftEndImageTypeValue = 0;
        java.lang.Integer bottomViewmodelBottomSingleNoticeColorGetValue = null;
        boolean bottomViewmodelBottomSingleNoticeColorGetValueJavaLangObjectNull = false;
        int bottomViewmodelSingleImageTypeValue = 0;
        boolean bottomViewmodelRightStartPlayValue = false;
        int bottomViewmodelRightImageTypeValue = 0;
        boolean bottomViewmodelRightAnimationClickValue = false;
        boolean bottomViewmodelBackBtnShowFlagValue = false;
        int bottomSingleNoticeTextColor = 0;

        // 0x1fffffffff covers bits 0 to 36: every field bit plus the view model and
        // full-invalidation bits. When none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {


            // 0x1800200001 is bit 0 (leftBtnClickable) plus bit 21 (onClickListener) plus bits 35
            // and 36. The listener bit is included because the suona setOnClick call passes the
            // listener and this flag together. For example, when the listener changes,
            // onFieldChange(21) sets 0x200000 and this block re-reads the flag.
            if ((dirtyFlags & 0x1800200001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftBtnClickable = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftBtnClickable
                    bottomViewmodelLeftBtnClickable = bottomViewmodel.getLeftBtnClickable();
                }
                // Moves the observer for id 0 onto the current LiveData. A null argument drops the
                // registration, so a cleared view model stops delivering changes for this field.
                updateLiveDataRegistration(0, bottomViewmodelLeftBtnClickable);


                // read safeUnbox(bottomViewmodel.leftBtnClickable.getValue())
                bottomViewmodelLeftBtnClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftBtnClickable != null ? bottomViewmodelLeftBtnClickable.getValue() : null);
            }
            // Bit 1 (doubleShow) alone, plus bits 35 and 36.
            if ((dirtyFlags & 0x1800000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelDoubleShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.doubleShow
                    bottomViewmodelDoubleShow = bottomViewmodel.getDoubleShow();
                }
                updateLiveDataRegistration(1, bottomViewmodelDoubleShow);


                // read safeUnbox(bottomViewmodel.doubleShow.getValue())
                bottomViewmodelDoubleShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelDoubleShow != null ? bottomViewmodelDoubleShow.getValue() : null);
            }
            // Bit 2 (leftAnimationClick), the animation state of exerciseBottomSuona.
            if ((dirtyFlags & 0x1800000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftAnimationClick = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftAnimationClick
                    bottomViewmodelLeftAnimationClick = bottomViewmodel.getLeftAnimationClick();
                }
                updateLiveDataRegistration(2, bottomViewmodelLeftAnimationClick);


                // read safeUnbox(bottomViewmodel.leftAnimationClick.getValue())
                bottomViewmodelLeftAnimationClickValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftAnimationClick != null ? bottomViewmodelLeftAnimationClick.getValue() : null);
            }
            // Bit 3 (fowardBtnImageType) for exerciseFowardImage. A null value unboxes to 0.
            if ((dirtyFlags & 0x1800000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelFowardBtnImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.fowardBtnImageType
                    bottomViewmodelFowardBtnImageType = bottomViewmodel.getFowardBtnImageType();
                }
                updateLiveDataRegistration(3, bottomViewmodelFowardBtnImageType);


                // read safeUnbox(bottomViewmodel.fowardBtnImageType.getValue())
                bottomViewmodelFowardBtnImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelFowardBtnImageType != null ? bottomViewmodelFowardBtnImageType.getValue() : null);
            }
            // 0x1900000010 joins bit 4 (leftStartPlay) and bit 32 (leftImageType), because
            // setSuonaPlayAnim takes both. A change to either one re-reads the pair.
            if ((dirtyFlags & 0x1900000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftStartPlay = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelLeftImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftStartPlay
                    bottomViewmodelLeftStartPlay = bottomViewmodel.getLeftStartPlay();
                    // read bottomViewmodel.leftImageType
                    bottomViewmodelLeftImageType = bottomViewmodel.getLeftImageType();
                }
                updateLiveDataRegistration(4, bottomViewmodelLeftStartPlay);
                // Id 32 pairs with case 32 in onFieldChange and with bit 0x100000000. Registration
                // ids follow the field numbering, not the order of these blocks.
                updateLiveDataRegistration(32, bottomViewmodelLeftImageType);


                // Both raw values are fetched before unboxing, and each fetch is guarded against a
                // null LiveData.
                java.lang.Boolean bottomViewmodelLeftStartPlayGetValue = bottomViewmodelLeftStartPlay != null ? bottomViewmodelLeftStartPlay.getValue() : null;
                java.lang.Integer bottomViewmodelLeftImageTypeGetValue = bottomViewmodelLeftImageType != null ? bottomViewmodelLeftImageType.getValue() : null;
                // read safeUnbox(bottomViewmodel.leftStartPlay.getValue())
                bottomViewmodelLeftStartPlayValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftStartPlayGetValue);
                // read safeUnbox(bottomViewmodel.leftImageType.getValue())
                bottomViewmodelLeftImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftImageTypeGetValue);
            }
            // Bit 5 (rightRingShow), the visibility of exerciseBottomRightRing.
            if ((dirtyFlags & 0x1800000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightRingShow
                    bottomViewmodelRightRingShow = bottomViewmodel.getRightRingShow();
                }
                updateLiveDataRegistration(5, bottomViewmodelRightRingShow);


                // read safeUnbox(bottomViewmodel.rightRingShow.getValue())
                bottomViewmodelRightRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightRingShow != null ? bottomViewmodelRightRingShow.getValue() : null);
            }
            // 0x1840040040 is bit 6 (rightExpanRingShow), bit 18 (shutdown) and bit 30
            // (rightshrinkRingShow). Shutdown is included because the ring animation receives it
            // as its third argument; its value is read in its own block further down.
            if ((dirtyFlags & 0x1840040040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightExpanRingShow = null;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightshrinkRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightExpanRingShow
                    bottomViewmodelRightExpanRingShow = bottomViewmodel.getRightExpanRingShow();
                    // read bottomViewmodel.rightshrinkRingShow
                    bottomViewmodelRightshrinkRingShow = bottomViewmodel.getRightshrinkRingShow();
                }
                updateLiveDataRegistration(6, bottomViewmodelRightExpanRingShow);
                // Id 30 for rightshrinkRingShow matches case 30, which sets 0x40000000.
                updateLiveDataRegistration(30, bottomViewmodelRightshrinkRingShow);


                java.lang.Boolean bottomViewmodelRightExpanRingShowGetValue = bottomViewmodelRightExpanRingShow != null ? bottomViewmodelRightExpanRingShow.getValue() : null;
                java.lang.Boolean bottomViewmodelRightshrinkRingShowGetValue = bottomViewmodelRightshrinkRingShow != null ? bottomViewmodelRightshrinkRingShow.getValue() : null;
                // read safeUnbox(bottomViewmodel.rightExpanRingShow.getValue())
                bottomViewmodelRightExpanRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightExpanRingShowGetValue);
                // read safeUnbox(bottomViewmodel.rightshrinkRingShow.getValue())
                bottomViewmodelRightshrinkRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightshrinkRingShowGetValue);
            }
            // Bit 7 (fowardBtnShowFlag), the visibility of exerciseFowardGroup.
            if ((dirtyFlags & 0x1800000080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelFowardBtnShowFlag = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.fowardBtnShowFlag
                    bottomViewmodelFowardBtnShowFlag = bottomViewmodel.getFowardBtnShowFlag();
                }
                updateLiveDataRegistration(7, bottomViewmodelFowardBtnShowFlag);


                // read safeUnbox(bottomViewmodel.fowardBtnShowFlag.getValue())
                bottomViewmodelFowardBtnShowFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelFowardBtnShowFlag != null ? bottomViewmodelFowardBtnShowFlag.getValue() : null);
            }
            // 0x1810040100 is bit 8 (leftExpanRingShow), bit 18 (shutdown) and bit 28
            // (leftShrinkRingShow): the three inputs of the ring animation on
            // exerciseBottomLeftRing.
            if ((dirtyFlags & 0x1810040100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftExpanRingShow = null;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftShrinkRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftExpanRingShow
                    bottomViewmodelLeftExpanRingShow = bottomViewmodel.getLeftExpanRingShow();
                    // read bottomViewmodel.leftShrinkRingShow
                    bottomViewmodelLeftShrinkRingShow = bottomViewmodel.getLeftShrinkRingShow();
                }
                updateLiveDataRegistration(8, bottomViewmodelLeftExpanRingShow);
                updateLiveDataRegistration(28, bottomViewmodelLeftShrinkRingShow);


                java.lang.Boolean bottomViewmodelLeftExpanRingShowGetValue = bottomViewmodelLeftExpanRingShow != null ? bottomViewmodelLeftExpanRingShow.getValue() : null;
                java.lang.Boolean bottomViewmodelLeftShrinkRingShowGetValue = bottomViewmodelLeftShrinkRingShow != null ? bottomViewmodelLeftShrinkRingShow.getValue() : null;
                // read safeUnbox(bottomViewmodel.leftExpanRingShow.getValue())
                bottomViewmodelLeftExpanRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftExpanRingShowGetValue);
                // read safeUnbox(bottomViewmodel.leftShrinkRingShow.getValue())
                bottomViewmodelLeftShrinkRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftShrinkRingShowGetValue);
            }
            // Bit 9 (leftRingShow), the visibility of exerciseBottomLeftRing.
            if ((dirtyFlags & 0x1800000200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelLeftRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftRingShow
                    bottomViewmodelLeftRingShow = bottomViewmodel.getLeftRingShow();
                }
                updateLiveDataRegistration(9, bottomViewmodelLeftRingShow);


                // read safeUnbox(bottomViewmodel.leftRingShow.getValue())
                bottomViewmodelLeftRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftRingShow != null ? bottomViewmodelLeftRingShow.getValue() : null);
            }
            // 0x1800200400 is bit 10 (singleClickable) and bit 21 (onClickListener). The flag
            // serves both the animation group and the clickable state of
            // exerciseBottomSingleGourp.
            if ((dirtyFlags & 0x1800200400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleClickable = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleClickable
                    bottomViewmodelSingleClickable = bottomViewmodel.getSingleClickable();
                }
                updateLiveDataRegistration(10, bottomViewmodelSingleClickable);


                // read safeUnbox(bottomViewmodel.singleClickable.getValue())
                bottomViewmodelSingleClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleClickable != null ? bottomViewmodelSingleClickable.getValue() : null);
            }
            // 0x1800200800 is bit 11 (rightBtnClickable) and bit 21, so a new listener also
            // re-reads the mic's clickable flag.
            if ((dirtyFlags & 0x1800200800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightBtnClickable = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightBtnClickable
                    bottomViewmodelRightBtnClickable = bottomViewmodel.getRightBtnClickable();
                }
                updateLiveDataRegistration(11, bottomViewmodelRightBtnClickable);


                // read safeUnbox(bottomViewmodel.rightBtnClickable.getValue())
                bottomViewmodelRightBtnClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightBtnClickable != null ? bottomViewmodelRightBtnClickable.getValue() : null);
            }
            // Bit 12 (singleRingShow), the visibility of exerciseBottomSingleRing.
            if ((dirtyFlags & 0x1800001000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleRingShow
                    bottomViewmodelSingleRingShow = bottomViewmodel.getSingleRingShow();
                }
                updateLiveDataRegistration(12, bottomViewmodelSingleRingShow);


                // read safeUnbox(bottomViewmodel.singleRingShow.getValue())
                bottomViewmodelSingleRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleRingShow != null ? bottomViewmodelSingleRingShow.getValue() : null);
            }
            // 0x1801002000 is bit 13 (singleStartPlay) and bit 24 (singleEndImageType), the two
            // arguments of setSuonaPlayAnim on exerciseBottomSingleImage.
            if ((dirtyFlags & 0x1801002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleStartPlay = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelSingleEndImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleStartPlay
                    bottomViewmodelSingleStartPlay = bottomViewmodel.getSingleStartPlay();
                    // read bottomViewmodel.singleEndImageType
                    bottomViewmodelSingleEndImageType = bottomViewmodel.getSingleEndImageType();
                }
                updateLiveDataRegistration(13, bottomViewmodelSingleStartPlay);
                updateLiveDataRegistration(24, bottomViewmodelSingleEndImageType);


                java.lang.Boolean bottomViewmodelSingleStartPlayGetValue = bottomViewmodelSingleStartPlay != null ? bottomViewmodelSingleStartPlay.getValue() : null;
                java.lang.Integer bottomViewmodelSingleEndImageTypeGetValue = bottomViewmodelSingleEndImageType != null ? bottomViewmodelSingleEndImageType.getValue() : null;
                // read safeUnbox(bottomViewmodel.singleStartPlay.getValue())
                bottomViewmodelSingleStartPlayValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleStartPlayGetValue);
                // read safeUnbox(bottomViewmodel.singleEndImageType.getValue())
                bottomViewmodelSingleEndImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleEndImageTypeGetValue);
            }
            // Bit 14 (singleShow), the visibility of exerciseBottomSingleGourp.
            if ((dirtyFlags & 0x1800004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleShow
                    bottomViewmodelSingleShow = bottomViewmodel.getSingleShow();
                }
                updateLiveDataRegistration(14, bottomViewmodelSingleShow);


                // read safeUnbox(bottomViewmodel.singleShow.getValue())
                bottomViewmodelSingleShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleShow != null ? bottomViewmodelSingleShow.getValue() : null);
            }
            // Bit 15 (backBtnImageType), the image type of exerciseBackImage.
            if ((dirtyFlags & 0x1800008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelBackBtnImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.backBtnImageType
                    bottomViewmodelBackBtnImageType = bottomViewmodel.getBackBtnImageType();
                }
                updateLiveDataRegistration(15, bottomViewmodelBackBtnImageType);


                // read safeUnbox(bottomViewmodel.backBtnImageType.getValue())
                bottomViewmodelBackBtnImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelBackBtnImageType != null ? bottomViewmodelBackBtnImageType.getValue() : null);
            }
            // Bit 16 (bottomSingleNotice). The string is not unboxed, so a missing LiveData or a
            // null value reaches setText as null.
            if ((dirtyFlags & 0x1800010000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> bottomViewmodelBottomSingleNotice = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.bottomSingleNotice
                    bottomViewmodelBottomSingleNotice = bottomViewmodel.getBottomSingleNotice();
                }
                updateLiveDataRegistration(16, bottomViewmodelBottomSingleNotice);


                if (bottomViewmodelBottomSingleNotice != null) {
                    // read bottomViewmodel.bottomSingleNotice.getValue()
                    bottomViewmodelBottomSingleNoticeGetValue = bottomViewmodelBottomSingleNotice.getValue();
                }
            }
            // Bit 17 (rightEndImageType), the image type of the slot-9 image.
            if ((dirtyFlags & 0x1800020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelRightEndImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightEndImageType
                    bottomViewmodelRightEndImageType = bottomViewmodel.getRightEndImageType();
                }
                updateLiveDataRegistration(17, bottomViewmodelRightEndImageType);


                // read safeUnbox(bottomViewmodel.rightEndImageType.getValue())
                bottomViewmodelRightEndImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightEndImageType != null ? bottomViewmodelRightEndImageType.getValue() : null);
            }
            // 0x1a50440140 is the union of the three ring masks: bits 6, 8, 18, 22, 28, 30 and 33,
            // plus 35 and 36. Any ring input change re-reads shutdown, since every ring call
            // passes it. A shutdown change (0x40000) re-runs all three rings.
            if ((dirtyFlags & 0x1a50440140L) != 0) {
                androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.ClickShutDown> bottomViewmodelShutdown = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.shutdown
                    bottomViewmodelShutdown = bottomViewmodel.getShutdown();
                }
                updateLiveDataRegistration(18, bottomViewmodelShutdown);


                // With no view model or LiveData, the shutdown value stays null when it is handed
                // to the ring animations.
                if (bottomViewmodelShutdown != null) {
                    // read bottomViewmodel.shutdown.getValue()
                    bottomViewmodelShutdownGetValue = bottomViewmodelShutdown.getValue();
                }
            }
            // Bit 19 (recordFraction). The value stays null when the view model or LiveData is
            // missing.
            if ((dirtyFlags & 0x1800080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> bottomViewmodelRecordFraction = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.recordFraction
                    bottomViewmodelRecordFraction = bottomViewmodel.getRecordFraction();
                }
                updateLiveDataRegistration(19, bottomViewmodelRecordFraction);


                if (bottomViewmodelRecordFraction != null) {
                    // read bottomViewmodel.recordFraction.getValue()
                    bottomViewmodelRecordFractionGetValue = bottomViewmodelRecordFraction.getValue();
                }
            }
            // Bit 20 (bottomSingleNoticeShow), the visibility of exerciseBottomSingleNotice.
            if ((dirtyFlags & 0x1800100000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelBottomSingleNoticeShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.bottomSingleNoticeShow
                    bottomViewmodelBottomSingleNoticeShow = bottomViewmodel.getBottomSingleNoticeShow();
                }
                updateLiveDataRegistration(20, bottomViewmodelBottomSingleNoticeShow);


                // read safeUnbox(bottomViewmodel.bottomSingleNoticeShow.getValue())
                bottomViewmodelBottomSingleNoticeShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelBottomSingleNoticeShow != null ? bottomViewmodelBottomSingleNoticeShow.getValue() : null);
            }
            // 0x1800200c01 is bits 0, 10, 11 and 21. The wrapper is rebuilt when the listener or
            // any of the three clickable flags changes, because each setOnClick call below passes
            // the wrapper alongside one of those flags.
            if ((dirtyFlags & 0x1800200c01L) != 0) {
                androidx.lifecycle.MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> bottomViewmodelOnClickListener = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.onClickListener
                    bottomViewmodelOnClickListener = bottomViewmodel.getOnClickListener();
                }
                // Id 21 observes the LiveData that holds the listener, so putting a new listener
                // object into the view model rebinds the click handlers.
                updateLiveDataRegistration(21, bottomViewmodelOnClickListener);


                // A null listener value yields a null wrapper, and the views then receive null as
                // their click listener.
                com.ixleria.newglish.inteface.BaseOnClickListener bottomViewmodelOnClickListenerGetValue = null;
                if (bottomViewmodelOnClickListener != null) {
                    // read bottomViewmodel.onClickListener.getValue()
                    bottomViewmodelOnClickListenerGetValue = bottomViewmodelOnClickListener.getValue();
                }


                    // the listener stub is created once and reused for every value
                    bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener = (bottomViewmodelOnClickListenerGetValue != null) ? ((((mBottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener == null) ? (mBottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener).setValue(bottomViewmodelOnClickListenerGetValue))) : (null);
            }
            // 0x1a00440000 is bit 18 (shutdown), bit 22 (singleShrinkRingShow) and bit 33
            // (singleExpanRingShow): the inputs of the ring animation on exerciseBottomSingleRing.
            if ((dirtyFlags & 0x1a00440000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleShrinkRingShow = null;
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelSingleExpanRingShow = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleShrinkRingShow
                    bottomViewmodelSingleShrinkRingShow = bottomViewmodel.getSingleShrinkRingShow();
                    // read bottomViewmodel.singleExpanRingShow
                    bottomViewmodelSingleExpanRingShow = bottomViewmodel.getSingleExpanRingShow();
                }
                updateLiveDataRegistration(22, bottomViewmodelSingleShrinkRingShow);
                updateLiveDataRegistration(33, bottomViewmodelSingleExpanRingShow);


                java.lang.Boolean bottomViewmodelSingleShrinkRingShowGetValue = bottomViewmodelSingleShrinkRingShow != null ? bottomViewmodelSingleShrinkRingShow.getValue() : null;
                java.lang.Boolean bottomViewmodelSingleExpanRingShowGetValue = bottomViewmodelSingleExpanRingShow != null ? bottomViewmodelSingleExpanRingShow.getValue() : null;
                // read safeUnbox(bottomViewmodel.singleShrinkRingShow.getValue())
                bottomViewmodelSingleShrinkRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleShrinkRingShowGetValue);
                // read safeUnbox(bottomViewmodel.singleExpanRingShow.getValue())
                bottomViewmodelSingleExpanRingShowValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleExpanRingShowGetValue);
            }
            // Bit 23 (leftEndImageType), the image type of exerciseBottomSuonaImage.
            if ((dirtyFlags & 0x1800800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelLeftEndImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.leftEndImageType
                    bottomViewmodelLeftEndImageType = bottomViewmodel.getLeftEndImageType();
                }
                updateLiveDataRegistration(23, bottomViewmodelLeftEndImageType);


                // read safeUnbox(bottomViewmodel.leftEndImageType.getValue())
                bottomViewmodelLeftEndImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelLeftEndImageType != null ? bottomViewmodelLeftEndImageType.getValue() : null);
            }
            // Bit 25 (bottomSingleNoticeColor). A missing view model, a missing LiveData or a null
            // value gives a null color, and the exercise_word_select_answer_normal color resource
            // is used instead. Otherwise the Integer is unboxed into the text color. Example:
            // value null, null check true, resource color applied to exerciseBottomSingleNotice.
            if ((dirtyFlags & 0x1802000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelBottomSingleNoticeColor = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.bottomSingleNoticeColor
                    bottomViewmodelBottomSingleNoticeColor = bottomViewmodel.getBottomSingleNoticeColor();
                }
                updateLiveDataRegistration(25, bottomViewmodelBottomSingleNoticeColor);


                if (bottomViewmodelBottomSingleNoticeColor != null) {
                    // read bottomViewmodel.bottomSingleNoticeColor.getValue()
                    bottomViewmodelBottomSingleNoticeColorGetValue = bottomViewmodelBottomSingleNoticeColor.getValue();
                }


                // read (bottomViewmodel.bottomSingleNoticeColor.getValue()) == (null)
                bottomViewmodelBottomSingleNoticeColorGetValueJavaLangObjectNull = (bottomViewmodelBottomSingleNoticeColorGetValue) == (null);
                if((dirtyFlags & 0x1802000000L) != 0) {
                    if(bottomViewmodelBottomSingleNoticeColorGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // Bit 26 (singleImageType), the image type of exerciseBottomSingleImage.
            if ((dirtyFlags & 0x1804000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelSingleImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.singleImageType
                    bottomViewmodelSingleImageType = bottomViewmodel.getSingleImageType();
                }
                updateLiveDataRegistration(26, bottomViewmodelSingleImageType);


                // read safeUnbox(bottomViewmodel.singleImageType.getValue())
                bottomViewmodelSingleImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelSingleImageType != null ? bottomViewmodelSingleImageType.getValue() : null);
            }
            // 0x1c08000000 is bit 27 (rightStartPlay) and bit 34 (rightImageType), the two
            // arguments of setSuonaPlayAnim on the slot-9 image.
            if ((dirtyFlags & 0x1c08000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightStartPlay = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewmodelRightImageType = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightStartPlay
                    bottomViewmodelRightStartPlay = bottomViewmodel.getRightStartPlay();
                    // read bottomViewmodel.rightImageType
                    bottomViewmodelRightImageType = bottomViewmodel.getRightImageType();
                }
                updateLiveDataRegistration(27, bottomViewmodelRightStartPlay);
                updateLiveDataRegistration(34, bottomViewmodelRightImageType);


                java.lang.Boolean bottomViewmodelRightStartPlayGetValue = bottomViewmodelRightStartPlay != null ? bottomViewmodelRightStartPlay.getValue() : null;
                java.lang.Integer bottomViewmodelRightImageTypeGetValue = bottomViewmodelRightImageType != null ? bottomViewmodelRightImageType.getValue() : null;
                // read safeUnbox(bottomViewmodel.rightStartPlay.getValue())
                bottomViewmodelRightStartPlayValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightStartPlayGetValue);
                // read safeUnbox(bottomViewmodel.rightImageType.getValue())
                bottomViewmodelRightImageTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightImageTypeGetValue);
            }
            // Bit 29 (rightAnimationClick), the animation state of exerciseBottomMic.
            if ((dirtyFlags & 0x1820000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelRightAnimationClick = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.rightAnimationClick
                    bottomViewmodelRightAnimationClick = bottomViewmodel.getRightAnimationClick();
                }
                updateLiveDataRegistration(29, bottomViewmodelRightAnimationClick);


                // read safeUnbox(bottomViewmodel.rightAnimationClick.getValue())
                bottomViewmodelRightAnimationClickValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelRightAnimationClick != null ? bottomViewmodelRightAnimationClick.getValue() : null);
            }
            // Bit 31 (backBtnShowFlag), the visibility of exerciseBackGroup.
            if ((dirtyFlags & 0x1880000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> bottomViewmodelBackBtnShowFlag = null;
                if (bottomViewmodel != null) {
                    // read bottomViewmodel.backBtnShowFlag
                    bottomViewmodelBackBtnShowFlag = bottomViewmodel.getBackBtnShowFlag();
                }
                updateLiveDataRegistration(31, bottomViewmodelBackBtnShowFlag);


                // read safeUnbox(bottomViewmodel.backBtnShowFlag.getValue())
                bottomViewmodelBackBtnShowFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewmodelBackBtnShowFlag != null ? bottomViewmodelBackBtnShowFlag.getValue() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1802000000L) != 0) {
            // no color set: fall back to the default answer color
            bottomSingleNoticeTextColor = ((bottomViewmodelBottomSingleNoticeColorGetValueJavaLangObjectNull) ? (getColorFromResource(exerciseBottomSingleNotice, R.color.exercise_word_select_answer_normal)) : (bottomViewmodelBottomSingleNoticeColorGetValue));
        }
        // Tests only the listener bit plus bits 35 and 36. The back and forward groups get the
        // plain listener with no clickable flag, so a clickable-flag change leaves them untouched.
        // Both groups share the same wrapper instance.
        if ((dirtyFlags & 0x1800200000L) != 0) {
            this.exerciseBackGroup.setOnClickListener(bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener);
            this.exerciseFowardGroup.setOnClickListener(bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener);
        }
        // With no view model, the flag passed here is false.
        if ((dirtyFlags & 0x1880000000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBackGroup, bottomViewmodelBackBtnShowFlagValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.exerciseBackImage, bottomViewmodelBackBtnImageTypeValue);
        }
        // Visibility and ring animation are separate calls under separate masks, so a change to
        // leftRingShow alone does not re-issue the animation call.
        if ((dirtyFlags & 0x1800000200L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomLeftRing, bottomViewmodelLeftRingShowValue);
        }
        if ((dirtyFlags & 0x1810040100L) != 0) {
            // Runs when the left expand flag, the left shrink flag or the shutdown value changes.
            // A shutdown change alone re-issues this call with unchanged flags.
            com.ixleria.newglish.utils.BindingHelperKt.setExerciseBottomRingAnimation(this.exerciseBottomLeftRing, bottomViewmodelLeftExpanRingShowValue, bottomViewmodelLeftShrinkRingShowValue, bottomViewmodelShutdownGetValue);
        }
        // The mic group takes its animation state from rightAnimationClick, so the right-side
        // properties drive exerciseBottomMic.
        if ((dirtyFlags & 0x1820000000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setAnimationGroup(this.exerciseBottomMic, bottomViewmodelRightAnimationClickValue);
        }
        // One doubleShow value sets both the mic and the suona group, so they are shown or hidden
        // together.
        if ((dirtyFlags & 0x1800000002L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomMic, bottomViewmodelDoubleShowValue);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomSuona, bottomViewmodelDoubleShowValue);
        }
        // ViewBindingAdapter.setOnClick applies the listener and then the clickable flag. A false
        // rightBtnClickable therefore keeps the listener but leaves the mic not clickable.
        if ((dirtyFlags & 0x1800200800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exerciseBottomMic, bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener, bottomViewmodelRightBtnClickableValue);
        }
        // Receives the raw recordFraction string, including null when it is unavailable.
        if ((dirtyFlags & 0x1800080000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setRecordFractionAnimaiton(this.exerciseBottomRightNotice, bottomViewmodelRecordFractionGetValue);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomRightRing, bottomViewmodelRightRingShowValue);
        }
        // Issued when the right expand flag, the right shrink flag or the shutdown value changes.
        if ((dirtyFlags & 0x1840040040L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setExerciseBottomRingAnimation(this.exerciseBottomRightRing, bottomViewmodelRightExpanRingShowValue, bottomViewmodelRightshrinkRingShowValue, bottomViewmodelShutdownGetValue);
        }
        // singleClickable sets the animation group state here and, below, the clickable flag of
        // the same view. A change to it re-runs both calls in one pass.
        if ((dirtyFlags & 0x1800000400L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setAnimationGroup(this.exerciseBottomSingleGourp, bottomViewmodelSingleClickableValue);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomSingleGourp, bottomViewmodelSingleShowValue);
        }
        if ((dirtyFlags & 0x1800200400L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exerciseBottomSingleGourp, bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener, bottomViewmodelSingleClickableValue);
        }
        // When the image type and the play inputs change in one pass, setSingleImageType runs
        // before setSuonaPlayAnim on the same image. The suona image and the slot-9 image follow
        // the same order.
        if ((dirtyFlags & 0x1804000000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.exerciseBottomSingleImage, bottomViewmodelSingleImageTypeValue);
        }
        if ((dirtyFlags & 0x1801002000L) != 0) {
            // The single image's play call receives singleEndImageType, while the left and right
            // images receive leftImageType and rightImageType. Their end types go to
            // setSingleImageType instead.
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseBottomSingleImage, bottomViewmodelSingleStartPlayValue, bottomViewmodelSingleEndImageTypeValue);
        }
        // The text adapter receives null when no notice string is available.
        if ((dirtyFlags & 0x1800010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseBottomSingleNotice, bottomViewmodelBottomSingleNoticeGetValue);
        }
        // Applies the color chosen after the read phase: either the resource fallback or the view
        // model's Integer.
        if ((dirtyFlags & 0x1802000000L) != 0) {
            this.exerciseBottomSingleNotice.setTextColor(bottomSingleNoticeTextColor);
        }
        // Visibility of the notice is independent of its text and color bits, so hiding the notice
        // does not rewrite its text.
        if ((dirtyFlags & 0x1800100000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomSingleNotice, bottomViewmodelBottomSingleNoticeShowValue);
        }
        // Visibility of the single ring, separate from its animation call below.
        if ((dirtyFlags & 0x1800001000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseBottomSingleRing, bottomViewmodelSingleRingShowValue);
        }
        // Issued when the single expand flag, the single shrink flag or the shutdown value
        // changes.
        if ((dirtyFlags & 0x1a00440000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setExerciseBottomRingAnimation(this.exerciseBottomSingleRing, bottomViewmodelSingleExpanRingShowValue, bottomViewmodelSingleShrinkRingShowValue, bottomViewmodelShutdownGetValue);
        }
        // The suona group takes left-side state: its animation from leftAnimationClick and, below,
        // its clickable flag from leftBtnClickable.
        if ((dirtyFlags & 0x1800000004L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setAnimationGroup(this.exerciseBottomSuona, bottomViewmodelLeftAnimationClickValue);
        }
        if ((dirtyFlags & 0x1800200001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.exerciseBottomSuona, bottomViewmodelOnClickListenerGetValueOnClickAndroidViewViewOnClickListener, bottomViewmodelLeftBtnClickableValue);
        }
        // The suona image's static type comes from leftEndImageType, applied before its play
        // animation.
        if ((dirtyFlags & 0x1800800000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.exerciseBottomSuonaImage, bottomViewmodelLeftEndImageTypeValue);
        }
        if ((dirtyFlags & 0x1900000010L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseBottomSuonaImage, bottomViewmodelLeftStartPlayValue, bottomViewmodelLeftImageTypeValue);
        }
        // Visibility of the forward group. Its listener was applied earlier in this pass under the
        // listener bit.
        if ((dirtyFlags & 0x1800000080L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseFowardGroup, bottomViewmodelFowardBtnShowFlagValue);
        }
        // A missing value reaches setSingleImageType as 0.
        if ((dirtyFlags & 0x1800000008L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.exerciseFowardImage, bottomViewmodelFowardBtnImageTypeValue);
        }
        // Right-side end image type for the slot-9 image, applied before its play animation.
        if ((dirtyFlags & 0x1800020000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.mboundView9, bottomViewmodelRightEndImageTypeValue);
        }
        // Last step of the pass. It uses rightStartPlay and rightImageType, both read under
        // 0x1c08000000.
        if ((dirtyFlags & 0x1c08000000L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.mboundView9, bottomViewmodelRightStartPlayValue, bottomViewmodelRightImageTypeValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model listener that clicks are forwarded to. Each run of the listener block
         * replaces it, and the wrapper object itself is reused.
         */
        private com.ixleria.newglish.inteface.BaseOnClickListener value;
        /**
         * Stores the listener and returns this so the call can be used inline, or returns null
         * when given null, in which case views get no click handler.
         */
        public OnClickListenerImpl setValue(com.ixleria.newglish.inteface.BaseOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each click to the stored listener, passing the clicked view. That view is the
         * only argument telling apart the groups that share this wrapper.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
