/*
 * Pushes an ExerciseTextSelectVM into the exercise_text_select view tree and keeps it current.
 * sIncludes and sViewsWithIds tell mapBindings where the two included layouts and the two id-only
 * views sit in an 8-slot array, and the constructor casts those slots into the base class fields.
 * Pending work is tracked as bits in mDirtyFlags: 0x1 to 0x80 for the observed fields, 0x100 for a
 * new model and 0x200 for a full invalidation. Setters and change callbacks set bits under the
 * lock and request a rebind. executeBindings takes and clears the bits, rereads only the model
 * parts whose bits are set, reregisters LiveData observers, writes the views and then runs the
 * nested bindings.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.ExerciseTextSelectVM;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ExerciseTextSelectBindingImpl extends ExerciseTextSelectBinding {

    /**
     * Slot 1, the RelativeLayout, hosts two includes stored at slots 4 and 5, with
     * exercise_fragment_head and exercise_text_item as their layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 8 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"exercise_fragment_head", "exercise_text_item"},
                new int[]{4, 5},
                new int[]{R.layout.exercise_fragment_head,
                        R.layout.exercise_text_item});
        // Views that have ids but no expressions; they land at slots 6 and 7 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_text_answers, 6);
        sViewsWithIds.put(R.id.exercise_text_image_move, 7);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll call replaces this with
     * 0x200 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ExerciseTextSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[8]; the private constructor then casts
        // each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExerciseTextSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids; onFieldChange handles exactly ids 0 to 7.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.ixleria.newglish.databinding.ExerciseTextItemBinding) bindings[5]
                , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
                , (com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) bindings[4]
        );
        // Clears the tag mapBindings used to locate these views, so it does not linger on them.
        this.exerciseSuonaImage.setTag(null);
        this.exerciseTextTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the bind methods can find it again for the same
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough, because every group mask in
            // executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches the head and the
        // moving item.
        headView.invalidateAll();
        exerciseTextSelectItemMove.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either nested binding still has changes to
        // apply.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headView.hasPendingBindings()) {
            return true;
        }
        if (exerciseTextSelectItemMove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the textSelect variable; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setTextSelect((ExerciseTextSelectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextSelect(@Nullable ExerciseTextSelectVM TextSelect) {
        this.mTextSelect = TextSelect;
        synchronized (this) {
            // 0x100 is part of every group mask, so a new model, or the same one set again,
            // rereads every model part.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that property 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headView.setLifecycleOwner(lifecycleOwner);
        exerciseTextSelectItemMove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3, 4, 5 and 6 match the LiveData slots passed to updateLiveDataRegistration in
        // executeBindings; a true result means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTextSelectSuonaPlay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeTextSelectTitleText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeHeadView((com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding) object, fieldId);
            case 3:
                return onChangeTextSelectSuonaType((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeTextSelectSuonaShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeTextSelectOnClickListener((MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener>) object, fieldId);
            case 6:
                return onChangeTextSelectTitleShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeExerciseTextSelectItemMove((com.ixleria.newglish.databinding.ExerciseTextItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTextSelectSuonaPlay(MutableLiveData<java.lang.Boolean> TextSelectSuonaPlay, int fieldId) {
        // Only BR._all marks the bit; any other field id returns false and leaves the flags alone.
        // The handlers below follow the same pattern with their own bit.
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSelectTitleText(MutableLiveData<java.lang.String> TextSelectTitleText, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeadView(com.ixleria.newglish.databinding.ExerciseFragmentHeadBinding HeadView, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSelectSuonaType(MutableLiveData<java.lang.Integer> TextSelectSuonaType, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSelectSuonaShow(MutableLiveData<java.lang.Boolean> TextSelectSuonaShow, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSelectOnClickListener(MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> TextSelectOnClickListener, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSelectTitleShow(MutableLiveData<java.lang.Boolean> TextSelectTitleShow, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseTextSelectItemMove(com.ixleria.newglish.databinding.ExerciseTextItemBinding ExerciseTextSelectItemMove, int fieldId) {
        if (fieldId == com.ixleria.newglish.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSelectSuonaTypeGet = 0;
        MutableLiveData<java.lang.Boolean> textSelectSuonaPlay = null;
        java.lang.String textSelectTitleTextGet = null;
        boolean textSelectSuonaPlayGetValue = false;
        boolean textSelectSuonaShowGetValue = false;
        MutableLiveData<java.lang.String> textSelectTitleText = null;
        MutableLiveData<java.lang.Boolean> textSelectSuonaShow = null;
        // The model is read once into a local so the whole pass works against one instance even if
        // setTextSelect runs concurrently.
        com.ixleria.newglish.viewmodel.ExerciseTextSelectVM textSelect = mTextSelect;
        com.ixleria.newglish.inteface.BaseOnClickListener textSelectOnClickListenerGetValue = null;
        com.ixleria.newglish.viewmodel.ExerciseHeadImage headViewGetImageInfo = null;
        boolean textSelectTitleShowGetValue = false;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> textSelectOnClickListener = null;
        java.lang.Integer textSelectSuonaTypeValue = null;
        MutableLiveData<java.lang.Boolean> textSelectTitleShow = null;
        java.lang.Boolean textSelectSuonaPlayValue = null;
        MutableLiveData<java.lang.Integer> textSelectSuonaType = null;

        // 0x37b is 0x200, 0x100, 0x40, 0x20, 0x10, 0x8, 0x2 and 0x1 combined: every model read. If
        // none of these bits is set, all the reads below are skipped.
        if ((dirtyFlags & 0x37bL) != 0) {

            // suonaPlay and suonaType are read together because the play animation needs both. For
            // example, a suonaPlay change sets 0x1, 0x1 & 0x309 is nonzero, and both values are
            // reread.
            if ((dirtyFlags & 0x309L) != 0) {
                if (textSelect != null) {
                    // read textSelect.suonaPlay
                    textSelectSuonaPlay = textSelect.getSuonaPlay();
                    // read textSelect.suonaType
                    textSelectSuonaType = textSelect.getSuonaType();
                }
                // Registration runs even with a null model, so the observer moves off the previous
                // model's LiveData rather than staying attached.
                updateLiveDataRegistration(0, textSelectSuonaPlay);
                updateLiveDataRegistration(3, textSelectSuonaType);

                if (textSelectSuonaPlay != null) {
                    // read textSelect.suonaPlay.getValue()
                    textSelectSuonaPlayValue = textSelectSuonaPlay.getValue();
                }
                if (textSelectSuonaType != null) {
                    // read textSelect.suonaType.getValue()
                    textSelectSuonaTypeValue = textSelectSuonaType.getValue();
                }
                // safeUnbox turns a null LiveData value into false or 0, so an unset suonaType
                // reaches the helpers as 0.
                textSelectSuonaPlayGetValue = ViewDataBinding.safeUnbox(textSelectSuonaPlayValue);
                textSelectSuonaTypeGet = ViewDataBinding.safeUnbox(textSelectSuonaTypeValue);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                if (textSelect != null) {
                    // read textSelect.titleText
                    textSelectTitleText = textSelect.getTitleText();
                }
                updateLiveDataRegistration(1, textSelectTitleText);

                if (textSelectTitleText != null) {
                    // read textSelect.titleText.getValue()
                    textSelectTitleTextGet = textSelectTitleText.getValue();
                }
            }

            // headImage is not observed, so it is reread only when 0x100 or 0x200 is set, that is,
            // on a new model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {
                if (textSelect != null) {
                    // read textSelect.headImage
                    headViewGetImageInfo = textSelect.getHeadImage();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                if (textSelect != null) {
                    // read textSelect.suonaShow
                    textSelectSuonaShow = textSelect.getSuonaShow();
                }
                updateLiveDataRegistration(4, textSelectSuonaShow);

                // read textSelect.suonaShow.getValue()
                textSelectSuonaShowGetValue = ViewDataBinding.safeUnbox(textSelectSuonaShow != null ? textSelectSuonaShow.getValue() : null);
            }

            if ((dirtyFlags & 0x320L) != 0) {
                if (textSelect != null) {
                    // read textSelect.onClickListener
                    textSelectOnClickListener = textSelect.getOnClickListener();
                }
                updateLiveDataRegistration(5, textSelectOnClickListener);

                if (textSelectOnClickListener != null) {
                    // read textSelect.onClickListener.getValue()
                    textSelectOnClickListenerGetValue = textSelectOnClickListener.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                if (textSelect != null) {
                    // read textSelect.titleShow
                    textSelectTitleShow = textSelect.getTitleShow();
                }
                updateLiveDataRegistration(6, textSelectTitleShow);

                // read textSelect.titleShow.getValue()
                textSelectTitleShowGetValue = ViewDataBinding.safeUnbox(textSelectTitleShow != null ? textSelectTitleShow.getValue() : null);
            }
        }

        // Each view write uses the same mask as the read that produced its value, so only the
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x320L) != 0) {
            this.exerciseSuonaImage.setOnClickListener(textSelectOnClickListenerGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingHelperKt.setVisible(this.exerciseSuonaImage, textSelectSuonaShowGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // 0x308 has no 0x1 bit, so a play-state change alone does not reapply the image type,
            // only the animation below.
            BindingHelperKt.setSingleImageType(this.exerciseSuonaImage, textSelectSuonaTypeGet);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            // The animation receives both the play flag and the type, so it reruns when either one
            // changes (0x309).
            BindingHelperKt.setSuonaPlayAnim(this.exerciseSuonaImage, textSelectSuonaPlayGetValue, textSelectSuonaTypeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.exerciseTextTitle, textSelectTitleTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingHelperKt.setVisible(this.exerciseTextTitle, textSelectTitleShowGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The head image goes into the nested binding as its variable, and that binding
            // handles its own views.
            this.headView.setHeadImage(headViewGetImageInfo);
        }
        // Runs after this binding's own views are written; each nested binding then applies
        // whatever it still has pending.
        executeBindingsOn(headView);
        executeBindingsOn(exerciseTextSelectItemMove);
    }
}
