/*
 * Binds each knowledge point of a handout to an item_vocabulary row: its title, an audio icon, and
 * a nested example list built by ExampleListAdapter. The icon's AnimationDrawable runs or resets
 * to its first frame according to the point's isPlaying flag. The adapter never changes isPlaying
 * itself, so the animation follows the data only after a rebind. Row taps and example taps both go
 * to one OnItemClickListener, together with the shared list.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.HandOutBO;

import java.util.ArrayList;
import java.util.List;

/**
 * The knowledge points of a handout: each row has the point's audio button and title, and its
 * example sentences below (ExampleListAdapter). A playing point or example shows its audio
 * animation. Taps on a point or on one of its examples go to the OnItemClickListener with the
 * whole list.
 */
public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.VocabularyViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports 0.
     */
    private List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public VocabularyAdapter(Context context, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // The list is held rather than copied, so the caller's changes show after a notify call.
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> data) {
        this.data = data;
        // Rebinds every row, which also builds a new example adapter for each row.
        notifyDataSetChanged();
    }

    public List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> getData() {
        return data;
    }

    @Override
    public VocabularyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VocabularyViewHolder(mLayoutInflater.inflate(R.layout.item_vocabulary, parent, false));
    }

    @Override
    public void onBindViewHolder(final VocabularyViewHolder holder, final int position) {
        HandOutBO.ObjectBean.HandoutModelBean.KnowsBean item = data.get(position);
        holder.tvVocabulary.setText(item.getKnowTitle());
        // Only an AnimationDrawable already on the image is animated; any other drawable is left
        // as it is.
        Drawable drawable = holder.imgAudio.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (item.isPlaying) {
                animation.start();
            } else {
                animation.stop();
                // A stopped icon goes back to its first frame, since a recycled holder may have
                // been mid-animation.
                animation.selectDrawable(0);
            }
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // taps; the position passed is the one bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.imgAudio, position, data);
                }
            }
        });
        // A new example adapter is made on each bind and given the point's index and the whole
        // list.
        ExampleListAdapter examples = new ExampleListAdapter(mContext, position, data);
        examples.setOnItemClickListener(new ExampleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView imgAudio, int knowPos, int examplePosition,
                                    List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> list) {
                // knowPos and examplePosition come from ExampleListAdapter and are passed on
                // unchanged.
                if (onItemClickListener != null) {
                    onItemClickListener.onExampleClick(imgAudio, knowPos, examplePosition, list);
                }
            }
        });
        holder.rvExample.setAdapter(examples);
    }

    @Override
    public int getItemCount() {
        // Handles null because the constructor and setData accept null.
        return data == null ? 0 : data.size();
    }

    class VocabularyViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgAudio;
        final TextView tvVocabulary;
        final RecyclerView rvExample;

        VocabularyViewHolder(View view) {
            super(view);
            imgAudio = view.findViewById(R.id.img_audio);
            tvVocabulary = view.findViewById(R.id.tv_vocabulary);
            rvExample = view.findViewById(R.id.rv_vocabulary_example);
            // Each holder gets its own vertical layout manager once; with nested scrolling off,
            // the example list scrolls along with the outer list.
            rvExample.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rvExample.setNestedScrollingEnabled(false);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int position, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mDatas);

        void onExampleClick(ImageView imageView, int position, int ExamplePosition, List<HandOutBO.ObjectBean.HandoutModelBean.KnowsBean> mDatas);
    }
}
