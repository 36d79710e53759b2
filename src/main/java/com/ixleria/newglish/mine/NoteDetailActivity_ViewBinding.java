/*
 * Connects NoteDetailActivity's @BindView fields to the views of its layout: a constructor looks
 * up each id under a root view, casts the view to the field's type and assigns it, and unbind
 * clears the same fields. ButterKnife.bind(this) in onCreate reaches this class by its name.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  private NoteDetailActivity target;

  public NoteDetailActivity_ViewBinding(NoteDetailActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole window once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetailActivity_ViewBinding(NoteDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'imgAudio'", ImageView.class);
    target.tvNoteType = Utils.findRequiredViewAsType(source, R.id.tv_note_type, "field 'tvNoteType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNoteDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_detail_title, "field 'tvNoteDetailTitle'", TextView.class);
    target.tvNoteLevel = Utils.findRequiredViewAsType(source, R.id.tv_note_level, "field 'tvNoteLevel'", TextView.class);
    target.tvVocabulary = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary, "field 'tvVocabulary'", TextView.class);
    target.llListen = Utils.findRequiredViewAsType(source, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    target.rvVocabulary = Utils.findRequiredViewAsType(source, R.id.rv_vocabulary, "field 'rvVocabulary'", RecyclerView.class);
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nsContent'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NoteDetailActivity target = this.target;
    // A second unbind throws, and target is cleared before the fields so that the binding no
    // longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.imgAudio = null;
    target.tvNoteType = null;
    target.tvContent = null;
    target.tvNoteDetailTitle = null;
    target.tvNoteLevel = null;
    target.tvVocabulary = null;
    target.llListen = null;
    target.rvVocabulary = null;
    target.nsContent = null;
  }
}
