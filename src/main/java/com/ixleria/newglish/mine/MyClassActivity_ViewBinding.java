/*
 * Links MyClassActivity's annotated view fields to views found by id, and later clears them. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root. unbind may run only once per instance.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;

public class MyClassActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, after which null marks the bindings as cleared.
   */
  private MyClassActivity target;

  public MyClassActivity_ViewBinding(MyClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name goes into that error.
    target.rimgHeader = Utils.findRequiredViewAsType(source, R.id.rimg_header, "field 'rimgHeader'", ImageView.class);
    target.ttvClassName = Utils.findRequiredViewAsType(source, R.id.ttv_class_name, "field 'ttvClassName'", TypeTextView.class);
    target.ttvMyClass = Utils.findRequiredViewAsType(source, R.id.ttv_myclass, "field 'ttvMyClass'", TypeTextView.class);
    target.ttvStatus = Utils.findRequiredViewAsType(source, R.id.ttv_status, "field 'ttvStatus'", TypeTextView.class);
    target.ttvLevel = Utils.findRequiredViewAsType(source, R.id.ttv_level, "field 'ttvLevel'", TypeTextView.class);
    target.ttvOpenData = Utils.findRequiredViewAsType(source, R.id.ttv_open_data, "field 'ttvOpenData'", TypeTextView.class);
    target.rlClassInfo = Utils.findRequiredViewAsType(source, R.id.rl_class_info, "field 'rlClassInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyClassActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rimgHeader = null;
    target.ttvClassName = null;
    target.ttvMyClass = null;
    target.ttvStatus = null;
    target.ttvLevel = null;
    target.ttvOpenData = null;
    target.rlClassInfo = null;
  }
}
