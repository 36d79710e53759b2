/*
 * Looks up the eight views of the horizontal dialog by id in the source view and assigns them to
 * the fragment's package-visible fields. Unbind releases them by setting each field to null.
 */
package com.ixleria.newglish.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class BasehorizontalDialogFragment_ViewBinding implements Unbinder {
  private BasehorizontalDialogFragment target;

  public BasehorizontalDialogFragment_ViewBinding(BasehorizontalDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the dialog layout or the view is not the
    // expected type, and the message names the field. A layout that drops or retypes one of these
    // ids therefore fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.tvPositiveButton = Utils.findRequiredViewAsType(source, R.id.tv_positive_button, "field 'tvPositiveButton'", TextView.class);
    target.tvNegativeButton = Utils.findRequiredViewAsType(source, R.id.tv_negative_button, "field 'tvNegativeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BasehorizontalDialogFragment target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields, so a
    // repeat call throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of these fields in the fragment finds null until it binds again.
    target.tvTitle = null;
    target.rlContainer = null;
    target.tvContent = null;
    target.etName = null;
    target.imgClear = null;
    target.rlInput = null;
    target.tvPositiveButton = null;
    target.tvNegativeButton = null;
  }
}
