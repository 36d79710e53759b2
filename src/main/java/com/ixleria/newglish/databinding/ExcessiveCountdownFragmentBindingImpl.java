/*
 * Keeps the three TypeTextViews of the countdown layout in step with the title, time and subtitle
 * LiveData of an ExcessiveCountdownVM. Setting the view model or a LiveData change marks
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, rereads
 * only the sources whose mask is hit, re-registers their observers and pushes the strings into the
 * views. Every change to mDirtyFlags after construction is made while holding the binding's own
 * lock, because change callbacks and the binding pass both touch it.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds three MutableLiveData text sources of an ExcessiveCountdownVM to three TypeTextViews; bits 0-2
 * track each source, bit 3 the view model, bit 4 a full rebind.
 */
public class ExcessiveCountdownFragmentBindingImpl extends ExcessiveCountdownFragmentBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from view tags and from
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline and time group carry no expressions, so they are found by id and placed in
     * slots 4 and 5. Slots 0 to 3 hold the root and the three text views, which are found through
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.excessive_countdown_hori_guide, 4);
        sViewsWithIds.put(R.id.excessive_countdown_time_group, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExcessiveCountdownFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 6 makes room for slots 0 to 5. The private constructor casts each slot to a
        // fixed view type, so the layout must keep these views in the same slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExcessiveCountdownFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observer slot per MutableLiveData that executeBindings
        // registers (title 0, time 1, subtitle 2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then ties the
        // root view back to this binding.
        this.excessiveCountdownTimeSubtitle.setTag(null);
        this.excessiveCountdownTimeText.setTag(null);
        this.excessiveCountdownTimeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every view field is assigned, because the pass it schedules writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone is enough: 0x10 & 0x19, 0x10 & 0x1a
                // and 0x10 & 0x1c are all non-zero, so all three texts are read and set.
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
        // Accepts only variable id 39. Any other id returns false, telling the caller that the
        // variable is not part of this layout.
        if (39 == variableId) {
            setExcessiveCountdown((com.ixleria.newglish.viewmodel.ExcessiveCountdownVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExcessiveCountdown(com.ixleria.newglish.viewmodel.ExcessiveCountdownVM ExcessiveCountdown) {
        // The view model is stored before the bit is set, so the pass that the bit triggers reads
        // the new view model.
        this.mExcessiveCountdown = ExcessiveCountdown;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rereads every LiveData and moves the
            // observers onto the new view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used at registration. A slot outside 0 to 2 returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeExcessiveCountdownTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExcessiveCountdownTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExcessiveCountdownSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExcessiveCountdownTitle(MutableLiveData<java.lang.String> ExcessiveCountdownTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true asks the caller to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExcessiveCountdownTime(MutableLiveData<java.lang.String> ExcessiveCountdownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExcessiveCountdownSubtitle(MutableLiveData<java.lang.String> ExcessiveCountdownSubtitle, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String excessiveCountdownSubtitle = null;
        java.lang.String excessiveCountdownTime = null;
        // Read once into a local, so the whole pass works against a single view model.
        com.ixleria.newglish.viewmodel.ExcessiveCountdownVM excessiveCountdown = mExcessiveCountdown;
        java.lang.String excessiveCountdownTitle = null;
        MutableLiveData<java.lang.String> excessiveCountdownSubtitleLiveDataGet = null;
        MutableLiveData<java.lang.String> excessiveCountdownTimeLiveDataGet = null;
        MutableLiveData<java.lang.String> excessiveCountdownTitleLiveDataGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: the title LiveData gets a new value, so 0x1 is set. Only this block and
                // the title setter run, because 0x1 & 0x1a and 0x1 & 0x1c are both 0.
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null view model the LiveData stays null. Slot 0 is then
                        // registered with null and the title view gets null text.
                        if (excessiveCountdown != null) {
                            // read excessiveCountdown.title
                            excessiveCountdownTitleLiveDataGet = excessiveCountdown.getTitle();
                        }
                        // Registration happens before the value is read, so later changes call
                        // onFieldChange with slot 0. Passing the same LiveData again keeps the
                        // existing observer.
                        updateLiveDataRegistration(0, excessiveCountdownTitleLiveDataGet);


                        if (excessiveCountdownTitleLiveDataGet != null) {
                            // read excessiveCountdown.title.getValue()
                            excessiveCountdownTitle = excessiveCountdownTitleLiveDataGet.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (excessiveCountdown != null) {
                            // read excessiveCountdown.time
                            excessiveCountdownTimeLiveDataGet = excessiveCountdown.getTime();
                        }
                        updateLiveDataRegistration(1, excessiveCountdownTimeLiveDataGet);


                        if (excessiveCountdownTimeLiveDataGet != null) {
                            // read excessiveCountdown.time.getValue()
                            excessiveCountdownTime = excessiveCountdownTimeLiveDataGet.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (excessiveCountdown != null) {
                            // read excessiveCountdown.subtitle
                            excessiveCountdownSubtitleLiveDataGet = excessiveCountdown.getSubtitle();
                        }
                        updateLiveDataRegistration(2, excessiveCountdownSubtitleLiveDataGet);


                        if (excessiveCountdownSubtitleLiveDataGet != null) {
                            // read excessiveCountdown.subtitle.getValue()
                            excessiveCountdownSubtitle = excessiveCountdownSubtitleLiveDataGet.getValue();
                        }
                }
        }
        // Setters run only for their own dirty bits, so a change to one MutableLiveData leaves the other
        // two views alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.excessiveCountdownTimeSubtitle, excessiveCountdownSubtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.excessiveCountdownTimeText, excessiveCountdownTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.excessiveCountdownTimeTitle, excessiveCountdownTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): excessiveCountdown.title
        flag 1 (0x2L): excessiveCountdown.time
        flag 2 (0x4L): excessiveCountdown.subtitle
        flag 3 (0x8L): excessiveCountdown
        flag 4 (0x10L): null
    flag mapping end*/
}
