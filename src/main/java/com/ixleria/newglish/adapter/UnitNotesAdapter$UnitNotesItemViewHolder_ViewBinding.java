/*
 * Binds UnitNotesItemViewHolder's image, title and description fields to their views in the row.
 * Each lookup throws if the view is absent or of the wrong class. unbind sets all three fields to
 * null. Because the target is cleared first, a second unbind throws IllegalStateException.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UnitNotesAdapter$UnitNotesItemViewHolder_ViewBinding implements Unbinder {
  private UnitNotesAdapter.UnitNotesItemViewHolder target;

  public UnitNotesAdapter$UnitNotesItemViewHolder_ViewBinding(
      UnitNotesAdapter.UnitNotesItemViewHolder target, View source) {
    this.target = target;

    target.rimgNotes = Utils.findRequiredViewAsType(source, R.id.rimg_notes, "field 'rimgNotes'", RoundedImageView.class);
    target.tvUnitNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_note_title, "field 'tvUnitNoteTitle'", TextView.class);
    target.tvUnitNotesDesc = Utils.findRequiredViewAsType(source, R.id.tv_unit_notes_desc, "field 'tvUnitNotesDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitNotesAdapter.UnitNotesItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rimgNotes = null;
    target.tvUnitNoteTitle = null;
    target.tvUnitNotesDesc = null;
  }
}
