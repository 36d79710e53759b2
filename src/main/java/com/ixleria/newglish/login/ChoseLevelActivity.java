/*
 * Lets the user pick a fixed number of study levels and submit them. Launched through actionStart
 * with a level id, it requests the level list, marks the levels the server preselects, and fills
 * two horizontal lists: every level in rvLevel and comboSize selection slots in rvSelected. The
 * adapters report whether the selection is complete by posting strings on RxBus, which toggle
 * canConfirm and the confirm button's look. A confirm tap builds a summary and the comma-joined
 * ids in submitLevels, then shows a dialog whose sure button posts the ids and opens MainActivity
 * on success. onCreate must bind views, subscribe, create mData and only then request data, in
 * that order.
 */
package com.ixleria.newglish.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.LevelAdapter;
import com.ixleria.newglish.adapter.SelectLevelAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.ChoseLevelBO;
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.LevelIntroductionDialog;
import com.ixleria.newglish.widget.TitleBarAlphaChangeHelper;
import com.ixleria.newglish.widget.TypeTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.Lifecycle;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;
import com.ixleria.newglish.widget.TitleBar;

public class ChoseLevelActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * Starts the screen; the id is stored under the "LevelId" extra, which initData reads back
     * with 0 as its default.
     */
    public static void actionStart(Context context, int levelId) {
        Intent intent = new Intent(context, ChoseLevelActivity.class);
        intent.putExtra("LevelId", levelId);
        context.startActivity(intent);
    }

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding; every view field is
     * null before that and after unbind.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ns_content)
    NestedScrollView nsContent;
    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.rv_selected)
    RecyclerView rvSelected;
    @BindView(R.id.tv_confirm)
    TypeTextView tvConfirm;
    @BindView(R.id.tv_level_info)
    TypeTextView tvLevelInfo;
    @BindView(R.id.tv_remind_chose)
    TypeTextView tvRemindChose;
    @BindView(R.id.tv_mark)
    TypeTextView tvMark;

    private LevelAdapter levelAdapter;
    /**
     * Full level list shown in rvLevel; created empty in initRecycleView, appended to on each
     * successful fetch and handed to both adapters through setData.
     */
    private List<ChoseLevelBO.ObjectBean.LevelVoBean> mData;
    private SelectLevelAdapter adapter;
    /**
     * Selection slots for rvSelected: the type 2 levels first, then empty beans up to the combo
     * size.
     */
    private List<ChoseLevelBO.ObjectBean.LevelVoBean> mSelectData;
    /**
     * Set when any fetched level has type 1 and never cleared; decides whether tvMark is shown.
     */
    private boolean hasStudyed = false;
    private int choseLevel;
    /**
     * Gates the confirm dialog; first set from the preselected count in getLevelList, then by the
     * RxBus strings from the adapters.
     */
    private boolean canConfirm;
    /**
     * Required number of levels, copied from the server's comboType and used in the reminder
     * toast; 0 until the list loads.
     */
    private int ComboSize;
    /**
     * Comma-joined level ids built by getSelectedLevelText, for example "3,5"; it stays null until
     * a confirm tap finds at least one slot item, which confirmLevel checks.
     */
    private String submitLevels;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_choselevel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since the RxBus handler and initView both use the view fields.
        ButterKnife.bind(this);

        subscriptionRxBus();

        // initView runs before initData because it creates mData, which the fetch callback appends
        // to.
        initView();

        initData();


    }

    private void initData() {

        choseLevel = getIntent().getIntExtra("LevelId", 0);
        getLevelList(choseLevel);


    }

    /**
     * 获取等级列表
     */
    private void getLevelList(int choseLevel) {
        KooService.getLevelList(choseLevel, new CallbackObserver<ChoseLevelBO>(this) {
            @Override
            public void onNext(ChoseLevelBO choseLevelBO) {
                // A non-zero code and onError both leave the screen empty with the confirm button
                // in its default state; only onError shows a message.
                if (choseLevelBO.getMeta().getCode() == 0) {
                    // A finishing activity gets no adapter or view updates.
                    if (ChoseLevelActivity.this.isFinishing()) {
                        return;
                    }
                    List<ChoseLevelBO.ObjectBean.LevelVoBean> levelVo = new ArrayList<>();
                    for (int i = 0; i < choseLevelBO.getObject().getLevelVo().size(); i++) {
                        // The fresh bean is replaced at once by the server's own object, so
                        // setSelect marks the item inside the response itself.
                        ChoseLevelBO.ObjectBean.LevelVoBean levelVoBean = new ChoseLevelBO.ObjectBean.LevelVoBean();
                        levelVoBean = choseLevelBO.getObject().getLevelVo().get(i);
                        // Type 2 levels arrive preselected and type 1 marks the user as having
                        // studied before; items of other types are added unchanged.
                        if (choseLevelBO.getObject().getLevelVo().get(i).getType() == 2) {
                            levelVoBean.setSelect(true);
                        }
                        if (choseLevelBO.getObject().getLevelVo().get(i).getType() == 1) {
                            hasStudyed = true;
                        }
                        levelVo.add(levelVoBean);
                    }
                    if (!hasStudyed) {
                        tvMark.setVisibility(View.GONE);
                    } else {
                        tvMark.setVisibility(View.VISIBLE);
                    }
                    // Appends to whatever mData already holds rather than replacing it.
                    mData.addAll(levelVo);
                    // Both adapters must exist before initSelectRecycleView runs, because it calls
                    // adapter.setData; levelAdapter then receives the same mData and the slot
                    // adapter.
                    levelAdapter = new LevelAdapter(ChoseLevelActivity.this);
                    adapter = new SelectLevelAdapter(ChoseLevelActivity.this);
                    // The return value is the number of real selections, so confirm starts
                    // enabled only when the preselected levels fill every slot.
                    int index = initSelectRecycleView(choseLevelBO.getObject().getComboType(), levelAdapter);
                    levelAdapter.setData(mData, choseLevelBO.getObject().getComboType(), adapter);
                    rvLevel.setAdapter(levelAdapter);
                    rvSelected.setAdapter(adapter);
                    levelAdapter.notifyDataSetChanged();

                    ComboSize = choseLevelBO.getObject().getComboType();
                    // Example: comboType 2 with one type 2 level gives index 1, so confirm starts
                    // greyed out; with two preselected it starts active.
                    if (index == choseLevelBO.getObject().getComboType()) {
                        canConfirm = true;
                        tvConfirm.setTextColor(getResources().getColor(R.color.c_ffdd31));
                        tvConfirm.setBackgroundResource(R.drawable.shape_49_radius21);
                    } else {
                        canConfirm = false;
                        tvConfirm.setTextColor(getResources().getColor(R.color.white));
                        tvConfirm.setBackgroundResource(R.drawable.shape_df_radius21);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only failures that reach onError show this toast; the lists stay empty.
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "网络异常，请稍后重试");
            }
        });
    }

    private void initView() {
        // The title starts fully transparent; the helper gets the scroll view and content layout
        // and reports an alpha and a colour, of which only the colour is used, to tint the
        // status-bar holder.
        getTitleBar().setTitleText("选择等级");
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        TitleBarAlphaChangeHelper.handle(getTitleBar(), nsContent, rlContent, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
            @Override
            public void onChange(float alpha, int colorOneHex) {
                setStatusBarHolderBackgroundColor(colorOneHex);
            }
        });
        // Both clickable views route to onClick, which switches on the view id.
        tvLevelInfo.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        initRecycleView();
    }

    /**
     * 订阅RxBus监听
     */
    @SuppressLint("CheckResult")
    private void subscriptionRxBus() {
        try {
            // Listens for String events on the bus; RxLife ends the stream at ON_DESTROY and
            // events are delivered on the main thread, so the button can be updated directly.
            RxBus.getInstance().toObserverable(String.class)
                    .lift(RxLife.<String>lift(this, Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull String s) {
                            // Guards against an event arriving once the view fields are null.
                            if (tvConfirm == null) {
                                return;
                            }
                            // The adapters post these two strings to turn the confirm button on
                            // and off; other String events on the bus are ignored. The
                            // subscription is lifted at ON_DESTROY.
                            if (s.equals("refresh_ok_btn")) {
                                canConfirm = true;
                                // Same text colour and background pairs as the initial state set
                                // in getLevelList, here from literal colours instead of resources.
                                tvConfirm.setTextColor(Color.parseColor("#ffdd31"));
                                tvConfirm.setBackgroundResource(R.drawable.shape_49_radius21);
                            } else if (s.equals("refresh_unable_btn")) {
                                canConfirm = false;
                                tvConfirm.setTextColor(Color.parseColor("#ffffff"));
                                tvConfirm.setBackgroundResource(R.drawable.shape_df_radius21);
                            }


                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building the subscription land here, and they are just
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Both lists scroll horizontally with fixed-size layouts; their adapters are attached later in
     * getLevelList.
     */
    private void initRecycleView() {
        //创建布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置成水平还是垂直
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLevel.setHasFixedSize(true);
        rvLevel.setLayoutManager(linearLayoutManager);
        // mData is created here rather than in initData so it exists before any fetch result
        // arrives.
        mData = new ArrayList<>();

        //创建布局
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        //设置成水平还是垂直
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelected.setHasFixedSize(true);
        rvSelected.setLayoutManager(linearLayoutManager2);

    }

    /**
     * Collects the type 2 items as selected and pads the list with empty beans up to comboSize so
     * every slot has a cell. Example: comboSize 3 with one preselected gives [level, empty,
     * empty], index 1, return 1.
     */
    public int initSelectRecycleView(int comboSize, LevelAdapter levelAdapter) {
        // Stays 0 for a comboSize outside 1 to 3, where no case runs and neither the reminder text
        // nor the slot adapter data is set.
        int index = 0;
        switch (comboSize) {
            case 1:
                tvRemindChose.setText("请选择1个级别(30天课程)");
                mSelectData = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getType() == 2) {
                        mSelectData.add(mData.get(i));
                    }
                }
                // Counted before padding, so empty placeholder beans never count as selections.
                index = mSelectData.size();
                if (mSelectData.size() == 0) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                }
                adapter.setData(mData, mSelectData, comboSize, index, levelAdapter);

                break;
            case 2:
                tvRemindChose.setText("请选择2个级别(60天课程)");
                mSelectData = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getType() == 2) {
                        mSelectData.add(mData.get(i));
                    }
                }
                index = mSelectData.size();
                // Pads to two slots, so one preselected level gets one empty bean after it and
                // none gets two.
                if (mSelectData.size() == 0) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                } else if (mSelectData.size() == 1) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                }
                adapter.setData(mData, mSelectData, comboSize, index, levelAdapter);
                break;
            case 3:
                tvRemindChose.setText("请选择3个级别(90天课程)");
                mSelectData = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getType() == 2) {
                        mSelectData.add(mData.get(i));
                    }
                }
                index = mSelectData.size();
                // Pads to three slots; with three or more preselected levels no bean is added.
                if (mSelectData.size() == 0) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                } else if (mSelectData.size() == 1) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                } else if (mSelectData.size() == 2) {
                    mSelectData.add(new ChoseLevelBO.ObjectBean.LevelVoBean());
                }
                adapter.setData(mData, mSelectData, comboSize, index, levelAdapter);
                break;
        }
        return index;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_level_info:
                LevelIntroductionDialog levelIntroductionDialog = new LevelIntroductionDialog();
                // The dialog is shown only while the activity is not finishing.
                if (!levelIntroductionDialog.isAdded() && !isFinishing())
                    levelIntroductionDialog.show(getSupportFragmentManager(), "level_dialog");

                break;
            case R.id.tv_confirm:
                // Without a complete selection only a toast naming the required count appears, for
                // example "请选择2个级别后点击确认按钮" when ComboSize is 2.
                if (canConfirm) {
                    // Also fills submitLevels, which confirmLevel later sends.
                    String mTitle = getSelectedLevelText();
                    if (mTitle == null) {
                        return;
                    } else {
                        BasehorizontalDialogFragment basehorizontalDialogFragment = new BasehorizontalDialogFragment();
                        if (!basehorizontalDialogFragment.isAdded()) {
                            basehorizontalDialogFragment.setOnClickListener(new BasehorizontalDialogFragment.OnClickListener() {
                                @Override
                                public void onSumitClick() {


                                }

                                @Override
                                public void onCancelClick() {
                                    basehorizontalDialogFragment.dismiss();
                                }

                                @Override
                                public void onSureClick() {
                                    // Dismisses before submitting; the request uses the
                                    // submitLevels built by this tap.
                                    basehorizontalDialogFragment.dismiss();
                                    confirmLevel();


                                }
                            });
                            // Arguments read by the dialog: title, the summary as content, the
                            // right button text, no edit field and a background drawable.
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "请确认报名等级");
                            bundle.putString("content", mTitle);
                            bundle.putString("rightbutton", "确定");
                            bundle.putBoolean("showEdit", false);
                            bundle.putInt("ResId", R.drawable.shape_white_radius18);
                            basehorizontalDialogFragment.setArguments(bundle);
                            basehorizontalDialogFragment.show(getSupportFragmentManager(), "BaseVerticalDialogFragment");

                        }
                    }
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请选择" + ComboSize + "个级别后点击确认按钮");
                }
                break;

        }
    }

    /**
     * 获取当前选择的级别(文字描述)
     */
    private String getSelectedLevelText() {
        // Walks the slot adapter's data, joining names with 、 and ids with commas, then trims the
        // trailing separator of each. Example: levels A (id 3) and B (id 5) give submitLevels
        // "3,5" and the text 已选择A、B followed by a newline and the warning.
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < adapter.getData().size(); i++) {
            builder.append(adapter.getData().get(i).getLevelName() + "、");
            stringBuilder.append(adapter.getData().get(i).getLevelId() + ",");
        }
        String levelIds = stringBuilder.toString();
        // With no items the id string is empty, so submitLevels keeps its previous value.
        if (levelIds.endsWith(",")) {
            submitLevels = levelIds.substring(0, levelIds.length() - 1);
        }
        String levelTitle = builder.toString();
        if (levelTitle.endsWith("、")) {
            levelTitle = levelTitle.substring(0, levelTitle.length() - 1);
        }
        return "已选择" + levelTitle + "," + "\n确认后等级将不可更改，是否确认？";
    }

    /**
     * 确认等级
     */
    private void confirmLevel() {
        // Null only when no confirm tap has yet produced ids.
        if (submitLevels == null) {
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "请重新选择，再试一次");
            return;
        }
        KooService.confirmLevel(submitLevels, new CallbackObserver<BaseResponseMode>(this) {


            @Override
            public void onNext(BaseResponseMode baseResponseMode) {
                // Code 0 means success; any other code shows the server's message and keeps the
                // user on this screen.
                if (baseResponseMode.getMeta().getCode() == 0) {
                    // MainActivity is started on top; this activity is not finished here.
                    MainActivity.actionStart(ChoseLevelActivity.this, true);
                } else {
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), baseResponseMode.getMeta().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "网络异常，请稍后重试");
            }
        });
    }

}
