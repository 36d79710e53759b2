/*
 * Binds the two views of an ExampleListAdapter item holder from its inflated row and clears them
 * again. The constructor looks up img_audio and tv_vocabulary in the source view and stores them
 * in the holder's fields. unbind nulls those fields and works only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class ExampleListAdapter$ExampleItemViewHolder_ViewBinding implements Unbinder {
  private ExampleListAdapter.ExampleItemViewHolder target;

  public ExampleListAdapter$ExampleItemViewHolder_ViewBinding(
      ExampleListAdapter.ExampleItemViewHolder target, View source) {
    this.target = target;

    target.imgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'imgAudio'", ImageView.class);
    target.tvVocabulary = Utils.findRequiredViewAsType(source, R.id.tv_vocabulary, "field 'tvVocabulary'", TextView.class);
  }

  @Override
  public void unbind() {
    ExampleListAdapter.ExampleItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAudio = null;
    target.tvVocabulary = null;
  }
}
