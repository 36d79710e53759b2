/*
 * Displays a list of image address strings in a RecyclerView, one ImageView row per string, each
 * loaded through GlideManager.loadImg. The list is kept as passed in, so the row count follows its
 * current size, but no method here notifies the view of later changes.
 */
package com.ixleria.newglish.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.manager.GlideManager;

import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter {
    private List<String> mData;
    private Activity mContext;

    public ImgAdapter(List<String> mData,Activity context) {
        this.mData = mData;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored Activity rather than the parent's context.
        return new DetailListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_imgeview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The check guards the cast; onCreateViewHolder creates only DetailListHolder, so every
        // row takes this branch.
        if (holder instanceof DetailListHolder) {
            GlideManager.loadImg(mData.get(position),((DetailListHolder) holder).img_class);
        }
    }

    @Override
    public int getItemCount() {
        // mData must not be null, since its size is read directly.
        return mData.size();
    }

    class DetailListHolder extends RecyclerView.ViewHolder {
        ImageView img_class;

        DetailListHolder(@NonNull View itemView) {
            super(itemView);
            img_class = (ImageView) itemView.findViewById(R.id.img_class);
        }
    }

}
