/*
 * Feeds the radar item's RadarBean list to the chart view. setItem sets bit 0x1 and invalidateAll
 * bit 0x2; each only marks mDirtyFlags and queues a rebind. executeBindings takes and clears the
 * bits under the lock and, if either is set, reads the list and passes it to
 * BindingHelperKt.setRadarList. Nothing on the item is observed, so a change to it reaches the
 * chart only after setItem or invalidateAll runs again.
 */
package com.ixleria.newglish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixleria.newglish.bean.RadarBean;
import com.ixleria.newglish.utils.BindingHelperKt;
import com.ixleria.newglish.viewmodel.item.AdmissTestLevelPlanRadarItem;
import com.ixleria.newglish.widget.TestLevelRadarChartView;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class AdmissTestLevelPlanRadarBindingImpl extends AdmissTestLevelPlanRadarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills only the root at slot 0 and the chart at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;
    private final TestLevelRadarChartView radarChartView;

    private long mDirtyFlags = -1L;

    public AdmissTestLevelPlanRadarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdmissTestLevelPlanRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radarChartView = (TestLevelRadarChartView) bindings[1];
        this.radarChartView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 without loss, since 0x2 passes the same 0x3 test.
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
        if (17 == variableId) {
            setItem((AdmissTestLevelPlanRadarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(AdmissTestLevelPlanRadarItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new item before the rebind is queued.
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
        AdmissTestLevelPlanRadarItem Item = mItem;
        List<RadarBean> itemRadarBeanList = null;

        // 0x3 covers both bits; with a null item the list stays null and null is still handed to
        // the chart.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (Item != null) {
                        // read Item.radarBeanList
                        itemRadarBeanList = Item.getRadarBeanList();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingHelperKt.setRadarList(this.radarChartView, itemRadarBeanList);
        }
    }
}
