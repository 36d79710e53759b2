/*
 * Wires the class ranking screen's views to a data binding whose only observed dependency is the
 * included top bar. A static table gives each view id a slot in the array that mapBindings fills
 * from the inflated root. The private constructor casts those slots into the superclass fields,
 * and slot 1 holds the top bar's own binding. A top bar change sets bit 0x1 and invalidateAll sets
 * 0x4; executeBindings clears both and only asks the top bar to run its own pending bindings. The
 * class ranking view model is stored, but nothing here reads it or schedules a rebind for it.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.R;
import com.ixleria.newglish.viewmodel.classmanage.ClassRankingViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ClassRankingLayoutBindingImpl extends ClassRankingLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 16 slots (0 to 15). Slot 0, the root, includes one layout,
        // topbarview, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"topbarview"},
            new int[] {1},
            new int[] {R.layout.topbarview});
        // Views that have ids but no bound expressions get fixed slots 2 to 15. Each index must
        // match the cast at the same position in the private constructor, or the wrong view type
        // is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_ranking_subtitle, 2);
        sViewsWithIds.put(R.id.class_ranking_title_card, 3);
        sViewsWithIds.put(R.id.title_proportion_line_1, 4);
        sViewsWithIds.put(R.id.title_proportion_line_2, 5);
        sViewsWithIds.put(R.id.title_proportion_line_3, 6);
        sViewsWithIds.put(R.id.title_proportion_line_4, 7);
        sViewsWithIds.put(R.id.title_proportion_line_5, 8);
        sViewsWithIds.put(R.id.class_ranking_title_head, 9);
        sViewsWithIds.put(R.id.class_ranking_title_name, 10);
        sViewsWithIds.put(R.id.class_ranking_title_learning_progress, 11);
        sViewsWithIds.put(R.id.class_ranking_title_number_traning, 12);
        sViewsWithIds.put(R.id.class_ranking_title_study_duration, 13);
        sViewsWithIds.put(R.id.emtpy, 14);
        sViewsWithIds.put(R.id.class_ranking_list, 15);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ClassRankingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 must equal the highest slot index plus one, so that mapBindings has room
        // for every view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClassRankingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, id 0, which onFieldChange uses for the top bar
        // binding.
        super(bindingComponent, root, 1
            , (com.ixleria.newglish.databinding.TopbarviewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty right away, so the first frame runs executeBindings and the top
        // bar binds as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by the single
                // invalidate bit 0x4. The include is invalidated too, so both layouts rebind.
                mDirtyFlags = 0x4L;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and only then asks the include. The result is true if
            // either has pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted, and it is routed to setClassRanking. Any other id
        // returns false and stores nothing.
        if (52 == variableId) {
            setClassRanking((ClassRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassRanking(ClassRankingViewModel ClassRanking) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mClassRanking = ClassRanking;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the top bar, so LiveData observers in the include
        // follow the same lifecycle as this layout.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field. Changes reported for any other local id
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseTitle((com.ixleria.newglish.databinding.TopbarviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseTitle(com.ixleria.newglish.databinding.TopbarviewBinding BaseTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other field id from the top bar is
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the include binds, so a change that arrives
            // during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
