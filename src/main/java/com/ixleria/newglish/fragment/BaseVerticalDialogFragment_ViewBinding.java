/*
 * Looks up the four views of the vertical dialog by id in the source view and stores them in the
 * fragment's fields, then clears those fields on unbind.
 */
package com.ixleria.newglish.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BaseVerticalDialogFragment_ViewBinding implements Unbinder {
  private BaseVerticalDialogFragment target;

  public BaseVerticalDialogFragment_ViewBinding(BaseVerticalDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.imgTopImage = Utils.findRequiredViewAsType(source, R.id.img_top_image, "field 'imgTopImage'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseVerticalDialogFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTopImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvButton = null;
  }
}
