/*
 * Binds OneUnitNotesActivity's three annotated views by id and checks that each one exists with
 * the expected class, then sets them to null on unbind. The one-argument constructor searches the
 * activity's window decor view.
 */
package com.ixleria.newglish.mine;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.EmptyView;

public class OneUnitNotesActivity_ViewBinding implements Unbinder {
  private OneUnitNotesActivity target;

  public OneUnitNotesActivity_ViewBinding(OneUnitNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneUnitNotesActivity_ViewBinding(OneUnitNotesActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes construction fail with a message naming the
    // field.
    target.nsOneunit = Utils.findRequiredViewAsType(source, R.id.ns_oneunit, "field 'nsOneunit'", NestedScrollView.class);
    target.rvUnitNotes = Utils.findRequiredViewAsType(source, R.id.rv_unit_notes, "field 'rvUnitNotes'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    OneUnitNotesActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsOneunit = null;
    target.rvUnitNotes = null;
    target.emptyView = null;
  }
}
