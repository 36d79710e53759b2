/*
 * Keeps the member management page in step with its view model through a bit mask of pending
 * changes. The mask drives re-reads of two Boolean MutableLiveData values, MemberAddDeleteState
 * and MemberChoseAll. Setters and LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes the mask under the lock, clears it and updates only the views whose
 * inputs changed. Both LiveData sources are registered again whenever the view model changes, so
 * the observers follow the current model. Clicks with source ids 1 and 2 both end in
 * mClick.onClick with the clicked view.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.classmanage.MembaerManageViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements OnClickListener.Listener so each wrapped click listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class MemberManagePageBindingImpl extends MemberManagePageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to bindings array indexes for views found by id. Indexes 3 to 9 follow 0
        // to 2, which are used by the root, memberChoseAll and memberAddDeleteBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_manage_title_card, 3);
        sViewsWithIds.put(R.id.allowed_switch_text, 4);
        sViewsWithIds.put(R.id.member_open_switch, 5);
        sViewsWithIds.put(R.id.member_manage_content_card, 6);
        sViewsWithIds.put(R.id.member_title_card, 7);
        sViewsWithIds.put(R.id.member_title_text, 8);
        sViewsWithIds.put(R.id.member_list, 9);
    }
    /**
     * Root ConstraintLayout at index 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to memberChoseAll; mCallback40
     * uses id 2 and goes on memberAddDeleteBtn.
     */
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;

    public MemberManagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberManagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed MutableLiveData fields: slot 0 is MemberAddDeleteState and slot 1
        // is MemberChoseAll.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (CardView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[9]
            , (CardView) bindings[6]
            , (CardView) bindings[3]
            , (Switch) bindings[5]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on these views were only needed by mapBindings to find them, so they are
        // cleared after mapping.
        this.mboundView0.setTag(null);
        this.memberAddDeleteBtn.setTag(null);
        this.memberChoseAll.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first binding pass has them ready
        // to attach under flag 0x10.
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Sets only flag 0x10. That bit is also inside 0x19 and 0x1a, so the first pass attaches
        // both listeners and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone passes every mask that
                // executeBindings tests: 0x1b, 0x10, 0x19 and 0x1a.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: click, 41: memberManageVM
        if (20 == variableId) {
            setClick((BaseOnClickListener) variable);
        }
        else if (41 == variableId) {
            setMemberManageVM((MembaerManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BaseOnClickListener Click) {
        // The listener is read at click time in _internalCallbackOnClick, so a new one takes
        // effect without a rebind. Flag 0x4 is set, but no mask in executeBindings contains it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that the click variable, id 20, changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMemberManageVM(@Nullable MembaerManageViewModel MemberManageVM) {
        this.mMemberManageVM = MemberManageVM;
        synchronized(this) {
            // 0x8 is included in both 0x19 and 0x1a, so a new view model re-reads both MutableLiveData
            // values and moves both observers onto it.
            mDirtyFlags |= 0x8L;
        }
        // 41 is the id that setVariable maps to memberManageVM.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is
        // MemberAddDeleteState and 1 is MemberChoseAll. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberManageVMMemberAddDeleteState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMemberManageVMMemberChoseAll((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberManageVMMemberAddDeleteState(MutableLiveData<Boolean> MemberManageVMMemberAddDeleteState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true reports that the
        // change affects this binding, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberManageVMMemberChoseAll(MutableLiveData<Boolean> MemberManageVMMemberChoseAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> memberManageVMMemberAddDeleteState = null;
        // These defaults are what the helpers receive when the model or its LiveData is null: both
        // views get false.
        boolean memberManageVMMemberChoseAllGetValue = false;
        boolean memberManageVMMemberAddDeleteStateGetValue = false;
        MembaerManageViewModel memberManageVM = mMemberManageVM;
        MutableLiveData<Boolean> memberManageVMMemberChoseAll = null;
        Boolean memberManageVMMemberAddDeleteStateGetValueBoxedJavaLangBoolean = null;
        Boolean memberManageVMMemberChoseAllGetValueBoxedJavaLangBoolean = null;

        // 0x1b is flags 0, 1, 3 and 4: either MutableLiveData value changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is flags 0, 3 and 4. A change to MemberChoseAll alone sets 0x2, which skips
                // this block and keeps the current slot 0 registration.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (memberManageVM != null) {
                        // read memberManageVM.MemberAddDeleteState
                        memberManageVMMemberAddDeleteState = memberManageVM.getMemberAddDeleteState();
                    }
                    // This is called even with null so that the observer on a previous view
                    // model's MutableLiveData is dropped.
                    updateLiveDataRegistration(0, memberManageVMMemberAddDeleteState);

                    // A LiveData that holds no value yet returns null, which safeUnbox turns into
                    // false.
                    if (memberManageVMMemberAddDeleteState != null) {
                        // read memberManageVM.MemberAddDeleteState.getValue()
                        memberManageVMMemberAddDeleteStateGetValueBoxedJavaLangBoolean = memberManageVMMemberAddDeleteState.getValue();
                    }

                    // read safeUnbox(memberManageVM.MemberAddDeleteState.getValue())
                    memberManageVMMemberAddDeleteStateGetValue = ViewDataBinding.safeUnbox(memberManageVMMemberAddDeleteStateGetValueBoxedJavaLangBoolean);
                }
                // 0x1a is flags 1, 3 and 4. For example, a MemberChoseAll change sets 0x2, and 0x2
                // & 0x1a = 0x2, so only this block and classMemberChoseAll run.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (memberManageVM != null) {
                        // read memberManageVM.MemberChoseAll
                        memberManageVMMemberChoseAll = memberManageVM.getMemberChoseAll();
                    }
                    // Slot 1 is registered even with null, for the same reason as slot 0 above.
                    updateLiveDataRegistration(1, memberManageVMMemberChoseAll);

                    if (memberManageVMMemberChoseAll != null) {
                        // read memberManageVM.MemberChoseAll.getValue()
                        memberManageVMMemberChoseAllGetValueBoxedJavaLangBoolean = memberManageVMMemberChoseAll.getValue();
                    }

                    // read safeUnbox(memberManageVM.MemberChoseAll.getValue())
                    memberManageVMMemberChoseAllGetValue = ViewDataBinding.safeUnbox(memberManageVMMemberChoseAllGetValueBoxedJavaLangBoolean);
                }
        }
        // Listeners are attached only on full invalidation; they never need replacing, because
        // mClick is looked up when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.memberAddDeleteBtn.setOnClickListener(mCallback40);
            this.memberChoseAll.setOnClickListener(mCallback39);
        }
        // Uses the same mask as the read above, so the helper always gets the value just read, or
        // false when there is no model.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingHelperKt.memberAddDelete(this.memberAddDeleteBtn, memberManageVMMemberAddDeleteStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingHelperKt.classMemberChoseAll(this.memberChoseAll, memberManageVMMemberChoseAllGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is memberChoseAll and source 2 is memberAddDeleteBtn. Both pass the clicked
        // view to the same listener, which can tell them apart only through that View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickListner_onClickJavaLangObjectNull = false;
                // click
                BaseOnClickListener clickListner = mClick;

                // mClick is copied to a local first, so the null check and the call use the same
                // listener. With no listener set, the click is dropped.
                clickListner_onClickJavaLangObjectNull = (clickListner != null);
                if (clickListner_onClickJavaLangObjectNull) {
                    clickListner.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickListner_onClickJavaLangObjectNull = false;
                // click
                BaseOnClickListener clickListner = mClick;

                // Same local copy and null guard as source 1.
                clickListner_onClickJavaLangObjectNull = (clickListner != null);
                if (clickListner_onClickJavaLangObjectNull) {
                    clickListner.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberManageVM.MemberAddDeleteState
        flag 1 (0x2L): memberManageVM.MemberChoseAll
        flag 2 (0x4L): click
        flag 3 (0x8L): memberManageVM
        flag 4 (0x10L): null
    flag mapping end*/
}
