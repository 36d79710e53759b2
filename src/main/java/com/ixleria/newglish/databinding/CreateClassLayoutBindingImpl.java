/*
 * Binds the create-class form to a CreateClassViewModel and a shared click handler. The
 * constructor maps the inflated view tree into a 24-slot array, passes the slots to the
 * superclass, builds five click callbacks numbered 1 to 5 and calls invalidateAll so the first
 * pass binds everything. Setters and LiveData change hooks only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads only the LiveData whose
 * bits are set, re-registers observers and pushes the values into views. Clicks on any of the five
 * views pass through _internalCallbackOnClick to whatever handler mClick holds at that moment.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.BR;
import com.ixleria.newglish.R;

/**
 * Also acts as the target of the numbered click callbacks, so a single listener method serves
 * every clickable view in the layout.
 */
public class CreateClassLayoutBindingImpl extends CreateClassLayoutBinding implements com.ixleria.newglish.generated.callback.OnClickListener.Listener {

    /**
     * The root layout at slot 0 contains one include, the top bar, which is placed in binding slot
     * 11 and inflated from R.layout.topbarview.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the full size of the bindings array and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {11},
            new int[] {R.layout.topbarview});
        // Views that have ids but no binding expressions get slots 12 to 23, so mapBindings can
        // find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ceate_class_content, 12);
        sViewsWithIds.put(R.id.create_class_head, 13);
        sViewsWithIds.put(R.id.create_class_dividing_line_1, 14);
        sViewsWithIds.put(R.id.create_class_name, 15);
        sViewsWithIds.put(R.id.create_class_dividing_line_2, 16);
        sViewsWithIds.put(R.id.create_class_level, 17);
        sViewsWithIds.put(R.id.create_class_dividing_line_3, 18);
        sViewsWithIds.put(R.id.create_class_time, 19);
        sViewsWithIds.put(R.id.create_class_dividing_line_4, 20);
        sViewsWithIds.put(R.id.create_class_end_time, 21);
        sViewsWithIds.put(R.id.create_class_dividing_line_5, 22);
        sViewsWithIds.put(R.id.create_class_member, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Callback ids and their views, as wired in executeBindings: 27 is id 1 on the head image, 28
     * is id 2 on the level image, 29 is id 3 on the start-time image, 30 is id 4 on the end-time
     * image and 31 is id 5 on the submit view.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 24-element array using the include and id tables
     * above, then hands it to the private constructor.
     */
    public CreateClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CreateClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching localFieldId 0 to 9 in
        // onFieldChange. Slots 1 to 10 hold views that carry binding expressions, slot 11 holds
        // the include and slots 12 to 23 hold the id-only views.
        super(bindingComponent, root, 10
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags that mark views with expressions, because binding no longer needs them
        // once the views are mapped to fields.
        this.createClassEndTimeImage.setTag(null);
        this.createClassEndTimeValue.setTag(null);
        this.createClassHeadValue.setTag(null);
        this.createClassLevelImage.setTag(null);
        this.createClassLevelValue.setTag(null);
        this.createClassMemberValue.setTag(null);
        this.createClassNameValue.setTag(null);
        this.createClassSubmit.setTag(null);
        this.createClassTimeImage.setTag(null);
        this.createClassTimeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.ixleria.newglish.generated.callback.OnClickListener(this, 3);
        // Runs last so that all fields and callbacks exist before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12, the full-refresh bit. Every mask tested in executeBindings
                // includes 0x1000, so the next pass re-reads all values and reattaches the
                // listeners.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either local work or unfinished work in the included top bar counts as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 20 are the variable ids for createClass and click, the same ids that the setters
        // pass to notifyPropertyChanged. Any other id returns false so the caller can tell the
        // variable was not accepted.
        if (38 == variableId) {
            setCreateClass((com.ixleria.newglish.viewmodel.classmanage.CreateClassViewModel) variable);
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
    public void setCreateClass(@Nullable com.ixleria.newglish.viewmodel.classmanage.CreateClassViewModel CreateClass) {
        this.mCreateClass = CreateClass;
        synchronized(this) {
            // Every read block in executeBindings tests 0x400, so a new view model makes all nine
            // LiveData fields re-read and move their observers to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ixleria.newglish.inteface.BaseOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x800. The callbacks read mClick only when a click
            // happens, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include as well, so LiveData bound inside the top bar is
        // observed with the same lifecycle.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot. For example, slot 9, status, sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateClassLessionEnd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCreateClassShowModifyImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCreateClassLessionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
            case 4 :
                return onChangeCreateClassLessionStart((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateClassLessionHead((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCreateClassHeadBaseNeed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCreateClassLessionNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCreateClassLessionLevel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCreateClassStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeCreateClassLessionEnd(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionEnd, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and returning true tells the
        // base class to schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassShowModifyImage(androidx.lifecycle.LiveData<java.lang.Boolean> CreateClassShowModifyImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassLessionName(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests. The top bar is refreshed through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassLessionStart(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassLessionHead(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassHeadBaseNeed(androidx.lifecycle.LiveData<java.lang.Boolean> CreateClassHeadBaseNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassLessionNumber(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassLessionLevel(androidx.lifecycle.LiveData<java.lang.String> CreateClassLessionLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateClassStatus(androidx.lifecycle.LiveData<java.lang.Integer> CreateClassStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and reset in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setCreateClass runs at the same time.
        com.ixleria.newglish.viewmodel.classmanage.CreateClassViewModel createClass = mCreateClass;
        java.lang.String createClassLessionEndGetValue = null;
        boolean createClassShowModifyImageGetValue = false;
        java.lang.String createClassLessionNameGetValue = null;
        java.lang.String createClassLessionStartGetValue = null;
        java.lang.String createClassLessionHeadGetValue = null;
        boolean createClassHeadBaseNeedGetValue = false;
        java.lang.String createClassLessionNumberGetValue = null;
        java.lang.String createClassLessionLevelGetValue = null;
        int createClassStatusGetValue = 0;

        // 0x17f7 is the union of bits 0 to 2, 4 to 10 and 12. It leaves out the top bar (0x8) and
        // click (0x800), so a pass caused only by setClick skips every LiveData read.
        if ((dirtyFlags & 0x17f7L) != 0) {
            // Example: a lessionEnd change sets 0x1, and 0x1 & 0x1401 is nonzero, so only this
            // LiveData is re-read. A new view model (0x400) or a full refresh (0x1000) also enters
            // this block.
            if ((dirtyFlags & 0x1401L) != 0) {
                // read createClass.lessionEnd
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionEnd = ((createClass) != null) ? createClass.getLessionEnd() : null;
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model or the LiveData is null.
                updateLiveDataRegistration(0, createClassLessionEnd);
                // With no view model or no LiveData the text becomes null.
                createClassLessionEndGetValue = (createClassLessionEnd != null) ? createClassLessionEnd.getValue() : null;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                // read createClass.showModifyImage
                androidx.lifecycle.LiveData<java.lang.Boolean> createClassShowModifyImage = ((createClass) != null) ? createClass.getShowModifyImage() : null;
                updateLiveDataRegistration(1, createClassShowModifyImage);
                // safeUnbox turns a missing Boolean into false.
                createClassShowModifyImageGetValue = ViewDataBinding.safeUnbox((createClassShowModifyImage != null) ? createClassShowModifyImage.getValue() : null);
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                // read createClass.lessionName
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionName = ((createClass) != null) ? createClass.getLessionName() : null;
                updateLiveDataRegistration(2, createClassLessionName);
                createClassLessionNameGetValue = (createClassLessionName != null) ? createClassLessionName.getValue() : null;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                // read createClass.lessionStart
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionStart = ((createClass) != null) ? createClass.getLessionStart() : null;
                updateLiveDataRegistration(4, createClassLessionStart);
                createClassLessionStartGetValue = (createClassLessionStart != null) ? createClassLessionStart.getValue() : null;
            }
            // The head URL and the headBaseNeed flag are read together under one mask (0x20 or
            // 0x40), because setHeadUrl takes both. A change in either one re-reads both.
            if ((dirtyFlags & 0x1460L) != 0) {
                // read createClass.lessionHead and createClass.headBaseNeed
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionHead = ((createClass) != null) ? createClass.getLessionHead() : null;
                androidx.lifecycle.LiveData<java.lang.Boolean> createClassHeadBaseNeed = ((createClass) != null) ? createClass.getHeadBaseNeed() : null;
                updateLiveDataRegistration(5, createClassLessionHead);
                updateLiveDataRegistration(6, createClassHeadBaseNeed);
                createClassLessionHeadGetValue = (createClassLessionHead != null) ? createClassLessionHead.getValue() : null;
                createClassHeadBaseNeedGetValue = ViewDataBinding.safeUnbox((createClassHeadBaseNeed != null) ? createClassHeadBaseNeed.getValue() : null);
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                // read createClass.lessionNumber
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionNumber = ((createClass) != null) ? createClass.getLessionNumber() : null;
                updateLiveDataRegistration(7, createClassLessionNumber);
                createClassLessionNumberGetValue = (createClassLessionNumber != null) ? createClassLessionNumber.getValue() : null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                // read createClass.lessionLevel
                androidx.lifecycle.LiveData<java.lang.String> createClassLessionLevel = ((createClass) != null) ? createClass.getLessionLevel() : null;
                updateLiveDataRegistration(8, createClassLessionLevel);
                createClassLessionLevelGetValue = (createClassLessionLevel != null) ? createClassLessionLevel.getValue() : null;
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                // read createClass.status
                androidx.lifecycle.LiveData<java.lang.Integer> createClassStatus = ((createClass) != null) ? createClass.getStatus() : null;
                updateLiveDataRegistration(9, createClassStatus);
                // A missing status unboxes to 0.
                createClassStatusGetValue = ViewDataBinding.safeUnbox((createClassStatus != null) ? createClassStatus.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only on a full refresh. The callback objects never change,
            // and each one reads mClick when clicked, so they never need to be replaced.
            this.createClassEndTimeImage.setOnClickListener(mCallback30);
            this.createClassHeadValue.setOnClickListener(mCallback27);
            this.createClassLevelImage.setOnClickListener(mCallback28);
            this.createClassSubmit.setOnClickListener(mCallback31);
            this.createClassTimeImage.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // One boolean shows or hides all three edit images: end time, level and start time.
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.createClassEndTimeImage, createClassShowModifyImageGetValue);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.createClassLevelImage, createClassShowModifyImageGetValue);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.createClassTimeImage, createClassShowModifyImageGetValue);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // The masks match the read blocks above. A view is written only when its source bit,
            // the view-model bit or the full-refresh bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createClassEndTimeValue, createClassLessionEndGetValue);
        }
        if ((dirtyFlags & 0x1460L) != 0) {
            // Receives both the head URL and the headBaseNeed flag in one call, so both must be
            // current. That is why they share the 0x1460 mask.
            com.ixleria.newglish.utils.BindingHelperKt.setHeadUrl(this.createClassHeadValue, createClassLessionHeadGetValue, createClassHeadBaseNeedGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createClassLevelValue, createClassLessionLevelGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createClassMemberValue, createClassLessionNumberGetValue);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createClassNameValue, createClassLessionNameGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // Receives the raw status integer, which is 0 when the LiveData or its value is
            // missing.
            com.ixleria.newglish.utils.BindingHelperKt.setCreateSubmitStatus(this.createClassSubmit, createClassStatusGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createClassTimeValue, createClassLessionStartGetValue);
        }
        // Runs the top bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(baseTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. All five cases forward the
        // clicked view unchanged to the current handler, which must tell the views apart by the
        // view argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

                // The handler is read into a local and checked once. With no handler set, the
                // click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ixleria.newglish.inteface.BaseOnClickListener click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): createClass.lessionEnd
        flag 1 (0x2L): createClass.showModifyImage
        flag 2 (0x4L): createClass.lessionName
        flag 3 (0x8L): baseTitle
        flag 4 (0x10L): createClass.lessionStart
        flag 5 (0x20L): createClass.lessionHead
        flag 6 (0x40L): createClass.headBaseNeed
        flag 7 (0x80L): createClass.lessionNumber
        flag 8 (0x100L): createClass.lessionLevel
        flag 9 (0x200L): createClass.status
        flag 10 (0x400L): createClass
        flag 11 (0x800L): click
        flag 12 (0x1000L): null
    flag mapping end*/
}
