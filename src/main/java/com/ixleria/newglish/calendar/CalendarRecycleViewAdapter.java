/*
 * A RecyclerView adapter that draws one calendar cell for each DateEntity in the list it is given.
 * onBindViewHolder works through four stages in order: day text, then background and visibility by
 * whether the cell is today and in the shown month, then the status colour, then the type label.
 * Each later stage can override the background or label visibility set by an earlier one. A
 * listener set through setOnItemListener is attached to cells as they are bound and receives the
 * tapped entity.
 */
package com.ixleria.newglish.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class CalendarRecycleViewAdapter extends RecyclerView.Adapter<CalendarRecycleViewAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference. After changing it, the caller must call a notify
     * method so the displayed cells match.
     */
    private ArrayList<DateEntity> mDateEntityList;
    private OnItemListener mItemListener;

    public CalendarRecycleViewAdapter(Context context, ArrayList<DateEntity> dateEntityList) {
        this.mContext = context;
        this.mDateEntityList = dateEntityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DateEntity dateEntity = mDateEntityList.get(position);
        // The listener is read at bind time. Setting it after cells are already bound has no
        // effect on those cells until they are bound again.
        if (mItemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListener.onItemClick(dateEntity);
                }
            });
        }

        holder.tv_day.setText(String.valueOf(dateEntity.day));
        // Recycled holders keep the state of their previous day, so every branch sets visibility
        // and background explicitly rather than relying on defaults.
        if (dateEntity.isNowDate && dateEntity.isSelfMonthDate) {
            holder.rl_day.setBackgroundResource(R.drawable.icon_gray_ball);
            holder.rl_day.setVisibility(View.VISIBLE);
            holder.tv_day.setVisibility(View.VISIBLE);

        } else {
            holder.rl_day.setBackgroundResource(0);
            if (dateEntity.isSelfMonthDate) {
                holder.rl_day.setVisibility(View.VISIBLE);
                holder.tv_day.setVisibility(View.VISIBLE);
            } else {
                holder.rl_day.setVisibility(View.INVISIBLE);
                holder.tv_day.setVisibility(View.INVISIBLE);
                // Hides the label for a day outside the shown month. The type block further down
                // runs afterwards and can make it visible again when type is 1 or 2.
                holder.ttv_type.setVisibility(View.INVISIBLE);
            }
        }
        // The status overrides the background chosen above. Status 1 gives a yellow ball with
        // green text, status 2 clears the ball but keeps green text, and any other value restores
        // the gray ball only for today's in-month cell.
        if (dateEntity.status == 1) {
            holder.rl_day.setBackgroundResource(R.drawable.icon_yellow_ball);
            holder.tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.c_57d687));
        } else if (dateEntity.status == 2) {

            holder.rl_day.setBackgroundResource(0);
            holder.tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.c_57d687));
        } else {
            if (dateEntity.isNowDate && dateEntity.isSelfMonthDate) {
                holder.rl_day.setBackgroundResource(R.drawable.icon_gray_ball);
            } else {
                holder.rl_day.setBackgroundResource(0);
            }
            // Resets the text colour because a recycled holder may still carry green from a status
            // 1 or 2 day.
            holder.tv_day.setTextColor(mContext.getResources().getColor(R.color.c_494949));
        }
      if (dateEntity.type==1){
          holder.ttv_type.setVisibility(View.VISIBLE);
          holder.ttv_type.setText("开课");

      }else if (dateEntity.type==2){
          holder.ttv_type.setVisibility(View.VISIBLE);
          holder.ttv_type.setText("结课");
      }else {
          // Clears the text as well as hiding the label, so a recycled holder does not keep a
          // stale label.
          holder.ttv_type.setText("");
          holder.ttv_type.setVisibility(View.INVISIBLE);
      }



    }

    @Override
    public int getItemCount() {
        // Reads the list on every call. A null list passed to the constructor would throw here.
        return mDateEntityList.size();
    }

    /**
     * 条目点击事件
     */
    public void setOnItemListener(OnItemListener itemListener) {
        this.mItemListener = itemListener;
    }

    /**
     * Package-private, so only classes in this package can implement it and register it.
     */
    interface OnItemListener {
        void onItemClick(DateEntity dateEntity);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter. The three views
     * are looked up once per holder, not on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
    private TextView tv_day,ttv_type;
    private RelativeLayout rl_day;

    public ViewHolder(View itemView) {
        super(itemView);
        ttv_type=(TextView)itemView.findViewById(R.id.ttv_type);
        rl_day=(RelativeLayout)itemView.findViewById(R.id.rl_day);
        tv_day=(TextView)itemView.findViewById(R.id.tv_day);
    }
}

}
