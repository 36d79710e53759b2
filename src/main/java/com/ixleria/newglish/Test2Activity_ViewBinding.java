/*
 * ButterKnife view binding for Test2Activity. The constructor finds five views by id under a root
 * view and assigns them to the activity's fields. unbind nulls those fields and the target
 * reference, so it can succeed only once.
 */
package com.ixleria.newglish;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.widget.TypeTextView;

public class Test2Activity_ViewBinding implements Unbinder {
  private Test2Activity target;

  public Test2Activity_ViewBinding(Test2Activity target) {
    // With no root given, it uses the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Test2Activity_ViewBinding(Test2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ttvStudy = Utils.findRequiredViewAsType(source, R.id.ttv_study, "field 'ttvStudy'", TypeTextView.class);
    target.llStudy = Utils.findRequiredViewAsType(source, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    target.ttvMine = Utils.findRequiredViewAsType(source, R.id.ttv_mine, "field 'ttvMine'", TypeTextView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Test2Activity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttvStudy = null;
    target.llStudy = null;
    target.ttvMine = null;
    target.llMine = null;
    target.llTab = null;
  }
}
