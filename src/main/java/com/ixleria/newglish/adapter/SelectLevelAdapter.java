/*
 * Shows the currently chosen levels as slots: selected entries display a short level name on
 * green, unselected ones render as blank light tiles. Tapping a selected slot deselects the
 * matching level in this list and in the full list, and lowers the selected count. It then pushes
 * the new count and the full list back into the paired LevelAdapter, which receives this adapter
 * in return. setData must run before any tap, because the click path uses levelAdapter.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ChoseLevelBO;
import com.ixleria.newglish.utils.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SelectLevelAdapter extends RecyclerView.Adapter<SelectLevelAdapter.LevellHolder> {

    private List<ChoseLevelBO.ObjectBean.LevelVoBean> list = new ArrayList<>();
    private List<ChoseLevelBO.ObjectBean.LevelVoBean> AllList = new ArrayList<>();
    private Context context;
    /**
     * Count of selected levels, passed in by setData and lowered here on each deselect.
     */
    private int selectSize = 0;
    /**
     * Number of levels required; once selectSize drops below it, a refresh_unable_btn event is
     * sent on RxBus.
     */
    private int type;
    private LevelAdapter levelAdapter;
    public SelectLevelAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<ChoseLevelBO.ObjectBean.LevelVoBean> AllList,List<ChoseLevelBO.ObjectBean.LevelVoBean> list, int type,int selectSize, LevelAdapter adapter) {
        this.selectSize = selectSize;
        this.AllList = AllList;
        this.list = list;
        this.type = type;
        this.levelAdapter = adapter;
        notifyDataSetChanged();
    }

    public List<ChoseLevelBO.ObjectBean.LevelVoBean> getData() {
        return list;
    }

    @Override
    public LevellHolder onCreateViewHolder(ViewGroup parent, int type) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_level_selected, parent, false);
        LevellHolder holder = new LevellHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LevellHolder holder, final int position) {
        boolean isSelect = list.get(position).isSelect();
        if (isSelect) {
            holder.textView.setText(getText(position));
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.c_48d585));
        } else {
            holder.textView.setText("");
            holder.textView.setTextColor(context.getResources().getColor(R.color.c_f9f9f9));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.c_f9f9f9));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Taps on unselected slots do nothing.
                    if (list.get(position).isSelect()) {
                        for(int i=0;i<AllList.size();i++){
                            // Matched by levelId; each matching entry in AllList lowers selectSize
                            // once, so a duplicated id lowers it more than once.
                            if(list.get(position).getLevelId()==AllList.get(i).getLevelId()){
                                selectSize--;
                                AllList.get(i).setSelect(false);
                                list.get(position).setSelect(false);
                            };
                        }
                        // Example: type 3 with selectSize 3; deselecting one gives 2, which is
                        // below 3, so the event is sent.
                        if(selectSize<type) RxBus.getInstance().send("refresh_unable_btn");
                        levelAdapter.setSelectedSize(selectSize);
                        levelAdapter.setData(AllList,type,SelectLevelAdapter.this);
                        SelectLevelAdapter.this.notifyDataSetChanged();
                    }
            }
        });
    }

    private String getText(int position) {
        if (list.get(position).getLevelName() != null){
            // Example: "level2" becomes "Lv.2"; every occurrence is replaced and the case must
            // match.
            return list.get(position).getLevelName().replace("level", "Lv.");
        }else {
            return "";
        }

    }

    @Override
    public int getItemCount() {
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type.
        return position + 1;
    }

    class LevellHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public LevellHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_level);
        }
    }

}
