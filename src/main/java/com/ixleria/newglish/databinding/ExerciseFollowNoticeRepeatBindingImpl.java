/*
 * Keeps a follow-notice-repeat exercise screen in step with one ExerciseFollowNoticeRepeatVM.
 * setFollowDatas stores the VM and marks it dirty. executeBindings then takes each LiveData from
 * the VM, registers an observer on it under a local field id, and pushes the current values into
 * the three text views and the two included head and bottom bindings. Later LiveData changes come
 * back through onFieldChange, which sets one bit of mDirtyFlags per field, so the next
 * executeBindings pass redoes only the view updates whose masks contain a set bit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into both included bindings, so the three
 * are refreshed, queried and owned together.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom;
import com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM;
import com.ixleria.newglish.viewmodel.ExerciseHeadImage;
import com.ixleria.newglish.viewmodel.include.ExerciseBottomVM;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one ConstraintLayout root with three text views and two included layouts (head at slot 4,
 * bottom at slot 5) to a single ExerciseFollowNoticeRepeatVM; each LiveData or MutableLiveData
 * field of the VM owns one bit in mDirtyFlags.
 */
public class ExerciseFollowNoticeRepeatBindingImpl extends ExerciseFollowNoticeRepeatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the ConstraintLayout root, holds two includes: the head layout goes into slot 4
        // and the bottom layout into slot 5. mapBindings uses this to put binding objects, not
        // plain views, into bindings[4] and bindings[5].
        sIncludes.setIncludes(0, new String[]{"exercise_fragment_head", "exercise_fragment_bottom"},
                new int[]{4,5}, new int[]{R.layout.exercise_fragment_head, R.layout.exercise_fragment_bottom});
        // No extra id-only views are mapped, so only the tagged slots end up in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseFollowNoticeRepeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 6 entries indexed by
        // the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExerciseFollowNoticeRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable fields, matching ids 0 to 9 in
        // onFieldChange and the flag mapping below.
        super(bindingComponent, root, 10
            , (com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[4]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            );
        // The bound views are already captured in fields, so their tags are cleared, and
        // setRootTag then ties the root view to this binding.
        this.exerciseFollowNoticeRepeatFraction.setTag(null);
        this.exerciseFollowNoticeRepeatNotice.setTag(null);
        this.exerciseFollowNoticeRepeatText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first call nothing would bind until a variable is set. It also replaces the
        // all-ones starting value of mDirtyFlags with bit 11 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 is inside every mask in executeBindings (0xebf, 0xca5, 0xc02, 0xc08,
                // 0xc10, 0xc00, 0xe00), so a full invalidation redoes every view update. Assigning
                // instead of OR-ing is enough because bit 11 already covers any narrower bit.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so a full refresh has to invalidate
        // them explicitly.
        exerciseFollowNoticeRepeatHeadImage.invalidateAll();
        exerciseFollowNoticeRepeatBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts, so a caller waiting for
            // false also waits for the head and bottom layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exerciseFollowNoticeRepeatHeadImage.hasPendingBindings()) {
            return true;
        }
        if (exerciseFollowNoticeRepeatBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 56 belongs to this layout. Any other id returns false and changes nothing. A
        // non-VM object passed under id 56 fails the cast.
        boolean variableSet = true;
        // 56: followDatas
        if (56 == variableId) {
            setFollowDatas((com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowDatas(com.ixleria.newglish.viewmodel.ExerciseFollowNoticeRepeatVM FollowDatas) {
        // Bit 10 is inside every read and apply mask, so a new VM re-reads all of its LiveData and
        // moves each observer to the new instances. A null VM passes null or false to every view
        // update and null to both included bindings.
        this.mFollowDatas = FollowDatas;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged reports variable 56 to observers of this binding. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observed by this binding and by the included ones needs an owner to deliver
        // changes, so the same owner is handed to all three.
        super.setLifecycleOwner(lifecycleOwner);
        exerciseFollowNoticeRepeatHeadImage.setLifecycleOwner(lifecycleOwner);
        exerciseFollowNoticeRepeatBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id executeBindings gave to updateLiveDataRegistration: 0 to 5, 7 and
        // 9 for the VM's LiveData. Ids 6 and 8 stand for the head and bottom bindings. An unknown
        // id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowDatasShowNormal((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFollowDatasShowNotice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFollowDatasAnswerStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFollowDatasNotice((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFollowDatasFraction((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFollowDatasTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeExerciseFollowNoticeRepeatHeadImage((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 7 :
                return onChangeFollowDatasTextFraction((MutableLiveData<java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom>>) object, fieldId);
            case 8 :
                return onChangeExerciseFollowNoticeRepeatBottom((com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding) object, fieldId);
            case 9 :
                return onChangeFollowDatasShowFraction((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowDatasShowNormal(MutableLiveData<java.lang.Boolean> FollowDatasShowNormal, int fieldId) {
        // A change of the whole LiveData arrives with fieldId 0. Any other fieldId is ignored and
        // returns false. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the notice visibility update under mask 0xc02.
     */
    private boolean onChangeFollowDatasShowNotice(MutableLiveData<java.lang.Boolean> FollowDatasShowNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0xca5, so a new answer string re-reads showNormal, answerStr, title and
     * textFraction together and re-runs setRecordTextFraction.
     */
    private boolean onChangeFollowDatasAnswerStr(MutableLiveData<java.lang.String> FollowDatasAnswerStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only setText on the notice view.
     */
    private boolean onChangeFollowDatasNotice(MutableLiveData<java.lang.String> FollowDatasNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs only setFractionRichText. The fraction view's show state, under 0xe00, is
     * left as it was.
     */
    private boolean onChangeFollowDatasFraction(MutableLiveData<java.lang.String> FollowDatasFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 joins the same 0xca5 group as answerStr, so a title change also re-reads the other
     * three record inputs.
     */
    private boolean onChangeFollowDatasTitle(MutableLiveData<java.lang.String> FollowDatasTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies outside every mask in executeBindings, so this change alone reads nothing from
     * the VM. The head layout is refreshed by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeExerciseFollowNoticeRepeatHeadImage(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding ExerciseFollowNoticeRepeatHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in mask 0xca5, so a new word list re-runs setRecordTextFraction with all four of
     * its inputs freshly read.
     */
    private boolean onChangeFollowDatasTextFraction(MutableLiveData<java.util.List<com.ixleria.newglish.bean.room.ReadingWordReviewRoom>> FollowDatasTextFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the head bit, 0x100 matches no mask here, and the bottom layout is refreshed only
     * through executeBindingsOn.
     */
    private boolean onChangeExerciseFollowNoticeRepeatBottom(com.ixleria.newglish.databinding.ExerciseFragmentBottomBinding ExerciseFollowNoticeRepeatBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches only mask 0xe00, so it re-runs setDownUpShow without touching the fraction
     * text.
     */
    private boolean onChangeFollowDatasShowFraction(MutableLiveData<java.lang.Boolean> FollowDatasShowFraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> followDatasShowNormalGet = null;
        MutableLiveData<java.lang.String> followDatasAnswerStrGet = null;
        MutableLiveData<java.lang.String> followDatasTitleGet = null;
        MutableLiveData<java.lang.Boolean> followDatasShowFractionGet = null;
        MutableLiveData<java.lang.Boolean> followDatasShowNoticeGet = null;
        ExerciseHeadImage exerciseFollowNoticeRepeatHeadImageHeadImage = null;
        MutableLiveData<java.lang.String> followDatasFractionGet = null;
        boolean followDatasShowFractionGetLiveData2GetBoolean = false;
        boolean followDatasShowNoticeGetLiveData2GetBoolean = false;
        MutableLiveData<java.lang.String> followDatasNoticeGet = null;
        ExerciseBottomVM exerciseFollowNoticeRepeatBottomBottomViewmodel = null;
        java.lang.String followDatasFractionGetLiveData2Get = null;
        MutableLiveData<List<ReadingWordReviewRoom>> followDatasTextFractionGet = null;
        java.lang.String followDatasTitleGetLiveData2Get = null;
        java.lang.Boolean followDatasShowFractionGetLiveData2Get = null;
        java.lang.Boolean followDatasShowNormalGetBoolean = null;
        java.lang.Boolean followDatasShowNoticeGetLiveData2Get = null;
        List<ReadingWordReviewRoom> followDatasTextFractionGetLiveData2GetLiveData2Get = null;
        java.lang.String followDatasNoticeGetLiveData2Get = null;
        java.lang.String followDatasAnswerStrGetLiveData2Get = null;
        // The VM is read once into a local, so the whole pass works on one instance even if
        // setFollowDatas runs meanwhile.
        ExerciseFollowNoticeRepeatVM followDatas = mFollowDatas;
        // 0xebf is every bit except 0x40 and 0x100, the two included-binding bits. Example:
        // dirtyFlags 0x40 gives 0x40 & 0xebf = 0, so every local stays null and none of the apply
        // masks below match either.
        if ((dirtyFlags & 0xebfL) != 0) {

                // 0xca5 covers showNormal, answerStr, title, textFraction, the VM and full
                // invalidation. The four values feed one setRecordTextFraction call, so a change
                // to any of them re-reads all four. Example: a showNormal change gives 0x1 & 0xca5
                // = 0x1.
                if ((dirtyFlags & 0xca5L) != 0) {

                        if (followDatas != null) {
                            // read followDatas.showNormal
                            followDatasShowNormalGet = followDatas.getShowNormal();
                            // read followDatas.answerStr
                            followDatasAnswerStrGet = followDatas.getAnswerStr();
                            // read followDatas.title
                            followDatasTitleGet = followDatas.getTitle();
                            // read followDatas.textFraction
                            followDatasTextFractionGet = followDatas.getTextFraction();
                        }

                        // Registering under the same ids that onFieldChange switches on ties later
                        // changes back to bits 0, 2, 5 and 7. A null LiveData, from a null VM or
                        // getter, removes the observer for that id.
                        updateLiveDataRegistration(0, followDatasShowNormalGet);

                        updateLiveDataRegistration(2, followDatasAnswerStrGet);

                        updateLiveDataRegistration(5, followDatasTitleGet);

                        updateLiveDataRegistration(7, followDatasTextFractionGet);

                        // showNormal stays a boxed Boolean and can reach setRecordTextFraction as
                        // null. showNotice and showFraction are safe-unboxed instead.
                        if (followDatasShowNormalGet != null) {
                            // read FollowDatas.showNormal.get()
                            followDatasShowNormalGetBoolean = followDatasShowNormalGet.getValue();
                        }

                        if (followDatasAnswerStrGet != null) {
                            // read FollowDatas.answerStr.get()
                            followDatasAnswerStrGetLiveData2Get = followDatasAnswerStrGet.getValue();
                        }

                        if (followDatasTitleGet != null) {
                            // read FollowDatas.title.get()
                            followDatasTitleGetLiveData2Get = followDatasTitleGet.getValue();
                        }

                        if (followDatasTextFractionGet != null) {
                            // read FollowDatas.textFraction.get()
                            followDatasTextFractionGetLiveData2GetLiveData2Get = followDatasTextFractionGet.getValue();
                        }
                }

                // 0xc02 is bit 1 plus the VM and full bits. safeUnbox turns a null notice flag
                // into false before it reaches setVisible.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (followDatas != null) {
                            // read followDatas.showNotice
                            followDatasShowNoticeGet = followDatas.getShowNotice();
                        }

                        updateLiveDataRegistration(1, followDatasShowNoticeGet);

                        if (followDatasShowNoticeGet != null) {
                            // read FollowDatas.showNotice.get()
                            followDatasShowNoticeGetLiveData2Get = followDatasShowNoticeGet.getValue();
                        }
                        // read safeUnbox(FollowDatas.showNotice.get())
                        followDatasShowNoticeGetLiveData2GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(followDatasShowNoticeGetLiveData2Get);
                }
                // 0xc08 is bit 3 plus the VM and full bits. A null VM or value leaves the notice
                // text null.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (followDatas != null) {
                            // read followDatas.notice
                            followDatasNoticeGet = followDatas.getNotice();
                        }

                        updateLiveDataRegistration(3, followDatasNoticeGet);

                        if (followDatasNoticeGet != null) {
                            // read FollowDatas.notice.get()
                            followDatasNoticeGetLiveData2Get = followDatasNoticeGet.getValue();
                        }
                }
                // 0xc10 is bit 4 plus the VM and full bits, and it guards only the rich-text
                // update of the fraction view.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (followDatas != null) {
                            // read followDatas.fraction
                            followDatasFractionGet = followDatas.getFraction();
                        }

                        updateLiveDataRegistration(4, followDatasFractionGet);

                        if (followDatasFractionGet != null) {
                            // read FollowDatas.fraction.get()
                            followDatasFractionGetLiveData2Get = followDatasFractionGet.getValue();
                        }
                }

                // The head and bottom VMs come from plain getters, not LiveData. They are re-read
                // only when the VM itself changes or everything is invalidated (0xc00), and with a
                // null VM both included bindings receive null.
                if ((dirtyFlags & 0xc00L) != 0 && followDatas != null) {
                    // read followDatas.headImageVM
                    exerciseFollowNoticeRepeatHeadImageHeadImage = followDatas.getHeadImageVM();
                    // read followDatas.bottomVM
                    exerciseFollowNoticeRepeatBottomBottomViewmodel = followDatas.getBottomVM();
                }

                // 0xe00 is bit 9 plus the VM and full bits. The value is kept both boxed and
                // safe-unboxed, with null becoming false, because setDownUpShow takes both forms.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (followDatas != null) {
                            // read followDatas.showFraction
                            followDatasShowFractionGet = followDatas.getShowFraction();
                        }

                        updateLiveDataRegistration(9, followDatasShowFractionGet);

                        if (followDatasShowFractionGet != null) {
                            // read FollowDatas.showFraction.get()
                            followDatasShowFractionGetLiveData2Get = followDatasShowFractionGet.getValue();
                        }
                        // read safeUnbox(FollowDatas.showFraction.get())
                        followDatasShowFractionGetLiveData2GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(followDatasShowFractionGetLiveData2Get);
                }
        }
        // Each apply block uses the same mask as the read block that filled its locals, so a view
        // is updated only when its inputs were just re-read.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.exerciseFollowNoticeRepeatBottom.setBottomViewmodel(exerciseFollowNoticeRepeatBottomBottomViewmodel);
            this.exerciseFollowNoticeRepeatHeadImage.setHeadImage(exerciseFollowNoticeRepeatHeadImageHeadImage);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setFractionRichText(this.exerciseFollowNoticeRepeatFraction, followDatasFractionGetLiveData2Get);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The fraction view gets two separate updates, its text under 0xc10 and its show state
            // under 0xe00, so a fraction change does not re-run setDownUpShow.
            com.ixleria.newglish.utils.BindingHelperKt.setDownUpShow(this.exerciseFollowNoticeRepeatFraction, followDatasShowFractionGetLiveData2GetBoolean, followDatasShowFractionGetLiveData2Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.exerciseFollowNoticeRepeatNotice, followDatasNoticeGetLiveData2Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.exerciseFollowNoticeRepeatNotice, followDatasShowNoticeGetLiveData2GetBoolean);
        }
        if ((dirtyFlags & 0xca5L) != 0) {

            // Example: after setFollowDatas the flags hold 0x400, and 0x400 & 0xca5 is nonzero, so
            // this call runs with all four values freshly read.
            com.ixleria.newglish.utils.BindingHelperKt.setRecordTextFraction(this.exerciseFollowNoticeRepeatText, followDatasTextFractionGetLiveData2GetLiveData2Get, followDatasTitleGetLiveData2Get, followDatasShowNormalGetBoolean, followDatasAnswerStrGetLiveData2Get);
        }
        // The included layouts run their own pending bindings last, which applies the head and
        // bottom VMs just handed to them above.
        executeBindingsOn(exerciseFollowNoticeRepeatHeadImage);
        executeBindingsOn(exerciseFollowNoticeRepeatBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followDatas.showNormal
        flag 1 (0x2L): followDatas.showNotice
        flag 2 (0x4L): followDatas.answerStr
        flag 3 (0x8L): followDatas.notice
        flag 4 (0x10L): followDatas.fraction
        flag 5 (0x20L): followDatas.title
        flag 6 (0x40L): exerciseFollowNoticeRepeatHeadImage
        flag 7 (0x80L): followDatas.textFraction
        flag 8 (0x100L): exerciseFollowNoticeRepeatBottom
        flag 9 (0x200L): followDatas.showFraction
        flag 10 (0x400L): followDatas
        flag 11 (0x800L): null
    flag mapping end*/
}
