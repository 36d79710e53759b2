/*
 * Shows a list of image URL strings in a RecyclerView, one ImageView row per string, loaded
 * through GlideManager with each string as given and no resource domain prefix.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.manager.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ProductPicAdapter extends RecyclerView.Adapter<ProductPicAdapter.ItemHolder> {

    /**
     * Replaced by the constructor and by setData, so it may become null; only getItemCount guards
     * against that.
     */
    private List<String> data = new ArrayList<>();
    private Context context;
    private LayoutInflater mLayoutInflater;

    public ProductPicAdapter(Context context, List<String> data) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Swaps the list reference and redraws every row; a null list makes getItemCount report zero
     * rows.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.layout_item_pic, parent, false);
        ItemHolder viewHolder = new ItemHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Binding only happens for positions below getItemCount, so data is non-null and the index
        // is in range here.
        GlideManager.loadImg(data.get(position), holder.imgPic);
    }

    @Override
    public int getItemCount() {
        if (data != null) return data.size();
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView imgPic;

        ItemHolder(View itemView) {
            super(itemView);
            // Fills imgPic through the generated ItemHolder view binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
