/*
 * Binds the class management page's layout to its views and sends clicks from four of them to one
 * shared BaseOnClickListener. The constructor finds every view through mapBindings, creates four
 * OnClickListener callbacks numbered 1 to 4, and calls invalidateAll. The dirty bit that
 * invalidateAll sets makes the first executeBindings attach those callbacks. A later click reaches
 * _internalCallbackOnClick, which passes the clicked view to whatever listener setClick stored
 * last. mDirtyFlags is the state shared between the setters and executeBindings, and it is only
 * read or written under the object's lock.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import com.ixleria.newglish.R;

import androidx.databinding.DataBindingComponent;

public class ClassManagePageBindingImpl extends com.ixleria.newglish.databinding.ClassManagePageBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the 43-entry array that mapBindings fills. Slots 5
     * to 42 come from this table. Slots 0 to 4 hold the root and the views found through their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_info_card, 5);
        sViewsWithIds.put(R.id.class_info_change_card, 6);
        sViewsWithIds.put(R.id.class_info_text, 7);
        sViewsWithIds.put(R.id.class_head_image_name, 8);
        sViewsWithIds.put(R.id.class_head_image_value, 9);
        sViewsWithIds.put(R.id.itemdice_1, 10);
        sViewsWithIds.put(R.id.class_name_name, 11);
        sViewsWithIds.put(R.id.class_name_value, 12);
        sViewsWithIds.put(R.id.itemdice_2, 13);
        sViewsWithIds.put(R.id.class_level_name, 14);
        sViewsWithIds.put(R.id.class_level_value, 15);
        sViewsWithIds.put(R.id.itemdice_3, 16);
        sViewsWithIds.put(R.id.class_time_name, 17);
        sViewsWithIds.put(R.id.class_time_value, 18);
        sViewsWithIds.put(R.id.itemdice_4, 19);
        sViewsWithIds.put(R.id.class_number_name, 20);
        sViewsWithIds.put(R.id.class_number_value, 21);
        sViewsWithIds.put(R.id.class_invitation_text, 22);
        sViewsWithIds.put(R.id.class_invitation_image, 23);
        sViewsWithIds.put(R.id.class_invitation_notice, 24);
        sViewsWithIds.put(R.id.class_invitation_value, 25);
        sViewsWithIds.put(R.id.class_leaderborad_text, 26);
        sViewsWithIds.put(R.id.class_leaderborad_image, 27);
        sViewsWithIds.put(R.id.class_daydata_card, 28);
        sViewsWithIds.put(R.id.class_daydata_text, 29);
        sViewsWithIds.put(R.id.class_daydata_value, 30);
        sViewsWithIds.put(R.id.class_circle_line_1, 31);
        sViewsWithIds.put(R.id.class_circle_line_2, 32);
        sViewsWithIds.put(R.id.class_circle_1, 33);
        sViewsWithIds.put(R.id.class_circle_line_3, 34);
        sViewsWithIds.put(R.id.class_circle_line_4, 35);
        sViewsWithIds.put(R.id.class_circle_2, 36);
        sViewsWithIds.put(R.id.class_circle_line_5, 37);
        sViewsWithIds.put(R.id.class_circle_line_6, 38);
        sViewsWithIds.put(R.id.class_circle_3, 39);
        sViewsWithIds.put(R.id.correct_rate, 40);
        sViewsWithIds.put(R.id.on_time_rate, 41);
        sViewsWithIds.put(R.id.punch_rate, 42);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback carries a fixed source id: mCallback16 is 1, 17 is 2, 18 is 3 and 19 is 4. The
     * id is only read inside _internalCallbackOnClick, where all four lead to the same branch.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public ClassManagePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 43 slots, one more than the highest index in sViewsWithIds, so the
        // casts in the private constructor can read slots 0 to 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ClassManagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[33]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[36]
            , (com.ixleria.newglish.widget.ClassManageCircle) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags on the five tagged views once they have been found, leaving their
        // tag free. setRootTag then records this binding on the root view so the binding can be
        // looked up from that view later.
        this.button.setTag(null);
        this.classInvitationCard.setTag(null);
        this.classLeaderboradCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherModifyInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit 0x4 and schedules a rebind, so the click callbacks are
        // attached on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any pending 0x2 bit is dropped. executeBindings
                // never acts on 0x2 by itself.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x2 set by setClick, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Compares the caller's variable id with two literal ids. An unrecognised id stores
        // nothing and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (29 == variableId) {
            setClassManageVM((com.ixleria.newglish.viewmodel.classmanage.ClassManageViewModel) variable);
        }
        else if (20 == variableId) {
            setClick((com.ixleria.newglish.inteface.BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassManageVM(com.ixleria.newglish.viewmodel.classmanage.ClassManageViewModel ClassManageVM) {
        // Only stores the reference: it sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mClassManageVM = ClassManageVM;
    }

    @Override
    public void setClick(com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        // executeBindings never reads mClick; the click callbacks read it at the moment of a
        // click. A new listener therefore takes effect on the next click even before any rebind
        // runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero observed local fields, so no
        // observable change reaches this method to ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs while the
            // views are being updated sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit attaches listeners, so the four setOnClickListener calls
        // follow invalidateAll and not every setClick. For example, flags 0x2 give 0x2 & 0x4 = 0,
        // and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback numbers identify the views: 1 is teacherModifyInfo, 2 is
            // classInvitationCard, 3 is classLeaderboradCard and 4 is button.
            this.button.setOnClickListener(mCallback19);
            this.classInvitationCard.setOnClickListener(mCallback17);
            this.classLeaderboradCard.setOnClickListener(mCallback18);
            this.teacherModifyInfo.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // all four callbacks forward to the same click listener
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;

                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With a null listener a click does nothing instead of throwing. The clicked view
                // is passed through, so one listener can tell the four views apart by the view it
                // receives.
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg);
                }
                break;
            }
        }
    }
}
