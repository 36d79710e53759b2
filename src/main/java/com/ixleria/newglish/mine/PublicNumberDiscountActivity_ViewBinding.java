/*
 * Binds PublicNumberDiscountActivity's three annotated views by id and checks each one's class,
 * then sets them to null on unbind. The one-argument constructor searches the activity's window
 * decor view, while the other form takes any root view.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class PublicNumberDiscountActivity_ViewBinding implements Unbinder {
  private PublicNumberDiscountActivity target;

  public PublicNumberDiscountActivity_ViewBinding(PublicNumberDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicNumberDiscountActivity_ViewBinding(PublicNumberDiscountActivity target,
      View source) {
    this.target = target;

    // Construction fails, naming the field, when an id is absent from the layout or the view has
    // another class.
    target.tvOpenWx = Utils.findRequiredViewAsType(source, R.id.tv_open_wx, "field 'tvOpenWx'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PublicNumberDiscountActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenWx = null;
    target.llContent = null;
    target.svContent = null;
  }
}
