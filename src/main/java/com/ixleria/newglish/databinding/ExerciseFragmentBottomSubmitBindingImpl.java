/*
 * Binds the submit layout's root AnimationGroup and its text view to the three variables declared
 * in the base class. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then updates visibility, text or the click listener according to which bits are
 * set. Clicks on the root pass through one stored wrapper listener to _internalCallbackOnClick,
 * which forwards them to whatever BaseOnClickListener is current.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseFragmentBottomSubmitBindingImpl extends ExerciseFragmentBottomSubmitBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ExerciseFragmentBottomSubmitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseFragmentBottomSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: none of the variables is observed for changes, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[0]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[1]
            );
        this.bottomContent.setTag(null);
        this.exerciseFragmentBottomSubmitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click wrapper. It also lies in both
                // other masks (0xc and 0xa), so a full invalidation redoes all three updates.
                mDirtyFlags = 0x8L;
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
        // 20: click, 43: btnText, 31: show
        if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else if (43 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, because the wrapper reads mClick when a
            // click happens, so a new listener takes effect without touching the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBtnText(java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShow(java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String btnText = null;
        boolean showUnboxShow = false;
        java.lang.Boolean show = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Both values are read on every pass but applied only under their masks. Example:
        // setShow(true) leaves 0x4. 0x4 & 0xc is nonzero, so setVisible runs with true, while 0x4
        // & 0xa and 0x4 & 0x8 are both 0, so the text and listener are left alone.
        btnText = mBtnText;

            show = mShow;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps a null show flag to false.
            showUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomContent.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.bottomContent, showUnboxShow);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.exerciseFragmentBottomSubmitText, btnText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;



        // A null listener means the click is dropped. sourceId is not checked because 1 is the
        // only callback id.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): btnText
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
