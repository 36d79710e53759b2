/*
 * Fills one course-main list cell from a CourseMainItem's bean: title and subtitle text, their
 * colors, the cell image and whether the root layout accepts taps. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the bean once and uses its
 * clickAble value to pick either the normal icon and colors or a grayed-out variant. Taps go
 * through one listener that forwards to the current item's itemClickListener.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseMainItemBindingImpl extends CourseMainItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the animation group is looked up by id; slot 4 is the last of the five bindings
        // entries, after the root, the image and the two text views at 0 to 3.
        sViewsWithIds.put(R.id.course_main_item_image_group, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.ixleria.newglish.widget.TypeTextView mboundView2;
    private final com.ixleria.newglish.widget.TypeTextView mboundView3;
    /**
     * Built once with source id 1 and reused; the click handler reads mItem at tap time.
     */
    private final android.view.View.OnClickListener mCallback32;

    public CourseMainItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CourseMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.ixleria.newglish.widget.AnimationGroup) bindings[4]
        );
        this.courseMainItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixleria.newglish.widget.TypeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixleria.newglish.widget.TypeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough, since every branch in executeBindings also tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is handled here; any other id returns false.
        if (17 == variableId) {
            setItem((com.ixleria.newglish.viewmodel.item.CourseMainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.ixleria.newglish.viewmodel.item.CourseMainItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemClickAble = false;
        int itemUnIcon = 0;
        java.lang.String itemTitle = null;
        int javaLangObjectItemClickAbleMboundView3AndroidColorCourseMainSubtitleMboundView3AndroidColorC_d8d8d8 = 0;
        int itemImageRes = 0;
        com.ixleria.newglish.viewmodel.item.CourseMainItem item = mItem;
        int itemIcon = 0;
        int javaLangObjectItemClickAbleMboundView2AndroidColorCourseMainTitleMboundView2AndroidColorC_d8d8d8 = 0;
        java.lang.String itemSubtitle = null;
        com.ixleria.newglish.bean.CourseMainBean itemBean = null;

        // 0x3 covers both the item bit and the full-invalidate bit, so any change redraws the
        // whole cell; a null item or bean leaves clickAble false and both texts null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.bean
                    itemBean = item.getBean();
                }

                if (itemBean != null) {
                    // read item.bean.clickAble
                    itemClickAble = itemBean.getClickAble();
                    // read item.bean.title
                    itemTitle = itemBean.getTitle();
                    // read item.bean.subtitle
                    itemSubtitle = itemBean.getSubtitle();
                }
            // Bits 0x4 to 0x80 exist only in this local copy and record which side of each
            // clickAble choice is live, so that only the needed icon getter is called later: true
            // sets 0x8, 0x20 and 0x80, false sets 0x4, 0x10 and 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemClickAble) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.bean.clickAble ? @color/course_main_subtitle : @color/c_d8d8d8
                javaLangObjectItemClickAbleMboundView3AndroidColorCourseMainSubtitleMboundView3AndroidColorC_d8d8d8 = ((itemClickAble) ? (getColorFromResource(mboundView3, R.color.course_main_subtitle)) : (getColorFromResource(mboundView3, R.color.c_d8d8d8)));
                // read item.bean.clickAble ? @color/course_main_title : @color/c_d8d8d8
                javaLangObjectItemClickAbleMboundView2AndroidColorCourseMainTitleMboundView2AndroidColorC_d8d8d8 = ((itemClickAble) ? (getColorFromResource(mboundView2, R.color.course_main_title)) : (getColorFromResource(mboundView2, R.color.c_d8d8d8)));
        }

        // Reached only when clickAble is false, so unIcon is read just for the grayed-out state.
        if ((dirtyFlags & 0x4L) != 0) {

                if (itemBean != null) {
                    // read item.bean.unIcon
                    itemUnIcon = itemBean.getUnIcon();
                }
        }
        // Reached only when clickAble is true; in that case getIcon is read here and itemUnIcon
        // stays 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemBean != null) {
                    // read item.bean.icon
                    itemIcon = itemBean.getIcon();
                }
        }
        // With no item or bean, clickAble is false and itemUnIcon stays 0, so the image resource
        // passed on is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.bean.clickAble ? item.bean.icon : item.bean.unIcon
                itemImageRes = itemClickAble ? itemIcon : itemUnIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setImageRes(this.courseMainItemImage, itemImageRes);
            // Passes clickAble along with the listener, so a non-clickable cell keeps the listener
            // object while the root view is set as not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback32, itemClickAble);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // When the cell is not clickable, title and subtitle both use c_d8d8d8, and each color
            // is resolved from resources against its own view.
            com.ixleria.newglish.utils.BindingHelperKt.setTypeTextViewColor(this.mboundView2, javaLangObjectItemClickAbleMboundView2AndroidColorCourseMainTitleMboundView2AndroidColorC_d8d8d8);
            TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
            com.ixleria.newglish.utils.BindingHelperKt.setTypeTextViewColor(this.mboundView3, javaLangObjectItemClickAbleMboundView3AndroidColorCourseMainSubtitleMboundView3AndroidColorC_d8d8d8);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the item that is current at tap time; with no item the tap does nothing.
        com.ixleria.newglish.viewmodel.item.CourseMainItem item = mItem;
        boolean itemJavaLangObjectNull = false;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.itemClickListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
