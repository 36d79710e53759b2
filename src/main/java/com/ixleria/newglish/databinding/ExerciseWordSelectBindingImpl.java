/*
 * Binds an ExerciseWordSelectVM to the word-select exercise screen: a root ConstraintLayout, two
 * included layouts (a head image and a bottom submit bar), and several list, image and flow views.
 * Each LiveData property of the view model is observed in its own local slot; when one changes,
 * onFieldChange sets that slot's bit in mDirtyFlags, and the base class schedules a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads only the properties whose
 * bits changed, pushes the values into views through BindingHelperKt adapters and the included
 * bindings, and then runs the included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on both included bindings, so the three bindings stay in step.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.viewmodel.ExerciseWordSelectVM;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ExerciseWordSelectBindingImpl extends ExerciseWordSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 binding slots. setIncludes says both layouts are included directly under
        // view 0 (the root) and are stored in slots 4 and 5. The two flow views below have no
        // binding expressions, so they are found by id and stored in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"exercise_fragment_head", "exercise_fragment_bottom_submit"},
            new int[] {4, 5},
            new int[] {R.layout.exercise_fragment_head,
                R.layout.exercise_fragment_bottom_submit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_word_select_title_flow, 6);
        sViewsWithIds.put(R.id.exercise_word_select_answer_flow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExerciseWordSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 8-slot array from the tags and ids
        // described in the static block. The private constructor then casts each slot to its view
        // or included-binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExerciseWordSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local slots, ids 0 through 12, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 13
            , (com.ixleria.newglish.widget.flowlayout.TagFlowLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) bindings[5]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixleria.newglish.widget.flowlayout.TagFlowLayout) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each bound view. After that, the view's
        // tag is free for other use.
        this.exerciseWordSelectAnswers.setTag(null);
        this.exerciseWordSelectSuona.setTag(null);
        this.exerciseWordSelectTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches both included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value replaces any stale bits with the single initial-pass flag.
                // Every block mask in executeBindings includes 0x4000, so the first pass reads and
                // applies every property.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated as well, so their own first pass also happens when
        // this binding is refreshed.
        exerciseWordSelectImage.invalidateAll();
        exerciseWordSelectAnswersSub.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding still needs
     * to rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseWordSelectImage.hasPendingBindings()) {
            return true;
        }
        if (exerciseWordSelectAnswersSub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted here, and it is passed to setWordSelect. Any other id
        // returns false, so the caller knows this binding did not take it.
        if (34 == variableId) {
            setWordSelect((ExerciseWordSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordSelect(@Nullable ExerciseWordSelectVM WordSelect) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // view model.
        this.mWordSelect = WordSelect;
        synchronized(this) {
            // Every per-property mask in executeBindings includes 0x2000. Replacing the view model
            // therefore re-reads all of its LiveData properties and moves each observer to the new
            // instances. Setting the same model again still causes a full re-read.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set. Passing it to the included
        // bindings lets their own LiveData observers work as well.
        super.setLifecycleOwner(lifecycleOwner);
        exerciseWordSelectImage.setLifecycleOwner(lifecycleOwner);
        exerciseWordSelectAnswersSub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the object was registered. Slots 5 and 11 hold the
        // two included bindings, and the rest hold view-model LiveData. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeWordSelectSubmitClickListener((MutableLiveData<BaseOnClickListener>) object, fieldId);
            case 1:
                return onChangeWordSelectSuonaEndType((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeWordSelectStartAnimation((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeWordSelectShowAnswerRecy((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeWordSelectShowSubmitBtn((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeExerciseWordSelectImage((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 6:
                return onChangeWordSelectSuonaPlay((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeWordSelectMoveAnimation((MutableLiveData<Float>) object, fieldId);
            case 8:
                return onChangeWordSelectStartAnswerRecyAniamtion((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeWordSelectShakeAnimListener((MutableLiveData<Animation.AnimationListener>) object, fieldId);
            case 10:
                return onChangeWordSelectShakeAnimStart((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeExerciseWordSelectAnswersSub((com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding) object, fieldId);
            case 12:
                return onChangeWordSelectOnClickListener((MutableLiveData<BaseOnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below works the same way. Field id 0 means the observed object as a whole
     * changed, so the handler sets its one bit and returns true to request a rebind. Any other
     * field id is ignored.
     */
    private boolean onChangeWordSelectSubmitClickListener(MutableLiveData<BaseOnClickListener> WordSelectSubmitClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectSuonaEndType(MutableLiveData<Integer> WordSelectSuonaEndType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectStartAnimation(MutableLiveData<Boolean> WordSelectStartAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectShowAnswerRecy(MutableLiveData<Boolean> WordSelectShowAnswerRecy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectShowSubmitBtn(MutableLiveData<Boolean> WordSelectShowSubmitBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x800, set for the included bindings, are not in the 0x77df mask. Such a
     * change re-reads no properties here and only leads to the executeBindingsOn calls at the end
     * of executeBindings.
     */
    private boolean onChangeExerciseWordSelectImage(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding ExerciseWordSelectImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectSuonaPlay(MutableLiveData<Boolean> WordSelectSuonaPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectMoveAnimation(MutableLiveData<Float> WordSelectMoveAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectStartAnswerRecyAniamtion(MutableLiveData<Boolean> WordSelectStartAnswerRecyAniamtion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectShakeAnimListener(MutableLiveData<Animation.AnimationListener> WordSelectShakeAnimListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectShakeAnimStart(MutableLiveData<Boolean> WordSelectShakeAnimStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseWordSelectAnswersSub(com.ixleria.newglish.databinding.ExerciseFragmentBottomSubmitBinding ExerciseWordSelectAnswersSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordSelectOnClickListener(MutableLiveData<BaseOnClickListener> WordSelectOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and schedules another pass, rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all property reads in this pass use the same view model even
        // if setWordSelect runs concurrently.
        com.ixleria.newglish.viewmodel.ExerciseWordSelectVM wordSelect = mWordSelect;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> wordSelectSubmitClickListener = null;
        com.ixleria.newglish.inteface.BaseOnClickListener wordSelectSubmitClickListenerGetValue = null;
        MutableLiveData<java.lang.Integer> wordSelectSuonaEndType = null;
        java.lang.Integer wordSelectSuonaEndTypeGetValue = null;
        int suonaEndTypeInt = 0;
        MutableLiveData<java.lang.Boolean> wordSelectSuonaPlay = null;
        java.lang.Boolean wordSelectSuonaPlayGetValue = null;
        boolean suonaPlayJavaLangBooleanSafeUnboxWordSelectSuonaPlayGetValue = false;
        MutableLiveData<java.lang.Boolean> wordSelectStartAnimation = null;
        java.lang.Boolean wordSelectStartAnimationGetValue = null;
        boolean startAnimationJavaLangBooleanSafeUnboxWordSelectStartAnimationGetValue = false;
        MutableLiveData<java.lang.Float> wordSelectMoveAnimation = null;
        java.lang.Float wordSelectMoveAnimationGetValue = null;
        float moveAnimationJavaLangFloatSafeUnboxWordSelectMoveAnimationGetValue = 0.0f;
        MutableLiveData<java.lang.Boolean> wordSelectShowAnswerRecy = null;
        java.lang.Boolean wordSelectShowAnswerRecyGetValue = null;
        boolean showAnswerRecyJavaLangBooleanSafeUnboxWordSelectShowAnswerRecyGetValue = false;
        MutableLiveData<java.lang.Boolean> wordSelectShowSubmitBtn = null;
        java.lang.Boolean wordSelectShowSubmitBtnGetValue = null;
        MutableLiveData<java.lang.Boolean> wordSelectStartAnswerRecyAniamtion = null;
        java.lang.Boolean wordSelectStartAnswerRecyAniamtionGetValue = null;
        boolean startAnswerRecyAniamtionJavaLangBooleanSafeUnboxWordSelectStartAnswerRecyAniamtionGetValue = false;
        MutableLiveData<android.view.animation.Animation.AnimationListener> wordSelectShakeAnimListener = null;
        android.view.animation.Animation.AnimationListener wordSelectShakeAnimListenerGetValue = null;
        MutableLiveData<java.lang.Boolean> wordSelectShakeAnimStart = null;
        java.lang.Boolean wordSelectShakeAnimStartGetValue = null;
        boolean shakeAnimStartJavaLangBooleanSafeUnboxWordSelectShakeAnimStartGetValue = false;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage wordSelectHeadImage = null;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> wordSelectOnClickListener = null;
        com.ixleria.newglish.inteface.BaseOnClickListener wordSelectOnClickListenerGetValue = null;

        // 0x77df is every flag except the two included-binding bits. If only 0x20 or 0x800 is set,
        // this whole read phase is skipped.
        if ((dirtyFlags & 0x77dfL) != 0) {


            // Each block mask is the property's own bit plus 0x2000 (new view model) and 0x4000
            // (first pass). Example: if 0x1 is the only dirty bit, this block runs and the others
            // are skipped, because 0x1 & 0x6042 is 0.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.submitClickListener
                        wordSelectSubmitClickListener = wordSelect.getSubmitClickListener();
                    }
                    // The observer in slot 0 is moved to whatever LiveData was just read. When
                    // wordSelect is null, null is passed, which drops the previous observation.
                    updateLiveDataRegistration(0, wordSelectSubmitClickListener);


                    if (wordSelectSubmitClickListener != null) {
                        // read wordSelect.submitClickListener.getValue()
                        wordSelectSubmitClickListenerGetValue = wordSelectSubmitClickListener.getValue();
                    }
            }

            // suonaEndType and suonaPlay share one block because setSuonaPlayAnim needs both.
            // Example: a change to suonaPlay alone (0x40) still re-reads suonaEndType, so the
            // animation receives its current value.
            if ((dirtyFlags & 0x6042L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.suonaEndType
                        wordSelectSuonaEndType = wordSelect.getSuonaEndType();
                        // read wordSelect.suonaPlay
                        wordSelectSuonaPlay = wordSelect.getSuonaPlay();
                    }
                    updateLiveDataRegistration(1, wordSelectSuonaEndType);
                    updateLiveDataRegistration(6, wordSelectSuonaPlay);


                    // If the view model, the LiveData or its value is null, the local stays null,
                    // and safeUnbox below turns it into 0 or false.
                    if (wordSelectSuonaEndType != null) {
                        // read wordSelect.suonaEndType.getValue()
                        wordSelectSuonaEndTypeGetValue = wordSelectSuonaEndType.getValue();
                    }
                    if (wordSelectSuonaPlay != null) {
                        // read wordSelect.suonaPlay.getValue()
                        wordSelectSuonaPlayGetValue = wordSelectSuonaPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.suonaEndType.getValue())
                    suonaEndTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectSuonaEndTypeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.suonaPlay.getValue())
                    suonaPlayJavaLangBooleanSafeUnboxWordSelectSuonaPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectSuonaPlayGetValue);
            }

            // startAnimation and moveAnimation are read together for setGroupMoveAnimation. A
            // missing float value becomes 0.0f after unboxing.
            if ((dirtyFlags & 0x6084L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.startAnimation
                        wordSelectStartAnimation = wordSelect.getStartAnimation();
                        // read wordSelect.moveAnimation
                        wordSelectMoveAnimation = wordSelect.getMoveAnimation();
                    }
                    updateLiveDataRegistration(2, wordSelectStartAnimation);
                    updateLiveDataRegistration(7, wordSelectMoveAnimation);


                    if (wordSelectStartAnimation != null) {
                        // read wordSelect.startAnimation.getValue()
                        wordSelectStartAnimationGetValue = wordSelectStartAnimation.getValue();
                    }
                    if (wordSelectMoveAnimation != null) {
                        // read wordSelect.moveAnimation.getValue()
                        wordSelectMoveAnimationGetValue = wordSelectMoveAnimation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.startAnimation.getValue())
                    startAnimationJavaLangBooleanSafeUnboxWordSelectStartAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectStartAnimationGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.moveAnimation.getValue())
                    moveAnimationJavaLangFloatSafeUnboxWordSelectMoveAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectMoveAnimationGetValue);
            }

            // The unboxed showAnswerRecy flag drives the visibility of two views in the apply
            // phase below.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.showAnswerRecy
                        wordSelectShowAnswerRecy = wordSelect.getShowAnswerRecy();
                    }
                    updateLiveDataRegistration(3, wordSelectShowAnswerRecy);


                    if (wordSelectShowAnswerRecy != null) {
                        // read wordSelect.showAnswerRecy.getValue()
                        wordSelectShowAnswerRecyGetValue = wordSelectShowAnswerRecy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.showAnswerRecy.getValue())
                    showAnswerRecyJavaLangBooleanSafeUnboxWordSelectShowAnswerRecyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectShowAnswerRecyGetValue);
            }

            // This value is not unboxed, and the Boolean is passed to setShow as is. A null
            // LiveData or a null value therefore reaches the included binding as null.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.showSubmitBtn
                        wordSelectShowSubmitBtn = wordSelect.getShowSubmitBtn();
                    }
                    updateLiveDataRegistration(4, wordSelectShowSubmitBtn);


                    if (wordSelectShowSubmitBtn != null) {
                        // read wordSelect.showSubmitBtn.getValue()
                        wordSelectShowSubmitBtnGetValue = wordSelectShowSubmitBtn.getValue();
                    }
            }

            // The unboxed flag is later given to setGroupChildAnimation on the answers view.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.startAnswerRecyAniamtion
                        wordSelectStartAnswerRecyAniamtion = wordSelect.getStartAnswerRecyAniamtion();
                    }
                    updateLiveDataRegistration(8, wordSelectStartAnswerRecyAniamtion);


                    if (wordSelectStartAnswerRecyAniamtion != null) {
                        // read wordSelect.startAnswerRecyAniamtion.getValue()
                        wordSelectStartAnswerRecyAniamtionGetValue = wordSelectStartAnswerRecyAniamtion.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.startAnswerRecyAniamtion.getValue())
                    startAnswerRecyAniamtionJavaLangBooleanSafeUnboxWordSelectStartAnswerRecyAniamtionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectStartAnswerRecyAniamtionGetValue);
            }

            // The shake listener and start flag are read together, because setAnimation takes
            // both. Only the start flag is unboxed, so the listener may be passed as null.
            if ((dirtyFlags & 0x6600L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.shakeAnimListener
                        wordSelectShakeAnimListener = wordSelect.getShakeAnimListener();
                        // read wordSelect.shakeAnimStart
                        wordSelectShakeAnimStart = wordSelect.getShakeAnimStart();
                    }
                    updateLiveDataRegistration(9, wordSelectShakeAnimListener);
                    updateLiveDataRegistration(10, wordSelectShakeAnimStart);


                    if (wordSelectShakeAnimListener != null) {
                        // read wordSelect.shakeAnimListener.getValue()
                        wordSelectShakeAnimListenerGetValue = wordSelectShakeAnimListener.getValue();
                    }
                    if (wordSelectShakeAnimStart != null) {
                        // read wordSelect.shakeAnimStart.getValue()
                        wordSelectShakeAnimStartGetValue = wordSelectShakeAnimStart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(wordSelect.shakeAnimStart.getValue())
                    shakeAnimStartJavaLangBooleanSafeUnboxWordSelectShakeAnimStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wordSelectShakeAnimStartGetValue);
            }

            // headImage is read with a plain getter and is not registered in any slot. A change to
            // it is applied only when the view model is replaced or on the first pass.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.headImage
                        wordSelectHeadImage = wordSelect.getHeadImage();
                    }
            }

            // Uses mask 0x7000, the listener's own bit 0x1000 plus the view-model and initial
            // bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (wordSelect != null) {
                        // read wordSelect.onClickListener
                        wordSelectOnClickListener = wordSelect.getOnClickListener();
                    }
                    updateLiveDataRegistration(12, wordSelectOnClickListener);


                    if (wordSelectOnClickListener != null) {
                        // read wordSelect.onClickListener.getValue()
                        wordSelectOnClickListenerGetValue = wordSelectOnClickListener.getValue();
                    }
            }
        }
        // Each apply block uses the same mask as the read block that produced its values. A view
        // is therefore touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x6008L) != 0) {

            // The same visibility flag is applied to both views, so they are shown or hidden
            // together.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseWordSelectAnswers, showAnswerRecyJavaLangBooleanSafeUnboxWordSelectShowAnswerRecyGetValue);

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseWordSelectSuona, showAnswerRecyJavaLangBooleanSafeUnboxWordSelectShowAnswerRecyGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The extra argument is passed as a fixed 0 on every call.
            com.ixleria.newglish.utils.BindingHelperKt.setGroupChildAnimation(this.exerciseWordSelectAnswers, startAnswerRecyAniamtionJavaLangBooleanSafeUnboxWordSelectStartAnswerRecyAniamtionGetValue, 0);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Hands the listener to the included submit-bar binding, which applies it during its
            // own executeBindings.
            this.exerciseWordSelectAnswersSub.setClick(wordSelectSubmitClickListenerGetValue);
        }
        // The mask is the initial bit alone, so the button text is set from the string resource
        // only on the first pass or after invalidateAll, and not when the view model changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.exerciseWordSelectAnswersSub.setBtnText(getRoot().getResources().getString(R.string.continue_text));
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Shows or hides the included submit bar through its own binding. The value arrives
            // boxed and may be null.
            this.exerciseWordSelectAnswersSub.setShow(wordSelectShowSubmitBtnGetValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Hands the plain headImage value to the included head binding, which applies it
            // during its own executeBindings.
            this.exerciseWordSelectImage.setHeadImage(wordSelectHeadImage);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The listener is read from the LiveData and passed as a View.OnClickListener. When it
            // is null, the view receives a null listener.
            this.exerciseWordSelectSuona.setOnClickListener(wordSelectOnClickListenerGetValue);
        }
        // Depends only on the end type (0x2), so a suonaPlay change does not run this block. An
        // end-type change runs both this block and the next one.
        if ((dirtyFlags & 0x6002L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setSingleImageType(this.exerciseWordSelectSuona, suonaEndTypeInt);
        }
        if ((dirtyFlags & 0x6042L) != 0) {

            // Receives both unboxed values read in the suona block, so the play animation always
            // pairs the current play flag with the current end type.
            com.ixleria.newglish.utils.BindingHelperKt.setSuonaPlayAnim(this.exerciseWordSelectSuona, suonaPlayJavaLangBooleanSafeUnboxWordSelectSuonaPlayGetValue, suonaEndTypeInt);
        }
        if ((dirtyFlags & 0x6600L) != 0) {

            // Passes the listener and the unboxed start flag read in the shake block to
            // setAnimation on the title view.
            com.ixleria.newglish.utils.BindingHelperKt.setAnimation(this.exerciseWordSelectTitle, wordSelectShakeAnimListenerGetValue, shakeAnimStartJavaLangBooleanSafeUnboxWordSelectShakeAnimStartGetValue);
        }
        if ((dirtyFlags & 0x6084L) != 0) {

            // Passes the start flag and the float distance read in the animation block to
            // setGroupMoveAnimation on the title view.
            com.ixleria.newglish.utils.BindingHelperKt.setGroupMoveAnimation(this.exerciseWordSelectTitle, startAnimationJavaLangBooleanSafeUnboxWordSelectStartAnimationGetValue, moveAnimationJavaLangFloatSafeUnboxWordSelectMoveAnimationGetValue);
        }
        // Runs after the values above have been handed to the included bindings, so they apply
        // them within this same pass. These calls run even when this binding had no dirty bits of
        // its own.
        executeBindingsOn(exerciseWordSelectImage);
        executeBindingsOn(exerciseWordSelectAnswersSub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordSelect.submitClickListener
        flag 1 (0x2L): wordSelect.suonaEndType
        flag 2 (0x4L): wordSelect.startAnimation
        flag 3 (0x8L): wordSelect.showAnswerRecy
        flag 4 (0x10L): wordSelect.showSubmitBtn
        flag 5 (0x20L): exerciseWordSelectImage
        flag 6 (0x40L): wordSelect.suonaPlay
        flag 7 (0x80L): wordSelect.moveAnimation
        flag 8 (0x100L): wordSelect.startAnswerRecyAniamtion
        flag 9 (0x200L): wordSelect.shakeAnimListener
        flag 10 (0x400L): wordSelect.shakeAnimStart
        flag 11 (0x800L): exerciseWordSelectAnswersSub
        flag 12 (0x1000L): wordSelect.onClickListener
        flag 13 (0x2000L): wordSelect
        flag 14 (0x4000L): null
    flag mapping end*/
}
