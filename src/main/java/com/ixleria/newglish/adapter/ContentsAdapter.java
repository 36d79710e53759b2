/*
 * Shows a course's levels as a header row followed by level cards, each of which can unfold a
 * nested list of its units. Position 0 is always the header, and every other position is a card
 * that reads data at the same index. Tapping a usable card (status 0 or 1) records its expiry
 * date, toggles one adapter-wide open flag, fetches the units through KooService into a new
 * ContentChildAdapter and rebinds the header. The header shows that date only while the flag says
 * a card is open. Tapping a locked card opens a purchase dialog and clears the date instead.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.CourseBO;
import com.ixleria.newglish.bean.UnitBO;
import com.ixleria.newglish.fragment.BaseVerticalDialogFragment;
import com.ixleria.newglish.login.ClassDetailActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.ScreenUtils;
import com.ixleria.newglish.utils.TransformUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;

public class ContentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;

    /**
     * Position i reads data.get(i); because position 0 is drawn as the header, entry 0 never
     * appears as a card.
     */
    private List<CourseBO.ObjectBean> data = new ArrayList<>();

    private static final int HEAD_TYPE = 1;
    private static final int BODY_TYPE = 2;


    /**
     * Holds only the child adapter built by the most recent successful fetch; earlier ones stay
     * attached to their own lists.
     */
    private ContentChildAdapter contentChildAdapter;
    /**
     * Expiry date of the last usable card tapped; 0 means none and leaves the header text empty.
     */
    private long overTime_data = 0;


    public ContentsAdapter(Context context, List<CourseBO.ObjectBean> data) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new TitleViewHolder(mLayoutInflater.inflate(R.layout.layout_contents_title, parent, false));
            case BODY_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
                int parentHeight = parent.getHeight();
                int parentWidth = parent.getWidth();
                ContentItemViewHolder viewHolder = new ContentItemViewHolder(view);
                ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
                int rvHeight;
                // Cards get half the parent's width and the parent's height divided by half the
                // item count, with half the height as the fallback. For example, 6 items give
                // rvSum 3 and a third of the height, while 3 items give rvSum 1 and fall back to
                // half.
                int rvSum = data.size()/2;
                if (rvSum > 1) {
                    rvHeight = parentHeight / rvSum;
                } else {
                    rvHeight = parentHeight / 2;
                }

                lp.height = rvHeight;
                lp.width = parentWidth / 2;
                return viewHolder;
            default:
                // Unknown view types fall back to a header row.
                return new TitleViewHolder(mLayoutInflater.inflate(R.layout.layout_contents_title, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof TitleViewHolder) {
            // isChecked is false only after the last toggle unfolded a card, so the date shows
            // only while a card is open and has set overTime_data.
            if (overTime_data != 0&&!isChecked) {
                ((TitleViewHolder) holder).tvValidity.setText("本级别有效期至 " + TransformUtils.YearMonthDay(overTime_data));
            } else {
                ((TitleViewHolder) holder).tvValidity.setText("");
            }
        } else if (holder instanceof ContentItemViewHolder) {
            // With no data, a body holder keeps its views as inflated.
            if (data == null || data.size() == 0) {
                return;
            }
            // Cards exist only at positions above 0, so this always runs. It replaces the size set
            // in onCreateViewHolder with full width, wrapped height and a top margin of minus
            // 24dp.
            if (i > 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = params.topMargin - ScreenUtils.dpToPxInt(24);
                ((ContentItemViewHolder) holder).itemView.setLayoutParams(params);
            }
            ((ContentItemViewHolder) holder).tvLevel.setText(data.get(i).getLevelName());

            // 0：可学习，1：已过期，2：未购买（加锁）
            switch (data.get(i).getStatus()) {
                // A status outside 0 to 2 changes none of these views, so a reused holder keeps
                // the icon, label and color of its previous card.
                case 0:
                    ((ContentItemViewHolder) holder).cbOpen.setBackgroundResource(R.drawable.icon_arrow_down);
                    ((ContentItemViewHolder) holder).tvOvertime.setVisibility(View.GONE);
                    ((ContentItemViewHolder) holder).tvLevel.setTextColor(context.getResources().getColor(R.color.c_494949));
                    break;
                case 1:
                    ((ContentItemViewHolder) holder).cbOpen.setBackgroundResource(R.drawable.icon_arrow_down);
                    ((ContentItemViewHolder) holder).tvOvertime.setVisibility(View.VISIBLE);
                    ((ContentItemViewHolder) holder).tvOvertime.setText("过期");
                    ((ContentItemViewHolder) holder).tvLevel.setTextColor(context.getResources().getColor(R.color.c_494949));
                    break;
                case 2:
                    ((ContentItemViewHolder) holder).tvOvertime.setVisibility(View.GONE);
                    ((ContentItemViewHolder) holder).cbOpen.setBackgroundResource(R.drawable.icon_lock);
                    ((ContentItemViewHolder) holder).tvLevel.setTextColor(context.getResources().getColor(R.color.c_d8d8d8));
                    break;
            }

            ((ContentItemViewHolder) holder).tvOvertime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is visible only for status 1, so taps here open the expired
                    // version of the dialog.
                    if (data.get(i).getStatus() != 0) {
                        showGetPop(data.get(i).getStatus());
                    }

                }
            });

            ((ContentItemViewHolder) holder).cbOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox has already flipped on this click, so its new state is passed
                    // on: checked unfolds the units, unchecked folds them.
                    if (data.get(i).getStatus() == 0 || data.get(i).getStatus() == 1) {
                        overTime_data =data.get(i).getDate();
                    getUnitsByLevel(((ContentItemViewHolder) holder).cbOpen.isChecked(),
                            data.get(i).getStatus(), data.get(i).getLevelId(), data.get(i).getCourseId()
                            , data.get(i).getUserBuyId(), ((ContentItemViewHolder) holder).rvChild,
                            ((ContentItemViewHolder) holder).cbOpen);
                    // Rebinds only the header, so its validity line follows the new date and the
                    // open flag.
                    notifyItemChanged(0);
                    } else {
                        // Locked cards open the purchase dialog and clear the date, so the header
                        // goes blank.
                        showGetPop(data.get(i).getStatus());
                        overTime_data = 0;
                        notifyItemChanged(0);
                    }
                }
            });


            ((ContentItemViewHolder) holder).rl_content_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.get(i).getStatus() == 0 || data.get(i).getStatus() == 1) {
                        overTime_data =data.get(i).getDate();
                        // Toggles this card's checkbox and passes its state, so a tap on the
                        // card acts like a tap on its arrow.
                        ((ContentItemViewHolder) holder).cbOpen.toggle();
                        getUnitsByLevel(((ContentItemViewHolder) holder).cbOpen.isChecked(), data.get(i).getStatus(), data.get(i).getLevelId(), data.get(i).getCourseId()
                                , data.get(i).getUserBuyId(), ((ContentItemViewHolder) holder).rvChild, ((ContentItemViewHolder) holder).cbOpen);
                        notifyItemChanged(0);
                    } else {
                        showGetPop(data.get(i).getStatus());
                        overTime_data = 0;
                        notifyItemChanged(0);
                    }
                }
            });
        }
    }


    /**
     * Builds a one-button dialog with a fixed icon and a title that is the expired text for status
     * 1 and the not-purchased text for any other status; confirming opens ClassDetailActivity.
     * context must be a FragmentActivity, or the cast for show throws ClassCastException.
     */
    private void showGetPop(int status) {

        BaseVerticalDialogFragment dialog = new BaseVerticalDialogFragment();

        if (dialog.isAdded()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("img_resId", R.drawable.icon_overtime);
        if (status == 1) {
            bundle.putString("title", "课程已过期");
        } else {
            bundle.putString("title", "课程未购买");
        }

        bundle.putString("content", "公众号内购买可享受限时优惠");
        bundle.putString("button", "立即开通");
        dialog.setOnClickListener(new BaseVerticalDialogFragment.OnClickListener() {
            @Override
            public void onSureClick() {
               context.startActivity(new Intent(context, ClassDetailActivity.class));
            }
        });
        dialog.setArguments(bundle);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "BaseVerticalDialogFragment");

    }

    /**
     * Returns the date of the last usable card tapped; it is 0 at first and after a locked card is
     * tapped.
     */
    public  long getOverTimeData(){
        return overTime_data;
    }


    /**
     * One flag for the whole adapter, not one per card: it starts true and is flipped by every
     * unfold or fold, so it reflects only the last card toggled.
     */
    private boolean isChecked=true;

    /**
     * isChecked is the checkbox state after the tap. On unfold, the list is made visible before
     * the fetch returns, so until the new adapter is set it shows whatever adapter it held before.
     */
    private void getUnitsByLevel(boolean isChecked, int status, int levelId, long courseId, int userBuyId, androidx.recyclerview.widget.RecyclerView rv_child, CheckBox cb_open) {

        if (isChecked) {
            getUnitList(levelId, courseId, userBuyId, rv_child, status);
            this.isChecked =false;
            rv_child.setVisibility(View.VISIBLE);
            cb_open.setBackgroundResource(R.drawable.icon_arrow_up);

        } else {
            this.isChecked=true;
            rv_child.setVisibility(View.GONE);
            cb_open.setBackgroundResource(R.drawable.icon_arrow_down);
        }


    }

    /**
     * Fetches the level's units. On meta code 0 it installs a vertical layout manager that cannot
     * scroll and a fresh ContentChildAdapter carrying the card's status and purchase id; any other
     * code leaves the list untouched.
     */
    private void getUnitList(int levelId, long courseId, final int userBuyId, final androidx.recyclerview.widget.RecyclerView recyclerView, final int status) {
        KooService.getUnitsByLevel(levelId, courseId, new CallbackObserver<UnitBO>(context) {
            @Override
            public void onNext(UnitBO value) {
                if (value.getMeta().getCode() == 0) {
                    LinearLayoutManager layout = new LinearLayoutManager(ContentsAdapter.this.context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    recyclerView.setLayoutManager(layout);
                    contentChildAdapter = new ContentChildAdapter(ContentsAdapter.this.context, value.getObject(), status,userBuyId);
                    recyclerView.setAdapter(contentChildAdapter);
                }
            }


            @Override
            public void onError(Throwable e) {

            }
        });

    }


    /**
     * Replaces the list and rebinds every row, including the header; overTime_data and the open
     * flag keep their values.
     */
    public void setData(List<CourseBO.ObjectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {

        // The header slot is counted in this total, since it takes position 0 of the same range.
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    /**
     * Header row whose only view is the validity line written in onBindViewHolder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_validity)
        TextView tvValidity;


        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ContentItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.rl_content_parent)
        RelativeLayout rl_content_parent;
        @BindView(R.id.tv_overtime)
        TextView tvOvertime;
        @BindView(R.id.cb_open)
        CheckBox cbOpen;
        @BindView(R.id.rv_child)
        androidx.recyclerview.widget.RecyclerView rvChild;


        ContentItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
