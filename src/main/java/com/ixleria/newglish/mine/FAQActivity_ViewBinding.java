/*
 * Looks up FAQActivity's five views by id under a root view, casting each to its field's type, and
 * nulls them all again in unbind. The single-argument constructor takes that root from the
 * activity window's decor view, so the layout must already be set when it runs.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  public FAQActivity_ViewBinding(FAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq'", TextView.class);
    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFaq = null;
    target.tvQa = null;
    target.svContent = null;
    target.llContent = null;
    target.tvContent = null;
  }
}
