/*
 * Binds NotesActivity's four annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form searches whatever root it is given.
 */
package com.ixleria.newglish.mine;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TypeTextView;

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  public NotesActivity_ViewBinding(NotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another class, and names
    // the field in the message, so the layout must contain all four ids with these types.
    target.rvNotes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rvNotes'", RecyclerView.class);
    target.nsNotes = Utils.findRequiredViewAsType(source, R.id.ns_notes, "field 'nsNotes'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TypeTextView.class);
  }

  @Override
  public void unbind() {
    NotesActivity target = this.target;
    // Unbinding can happen only once, because the first call nulls target and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotes = null;
    target.nsNotes = null;
    target.emptyView = null;
    target.tvList = null;
  }
}
