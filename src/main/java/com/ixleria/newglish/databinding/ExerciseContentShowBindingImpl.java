/*
 * Drives the open/close notice of the exercise content layout from an OpenOrCloseVM. showContent
 * goes to BindingHelperKt.setVisible on the root group. show picks both the notice text, closeStr
 * or openStr, and the close or open drawable. onClickListener becomes the root group's click
 * handler. A LiveData change or a new view model sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits under the lock, rereads and re-registers the affected LiveData in
 * slots 0 to 4, and calls only the setters whose mask is hit. show is read before either string,
 * because its value decides which string is read at all.
 */
package com.ixleria.newglish.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.BindingHelperKt;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds five MutableLiveData values of OpenOrCloseVM; bits 7-10 are not states but branch bits computed
 * during a pass to choose the text source and drawable.
 */
public class ExerciseContentShowBindingImpl extends ExerciseContentShowBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills its slots from the
     * tags of the root, the image and the notice.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ExerciseContentShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the AnimationGroup root at 0, the image at 1 and the notice at 2, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExerciseContentShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per MutableLiveData slot 0-4 used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[0]
            );
        this.exerciseListenCloseOriginalImage.setTag(null);
        this.exerciseListenCloseOriginalNotice.setTag(null);
        this.exerciseListenCloseOriginalRel.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, because the pass it schedules writes to those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in all four setter masks (0x61, 0x6e, 0x64 and 0x70), so the first pass
                // reads every source and sets every view.
                mDirtyFlags = 0x40L;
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
        // Accepts only variable id 18. Any other id returns false.
        if (18 == variableId) {
            setOpenOrClose((com.ixleria.newglish.viewmodel.OpenOrCloseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenOrClose(com.ixleria.newglish.viewmodel.OpenOrCloseVM OpenOrClose) {
        this.mOpenOrClose = OpenOrClose;
        synchronized(this) {
            // 0x20 is also in all four masks, so a new view model rereads every LiveData and moves
            // the observers onto the new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot given to updateLiveDataRegistration picks the handler. Slot n sets bit 1<<n, so
        // slot 0 sets 0x1 and slot 4 sets 0x10. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenOrCloseShowContent((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOpenOrCloseCloseStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOpenOrCloseShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOpenOrCloseOpenStr((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOpenOrCloseOnClickListener((MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenOrCloseShowContent(MutableLiveData<java.lang.Boolean> OpenOrCloseShowContent, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true asks the caller to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenOrCloseCloseStr(MutableLiveData<java.lang.String> OpenOrCloseCloseStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenOrCloseShow(MutableLiveData<java.lang.Boolean> OpenOrCloseShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenOrCloseOpenStr(MutableLiveData<java.lang.String> OpenOrCloseOpenStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenOrCloseOnClickListener(MutableLiveData<android.view.View.OnClickListener> OpenOrCloseOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for a later pass. The branch bits ORed into the local copy below never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean openOrCloseShowContent = false;
        java.lang.String openOrCloseStr = null;
        // Read once, so the whole pass uses a single view model.
        com.ixleria.newglish.viewmodel.OpenOrCloseVM openOrClose = mOpenOrClose;
        java.lang.String openOrCloseCloseStr = null;
        android.view.View.OnClickListener openOrCloseOnClickListener = null;
        MutableLiveData<java.lang.Boolean> openOrCloseShowGet = null;
        Drawable openOrCloseShowDrawable = null;
        boolean openOrCloseShow = false;
        MutableLiveData<java.lang.String> openOrCloseCloseStrLiveDataGet = null;
        MutableLiveData<android.view.View.OnClickListener> openOrCloseOnClickListenerLiveDataGet = null;
        MutableLiveData<java.lang.Boolean> openOrCloseShowContentGet = null;
        java.lang.String openOrCloseOpenStr = null;
        MutableLiveData<java.lang.String> openOrCloseOpenStrLiveDataGet = null;

        // 0x7f covers bits 0 to 6. The branch bits 0x80 and 0x100 are set only inside this block,
        // so when nothing is dirty neither string is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (openOrClose != null) {
                            // read openOrClose.showContent
                            openOrCloseShowContentGet = openOrClose.getShowContent();
                        }
                        // Registered before the value is read. safeUnbox turns a null view model,
                        // a null LiveData or a null value into false.
                        updateLiveDataRegistration(0, openOrCloseShowContentGet);


                        // read safeUnbox(openOrClose.showContent.getValue())
                        openOrCloseShowContent = androidx.databinding.ViewDataBinding.safeUnbox(openOrCloseShowContentGet != null ? openOrCloseShowContentGet.getValue() : null);
                }
                // 0x6e combines show, closeStr, openStr, the view model and full rebind. A change
                // to either string also rereads show here, so the pass knows which string is
                // displayed.
                if ((dirtyFlags & 0x6eL) != 0) {

                        if (openOrClose != null) {
                            // read openOrClose.show
                            openOrCloseShowGet = openOrClose.getShow();
                        }
                        updateLiveDataRegistration(2, openOrCloseShowGet);


                        // read safeUnbox(openOrClose.show.getValue())
                        openOrCloseShow = androidx.databinding.ViewDataBinding.safeUnbox(openOrCloseShowGet != null ? openOrCloseShowGet.getValue() : null);

                        // When show is true, 0x100 is set and only closeStr is read below. When it
                        // is false, 0x80 is set and only openStr is read. A missing show value
                        // counts as false, so it falls to openStr.
                        if((dirtyFlags & 0x6eL) != 0) {
                            if(openOrCloseShow) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x64L) != 0) {
                            if(openOrCloseShow) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // 0x64 leaves out both strings, so a string change alone neither reloads
                        // nor resets the drawable. true loads exercise_listen_original_close and
                        // false loads exercise_listen_original_open, both through the image view's
                        // resources.
                        if ((dirtyFlags & 0x64L) != 0) {
                                // read safeUnbox(openOrClose.show.getValue()) ? @drawable/exercise_listen_original_close : @drawable/exercise_listen_original_open
                                openOrCloseShowDrawable = openOrCloseShow ? getDrawableFromResource(exerciseListenCloseOriginalImage, R.drawable.exercise_listen_original_close) : getDrawableFromResource(exerciseListenCloseOriginalImage, R.drawable.exercise_listen_original_open);
                        }
                }
                // 0x70 is the listener bit plus the view model and full rebind. The listener stays
                // null when the view model or its LiveData is null.
                if ((dirtyFlags & 0x70L) != 0) {


                        if (openOrClose != null) {
                            // read openOrClose.onClickListener
                            openOrCloseOnClickListenerLiveDataGet = openOrClose.getOnClickListener();
                        }
                        updateLiveDataRegistration(4, openOrCloseOnClickListenerLiveDataGet);


                        if (openOrCloseOnClickListenerLiveDataGet != null) {
                            // read openOrClose.onClickListener.getValue()
                            openOrCloseOnClickListener = openOrCloseOnClickListenerLiveDataGet.getValue();
                        }
                }
        }
        // Runs only when show was true in this pass. closeStr is registered in slot 1 only then,
        // so its later changes trigger new passes.
        if ((dirtyFlags & 0x100L) != 0) {

                if (openOrClose != null) {
                    // read openOrClose.closeStr
                    openOrCloseCloseStrLiveDataGet = openOrClose.getCloseStr();
                }
                updateLiveDataRegistration(1, openOrCloseCloseStrLiveDataGet);


                if (openOrCloseCloseStrLiveDataGet != null) {
                    // read openOrClose.closeStr.getValue()
                    openOrCloseCloseStr = openOrCloseCloseStrLiveDataGet.getValue();
                }
        }
        // Runs only on the false branch: reads openStr and registers it in slot 3.
        if ((dirtyFlags & 0x80L) != 0) {

                if (openOrClose != null) {
                    // read openOrClose.openStr
                    openOrCloseOpenStrLiveDataGet = openOrClose.getOpenStr();
                }
                updateLiveDataRegistration(3, openOrCloseOpenStrLiveDataGet);


                if (openOrCloseOpenStrLiveDataGet != null) {
                    // read openOrClose.openStr.getValue()
                    openOrCloseOpenStr = openOrCloseOpenStrLiveDataGet.getValue();
                }
        }
        // Example: show flips from false to true, so 0x4 is set. The pass reads true, sets 0x100,
        // reads closeStr and picks it here, then updates the notice and the drawable. Visibility
        // and the listener stay untouched, because 0x61 & 0x4 and 0x70 & 0x4 are 0.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read safeUnbox(openOrClose.show.getValue()) ? openOrClose.closeStr.getValue() : openOrClose.openStr.getValue()
                openOrCloseStr = openOrCloseShow ? openOrCloseCloseStr : openOrCloseOpenStr;
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            TextViewBindingAdapter.setText(this.exerciseListenCloseOriginalNotice, openOrCloseStr);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives false when showContent, its LiveData or the view model is null.
            BindingHelperKt.setVisible(this.exerciseListenCloseOriginalRel, openOrCloseShowContent);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.exerciseListenCloseOriginalImage.setImageDrawable(openOrCloseShowDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The listener is set on the root group, and null is passed when none is available.
            this.exerciseListenCloseOriginalRel.setOnClickListener(openOrCloseOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openOrClose.showContent
        flag 1 (0x2L): openOrClose.closeStr
        flag 2 (0x4L): openOrClose.show
        flag 3 (0x8L): openOrClose.openStr
        flag 4 (0x10L): openOrClose.onClickListener
        flag 5 (0x20L): openOrClose
        flag 6 (0x40L): null
        flag 7 (0x80L): openOrClose.show.getValue() ? openOrClose.closeStr.getValue() : openOrClose.openStr.getValue()
        flag 8 (0x100L): openOrClose.show.getValue() ? openOrClose.closeStr.getValue() : openOrClose.openStr.getValue()
        flag 9 (0x200L): openOrClose.show.getValue() ? @drawable/exercise_listen_original_close : @drawable/exercise_listen_original_open
        flag 10 (0x400L): openOrClose.show.getValue() ? @drawable/exercise_listen_original_close : @drawable/exercise_listen_original_open
    flag mapping end*/
}
