/*
 * Fills CertificateActivity's pager and empty-view fields from a root view and clears them again.
 * The one-argument constructor uses the window's decor view as that root, and each lookup is by id
 * and cast to the field's type. unbind works once: a second call throws because target is already
 * null.
 */
package com.ixleria.newglish.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.EmptyView;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateActivity_ViewBinding(CertificateActivity target, View source) {
    this.target = target;

    target.vpCertificate = Utils.findRequiredViewAsType(source, R.id.vp_certificate, "field 'vpCertificate'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCertificate = null;
    target.emptyView = null;
  }
}
