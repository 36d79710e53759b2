/*
 * Shows the user's check-in history on a month calendar. onCreate sets up the title bar and month
 * buttons, then fetches the history through KooService.getHistoryShare. Each record's
 * dash-separated study date becomes a BaseDateEntity, together with its user buy id, status and
 * type. These entities fill mData, which setList hands to crvMonth. A non-zero response code or a
 * network error shows a retry screen that runs initData again. The month label starts at the
 * current month and follows crvMonth's onDateChange callback.
 */
package com.ixleria.newglish.study.ui;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.HistoryShareBO;
import com.ixleria.newglish.calendar.BaseDateEntity;
import com.ixleria.newglish.calendar.CalendarRecycleView;
import com.ixleria.newglish.calendar.DateEntity;
import com.ixleria.newglish.calendar.OnCalendarDateListener;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.ixleria.newglish.widget.TypeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CallbackObserver;
import com.ixleria.newglish.widget.TitleBar;

public class CanlenderActivity extends BaseTitleBarActivity implements View.OnClickListener {

    @BindView(R.id.ttv_month)
    TypeTextView ttvMonth;
    @BindView(R.id.ttv_before)
    TypeTextView ttvBefore;
    @BindView(R.id.ttv_next)
    TypeTextView ttvNext;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.crv_month)
    CalendarRecycleView crvMonth;


    /**
     * Replaced with a new list on each successful response, so a retry does not add duplicate
     * entries.
     */
    private ArrayList<BaseDateEntity> mData;
    /**
     * onClick moves the calendar only while this is non-zero; at 0 it shows a toast instead.
     */
    private int SelectPos = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_canlender;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        KooService.getHistoryShare(new CallbackObserver<HistoryShareBO>(this) {
            @Override
            public void onNext(HistoryShareBO historyShareBO) {
                // The response can arrive after the screen starts closing; this check stops view
                // updates in that case.
                if (isFinishing()) {
                    return;
                }
                if (historyShareBO.getMeta().getCode() == 0) {
                    List<HistoryShareBO.ObjectBean.ListBean> list = new ArrayList<HistoryShareBO.ObjectBean.ListBean>();
                    list.addAll(historyShareBO.getObject().getList());
                    mData = new ArrayList<BaseDateEntity>();
                    for (int i = 0; i < list.size(); i++) {
                        // Splitting on '-' gives year, month and day parts in that order.
                        String[] aa = list.get(i).getStudyDate().split("-");
                        if (aa[1].startsWith("0") || aa[2].startsWith("0")) {
                            aa[1].replace("0", "");
                            aa[2].replace("0", "");
                        }
                        // Integer.parseInt accepts leading zeros, so a part such as "07" is read
                        // as 7.
                        mData.add(new BaseDateEntity(Integer.parseInt(aa[0]), Integer.parseInt(aa[1]), Integer.parseInt(aa[2]), list.get(i).getUserBuyId(), list.get(i).getStatus(), list.get(i).getType()));
                    }
                    // The calendar is filled only after every record parsed, so a bad date throws
                    // here before any partial list is shown.
                    setList();
                } else {
                    // Each retry shows the loading state and sends a new request through initData.
                    emptyView.showLoadFail(R.drawable.icon_no_certificate, "获取打卡记录失败", "点击重试", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            emptyView.showLoadding();
                            initData();
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) return;
                // The null check avoids touching the view after its binding was cleared.
                if (emptyView != null) {
                    emptyView.showLoadFail(R.drawable.icon_no_certificate, "获取打卡记录失败", "点击重试", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            emptyView.showLoadding();
                            initData();
                        }
                    });
                }
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        // The loading state stays until setList hides the view or a failure replaces it.
        emptyView.showLoadding();
        getTitleBar().setTitleText("打卡记录");
        // The title starts fully transparent; the alpha helper below changes its visibility as
        // rlContent changes.
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        TitleBarAlphaChangeHelper.handle(getTitleBar(), rlContent, rlContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int argbEvaluate) {
                // The colour the helper reports is also used for the status bar holder, so the two
                // stay matched.
                setStatusBarHolderBackgroundColor(argbEvaluate);
            }
        });
        ttvBefore.setOnClickListener(this);
        ttvNext.setOnClickListener(this);
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added, and months below 10 get a leading zero.
     * Example: MONTH 4 shows "<year>. 05".
     */
    private void setList() {
        emptyView.setVisibility(View.GONE);
        Calendar cal = Calendar.getInstance();
        if ((cal.get(Calendar.MONTH) + 1) < 10) {
            ttvMonth.setText(cal.get(Calendar.YEAR) + ". 0" + (cal.get(Calendar.MONTH) + 1));
        } else {
            ttvMonth.setText(cal.get(Calendar.YEAR) + ". " + (cal.get(Calendar.MONTH) + 1));
        }
        // The listener is set after the records are loaded, so month changes always refer to
        // filled data.
        crvMonth.initRecordList(mData);
        crvMonth.setOnCalendarDateListener(new OnCalendarDateListener() {
            @Override
            public void onDateItemClick(DateEntity date) {

            }

            @Override
            public void onDateChange(Point position, int tag, int imgResouce, boolean isToday, boolean canCheck) {
                // position.x is shown as the year and position.y as the month, with the same
                // zero-padding as the initial label.
                if (position.y < 10) {
                    ttvMonth.setText(position.x + ". 0" + position.y);
                } else {
                    ttvMonth.setText(position.x + ". " + position.y);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ttv_before:
                if (SelectPos != 0) {
                    // 1f moves back a month and -1f forward, as the two buttons use them.
                    crvMonth.refreshList(1f);
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "已经是第一页了");
                }
                break;
            case R.id.ttv_next:
                if (SelectPos != 0) {
                    crvMonth.refreshList(-1f);
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "没有更多的打卡记录了");
                }

                break;
        }
    }
}
