/*
 * Binds the six views of a level card holder by id: the level name, two layouts, the expiry label,
 * the open checkbox and the nested unit list. Each lookup throws, naming its field, when the view
 * is missing or has another type. unbind nulls the same six fields and clears its target, so it
 * works once, and a second call throws IllegalStateException.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class ContentsAdapter$ContentItemViewHolder_ViewBinding implements Unbinder {
  private ContentsAdapter.ContentItemViewHolder target;

  public ContentsAdapter$ContentItemViewHolder_ViewBinding(
      ContentsAdapter.ContentItemViewHolder target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.rl_content_parent = Utils.findRequiredViewAsType(source, R.id.rl_content_parent, "field 'rl_content_parent'", RelativeLayout.class);
    target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentsAdapter.ContentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind reach the check above.
    this.target = null;

    target.tvLevel = null;
    target.rlContainer = null;
    target.rl_content_parent = null;
    target.tvOvertime = null;
    target.cbOpen = null;
    target.rvChild = null;
  }
}
