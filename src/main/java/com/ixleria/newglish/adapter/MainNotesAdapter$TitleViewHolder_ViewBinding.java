/*
 * Binds the header row's tv_list view, a TypeTextView, into MainNotesAdapter.TitleViewHolder and
 * clears it on unbind. Clearing target first makes a second unbind throw IllegalStateException
 * instead of nulling the field again.
 */
package com.ixleria.newglish.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;

public class MainNotesAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MainNotesAdapter.TitleViewHolder target;

  public MainNotesAdapter$TitleViewHolder_ViewBinding(MainNotesAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TypeTextView.class);
  }

  @Override
  public void unbind() {
    MainNotesAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvList = null;
  }
}
