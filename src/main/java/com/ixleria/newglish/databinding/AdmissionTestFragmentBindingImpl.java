/*
 * Binds the admission test screen's layout to an AdmissionTestVM: it pushes the view model's
 * title, subtitle, left and right texts into four text views and its click listener onto a start
 * group. Each change source owns one bit in mDirtyFlags. A new view model, a full invalidate or a
 * change in one of the view model's LiveData values sets a bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-observes only the
 * LiveData whose bit or a covering bit is set, and writes only those views. The included top bar
 * binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class AdmissionTestFragmentBindingImpl extends AdmissionTestFragmentBinding  {

    /**
     * One include at layout index 0: the topbarview layout, whose binding lands in slot 6 of the
     * bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7–15 of the bindings array; slots 0–5 are the root, the five
     * expression-bound views and the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 16 binding slots, the same count passed to mapBindings, so slots 0..15 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {6},
            new int[] {com.ixleria.newglish.R.layout.topbarview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bottom_guide, 7);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bg_guide, 8);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_content_guide, 9);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bg, 10);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_content, 11);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bottom_vertical_guide, 12);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bottom_left_image, 13);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bottom_right_image, 14);
        sViewsWithIds.put(com.ixleria.newglish.R.id.admission_test_bottom_start_text, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public AdmissionTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 16-slot array that the private constructor casts
        // slot by slot, for example slot 6 to the top bar binding and slot 11 to the content
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdmissionTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, slots 0–5 in onFieldChange: five LiveData
        // values plus the top bar binding in slot 4.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[4]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[15]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[6]
            );
        // Once mapping is done, the tags on the five expression-bound views and on the root layout
        // are reset to null.
        this.admissionTestBottomLeftText.setTag(null);
        this.admissionTestBottomRightText.setTag(null);
        this.admissionTestBottomStartGroup.setTag(null);
        this.admissionTestBottomSubtitle.setTag(null);
        this.admissionTestBottomTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xe0), so a full
                // invalidate re-reads all five values. For example, 0x80 & 0xc4 = 0x80, which is
                // nonzero.
                mDirtyFlags = 0x80L;
        }
        // The included top bar is invalidated as well, so its own views rebind in the same pass.
        admissionTestTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is still set, or if the top bar has pending work,
            // checked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (admissionTestTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the admissionTest variable; any other id returns false so the caller
        // knows it was not consumed.
        if (30 == variableId) {
            setAdmissionTest((com.ixleria.newglish.viewmodel.AdmissionTestVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdmissionTest(com.ixleria.newglish.viewmodel.AdmissionTestVM AdmissionTest) {
        this.mAdmissionTest = AdmissionTest;
        synchronized(this) {
            // 0x40 is part of every section mask, so a new view model, or null, causes all five
            // values and observers to be refreshed.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners on this binding that variable 30 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        admissionTestTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 4 for the top bar,
        // and slot n sets bit 1<<n. A switch case must stay in step with its registration slot.
        switch (localFieldId) {
            case 0 :
                return onChangeAdmissionTestOnClickListener((MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener>) object, fieldId);
            case 1 :
                return onChangeAdmissionTestTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAdmissionTestLeftText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdmissionTestRightText((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdmissionTestTitle1((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 5 :
                return onChangeAdmissionTestSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdmissionTestOnClickListener(MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> AdmissionTestOnClickListener, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, marks the bit; returning true
        // reports that a rebind is needed, and false leaves the bindings untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdmissionTestTitle(MutableLiveData<java.lang.String> AdmissionTestTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdmissionTestLeftText(MutableLiveData<java.lang.String> AdmissionTestLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdmissionTestRightText(MutableLiveData<java.lang.String> AdmissionTestRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which no section mask includes, since 0xef omits it; the top bar is rebound
     * through executeBindingsOn instead.
     */
    private boolean onChangeAdmissionTestTitle1(com.ixleria.newglish.databinding.TopbarviewBinding AdmissionTestTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdmissionTestSubtitle(MutableLiveData<java.lang.String> AdmissionTestSubtitle, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Getters
        MutableLiveData<java.lang.String> admissionTestTitleGetValue = null;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> admissionTestOnClickListenerGetValue = null;
        // Read once into a local, so every section below works against the same view model even if
        // the setter runs concurrently.
        com.ixleria.newglish.viewmodel.AdmissionTestVM admissionTest = mAdmissionTest;
        com.ixleria.newglish.inteface.BaseOnClickListener admissionTestOnClickListenerValue = null;
        java.lang.String admissionTestTitleValue = null;
        MutableLiveData<java.lang.String> admissionTestSubtitleGetValue = null;
        java.lang.String admissionTestRightTextValue = null;
        java.lang.String admissionTestSubtitleValue = null;
        MutableLiveData<java.lang.String> admissionTestLeftTextGetValue = null;
        MutableLiveData<java.lang.String> admissionTestRightTextGetValue = null;
        java.lang.String admissionTestLeftTextValue = null;

        // 0xef is every bit except 0x10, so a change reported only by the top bar skips all view
        // model reads.
        if ((dirtyFlags & 0xefL) != 0) {

            // 0xc1 covers flags 0, 6 and 7: the listener LiveData emitted, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (admissionTest != null) {
                    // read admissionTest.onClickListener
                    admissionTestOnClickListenerGetValue = admissionTest.getOnClickListener();
                }
                // Called even with null, so that when the view model is null the observer
                // previously held in slot 0 is released.
                updateLiveDataRegistration(0, admissionTestOnClickListenerGetValue);


                // A null view model or a null LiveData leaves the value null, and a null listener
                // is then set on the group below.
                if (admissionTestOnClickListenerGetValue != null) {
                    // read admissionTest.onClickListener.getValue()
                    admissionTestOnClickListenerValue = admissionTestOnClickListenerGetValue.getValue();
                }
            }
            // 0xc2 covers flags 1, 6 and 7 for the title.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (admissionTest != null) {
                    // read admissionTest.title
                    admissionTestTitleGetValue = admissionTest.getTitle();
                }
                updateLiveDataRegistration(1, admissionTestTitleGetValue);


                if (admissionTestTitleGetValue != null) {
                    // read admissionTest.title.getValue()
                    admissionTestTitleValue = admissionTestTitleGetValue.getValue();
                }
            }
            // 0xc4 covers flags 2, 6 and 7 for the left text.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (admissionTest != null) {
                    // read admissionTest.leftText
                    admissionTestLeftTextGetValue = admissionTest.getLeftText();
                }
                updateLiveDataRegistration(2, admissionTestLeftTextGetValue);


                if (admissionTestLeftTextGetValue != null) {
                    // read admissionTest.leftText.getValue()
                    admissionTestLeftTextValue = admissionTestLeftTextGetValue.getValue();
                }
            }
            // 0xc8 covers flags 3, 6 and 7 for the right text.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (admissionTest != null) {
                    // read admissionTest.rightText
                    admissionTestRightTextGetValue = admissionTest.getRightText();
                }
                updateLiveDataRegistration(3, admissionTestRightTextGetValue);


                if (admissionTestRightTextGetValue != null) {
                    // read admissionTest.rightText.getValue()
                    admissionTestRightTextValue = admissionTestRightTextGetValue.getValue();
                }
            }
            // 0xe0 covers flags 5, 6 and 7. The subtitle is observed in slot 5 because slot 4
            // belongs to the top bar.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (admissionTest != null) {
                    // read admissionTest.subtitle
                    admissionTestSubtitleGetValue = admissionTest.getSubtitle();
                }
                updateLiveDataRegistration(5, admissionTestSubtitleGetValue);


                if (admissionTestSubtitleGetValue != null) {
                    // read admissionTest.subtitle.getValue()
                    admissionTestSubtitleValue = admissionTestSubtitleGetValue.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // just computed. For example, bits 0x04 alone update only the left text.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.admissionTestBottomLeftText, admissionTestLeftTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.admissionTestBottomRightText, admissionTestRightTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The same listener value is passed straight to setOnClickListener, and a null value
            // clears any earlier listener.
            this.admissionTestBottomStartGroup.setOnClickListener(admissionTestOnClickListenerValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.admissionTestBottomSubtitle, admissionTestSubtitleValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.admissionTestBottomTitle, admissionTestTitleValue);
        }
        // The top bar's pending bindings run after this binding's views are updated.
        executeBindingsOn(admissionTestTitle);
    }
    /* flag mapping
        flag 0 (0x1L): admissionTest.onClickListener
        flag 1 (0x2L): admissionTest.title
        flag 2 (0x4L): admissionTest.leftText
        flag 3 (0x8L): admissionTest.rightText
        flag 4 (0x10L): admissionTestTitle
        flag 5 (0x20L): admissionTest.subtitle
        flag 6 (0x40L): admissionTest
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
