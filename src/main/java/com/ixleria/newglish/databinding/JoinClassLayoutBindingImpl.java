/*
 * Drives the join-class screen. The button's clickable state follows the view model's clickStatue
 * LiveData, button clicks go to a BaseOnClickListener, and an included title bar is rebound along
 * with the page. Dirty bits record changes: 0x1 clickStatue, 0x2 title include, 0x4 view model,
 * 0x8 click listener, 0x10 full invalidation. executeBindings applies the button state when 0x15
 * is hit, sets the listener only on full invalidation, then always lets the title binding run its
 * own pass. Lifecycle owner, invalidation and pending checks are forwarded to the title binding so
 * both stay in step.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.classmanage.JoinClassViewModel;
import com.ixleria.newglish.widget.verification.VerificationCodeInputView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class JoinClassLayoutBindingImpl extends JoinClassLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. The include named topbarview sits under root index 0 and fills
        // slot 2, slots 3 to 5 are found by view id below, and slot 1, the button, has neither an
        // include nor an id entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"topbarview"}, new int[] {2}, new int[] {R.layout.topbarview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_class_title, 3);
        sViewsWithIds.put(R.id.join_class_subtitle, 4);
        sViewsWithIds.put(R.id.join_class_vicv_code, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public JoinClassLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JoinClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the clickStatue MutableLiveData and 1 is the included baseTitle
        // binding.
        super(bindingComponent, root, 2
            , (TopbarviewBinding) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (VerificationCodeInputView) bindings[5]
            );
        this.joinClassBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in the 0x15 mask and is the only bit that sets the click listener again.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, since its dirty bits live in its own binding.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title counts as pending for the whole page.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the joinClass variable id and 20 the click variable id; other ids return false.
        if (9 == variableId) {
            setJoinClass((JoinClassViewModel) variable);
        }
        else if (20 == variableId) {
            setClick((BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinClass(@Nullable JoinClassViewModel JoinClass) {
        this.mJoinClass = JoinClass;
        synchronized(this) {
            // 0x4 falls in the 0x15 mask, so a new view model re-reads clickStatue and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No binding step tests 0x8: the click handler reads mClick when a click arrives, so a
            // new listener works without changing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes its LiveData under the same owner.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the clickStatue LiveData and slot 1 the included title binding.
                return onChangeJoinClassClickStatue((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseTitle((TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinClassClickStatue(MutableLiveData<Boolean> JoinClassClickStatue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseTitle(TopbarviewBinding BaseTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is in no mask below; the title's own changes are applied by
                        // executeBindingsOn at the end of every pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        boolean joinClassClickStatue = false;
        MutableLiveData<Boolean> JoinClassClickStatue = null;
        Boolean javaLangBooleanBoxed = null;
        JoinClassViewModel joinClass = mJoinClass;
        boolean javaLangBooleanUnboxJoinClassClickStatue = false;

        // Example: a LiveData change sets 0x1, a new view model 0x4 and invalidateAll 0x10; each
        // meets 0x15 and reruns this block.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (joinClass != null) {
                        // read joinClass.clickStatue
                        JoinClassClickStatue = joinClass.getClickStatue();
                    }
                    // With a null view model this registers null and drops any observer left from
                    // a previous one.
                    updateLiveDataRegistration(0, JoinClassClickStatue);


                    if (JoinClassClickStatue != null) {
                        // read joinClass.clickStatue.getValue()
                        javaLangBooleanBoxed = JoinClassClickStatue.getValue();
                    }
                    // read safeUnbox(joinClass.clickStatue.getValue())
                    javaLangBooleanUnboxJoinClassClickStatue = ViewDataBinding.safeUnbox(javaLangBooleanBoxed);

                joinClassClickStatue = javaLangBooleanUnboxJoinClassClickStatue;
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingHelperKt.setBtnClickStatue(this.joinClassBtn, joinClassClickStatue);
        }
        // mCallback1 never changes, so the listener is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.joinClassBtn.setOnClickListener(mCallback1);
        }
        // Runs the title binding's pending updates after this page's, on every pass.
        executeBindingsOn(baseTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click
        BaseOnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local first, so a click with no listener set does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick(callbackArg_0);
        }
    }
}
