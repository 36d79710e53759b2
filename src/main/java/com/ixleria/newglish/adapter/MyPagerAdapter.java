/*
 * Pages study lessons in a ViewPager: each page is a lesson card filled from the section at its
 * position, with a click action chosen by the section's purchase and open status. Open lessons
 * start ExerciseFragmentActivity with the section, study and purchase ids in a Bundle. Lessons
 * that have not opened show a centered toast. Expired purchases raise a dialog whose confirm
 * button opens ClassDetailActivity. instantiateItem returns the page view itself as the pager's
 * key, so isViewFromObject compares by identity and destroyItem removes that same view. For the
 * dialog path, the Context must be a FragmentActivity.
 */
package com.ixleria.newglish.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.SectionBO;
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment;
import com.ixleria.newglish.login.ClassDetailActivity;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.study.ui.fragment.StudyFragment;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;
import com.ixleria.newglish.utils.NoFastClickUtils;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied; the pager gets one page per element.
     */
    private List<SectionBO.ObjectBean.SectionNewListBean> mData;
    private int status;

    public MyPagerAdapter(Context mContext, List<SectionBO.ObjectBean.SectionNewListBean> data, int status) {
        this.mContext = mContext;
        mData = data;
        this.status = status;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object from instantiateItem is the inflated page itself, so identity is the
        // whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; the page is attached to the container by addView just before
        // returning.
        View itemView = View.inflate(mContext, R.layout.item_study_layout, null);
        RelativeLayout rl_cover = itemView.findViewById(R.id.rl_cover);
        TextView tvLesson = itemView.findViewById(R.id.tv_lesson);
        TextView tvStage = itemView.findViewById(R.id.tv_stage);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        RoundedImageView rimgRightPic = itemView.findViewById(R.id.rimg_right_pic);
        RoundedImageView rimgHeader1 = itemView.findViewById(R.id.rimg_header1);
        RoundedImageView rimgHeader2 = itemView.findViewById(R.id.rimg_header2);
        RoundedImageView rimgHeader3 = itemView.findViewById(R.id.rimg_header3);
        RoundedImageView rimgHeader4 = itemView.findViewById(R.id.rimg_header4);
        // Read once and captured by the click listeners below, so a tap uses this section object
        // even if the list slot is replaced later.
        final SectionBO.ObjectBean.SectionNewListBean todaySection = mData.get(position);
        if(todaySection!=null) {
            // The cover is hidden by default; the unopened and expired branches below show it
            // again.
            rl_cover.setVisibility(View.GONE);
            // Example: section number 5 gives "Lesson5", with no space between the word and the
            // number.
            tvLesson.setText("Lesson" +
                    todaySection.getSectionNum()
            );
            tvTitle.setText(todaySection.getSectionChineseName());
            // URLs are the resource domain from preferences plus the section's relative path; with
            // no main picture, the right image keeps what the layout gives it.
            if(!TextUtils.isEmpty(todaySection.getSectionMainPic())) {
                GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + todaySection.getSectionMainPic(), rimgRightPic,R.drawable.icon_lesson);
            }
            // Null role pictures hide all four heads; a value without commas is treated as one
            // path for the first head.
            if(todaySection.getRolePics()!=null) {
                if (!todaySection.getRolePics().contains(",")) {
                    rimgHeader1.setVisibility(View.VISIBLE);
                    rimgHeader2.setVisibility(View.GONE);
                    rimgHeader3.setVisibility(View.GONE);
                    rimgHeader4.setVisibility(View.GONE);
                    GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + todaySection.getRolePics(), rimgHeader1,R.drawable.icon_header);
                } else {
                    // With commas the first head always shows and the second when the split gives
                    // a second path; a third and fourth appear only when the split gives exactly
                    // 3 or 4 paths. Five or more still show just two heads.
                    String[] ss = todaySection.getRolePics().split(",");
                    rimgHeader1.setVisibility(View.VISIBLE);
                    rimgHeader2.setVisibility(ss.length > 1 ? View.VISIBLE : View.GONE);
                    rimgHeader3.setVisibility(View.GONE);
                    rimgHeader4.setVisibility(View.GONE);
                    GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + ss[0], rimgHeader1,R.drawable.icon_header);
                    if (ss.length > 1) {
                        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + ss[1], rimgHeader2,R.drawable.icon_header);
                    }
                    if (ss.length == 3) {
                        rimgHeader3.setVisibility(View.VISIBLE);
                        rimgHeader4.setVisibility(View.GONE);
                        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + ss[2], rimgHeader3,R.drawable.icon_header);
                    }
                    if (ss.length == 4) {
                        rimgHeader3.setVisibility(View.VISIBLE);
                        rimgHeader4.setVisibility(View.VISIBLE);
                        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + ss[2], rimgHeader3,R.drawable.icon_header);
                        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + ss[3], rimgHeader4,R.drawable.icon_header);
                    }
                }
            }else {
                rimgHeader1.setVisibility(View.GONE);
                rimgHeader2.setVisibility(View.GONE);
                rimgHeader3.setVisibility(View.GONE);
                rimgHeader4.setVisibility(View.GONE);
            }
            tvContent.setText(todaySection.getContent());
        }
        // Only buy statuses 0 and 3 attach a click listener. For any other value the page has no
        // click action, and the stage label keeps its layout default.
        if(mData.get(position).getBuyStatus() == 0){//是否买课
            if (mData.get(position).getStatus() == 0) {//开课状态
                // Status 0 shows the stage label with fixed text; apart from that it behaves like
                // status 1.
                tvStage.setVisibility(View.VISIBLE);
                rl_cover.setVisibility(View.GONE);
                tvStage.setText("完成");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Here the selected position is stored before the fast-click check, so a
                        // rejected double tap still updates StudyFragment.SelectPos; the status 1
                        // branch checks first.
                        StudyFragment.SelectPos = position;
                        if (NoFastClickUtils.isFastClick()) return;
                        // Section id is passed as an int and the study and purchase ids as longs,
                        // with the resource id of courseMainFragment under fragment_id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("section_id", todaySection.getSectionId());
                        bundle.putLong("study_id", todaySection.getStudyId());
                        bundle.putLong("user_buy_id", todaySection.getUserBuyId());
                        bundle.putInt("fragment_id",R.id.courseMainFragment);
                        ExerciseFragmentActivity.startActivity(mContext, bundle);
                    }
                });
            } else if(mData.get(position).getStatus() == 1){//开课状态
                tvStage.setVisibility(View.GONE);
                rl_cover.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NoFastClickUtils.isFastClick()) return;
                        StudyFragment.SelectPos = position;
                        Bundle bundle = new Bundle();
                        bundle.putInt("section_id", todaySection.getSectionId());
                        bundle.putLong("study_id", todaySection.getStudyId());
                        bundle.putLong("user_buy_id", todaySection.getUserBuyId());
                        bundle.putInt("fragment_id",R.id.courseMainFragment);
                        ExerciseFragmentActivity.startActivity(mContext, bundle);
                    }
                });

            }else {
                // Any status other than 0 or 1 shows the cover, and a tap only shows the
                // course-not-started toast.
                tvStage.setVisibility(View.GONE);
                rl_cover.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NoFastClickUtils.isFastClick()) return;
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), R.string.course_not_start);
                    }
                });
            }
        }else if(mData.get(position).getBuyStatus() == 3){//已过期
            // Expired purchase: the cover is shown and a tap opens the dialog with type 1.
            tvStage.setVisibility(View.GONE);
            rl_cover.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NoFastClickUtils.isFastClick()) return;
                    showDialog(1);
                }
            });
        }
        // The page must be in the container before the pager can display it.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }
    /**
     * Builds a horizontal dialog whose texts depend on type: 1 gives the expired title and
     * content, 2 the not-purchased ones, and any other value leaves both keys unset. Confirming
     * starts ClassDetailActivity from mContext and then dismisses; cancelling only dismisses. Both
     * casts of mContext throw ClassCastException unless it is a FragmentActivity.
     */
    private void showDialog(int type) {
        BasehorizontalDialogFragment basehorizontalDialogFragment = new BasehorizontalDialogFragment();
        if (basehorizontalDialogFragment.isAdded())
            return;
        basehorizontalDialogFragment.setOnClickListener(new BasehorizontalDialogFragment.OnClickListener() {
            @Override
            public void onCancelClick() {
                basehorizontalDialogFragment.dismiss();
            }

            @Override
            public void onSureClick() {
                ((Activity)mContext).startActivity(new Intent(mContext, ClassDetailActivity.class));
                basehorizontalDialogFragment.dismiss();
            }

            @Override
            public void onSumitClick() {

            }
        });
        Bundle bundle = new Bundle();
        if(type == 2){
            bundle.putString("title", "课程未购买");
            bundle.putString("content", "请购买课程，开始学习");
        }else if(type == 1){
            bundle.putString("title", "课程已过期");
            bundle.putString("content", "请重新购买课程，继续学习");
        }

        // These arguments are shared by every type: right button label, no edit field, and the
        // background shape resource.
        bundle.putString("rightbutton", "确定");
        bundle.putBoolean("showEdit", false);
        bundle.putInt("ResId", R.drawable.shape_white_radius20);
        basehorizontalDialogFragment.setArguments(bundle);
        basehorizontalDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "BaseVerticalDialogFragment");
    }
}
