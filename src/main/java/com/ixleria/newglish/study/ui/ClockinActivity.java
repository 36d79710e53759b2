/*
 * Shows the user's check-in summary: total days, avatar, date, continuous days, study minutes and
 * oral evaluation count. initView first sets up the dark status bar and the title bar, then
 * initData fetches the figures once from KooService.getShareAchievement. The left title icon
 * closes the screen, and the right text opens HowClockInActivity. The list label opens
 * CanlenderActivity. Counts of zero are shown as "- -".
 */
package com.ixleria.newglish.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.ShareAchievementBO;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.TransformUtils;
import com.ixleria.newglish.utils.statusbar.StatusBarHelper;
import com.ixleria.newglish.widget.TitleBar;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.CallbackObserver;

public class ClockinActivity extends BaseTitleBarActivity implements View.OnClickListener {

    @BindView(R.id.ttv_days)
    TypeTextView ttvDays;
    @BindView(R.id.rimg_header)
    RoundedImageView imgHeader;
    @BindView(R.id.ttv_date)
    TypeTextView ttvDate;
    @BindView(R.id.ttv_colockin_list)
    TypeTextView ttvColockinList;
    @BindView(R.id.tv_hold_days)
    TypeTextView tvHoldDays;
    @BindView(R.id.tv_learn_min)
    TypeTextView tvLearnMin;
    @BindView(R.id.tv_train)
    TypeTextView tvTrain;
    @BindView(R.id.ttv_remind_day)
    TypeTextView ttvRemindDay;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_clockin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        KooService.getShareAchievement(new CallbackObserver<ShareAchievementBO>(this) {
            @Override
            public void onNext(ShareAchievementBO bo) {
                // Stops view updates when the response arrives after the screen began closing.
                if (isFinishing()) return;
                if (bo.getMeta().getCode() == 0 && bo.getObject() != null) {
                    // The unit label is plural only above 1: 3 gives "days", 1 or 0 gives "day".
                    if (bo.getObject().getTotalDays() > 1) {
                        ttvRemindDay.setText("days");
                    } else {
                        ttvRemindDay.setText("day");
                    }
                    ttvDays.setText("" + bo.getObject().getTotalDays());
                    // The avatar URL is the stored resource domain followed by the relative head
                    // path; the default avatar is used as a placeholder.
                    GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain() + bo.getObject().getHeadUrl(),
                            imgHeader, R.drawable.img_default_avatar);
                    ttvDate.setText(TransformUtils.TimeLong2DateString(bo.getObject().getToday()));
                    // A streak of 0 shows "- -" rather than a number.
                    if (bo.getObject().getContinuityDays() == 0) {
                        tvHoldDays.setText("- -");
                    } else {
                        tvHoldDays.setText("" + bo.getObject().getContinuityDays());
                    }
                }
                // The header fields above need code 0. The minute and training counts below are
                // filled whenever an object is present, even with a non-zero code.
                if (bo.getObject() == null) {
                    return;
                }
                if (bo.getObject().getCurrentStudyMinute() == 0) {
                    tvLearnMin.setText("- -");
                } else {
                    tvLearnMin.setText("" + bo.getObject().getCurrentStudyMinute());
                }
                if (bo.getObject().getOralEvalNum() == 0) {
                    tvTrain.setText("- -");
                } else {
                    tvTrain.setText("" + bo.getObject().getOralEvalNum());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initView() {
        // If the status bar call fails, the error is printed and the rest of the view setup still
        // runs.
        try {
            StatusBarHelper.setStatusBarDarkMode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getTitleBar().getLeftIconView().setAlpha(1);
        // The mode flags are combined with bitwise OR so the left icon and right text both show.
        setTitleMode(TitleBar.MODE_LEFT | TitleBar.MODE_RIGHT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        setTitleRightText("如何打卡？");
        getTitleBar().setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public boolean onLeftClick(View v, boolean isLongClick) {
                finish();
                return false;
            }

            @Override
            public boolean onTitleLongClick(View v) {
                return false;
            }

            @Override
            public boolean onRightClick(View v, boolean isLongClick) {
                startActivity(new Intent(ClockinActivity.this,HowClockInActivity.class ));
                return false;
            }
        });
        ttvColockinList.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the list label is registered with this listener.
        switch (view.getId()) {
            case R.id.ttv_colockin_list:
                startActivity(new Intent(ClockinActivity.this, CanlenderActivity.class));
                break;
        }
    }
}
