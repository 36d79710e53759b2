/*
 * Binds the three views of a MainNotesAdapter unit row, the cover image and the unit and title
 * texts, from the inflated row into the holder's fields, and nulls them on unbind. Each lookup
 * throws if its id is missing or has the wrong type; unbind works only once and throws
 * IllegalStateException when called again.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class MainNotesAdapter$MainNotesItemViewHolder_ViewBinding implements Unbinder {
  private MainNotesAdapter.MainNotesItemViewHolder target;

  public MainNotesAdapter$MainNotesItemViewHolder_ViewBinding(
      MainNotesAdapter.MainNotesItemViewHolder target, View source) {
    this.target = target;

    target.rimgMainNote = Utils.findRequiredViewAsType(source, R.id.rimg_main_note, "field 'rimgMainNote'", ImageView.class);
    target.tvNoteUnit = Utils.findRequiredViewAsType(source, R.id.tv_note_unit, "field 'tvNoteUnit'", TextView.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainNotesAdapter.MainNotesItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rimgMainNote = null;
    target.tvNoteUnit = null;
    target.tvNoteTitle = null;
  }
}
