/*
 * Lists the units of one course level as rows, each with a unit label, a title and a divider. A
 * single status shared by all rows picks the label color and decides whether a tap opens
 * MainActivity with the row's level, unit and sequence plus the adapter's purchase id. setData
 * swaps the rows and that status together and rebinds everything.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitBO;
import com.ixleria.newglish.study.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ContentChildAdapter extends RecyclerView.Adapter<ContentChildAdapter.ChildItemHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<UnitBO.ObjectBean> data = new ArrayList<>();
    private int status;

    private int userBuyId;

    public ContentChildAdapter(Context context, List<UnitBO.ObjectBean> data, int status, int userBuyId) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.status = status;
        this.userBuyId = userBuyId;
    }

    public void setData(List<UnitBO.ObjectBean> data, int status) {
        this.data = data;
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public ChildItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildItemHolder(mLayoutInflater.inflate(R.layout.layout_item_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildItemHolder holder, int position) {
        // The divider is hidden only under the last row: with three rows, lines show under rows 0
        // and 1.
        if (position == data.size() - 1) {
            holder.tvLine.setVisibility(View.GONE);
        } else {
            holder.tvLine.setVisibility(View.VISIBLE);
        }

        final UnitBO.ObjectBean dataBean = data.get(position);
        if (status == 0) {
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.c_494949));

        } else {
            holder.tvUnit.setTextColor(context.getResources().getColor(R.color.c_d8d8d8));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read at tap time, so rows ignore taps for any value other than 0 or 1,
                // such as 2.
                if (status == 0 || status == 1) {
                    MainActivity.actionStart(context, true, dataBean.getLevelId(), dataBean.getUnitId(), userBuyId, dataBean.getUnitSeq(), status);
                }
            }
        });
        // Sequences start at 0: a unit with sequence 0 is labelled Unit1, with no space.
        holder.tvUnit.setText("Unit" + (dataBean.getUnitSeq() + 1));
        holder.tvTitle.setText(dataBean.getUnitName());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    class ChildItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_line)
        TextView tvLine;

        ChildItemHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; they are null
            // before this call.
            ButterKnife.bind(this, view);
        }
    }
}
