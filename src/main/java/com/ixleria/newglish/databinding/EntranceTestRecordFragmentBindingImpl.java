/*
 * Binds an EntranceTestRecordVM to a record screen made of a top bar include, a content container
 * holding a head, an item row and a bottom button include, and a scroll view, card and
 * RecyclerView found by id. Setting the view model, or a value posted to one of its three
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads only the LiveData whose bits are set, re-registers their
 * observers and pushes the current values into the included bindings' setItem. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the four included bindings so
 * they move in step with this one.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class EntranceTestRecordFragmentBindingImpl extends EntranceTestRecordFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 9 binding slots: slot 0 (the root) includes topbarview into slot 2, and
        // slot 1 (the content container) includes three layouts into slots 3, 4 and 5;
        // sViewsWithIds below places the id-only views in slots 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {2},
            new int[] {R.layout.topbarview});
        sIncludes.setIncludes(1, 
            new String[] {"admiss_test_level_plan_head", "review_report_item_name", "admiss_test_level_plan_bottom_btn"},
            new int[] {3, 4, 5},
            new int[] {R.layout.admiss_test_level_plan_head,
                R.layout.review_report_item_name,
                R.layout.admiss_test_level_plan_bottom_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entrance_test_scroll, 6);
        sViewsWithIds.put(R.id.entrance_test_record, 7);
        sViewsWithIds.put(R.id.entrance_test_record_recy, 8);
    }
    private final ConstraintLayout mboundView0;
    private final AdmissTestLevelPlanBottomBtnBinding mboundView1;

    public EntranceTestRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 9-element array at the indices given by
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EntranceTestRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field slots, matching cases 0 to 5 in
        // onFieldChange. The argument order must match the superclass constructor: slot 1 content,
        // 3 head, 4 item, 7 card, 8 recycler, 6 scroll, 2 title. Slots 0 and 5 are not passed up
        // and are kept here as mboundView0 and mboundView1.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixleria.newglish.databinding.AdmissTestLevelPlanHeadBinding) bindings[3]
            , (com.ixleria.newglish.databinding.ReviewReportItemNameBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[2]
            );
        this.entranceTestContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixleria.newglish.databinding.AdmissTestLevelPlanBottomBtnBinding) bindings[5];
        // Registers the bottom button binding as contained in this one so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidateAll bit and lies inside every mask executeBindings tests
                // (0xd3, 0xc1, 0xc2, 0xd0), so each section runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        entranceTestTitle.invalidateAll();
        entranceTestHead.invalidateAll();
        entranceTestItem.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; any included binding with pending work also makes this
            // binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (entranceTestTitle.hasPendingBindings()) {
            return true;
        }
        if (entranceTestHead.hasPendingBindings()) {
            return true;
        }
        if (entranceTestItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 46 is the variable id for entranceTest; any other id returns false so the caller knows
        // this layout has no such variable.
        if (46 == variableId) {
            setEntranceTest((com.ixleria.newglish.viewmodel.EntranceTestRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntranceTest(com.ixleria.newglish.viewmodel.EntranceTestRecordVM EntranceTest) {
        this.mEntranceTest = EntranceTest;
        synchronized(this) {
            // 0x40 lies inside 0xc1, 0xc2 and 0xd0, so a new view model (or null) makes the next
            // pass re-read all three LiveData and move their observers to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData observed inside the includes follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        entranceTestTitle.setLifecycleOwner(lifecycleOwner);
        entranceTestHead.setLifecycleOwner(lifecycleOwner);
        entranceTestItem.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 testItem, 1 headItem, 4 btnItem for the
        // LiveData; 2, 3 and 5 name the included bindings. Each handler reacts only to fieldId 0,
        // sets its bit and returns true so a rebind is requested; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntranceTestTestItem((MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName>) object, fieldId);
            case 1 :
                return onChangeEntranceTestHeadItem((MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem>) object, fieldId);
            case 2 :
                return onChangeEntranceTestItem((com.ixleria.newglish.databinding.ReviewReportItemNameBinding) object, fieldId);
            case 3 :
                return onChangeEntranceTestTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 4 :
                return onChangeEntranceTestBtnItem((MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem>) object, fieldId);
            case 5 :
                return onChangeEntranceTestHead((com.ixleria.newglish.databinding.AdmissTestLevelPlanHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntranceTestTestItem(MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> EntranceTestTestItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntranceTestHeadItem(MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem> EntranceTestHeadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntranceTestItem(com.ixleria.newglish.databinding.ReviewReportItemNameBinding EntranceTestItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is inside none of executeBindings' masks, so it only makes the
                    // binding pending; the include itself is refreshed by executeBindingsOn at the
                    // end of the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntranceTestTitle(com.ixleria.newglish.databinding.TopbarviewBinding EntranceTestTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntranceTestBtnItem(MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem> EntranceTestBtnItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntranceTestHead(com.ixleria.newglish.databinding.AdmissTestLevelPlanHeadBinding EntranceTestHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x4 and 0x8, bit 0x20 only marks the binding pending and is not tested
                    // by any mask in executeBindings.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.viewmodel.EntranceTestRecordVM entranceTest = mEntranceTest;
        com.ixleria.newglish.viewmodel.item.ReviewReportItemName entranceTestTestItemItem = null;
        MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem> entranceTestBtnItem = null;
        MutableLiveData<com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem> entranceTestHeadItem = null;
        MutableLiveData<com.ixleria.newglish.viewmodel.item.ReviewReportItemName> entranceTestTestItem = null;
        com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanBottomBtnItem entranceTestBtnItemItem = null;
        com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanHeadItem entranceTestHeadItemItem = null;

        // 0xd3 is the union of the three section masks 0xc1, 0xc2 and 0xd0. Example: only headItem
        // posts a value, so flags are 0x2; 0x2 & 0xd3 is nonzero, 0x2 & 0xc2 is 0x2, and the other
        // two masks give 0, so only the head LiveData is re-read and only entranceTestHead.setItem
        // runs.
        if ((dirtyFlags & 0xd3L) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (entranceTest != null) {
                        // read entranceTest.testItem
                        entranceTestTestItem = entranceTest.getTestItem();
                    }
                    // Registration always happens, even with null, so the observer in slot 0 is
                    // moved off an old view model's LiveData or dropped when there is none.
                    updateLiveDataRegistration(0, entranceTestTestItem);

                    // With no view model or no LiveData the value stays null and setItem(null) is
                    // passed to the include.
                    if (entranceTestTestItem != null) {
                        // read entranceTest.testItem.getValue()
                        entranceTestTestItemItem = entranceTestTestItem.getValue();
                    }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    if (entranceTest != null) {
                        // read entranceTest.headItem
                        entranceTestHeadItem = entranceTest.getHeadItem();
                    }
                    updateLiveDataRegistration(1, entranceTestHeadItem);

                    if (entranceTestHeadItem != null) {
                        // read entranceTest.headItem.getValue()
                        entranceTestHeadItemItem = entranceTestHeadItem.getValue();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    if (entranceTest != null) {
                        // read entranceTest.btnItem
                        entranceTestBtnItem = entranceTest.getBtnItem();
                    }
                    updateLiveDataRegistration(4, entranceTestBtnItem);

                    if (entranceTestBtnItem != null) {
                        // read entranceTest.btnItem.getValue()
                        entranceTestBtnItemItem = entranceTestBtnItem.getValue();
                    }
                }
        }
        // The setItem calls repeat the same masks, so a value is pushed into an include only when
        // its own bit, the view model bit or the invalidateAll bit was set.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.entranceTestHead.setItem(entranceTestHeadItemItem);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.entranceTestItem.setItem(entranceTestTestItemItem);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setItem(entranceTestBtnItemItem);
        }
        // Included bindings are always flushed here, whatever the flags, so their own pending
        // changes are applied during this pass.
        executeBindingsOn(entranceTestTitle);
        executeBindingsOn(entranceTestHead);
        executeBindingsOn(entranceTestItem);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entranceTest.testItem
        flag 1 (0x2L): entranceTest.headItem
        flag 2 (0x4L): entranceTestItem
        flag 3 (0x8L): entranceTestTitle
        flag 4 (0x10L): entranceTest.btnItem
        flag 5 (0x20L): entranceTestHead
        flag 6 (0x40L): entranceTest
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
