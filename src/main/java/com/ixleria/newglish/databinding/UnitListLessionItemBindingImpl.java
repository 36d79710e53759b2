/*
 * Binds one lesson row. The title line is built from a string resource, the spacer string and the
 * lesson's section number, and a second text view shows the section's Chinese name. A click on the
 * row's root is forwarded to the current BaseOnClickListener. Each setter records a bit in
 * mDirtyFlags (0x1 lesson, 0x2 spacer, 0x4 click, 0x8 full invalidate) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitListSectionNew;
import com.ixleria.newglish.inteface.BaseOnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitListLessionItemBindingImpl extends UnitListLessionItemBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lessionNextImage is looked up by id, in slot 3; slots 1 and 2 hold the two text
        // views found through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.lession_next_image, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor; the id 1 it is given comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback26;
    private long mDirtyFlags = -1L;

    public UnitListLessionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnitListLessionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.lessionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so the first pass, driven by bit 0x8, can
        // attach it to the root.
        mCallback26 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that attaches the click listener, and it also falls inside both
                // text masks 0xb and 0x9, so a full invalidate refreshes both text views.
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
        // Ids 33, 27 and 20 match the notifyPropertyChanged calls in the setters below; an unknown
        // id returns false.
        if (33 == variableId) {
            setLession((UnitListSectionNew) variable);
        }
        else if (27 == variableId) {
            setSpaceStr((String) variable);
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
    public void setLession(UnitListSectionNew Lession) {
        this.mLession = Lession;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings reading and clearing the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSpaceStr(String SpaceStr) {
        this.mSpaceStr = SpaceStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings depends on bit 0x4; the new listener is simply read when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a setter that runs after this point sets
            // a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixleria.newglish.bean.UnitListSectionNew lession = mLession;
        java.lang.String spaceStr = mSpaceStr;
        // Defaults used when the lesson is null: section number 0 and no Chinese name.
        int lessionSectionNum = 0;
        java.lang.String lessionNameText = null;
        java.lang.String sectionChineseName = null;

        // 0xb covers lesson, spacer and invalidate. For example, after only setSpaceStr the mask
        // is 0x2; 0x2 & 0xb is nonzero, so the title is rebuilt, while 0x2 & 0x9 is 0, so the
        // Chinese name view is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (lession != null) {
                    // read lession.sectionNum
                    lessionSectionNum = lession.getSectionNum();
                }

                // This is plain string concatenation: a null spacer becomes the text "null" and a
                // null lesson gives number 0. If the resource read "Lesson", the spacer were " "
                // and the section 4, the result would be "Lesson 4".
                lessionNameText = lessionName.getResources().getString(R.string.lessson) + spaceStr + lessionSectionNum;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                if (lession != null) {
                    // read lession.sectionChineseName
                    sectionChineseName = lession.getSectionChineseName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.lessionName, lessionNameText);
        }
        // Runs only on a full invalidate, so the listener is attached once rather than on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, sectionChineseName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        android.view.View clickedView = view;
        com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
        boolean hasClick = false;

        // A null listener makes the click do nothing; sourceId is not checked because this row has
        // a single callback.
        hasClick = (click) != (null);
        if (hasClick) {

            click.onClick(clickedView);
        }
    }

}
