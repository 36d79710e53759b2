/*
 * Fills one member row from a ClassMatesItemBean. nickName goes to the name text, chose to the
 * memberItemChose image, and headUrl and placeHolder to the head image, with the base URL prefixed
 * to headUrl. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock and updates only the views whose bits
 * are set. No field is observed, so a change inside the same bean object reaches the views only
 * after setMemberManagerItem or invalidateAll is called again.
 */
package com.ixleria.newglish.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.ClassMatesItemBean;
import com.ixleria.newglish.generated.callback.OnClickListener;
import com.ixleria.newglish.inteface.BaseOnClickListener;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MemberManagerItemLayoutBindingImpl extends MemberManagerItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and all four views are found through their
        // tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback11;

    public MemberManagerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, head image 1, name 2, choose image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberManagerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberItemChose.setTag(null);
        this.memberItemHead.setTag(null);
        this.memberItemName.setTag(null);
        setRootTag(root);
        // Only one listener exists, with source id 1, so _internalCallbackOnClick does not need to
        // look at the id.
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask that executeBindings tests (0xb, 0x8,
                // 0xa) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: baseImageUrl, 37: memberManagerItem, 44: clickListner
        if (25 == variableId) {
            setBaseImageUrl((String) variable);
        }
        else if (37 == variableId) {
            setMemberManagerItem((ClassMatesItemBean) variable);
        }
        else if (44 == variableId) {
            setClickListner((BaseOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseImageUrl(@Nullable String BaseImageUrl) {
        this.mBaseImageUrl = BaseImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMemberManagerItem(@Nullable ClassMatesItemBean MemberManagerItem) {
        this.mMemberManagerItem = MemberManagerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickListner(@Nullable BaseOnClickListener ClickListner) {
        // Sets only flag 0x4, and no mask in executeBindings contains it, so a new listener
        // changes no view; it is picked up at click time.
        this.mClickListner = ClickListner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor declared zero observed fields, so no field change can be
        // routed here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseImageUrl = mBaseImageUrl;
        String javaLangStringBaseImageUrlMemberManagerItemGetHeadUrl = null;
        String memberManagerItemNickName = null;
        Drawable memberManagerItemPlaceHolder = null;
        ClassMatesItemBean memberManagerItem = mMemberManagerItem;
        String memberManagerItemHeadUrl = null;
        boolean memberManagerItemChose = false;

        // 0xb is flags 0, 1 and 3: base URL changed, item changed, or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

                // Name and chose depend only on the item. A base URL change alone (0x1) skips this
                // block and leaves them at their defaults, but they are only applied under 0xa
                // below.
                if ((dirtyFlags & 0xaL) != 0 && memberManagerItem != null) {
                    // read memberManagerItem.nickName
                    memberManagerItemNickName = memberManagerItem.getNickName();
                    // read memberManagerItem.chose
                    memberManagerItemChose = memberManagerItem.getChose();
                }
                // No mask check here, because headUrl and placeHolder are needed on any 0xb pass,
                // including a base URL change alone. With a null item, headUrl stays null and the
                // joined URL ends in the text null.
                if (memberManagerItem != null) {
                    // read memberManagerItem.headUrl
                    memberManagerItemHeadUrl = memberManagerItem.getHeadUrl();
                    // read memberManagerItem.placeHolder
                    memberManagerItemPlaceHolder = memberManagerItem.getPlaceHolder();
                }

                // read (baseImageUrl) + (memberManagerItem.headUrl)
                javaLangStringBaseImageUrlMemberManagerItemGetHeadUrl = (baseImageUrl) + (memberManagerItemHeadUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.memberItemChose.setOnClickListener(mCallback11);
        }
        // 0xa is flags 1 and 3. For example, setBaseImageUrl alone sets 0x1, and 0x1 & 0xa = 0, so
        // the name and choose image are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingHelperKt.setMemberChose(this.memberItemChose, memberManagerItemChose);
            TextViewBindingAdapter.setText(this.memberItemName, memberManagerItemNickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on base URL, item or full invalidation, passing the item's placeholder, which
            // is null when there is no item.
            BindingHelperKt.setImageUrl(this.memberItemHead, javaLangStringBaseImageUrlMemberManagerItemGetHeadUrl, memberManagerItemPlaceHolder, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListner != null
        boolean clickListnerJavaLangObjectNull = false;
        // clickListner
        BaseOnClickListener clickListner = mClickListner;

        // The local copy keeps the check and the call on the same listener; with a null listener
        // the click is dropped.
        clickListnerJavaLangObjectNull = (clickListner) != (null);
        if (clickListnerJavaLangObjectNull) {
            clickListner.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseImageUrl
        flag 1 (0x2L): memberManagerItem
        flag 2 (0x4L): clickListner
        flag 3 (0x8L): null
    flag mapping end*/
}
