/*
 * Lists the sections of one unit as overlapping note cards. Each card shows the section's Chinese
 * and English names and its home picture from the resource domain. A tap sends the section id as a
 * string to the registered ItemClickListener. A header holder type exists, but getItemViewType
 * returns BODY_TYPE for every position, so every row is a card bound from data at the same index.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.OneUnitHandOutBO;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class UnitNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEAD_TYPE = 1;
    public static final int BODY_TYPE = 2;

    private List<OneUnitHandOutBO.ObjectBean> data = new ArrayList<>();
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClickListener mOnClickListener;

    public UnitNotesAdapter(Context context, List<OneUnitHandOutBO.ObjectBean> data) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setOnclick(ItemClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new TitleViewHolder(mLayoutInflater.inflate(R.layout.layout_unit_notes_head, parent, false));
            case BODY_TYPE:
                return new UnitNotesItemViewHolder(mLayoutInflater.inflate(R.layout.item_unit_notes, parent, false));
        }
        // Reached only for a view type other than the two constants.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof TitleViewHolder){
        } else if(holder instanceof UnitNotesItemViewHolder) {
            // Example: fresh params start with topMargin 0, so each card from index 1 on gets
            // minus 24 dp in pixels, and width match_parent with height wrap_content.
            if (position > 0) {
                // pull every card after the first up so it overlaps the one above
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = params.topMargin - ScreenUtils.dpToPxInt(24f);
                ((UnitNotesItemViewHolder) holder).itemView.setLayoutParams(params);
            } else {
                // a recycled holder may still carry the overlap margin of a later card
                ViewGroup.MarginLayoutParams firstParams =
                        (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                firstParams.topMargin = 0;
                holder.itemView.setLayoutParams(firstParams);
            }
            OneUnitHandOutBO.ObjectBean bean = data.get(position);
            UnitNotesItemViewHolder tempHolder = (UnitNotesItemViewHolder) holder;
            tempHolder.tvUnitNoteTitle.setText(bean.getSectionChineseName());
            tempHolder.tvUnitNotesDesc.setText(bean.getSectionEnglishName());
            GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + bean.getSectionHomePic(), tempHolder.rimgNotes,R.drawable.icon_unit_note_bg);

            tempHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener != null) {
                        // Position is the one captured at bind time; the id is sent as its decimal
                        // string, so 42 becomes "42".
                        mOnClickListener.onItemClickListener(""+data.get(position).getSectionId());
                    }
                }
            });
        }
    }

    /**
     * Swaps the list reference and rebinds every row; a null list yields zero rows.
     */
    public void setData(List<OneUnitHandOutBO.ObjectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data != null) return data.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return BODY_TYPE;
    }

    public interface ItemClickListener{
        /**
         * Receives the section id as a string, not the bean.
         */
        void onItemClickListener(String bean);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TitleViewHolder(View itemView) {
            super(itemView);
            // This holder has no bound fields; the bind call mirrors the card holder.
            ButterKnife.bind(this, itemView);
        }
    }
    class UnitNotesItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unit_note_title)
        TextView tvUnitNoteTitle;
        @BindView(R.id.tv_unit_notes_desc)
        TextView tvUnitNotesDesc;
        @BindView(R.id.rimg_notes)
        RoundedImageView rimgNotes;

        UnitNotesItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
