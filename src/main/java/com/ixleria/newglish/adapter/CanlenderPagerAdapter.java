/*
 * Supplies a fixed number of month pages, each holding a CalendarRecycleView. Binding a page hands
 * it the shared date list through initRecordList and then calls refreshList(1f) once for every
 * page that comes after it, so each page's offset depends only on its position and monthSize.
 * Holders are kept out of the recycle pool, so a page bound at one position is not rebound at
 * another.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.calendar.BaseDateEntity;
import com.ixleria.newglish.calendar.CalendarRecycleView;
import com.ixleria.newglish.calendar.DateEntity;
import com.ixleria.newglish.calendar.OnCalendarDateListener;

import java.util.ArrayList;

public class CanlenderPagerAdapter extends RecyclerView.Adapter<CanlenderPagerAdapter.ViewPagerViewHolder> {


	private ArrayList<BaseDateEntity> mData;
	private Context mContext;

	public CanlenderPagerAdapter(Context context, ArrayList<BaseDateEntity> data) {
		this.mContext = context;
		this.mData = data;
	}


	@Override
	public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View.inflate with a null parent leaves the root without layout params, so they are set
		// here to fill the parent in both directions.
		View view = View.inflate(parent.getContext(), R.layout.item_canlender_month, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new ViewPagerViewHolder(view) {
		};
	}

	@Override
    public void onBindViewHolder(ViewPagerViewHolder holder, int position) {
		   // A non-recyclable holder is never handed to another position, so the refreshList steps
		   // applied to this page's view are not stacked on top of another page's.
		   holder.setIsRecyclable(false);
		   // The last page is the current month and each page before it one month earlier.
		   holder.rvMonth.initRecordList(mData);
		   // Runs monthSize - 1 - position times: with 12 pages, position 11 runs it zero times
		   // and position 0 runs it 11 times.
		   for (int i = position; i < monthSize - 1; i++) {
			   holder.rvMonth.refreshList(1f);
		   }
        holder.rvMonth.setOnCalendarDateListener(new OnCalendarDateListener(){
            @Override
            public void onDateItemClick(DateEntity day) {

            }

            @Override
            public void onDateChange(Point date, int pageIndex, int position, boolean hasPrev, boolean hasNext) {

            }
        });
	}

	/**
	 * Read by both getItemCount and the loop in onBindViewHolder; as a mutable static it is shared
	 * by every instance of this adapter.
	 */
	public static int monthSize =12;

	@Override
	public int getItemCount() {
		return monthSize;
	}

	class ViewPagerViewHolder extends RecyclerView.ViewHolder {
		CalendarRecycleView rvMonth;

		public ViewPagerViewHolder(View itemView) {
			super(itemView);
			rvMonth = (CalendarRecycleView) itemView.findViewById(R.id.rv_month);
		}
	}
}
