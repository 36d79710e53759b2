/*
 * Links ItemHolder's imgPic field to the R.id.img_pic ImageView in the row, throwing if that view
 * is missing or of another class. Unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class ProductPicAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProductPicAdapter.ItemHolder target;

  public ProductPicAdapter$ItemHolder_ViewBinding(ProductPicAdapter.ItemHolder target, View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductPicAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
