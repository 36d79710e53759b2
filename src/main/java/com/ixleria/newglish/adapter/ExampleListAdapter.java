/*
 * Shows, in a RecyclerView, the example sentences of one KnowsBean entry, the one at index
 * knowsPos in data, each with an audio icon whose frame animation runs while that example is
 * marked as playing. The row count and each row's text come from that entry's example list rather
 * than from data itself, so position indexes the example list. A tap passes the icon, knowsPos,
 * the row position and the whole data list to the listener, which owns the isPlaying flags and can
 * call setData to rebind.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.HandOutBO;
import com.ixleria.newglish.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ExampleListAdapter extends RecyclerView.Adapter<ExampleListAdapter.ExampleItemViewHolder> {
    /**
     * Index into data of the entry whose examples are listed; it is set only by the constructor.
     */
    private int knowsPos;
    private LayoutInflater mLayoutInflater;
    private List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the drawable of the most recently bound row only, since every bind overwrites it.
     */
    private AnimationDrawable animationDrawable;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public ExampleListAdapter(Context context, int knowsPos, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.knowsPos = knowsPos;
        this.data = data;
    }

    public void setData(List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> getData(){
        return data;
    }

    @Override
    public ExampleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExampleItemViewHolder holder = new ExampleItemViewHolder(mLayoutInflater.inflate(R.layout.item_example, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ExampleItemViewHolder holder, final int position) {
        // With null or empty data the row is left as a previous bind set it, because nothing in a
        // recycled holder is reset before this return.
        if (null == data || data.size() == 0) {
            return;
        }
        HandOutBO.ObjectBean.HandoutModelBean.KnowsBean item = data.get(knowsPos);
        // The icon's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) holder.imgAudio.getDrawable();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.imgAudio, knowsPos, position,data);
                }
            }
        });
        // Stopping also selects frame 0, so a recycled row that was animating shows the first
        // frame again instead of a mid-animation frame.
        if (data.get(knowsPos).getExampleList().get(position).isPlaying) {
            animationDrawable.start();
        } else {
            if (null != animationDrawable) {
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }

        if (null != data && data.size() != 0) {
            //因为页面的item 总是来回的缓存 所以这里要具体判断一下
            if (position != 0 && position == data.size() - 1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A new LayoutParams starts with bottomMargin 0, so this leaves it at minus 24 dp
                // converted to pixels.
                layoutParams.bottomMargin -= ScreenUtils.dpToPxInt(24);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                // Fresh params are set here too, so a recycled holder that once showed the last
                // row loses its negative margin.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
            holder.tvVocabulary.setText(item.getExampleList().get(position).getExample());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the knowsPos entry's example list, or 0 when that list is null;
        // data must already hold an entry at knowsPos.
        if (data.get(knowsPos).getExampleList() != null) {
            return data.get(knowsPos).getExampleList().size();
        } else {
            return 0;
        }
    }

    /**
     * Its imgAudio and tvVocabulary fields are filled by ButterKnife.bind in the constructor
     * through the matching _ViewBinding class.
     */
    class ExampleItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_audio)
        ImageView imgAudio;
        @BindView(R.id.tv_vocabulary)
        TextView tvVocabulary;

        ExampleItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row's icon, the entry index, the row position and the adapter's data
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView imgAudio,int knowPos, int position, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data);
    }
}
