/*
 * Concrete binding for the invitation layout: the constructor maps the inflated tree into an array
 * of views by slot, hands them to the parent and creates one click callback. A long of dirty bits
 * records pending work: 0x1 for a change in the included title, 0x2 for a new click listener and
 * 0x8 for a full invalidation. Setters and field-change notices set bits and request a rebind.
 * executeBindings takes and clears the bits under a lock, attaches the share button's listener on
 * a full invalidation, then runs the included title's bindings. Share-button clicks come back
 * through _internalCallbackOnClick, which forwards them to whichever listener is set when the
 * click happens.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ClassInvitationCodeLayoutBindingImpl extends ClassInvitationCodeLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout (topbarview) and the slot its binding occupies in the
     * mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // 7 is the number of view slots, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) includes topbarview, whose binding lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"topbarview"}, new int[]{2}, new int[]{com.ixleria.newglish.R.layout.topbarview});
        // Views that have ids but no expressions get fixed slots 3 to 6; the share button in slot
        // 1 is not listed here and has its tag cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixleria.newglish.R.id.base_line, 3);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_invitation_title, 4);
        sViewsWithIds.put(com.ixleria.newglish.R.id.class_invitation_subtile, 5);
        sViewsWithIds.put(com.ixleria.newglish.R.id.invitation_code, 6);
    }

    /**
     * Created once with source id 1; each click on the share button calls _internalCallbackOnClick
     * on this binding.
     */
    private final android.view.View.OnClickListener mCallback33;

    public ClassInvitationCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-slot array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClassInvitationCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is the included baseTitle binding, which is
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views while mapping, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.shareCodeBtn.setTag(null);
        // Stores this binding on the root view so that later lookups of the root's binding find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback33 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        // Called last so that the first binding pass sees the full-invalidation bit and attaches
        // the share listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: all earlier bits, including the all-ones initial
                // value, are replaced by the single full-invalidation bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included top bar, so that its views are rewritten too.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or if the included binding
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for click and 13 the one for classInvitation; any other id returns
        // false so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else if (13 == variableId) {
            setClassInvitation((com.ixleria.newglish.viewmodel.classmanage.ClassInvitaionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        // executeBindings never reads bit 0x2, because the callback reads mClick at click time; a
        // new listener therefore takes effect without rebinding.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClassInvitation(com.ixleria.newglish.viewmodel.classmanage.ClassInvitaionViewModel ClassInvitation) {
        // Only stores the view model: no dirty bit, notification or rebind follows, and
        // executeBindings reads nothing from it.
        this.mClassInvitation = ClassInvitation;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included baseTitle binding; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId
) {
        // Field id 0 means the included binding changed as a whole; bit 0x1 is set and true is
        // returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // marks bits for the next pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidation; the listener object never changes, so attaching it
        // once is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareCodeBtn.setOnClickListener(mCallback33);
        }
        // The included top bar's bindings run after this binding's own.
        executeBindingsOn(baseTitle);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // click
        com.ixleria.newglish.inteface.BaseOnClickListener Click = mClick;

        // If no listener is set when the click arrives, the click is dropped.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            Click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 1 (0x2L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
