/*
 * Lists a level's note units as cards, each showing a one-based unit number, the unit name and a
 * cover image whose address is the stored resource domain followed by the unit's picture path. A
 * tap hands the unit id, as a string, to the LevelButtonClickListener set through setOnclick. A
 * header holder for the level label exists, but getItemViewType returns BODY_TYPE for every
 * position, so every row is a unit card and position indexes data directly.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UnitBO;
import com.ixleria.newglish.inteface.LevelButtonClickListener;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.mine.NotesActivity;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.widget.TypeTextView;

import java.util.ArrayList;
import java.util.List;

public class MainNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types handled by onCreateViewHolder; any other type yields a null holder.
     */
    public static final int HEAD_TYPE = 1;
    public static final int BODY_TYPE = 2;

    private Context context;
    private List<UnitBO.ObjectBean> data = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private LevelButtonClickListener mOnClickListener;

    public void setOnclick(LevelButtonClickListener listener) {
        this.mOnClickListener = listener;
    }

    public MainNotesAdapter(Context context, List<UnitBO.ObjectBean> data) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new TitleViewHolder(mLayoutInflater.inflate(R.layout.layout_main_notes_head, parent, false));
            case BODY_TYPE:
                return new MainNotesItemViewHolder(mLayoutInflater.inflate(R.layout.item_main_notes, parent, false));
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header label is the chosen level minus 10, so level 12 shows Lv.2; this branch runs
        // only for a TitleViewHolder.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).tvList.setText("Lv." + (NotesActivity.getChoseLevel() - 10));
        } else if (holder instanceof MainNotesItemViewHolder) {
            // unitSeq is zero-based for display, so seq 0 is shown as Unit 1.
            UnitBO.ObjectBean item = data.get(position);
            ((MainNotesItemViewHolder) holder).tvNoteUnit.setText("Unit " + (item.getUnitSeq() + 1));
            ((MainNotesItemViewHolder) holder).tvNoteTitle.setText(item.getUnitName());
            // The image address is plain concatenation of the stored domain and the unit's path,
            // with the drawable icon_notes_bg passed along to loadImg.
            GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + item.getUnitPic(), ((MainNotesItemViewHolder) holder).rimgMainNote, R.drawable.icon_notes_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // Reads data at tap time with the bound position, so the id comes from the
                        // list current when tapped, converted to a string.
                        mOnClickListener.onItemClickListener(data.get(position).getUnitId() + "");
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws all rows; null is accepted and gives zero rows.
     */
    public void setData(List<UnitBO.ObjectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (null != data) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a body row, so HEAD_TYPE is never requested through this method.
        return BODY_TYPE;
    }

    class MainNotesItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rimg_main_note)
        ImageView rimgMainNote;
        @BindView(R.id.tv_note_unit)
        TextView tvNoteUnit;
        @BindView(R.id.tv_note_title)
        TextView tvNoteTitle;

        MainNotesItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list)
        TypeTextView tvList;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
