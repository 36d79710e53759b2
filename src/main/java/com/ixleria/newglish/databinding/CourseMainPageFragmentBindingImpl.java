/*
 * Binds the course main page layout to a CourseMainPageFragmentVM. The constructor locates the
 * views, and setCourseMain stores the view model. Each observed LiveData reports a change through
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, re-reads only the values whose bits are set, re-registers observers on
 * them, and pushes the values into the views. The included navigation title binding is kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package com.ixleria.newglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.BR;
import com.ixleria.newglish.R;

import androidx.lifecycle.MutableLiveData;

/**
 * Concrete binding; the id-bearing views and mCourseMain are fields inherited from
 * CourseMainPageFragmentBinding, while views without ids are held here.
 */
public class CourseMainPageFragmentBindingImpl extends CourseMainPageFragmentBinding {

    /**
     * Records that the ConstraintLayout in slot 1 contains an included navigation_title layout,
     * whose binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots (indices 0-13) and must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"navigation_title"},
            new int[] {10},
            new int[] {R.layout.navigation_title});
        // Views that have ids but no binding expressions take slots 11-13; mapBindings finds them
        // by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_main_unpunch_image, 11);
        sViewsWithIds.put(R.id.course_main_content, 12);
        sViewsWithIds.put(R.id.course_main_list, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public CourseMainPageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CourseMainPageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching local field ids 0-9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ixleria.newglish.widget.StraightProgressView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[5]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[3]
            , (com.ixleria.newglish.databinding.NavigationTitleBinding) bindings[10]
            , (com.ixleria.newglish.widget.TypeTextView) bindings[2]
            , (com.ixleria.newglish.widget.AnimationGroup) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing the tags removes the layout markers used to locate the views, so later getTag()
        // calls on these views return null.
        this.courseMainProgress.setTag(null);
        this.courseMainPunchAll.setTag(null);
        this.courseMainPunchContent.setTag(null);
        this.courseMainSubtitleText.setTag(null);
        this.courseMainTitleText.setTag(null);
        this.courseMainUnpunchContent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x800 is part of every mask
                // tested in executeBindings and so forces every value to be recomputed.
                mDirtyFlags = 0x800L;
        }
        // Forwarded so the included title binding also rebinds completely.
        courseMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included title binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (courseMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id passed to notifyPropertyChanged in setCourseMain. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setCourseMain((com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseMain(@Nullable com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM CourseMain) {
        // No observers are removed here. The old view model's LiveData stays registered until
        // executeBindings re-registers each slot with the new model's LiveData.
        this.mCourseMain = CourseMain;
        synchronized(this) {
            // Bit 0x400 is in every mask in executeBindings, so replacing the view model re-reads
            // every property and refreshes every view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observers follow the same
        // lifecycle.
        courseMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; for
        // example, slot 4 is finishSign and slot 8 is punchShow.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseMainSubtitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCourseMainMarginTop((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCourseMainBaseModelIsPreview((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCourseMainProgressHight((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCourseMainFinishSign((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCourseMainMainImage((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCourseMainTitle((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCourseMainOnClickListener((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeCourseMainPunchShow((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeCourseMainTitle1((com.ixleria.newglish.databinding.NavigationTitleBinding) object, fieldId);
        }
        // Unknown slots return false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all, which is what LiveData changes report; a true
     * return makes the base class schedule a rebind. The subtitle uses bit 0x1.
     */
    private boolean onChangeCourseMainSubtitle(MutableLiveData<java.lang.String> CourseMainSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0xc0a with progressHight, so a margin change re-reads both values.
     */
    private boolean onChangeCourseMainMarginTop(MutableLiveData<java.lang.Integer> CourseMainMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the visibility of course_main_punch_all.
     */
    private boolean onChangeCourseMainBaseModelIsPreview(MutableLiveData<java.lang.Integer> CourseMainBaseModelIsPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseMainProgressHight(MutableLiveData<java.lang.Integer> CourseMainProgressHight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseMainFinishSign(MutableLiveData<java.lang.Integer> CourseMainFinishSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseMainMainImage(MutableLiveData<java.lang.String> CourseMainMainImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the title text view.
     */
    private boolean onChangeCourseMainTitle(MutableLiveData<java.lang.String> CourseMainTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseMainOnClickListener(MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> CourseMainOnClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives two views at once: punch content and unpunch content.
     */
    private boolean onChangeCourseMainPunchShow(MutableLiveData<java.lang.Boolean> CourseMainPunchShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in no mask in executeBindings, so an included-title change recomputes
     * nothing locally; only executeBindingsOn at the end does work.
     */
    private boolean onChangeCourseMainTitle1(com.ixleria.newglish.databinding.NavigationTitleBinding CourseMainTitle1, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null, 0 or false; when courseMain or one of its LiveData is null, the views
        // receive these defaults.
        int courseMainProgressHightGet = 0;
        int courseMainMarginTopGet = 0;
        java.lang.Integer courseMainBaseModelIsPreviewGetValueJavaLangIntegerCourseMainBaseModelIsPreviewIsPreview = null;
        boolean courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = false;
        MutableLiveData<java.lang.String> courseMainTitleValue = null;
        int courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox = 0;
        MutableLiveData<java.lang.String> courseMainSubtitleValue = null;
        java.lang.Integer courseMainFinishSignValue = null;
        int courseMainFinishSignValueUnbox = 0;
        MutableLiveData<java.lang.Boolean> courseMainPunchShowGetValueJavaLangBooleanCourseMainPunchShowValue = null;
        MutableLiveData<java.lang.Integer> courseMainFinishSignGetValueJavaLangIntegerCourseMainFinishSignValue = null;
        java.lang.String courseMainSubtitleValueValue = null;
        MutableLiveData<com.ixleria.newglish.inteface.BaseOnClickListener> courseMainOnClickListener = null;
        com.ixleria.newglish.inteface.BaseOnClickListener courseMainOnClickListenerGetValueCourseMainOnClickListenerValue = null;
        com.ixleria.newglish.viewmodel.CourseMainPageFragmentVM courseMain = mCourseMain;
        com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM courseMainBaseModel = null;
        java.lang.Integer courseMainMarginTopValueJavaLangIntegerCourseMainMarginTopValue = null;
        boolean courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = false;
        boolean courseMainPunchShowValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = false;
        MutableLiveData<java.lang.Integer> courseMainMarginTopGetValueJavaLangIntegerCourseMainMarginTopValue = null;
        com.ixleria.newglish.viewmodel.NavigationTitleVM courseMainTitleNavigation = null;
        MutableLiveData<java.lang.String> courseMainMainImageValue = null;
        java.lang.String courseMainMainImageValueValue = null;
        MutableLiveData<java.lang.Integer> courseMainProgressHightGetValueJavaLangIntegerCourseMainProgressHightValue = null;
        boolean courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox1 = false;
        MutableLiveData<java.lang.Integer> courseMainBaseModelIsPreview = null;
        java.lang.String courseMainTitleValueValue = null;
        java.lang.Boolean courseMainPunchShowValueJavaLangBoolean = null;
        java.lang.Integer courseMainProgressHightValueJavaLangInteger = null;

        // 0xdff covers every bit except 0x200. If only the included title changed, this whole
        // block is skipped.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each mask is the property's own bit plus 0x400 and 0x800; for example, 0xc01 = 0x800
            // | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.subtitle
                        courseMainSubtitleValue = courseMain.getSubtitle();
                    }
                    // Registering null (no view model) drops any previous observer in slot 0; a
                    // different LiveData replaces the old observer.
                    updateLiveDataRegistration(0, courseMainSubtitleValue);


                    if (courseMainSubtitleValue != null) {
                        // read courseMain.subtitle.value
                        courseMainSubtitleValueValue = courseMainSubtitleValue.getValue();
                    }
            }
            // isPreview is reached through baseModel; a null baseModel leaves the LiveData null,
            // and slot 2 is unregistered.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.baseModel
                        courseMainBaseModel = courseMain.getBaseModel();
                    }


                    if (courseMainBaseModel != null) {
                        // read courseMain.baseModel.isPreview
                        courseMainBaseModelIsPreview = courseMainBaseModel.isPreview();
                    }
                    updateLiveDataRegistration(2, courseMainBaseModelIsPreview);


                    // safeUnbox turns null into 0, so the flag for course_main_punch_all is true
                    // unless isPreview holds exactly 1: null→0→true, 1→false, 2→true.
                    if (courseMainBaseModelIsPreview != null) {
                        // read courseMain.baseModel.isPreview.getValue()
                        courseMainBaseModelIsPreviewGetValueJavaLangIntegerCourseMainBaseModelIsPreviewIsPreview = courseMainBaseModelIsPreview.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(courseMain.baseModel.isPreview.getValue())
                    courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox = ViewDataBinding.safeUnbox(courseMainBaseModelIsPreviewGetValueJavaLangIntegerCourseMainBaseModelIsPreviewIsPreview);


                    // read ViewDataBinding.safeUnbox(courseMain.baseModel.isPreview.getValue()) != 1
                    courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox1 = courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox != 1;
            }
            // Margin and progress height are read together because setViewHight needs both in one
            // call.
            if ((dirtyFlags & 0xc0aL) != 0) {

                    if (courseMain != null) {
                        // read courseMain.marginTop
                        courseMainMarginTopGetValueJavaLangIntegerCourseMainMarginTopValue = courseMain.getMarginTop();
                        // read courseMain.progressHight
                        courseMainProgressHightGetValueJavaLangIntegerCourseMainProgressHightValue = courseMain.getProgressHight();
                    }
                    updateLiveDataRegistration(1, courseMainMarginTopGetValueJavaLangIntegerCourseMainMarginTopValue);
                    updateLiveDataRegistration(3, courseMainProgressHightGetValueJavaLangIntegerCourseMainProgressHightValue);


                    if (courseMainMarginTopGetValueJavaLangIntegerCourseMainMarginTopValue != null) {
                        // read courseMain.marginTop.getValue()
                        courseMainMarginTopValueJavaLangIntegerCourseMainMarginTopValue = courseMainMarginTopGetValueJavaLangIntegerCourseMainMarginTopValue.getValue();
                    }
                    if (courseMainProgressHightGetValueJavaLangIntegerCourseMainProgressHightValue != null) {
                        // read courseMain.progressHight.getValue()
                        courseMainProgressHightValueJavaLangInteger = courseMainProgressHightGetValueJavaLangIntegerCourseMainProgressHightValue.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(courseMain.marginTop.getValue())
                    courseMainMarginTopGet = ViewDataBinding.safeUnbox(courseMainMarginTopValueJavaLangIntegerCourseMainMarginTopValue);
                    // read ViewDataBinding.safeUnbox(courseMain.progressHight.getValue())
                    courseMainProgressHightGet = ViewDataBinding.safeUnbox(courseMainProgressHightValueJavaLangInteger);
            }
            // A null finishSign value unboxes to 0 before it reaches setCourseMainStudyStatus.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.finishSign
                        courseMainFinishSignGetValueJavaLangIntegerCourseMainFinishSignValue = courseMain.getFinishSign();
                    }
                    updateLiveDataRegistration(4, courseMainFinishSignGetValueJavaLangIntegerCourseMainFinishSignValue);


                    if (courseMainFinishSignGetValueJavaLangIntegerCourseMainFinishSignValue != null) {
                        // read courseMain.finishSign.getValue()
                        courseMainFinishSignValue = courseMainFinishSignGetValueJavaLangIntegerCourseMainFinishSignValue.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(courseMain.finishSign.getValue())
                    courseMainFinishSignValueUnbox = ViewDataBinding.safeUnbox(courseMainFinishSignValue);
            }
            // navigation is not LiveData and has no slot, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.navigation
                        courseMainTitleNavigation = courseMain.getNavigation();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.mainImage
                        courseMainMainImageValue = courseMain.getMainImage();
                    }
                    updateLiveDataRegistration(5, courseMainMainImageValue);


                    if (courseMainMainImageValue != null) {
                        // read courseMain.mainImage.value
                        courseMainMainImageValueValue = courseMainMainImageValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.title
                        courseMainTitleValue = courseMain.getTitle();
                    }
                    updateLiveDataRegistration(6, courseMainTitleValue);


                    if (courseMainTitleValue != null) {
                        // read courseMain.title.value
                        courseMainTitleValueValue = courseMainTitleValue.getValue();
                    }
            }
            // One listener value is read here and later set on both the punch and unpunch
            // containers.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.onClickListener
                        courseMainOnClickListener = courseMain.getOnClickListener();
                    }
                    updateLiveDataRegistration(7, courseMainOnClickListener);


                    if (courseMainOnClickListener != null) {
                        // read courseMain.onClickListener.getValue()
                        courseMainOnClickListenerGetValueCourseMainOnClickListenerValue = courseMainOnClickListener.getValue();
                    }
            }
            // One unboxed value and its negation are computed, so exactly one of the two
            // containers gets true; a null punchShow gives punch false and unpunch true.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (courseMain != null) {
                        // read courseMain.punchShow
                        courseMainPunchShowGetValueJavaLangBooleanCourseMainPunchShowValue = courseMain.getPunchShow();
                    }
                    updateLiveDataRegistration(8, courseMainPunchShowGetValueJavaLangBooleanCourseMainPunchShowValue);


                    if (courseMainPunchShowGetValueJavaLangBooleanCourseMainPunchShowValue != null) {
                        // read courseMain.punchShow.getValue()
                        courseMainPunchShowValueJavaLangBoolean = courseMainPunchShowGetValueJavaLangBooleanCourseMainPunchShowValue.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(courseMain.punchShow.getValue())
                    courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = ViewDataBinding.safeUnbox(courseMainPunchShowValueJavaLangBoolean);


                    // read !ViewDataBinding.safeUnbox(courseMain.punchShow.getValue())
                    courseMainPunchShowValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = !courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue;


                    // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(courseMain.punchShow.getValue()))
                    courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue = ViewDataBinding.safeUnbox(courseMainPunchShowValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue);
            }
        }
        // View updates run only after all reads, each guarded by the same mask as its read, so
        // untouched views are not reassigned.
        if ((dirtyFlags & 0xc0aL) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setViewHight(this.courseMainProgress, courseMainProgressHightGet, courseMainMarginTopGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.courseMainPunchAll, courseMainBaseModelIsPreviewValueJavaLangIntegerValueUnbox1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.courseMainPunchContent.setOnClickListener(courseMainOnClickListenerGetValueCourseMainOnClickListenerValue);
            this.courseMainUnpunchContent.setOnClickListener(courseMainOnClickListenerGetValueCourseMainOnClickListenerValue);
        }
        // The negated value is unboxed again only to get a primitive; it is equal to the plain
        // inverse.
        if ((dirtyFlags & 0xd00L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.courseMainPunchContent, courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue);
            com.ixleria.newglish.utils.BindingHelperKt.setVisible(this.courseMainUnpunchContent, courseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValueInvCourseMainPunchShowValueJavaLangBooleanValueJavaLangBooleanValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseMainSubtitleText, courseMainSubtitleValueValue);
        }
        // The included binding receives the navigation object and records its own dirty state for
        // it.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.courseMainTitle.setNavigation(courseMainTitleNavigation);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseMainTitleText, courseMainTitleValueValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            com.ixleria.newglish.utils.BindingHelperKt.setCourseMainStudyStatus(this.mboundView8, courseMainFinishSignValueUnbox);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The URL is null when either the view model or its mainImage LiveData is null.
            com.ixleria.newglish.utils.BindingHelperKt.setImageUrl(this.mboundView9, courseMainMainImageValueValue, null, null, true);
        }
        // Runs the included binding's pending work after this binding's, so the navigation set
        // above is applied in the same pass.
        executeBindingsOn(courseMainTitle);
    }
    // dirty flags: bits 0-8 are the view model's live data fields, bit 9 the included title, bit 10 the view model itself
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
