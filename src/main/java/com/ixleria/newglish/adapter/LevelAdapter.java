/*
 * Shows a row of level tiles, numbered from 1, that the user toggles to pick up to MaxSelected
 * levels, and mirrors the picks into a second SelectLevelAdapter. Tile heights grow with position
 * because each position has its own view type. The selected counter is shared by all tiles: it is
 * filled from the beans' isSelect flags on bind while it is 0, then kept in step by the click
 * handler, which updates the bean, the tile's selected state and the studied badge. After each tap
 * the adapter sends an RxBus event saying whether the pick is complete and rebuilds the second
 * adapter's list, padded with blank beans up to MaxSelected.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ChoseLevelBO;
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevellHolder> {
    private Context context;
    private SelectLevelAdapter adapter;
    /**
     * Number of selected levels; 0 also means not yet counted, which makes LevellHolder.setData
     * count the flags.
     */
    private int selected=0;
    public  int MaxSelected;
    private List<ChoseLevelBO.ObjectBean.LevelVoBean> list=new ArrayList<>();
    private int oldHeight=0;
    public LevelAdapter(Context context){
      this.context=context;

    }
    /**
     * The adapter passed here is the one setSelectRecycleViewData refreshes, so setData must run
     * before any tile is tapped.
     */
    public void setData(List<ChoseLevelBO.ObjectBean.LevelVoBean> list,int max,SelectLevelAdapter adapter){
           this.list=list;
           MaxSelected=max;
           this.adapter=adapter;
          notifyDataSetChanged();
    }
    /**
     * Presets the counter; any value other than 0 stops the recount on bind.
     */
    public void setSelectedSize(int size){
        this.selected=size;
    }
    //item宽度 = (屏幕宽度 - 间隙) / 9，高度按位置逐级递增
    @Override
    public LevellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_item_level,parent,false);
        RelativeLayout rlContent=view.findViewById(R.id.rl_content);

        DisplayMetrics  dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels ;
        // Integer division: 480 dpi gives scale 4, so 46*4 = 184 px come off the width; at 1080 px
        // each tile is (1080-184)/9 = 99 px wide.
        int scale = dm.densityDpi /120;
        int items = width -46*scale;
        int height = (int)context.getResources().getDimension(R.dimen.y51);
        ViewGroup.LayoutParams itemParams=rlContent.getLayoutParams();

        itemParams.width=items/9;
        if(viewType>1){
            // Height is y51 plus (viewType-1)*y10, e.g. y51, y51+y10, y51+2*y10, whatever the
            // creation order; oldHeight keeps the last height set.
            itemParams.height=height+(int)context.getResources().getDimension(R.dimen.y10)*(viewType-1);
            oldHeight=itemParams.height;
        }else{
            itemParams.height=height;
            oldHeight=height;
        }

        rlContent.setLayoutParams(itemParams);

        return  new LevellHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevellHolder holder,  int position) {
        holder.setData(position);
    }
    @Override
    public int getItemViewType(int position) {
        // Returning position+1 gives each position its own view type, so a holder is never reused
        // at another position and keeps the height set for its type.
        return position+1;
    }

    @Override
    public int getItemCount() {
        if(list.size()!=0){
            return list.size();
        }else{
            return 0;
        }

    }

    class LevellHolder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView img_studyed;
        RelativeLayout rlContent;
        public LevellHolder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_level);
            img_studyed=itemView.findViewById(R.id.img_studyed);
            rlContent=itemView.findViewById(R.id.rl_content);
        }

        public void setData(int position){
            // Tiles are labelled position+1, so the first shows 1.
            textView.setText((position+1)+"");
          // Type 1 marks a level already studied; its badge shows unless the tile is selected,
          // which hides it again below.
          if(list.get(position).getType()==1){
              img_studyed.setVisibility(View.VISIBLE);
          }else{
              img_studyed.setVisibility(View.GONE);
          }
          // Counts selected beans only while the counter is 0; if none is selected the count stays
          // 0 and repeats on the next bind.
          if(selected==0){
              for(int i=0;i<list.size();i++){
                  if(list.get(i).isSelect()){
                      selected++;
                  }
              }
          }
          if(list.get(position).isSelect()){
                 img_studyed.setVisibility(View.GONE);
                 rlContent.setSelected(true);
          }else{
                 rlContent.setSelected(false);
          }
          // The listener captures this bind's position, and each rebind replaces it.
          rlContent.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // A selected tile is uncounted first, so deselecting passes the limit check even
                  // when the counter equals MaxSelected; with MaxSelected 3 and 3 picked, tapping
                  // a picked tile drops the count to 2 and takes the deselect branch.
                  if(list.get(position).isSelect()){
                      selected--;
                  }
                  if(selected<MaxSelected){
                      // Relies on the tile's selected state matching the bean's flag, which
                      // setData and this handler keep in step; the counter was already lowered
                      // above.
                      if(rlContent.isSelected()){
                          if(list.get(position).getType()==1){
                              img_studyed.setVisibility(View.VISIBLE);
                          }
                          rlContent.setSelected(false);
                          list.get(position).setSelect(false);
                      }else{
                          if(list.get(position).getType()==1){    //已学过的，提示

                              // For a studied level the pick waits for onSureClick; cancelling
                              // leaves the tile, bean and counter unchanged.
                              final BasehorizontalDialogFragment basehorizontalDialogFragment=new BasehorizontalDialogFragment();
                              if(basehorizontalDialogFragment.isAdded()){
                                  return;
                              }
                              basehorizontalDialogFragment.setOnClickListener(new BasehorizontalDialogFragment.OnClickListener() {
                                  @Override
                                  public void onSumitClick() {
                                  }
                                  @Override
                                  public void onCancelClick() {
                                      basehorizontalDialogFragment.dismiss();
                                  }

                                  @Override
                                  public void onSureClick() {
                                      basehorizontalDialogFragment.dismiss();
                                      // The handler's own broadcast and list rebuild below run as
                                      // soon as the dialog is shown, so after confirming, the
                                      // count, event and second list are updated again here.
                                      selected+=1;
                                      rlContent.setSelected(true);
                                      img_studyed.setVisibility(View.GONE);
                                      list.get(position).setSelect(true);
                                      if(selected==MaxSelected){
                                          RxBus.getInstance().send("refresh_ok_btn");
                                      }else{
                                          RxBus.getInstance().send("refresh_unable_btn");
                                      }
                                      setSelectRecycleViewData();
                                  }
                              });
                              Bundle bundle=new Bundle();
                              bundle.putString("title","请确认报名等级");
                              bundle.putString("content","本级别已学过,是否仍要重新报名？");
                              bundle.putString("rightbutton","确定");
                              bundle.putBoolean("showEdit",false);
                              bundle.putInt("ResId", R.drawable.shape_white_radius18);
                              basehorizontalDialogFragment.setArguments(bundle);
                              // context must be an AppCompatActivity, or this cast throws
                              // ClassCastException.
                              basehorizontalDialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(),"BaseVerticalDialogFragment");
                          }else{
                              // Levels not yet studied are picked at once, without a dialog.
                              selected+=1;
                              rlContent.setSelected(true);
                              list.get(position).setSelect(true);
                          }
                      }

                  }else{
                      // Reached when a new pick would go past the limit; the tile and counter stay
                      // as they were.
                      ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"您最多只能选择"+MaxSelected+"个等级");
                  }
                  // Runs after every tap, including the limit case and while a dialog is still
                  // open, so the event reflects the count at that moment.
                  if(selected==MaxSelected){
                      RxBus.getInstance().send("refresh_ok_btn");
                  }else{
                      RxBus.getInstance().send("refresh_unable_btn");
                  }
                   setSelectRecycleViewData();


              }
          });
        }
    }
       // 更新选择列表
    private void setSelectRecycleViewData(){
        // Ends up holding the number of real picks, taken before padding is added.
        int yetStudyed=0;
        List<ChoseLevelBO.ObjectBean.LevelVoBean> selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {//循环出所有的已选择级别 置入新列表
            if (list.get(i).isSelect()) {
                selectedList.add(list.get(i));
            }
        }
        yetStudyed=selectedList.size();
        // Pads with blank beans so the second list holds MaxSelected entries; MaxSelected 3 with 1
        // pick adds 2 blanks, and if picks exceed MaxSelected unAdd is negative and the loop adds
        // none.
        int unAdd = MaxSelected - selectedList.size();
        if (MaxSelected != selectedList.size()) {
            for (int j = 0; j < unAdd; j++) { //补充空布局
                selectedList.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
            }
        }
        // Passes the full list, padded selection, limit, pick count and this adapter, then forces
        // a full redraw of the second list.
        adapter.setData(list,selectedList,MaxSelected,yetStudyed,this);
        adapter.notifyDataSetChanged();
    }
}
