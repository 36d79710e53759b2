/*
 * Runs the study tab of the home screen. On each resume while the tab is visible, it asks the
 * server for the user's course state. It then shows one of three layouts: a join-the-course panel,
 * a choose-level or take-a-test panel, or the enrolled view with a greeting, banner dialogs and a
 * paged list of sections. The requests chain through callbacks: getCurrentInfo picks the layout
 * and starts getConterNum (then getUserInfo(false)), getRecentLevel, or getUserInfo(true), which
 * leads on to getCurrentInfoStatus, getSectionsByUnit, getBanner and setList. An RxBus string
 * message sets needRefrash, so the next resume reloads only the section list and returns to the
 * page kept in the static SelectPos. Server codes 1001 and 9999 send control to autoLogin.
 */
package com.ixleria.newglish.study.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.MyPagerAdapter;
import com.ixleria.newglish.bean.BannerBO;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.DefaultProductBO;
import com.ixleria.newglish.bean.LevelInfoBO;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.SectionBO;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.fragment.BaseVerticalDialogFragment;
import com.ixleria.newglish.login.ChoseLevelActivity;
import com.ixleria.newglish.login.ClassDetailActivity;
import com.ixleria.newglish.login.ContentsActivity;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.mine.CertificateActivity;
import com.ixleria.newglish.mine.TimerRemindActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.ClockinActivity;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.utils.ScreenUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.TypeTextView;
import com.ixleria.newglish.widget.ViewPagerUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RequestManager;
import unnamed.CallbackObserver;

/**
 * 作用：首页学习子页面
 */
public class StudyFragment extends Fragment implements View.OnClickListener{

    /**
     * Pager of section cards, filled by setList, which checks it for null because the view may
     * already be unbound when a response arrives.
     */
    @BindView(R.id.vp_study)
    ViewPager vpStudy;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_overtime)
    RelativeLayout rlOvertime;
    @BindView(R.id.img_canlender)
    ImageView imgCanlender;
    /**
     * Shown only in the enrolled branch of getCurrentInfo, where the section list and its header
     * live.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_study_bg)
    ImageView imgStudyBg;
    /**
     * Shown for the used-but-not-enrolled states; getRecentLevel then makes either llUntest or
     * llTested visible inside it.
     */
    @BindView(R.id.ll_chose_class)
    LinearLayout llChoseClass;
    /**
     * Visible only when getCurrentInfo reports status 0 with isUsed false; its count text is set
     * by getConterNum.
     */
    @BindView(R.id.rl_study_join)
    RelativeLayout rlStudyJoin;
    @BindView(R.id.tv_study_join_number)
    TypeTextView tvStudyJoinNumber;
    @BindView(R.id.tv_study_join_check)
    TypeTextView tvStudyJoinCheck;
    @BindView(R.id.ll_untest)
    LinearLayout llUntest;
    @BindView(R.id.ll_tested)
    LinearLayout llTested;
    @BindView(R.id.rl_tested_choselevel)
    RelativeLayout rlTestedChoselevel;
    @BindView(R.id.rl_tested_judege_again)
    RelativeLayout rlTestedJudegeAgain;
    @BindView(R.id.rl_5m_test)
    RelativeLayout rl5mTest;
    @BindView(R.id.rl_zero)
    RelativeLayout rlZero;
    @BindView(R.id.rl_cet4)
    RelativeLayout rlCet4;
    @BindView(R.id.tv_list)
    TextView tvList;
    /**
     * This and tvRemindDiscount are filled from a banner with status 4 in getBanner.
     */
    @BindView(R.id.tv_remind_overtime)
    TextView tvRemindOvertime;
    @BindView(R.id.tv_remind_discount)
    TextView tvRemindDiscount;
    @BindView(R.id.ttv_level)
    TypeTextView ttvLevel;
    /**
     * Configured by initVedio, and only when the current-info response has a video path.
     */
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    /**
     * Its top margin is 47dp by default and 0 while the status-4 expiry strip is showing.
     */
    @BindView(R.id.rl_remind_class)
    RelativeLayout rlRemindClass;

    /**
     * Cleared by initData when a unit is passed in, and after every successful banner response, so
     * later banner checks on this instance open dialogs only if the stored first-show flag reads
     * true.
     */
    private boolean isFirstLoad = true;//是否当天第一次加载，控制弹框等其他布局的消失和出现问题
    private MyPagerAdapter adapter;
    protected View root;
    private Unbinder unbinder;
    private List<SectionBO.ObjectBean.SectionNewListBean> mData;
    /**
     * Static, so the last selected page is shared by every instance in the process; setList
     * restores it only after a bus refresh.
     */
    public static int SelectPos = 0;
    //用于没有入班，以及已经入班的，点击我的课程后进入本页面的数据参数
    private int unitId;//解析到的unitId
    private int unitSeq;
    private int levelId;
    private int userBuyId;//通过currentInfo接口中获得的userBuyId
    /**
     * Stays -1 when the "status" argument is absent; getCurrentInfoStatus uses the passed-in unit
     * only when this is not -1.
     */
    private int contentStatus;//-1代表当前默认要显示的task
    /**
     * While true, onResume skips initData and getSectionsByUnit skips getBanner; setList clears it
     * after choosing the page.
     */
    private boolean needRefrash = false;//是否是提交接口后返回来到此页面，需要更新数据
    /**
     * Held so onDestroyView can end the bus subscription together with the view.
     */
    private Disposable rxBusDisposable;

    public StudyFragment() {
        // Required empty public constructor
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflated without a parent, so layout attributes on the layout's root are not applied
        // against a container; the lint warning for that is suppressed above.
        root = inflater.inflate(R.layout.fragment_study, null);
        // Binding must come before initView, which dereferences the bound views to attach click
        // listeners.
        unbinder = ButterKnife.bind(this,root);
        initView();
        // A new subscription is made for each created view and disposed in onDestroyView, so at
        // most one is live per view.
        subscriptionRxBus();
        return root;
    }

    @SuppressLint("CheckResult")
    private void subscriptionRxBus(){
        try {
            // Receives every String posted on the bus, delivered on the main thread; only
            // "refrash_section_list" changes state and other messages are ignored.
            rxBusDisposable = RxBus.getInstance().toObserverable(String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) {
                            if (s.equals("refrash_section_list")){//刷新task列表
                                needRefrash = true;
                            }
                        }
                    });
        }catch (Exception e){
            // If subscribing fails, the fragment keeps working but will never see refresh
            // requests.
            e.printStackTrace();
        }
    }


    //获得首页传过来的参数，主要是我的课程列表过来的
    private void initData() {
        Bundle b =  getArguments();
        // Missing keys fall back to 0, meaning no unit was passed; only "status" falls back to -1.
        unitId = b.getInt("unitId",0);
        userBuyId = b.getInt("userBuyId",0);
        levelId = b.getInt("levelId",0);
        unitSeq  =  b.getInt("unitSeq",0);
        contentStatus = b.getInt("status",-1);
        // A passed unitId means the user arrived from the course list, so both the stored
        // first-show flag and isFirstLoad are cleared, and getBanner opens no dialogs on this
        // load.
        if (unitId != 0){
            PreferencesUtil.setIsFirstShowDialog(false);
            isFirstLoad = false;//先关掉弹框
        }
        getCurrentInfo();
    }

    /**
     * Picks the layout from the status and isUsed fields. For example, status 0 with isUsed false
     * gives the join panel, status 0 or 3 with isUsed true gives the choose-class panel, and
     * status 3 with isUsed false falls through to the enrolled view.
     */
    private void getCurrentInfo() {
        KooService.getCurrentInfo(new CallbackObserver<CurrentInfoBO>(this) {
            @Override
            public void onNext(CurrentInfoBO currentInfoBO) {
                if (currentInfoBO.getMeta().getCode() == 0){
                    // The response can arrive after the fragment has left its activity; returning
                    // early avoids touching views and resources with no host.
                    if (getActivity() == null){
                        return;
                    }
                    // Level 11 is stored on every successful response here; getCurrentInfoStatus
                    // later overwrites it with showLevel's id when that id is present and
                    // non-zero.
                    PreferencesUtil.setCurrentLevelId(11);
                    // Saved so getBanner can prefix banner image paths with the same domain.
                    PreferencesUtil.setBaseResourcedomain(currentInfoBO.getObject().getResourceDomain());
                    int status = currentInfoBO.getObject().getStatus();
                    boolean isUsed = currentInfoBO.getObject().isUsed();
                    if (status == 0 && !isUsed){//没有入班，显示加入体验课
                        rlStudyJoin.setVisibility(View.VISIBLE);
                        imgCanlender.setVisibility(View.GONE);
                        llChoseClass.setVisibility(View.GONE);
                        llContent.setVisibility(View.GONE);
                        tvHello.setVisibility(View.VISIBLE);
                        getConterNum();
                    }else if ((isUsed && (status == 3 ||  status == 0)) ){//获取最近一次入学测试结果,选择加入班级
                        getRecentLevel();//获取最近一次测试结果
                        rlStudyJoin.setVisibility(View.GONE);
                        llChoseClass.setVisibility(View.VISIBLE);
                        imgStudyBg.setVisibility(View.GONE);
                        imgCanlender.setVisibility(View.GONE);
                        tvHello.setVisibility(View.GONE);
                        llContent.setVisibility(View.GONE);
                    }else {//已入班，普通状态逻辑

                        getUserInfo(true);
                        rlStudyJoin.setVisibility(View.GONE);
                        imgCanlender.setVisibility(View.VISIBLE);
                        tvHello.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.VISIBLE);
                        llChoseClass.setVisibility(View.GONE);
                    }
                    //初始化视频

                    if (currentInfoBO.getObject().getVideoPath() != null){
                        initVedio(currentInfoBO.getObject().getResourceDomain() + currentInfoBO.getObject().getVideoPath()
                                , currentInfoBO.getObject().getResourceDomain() + currentInfoBO.getObject().getPicPath());
                    }
                }else if (currentInfoBO.getMeta().getCode() == 1001 || currentInfoBO.getMeta().getCode() == 9999){//账号异常，需重新登陆
                    autoLogin();
                }
            }

            // Network errors are swallowed; no layout is chosen and nothing further loads until
            // the next resume.
            @Override
            public void onError(Throwable e) {

            }
        });

    }

    //获取入班人数
    private void getConterNum() {
     // Sets the join-count text and then loads the greeting. getUserInfo(false) runs after a
     // success and after a network error, but not when the server code is non-zero.
     KooService.getDefaultProduct(new CallbackObserver<DefaultProductBO>(this) {
            @Override
            public void onNext(DefaultProductBO bo) {
                if (bo.getMeta().getCode() == 0){
                    if (getActivity() == null){
                       return;
                    }
                    // For example, a totalNum of 120 shows "已有 120 人加入学习计划".
                    tvStudyJoinNumber.setText("已有 " + bo.getObject().getTotalNum() + " 人加入学习计划");
                    getUserInfo(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                getUserInfo(false);
            }
        });
    }

    //获取最近一次入班测试结果
    private void getRecentLevel() {
        KooService.getRecentLevel(new CallbackObserver<LevelInfoBO>(this) {
            @Override
            public void onNext(LevelInfoBO levelInfoBO) {
                if (levelInfoBO.getMeta().getCode() == 0){
                    // The llUntest check covers a response that arrives after onDestroyView, when
                    // ButterKnife has nulled the bound views.
                    if (getActivity() == null || llUntest == null){
                        return;
                    }
                    if (levelInfoBO.getObject() == null){//代表没有做过测试
                        llUntest.setVisibility(View.VISIBLE);
                        llTested.setVisibility(View.GONE);
                    }else {
                        llUntest.setVisibility(View.GONE);
                        llTested.setVisibility(View.VISIBLE);
                        ttvLevel.setText("最近一次测试结果是" +  levelInfoBO.getObject().getLevelName().trim());
                        // Kept so the choose-level button opens ChoseLevelActivity with the tested
                        // level; when no test exists, levelId keeps the value from initData.
                        levelId = levelInfoBO.getObject().getLevelId();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Each setup starts the video from the beginning. It gives the player a controller with a
     * fixed title, a length value of 30000 and a rounded cover image, with icon_vedio as the
     * placeholder.
     */
    private void initVedio(String VdeoAccessId, String coverId) {
        niceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
        niceVideoPlayer.continueFromLastPosition(false);
        String currenUrl = VdeoAccessId.replace("https","http");
        niceVideoPlayer.setUp(currenUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(getActivity());
        controller.setTitle("课程介绍");
        controller.setLenght(30000);
        GlideManager.loadRoundImg(coverId, controller.imageView(), 20, R.drawable.icon_vedio, true);
        niceVideoPlayer.setController(controller);
    }

    //获取用户信息
    private void getUserInfo(boolean isShowTimer) {
        KooService.getUserInfo( new CallbackObserver<UserInfoBO>(this) {
            @Override
            public void onNext(UserInfoBO bo) {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                if (bo.getMeta().getCode() == 0){

                    if (bo.getObject() != null){
                        PreferencesUtil.setUserHeadImage(bo.getObject().getHeadimgurl());
                        PreferencesUtil.setIdentitytype(bo.getObject().getIdentityType());
                        PreferencesUtil.setUserId(bo.getObject().getUserId());

                        // Nicknames longer than five characters are cut to their first five
                        // characters plus "...", so "Alexandra" shows as "Alexa...". Shorter names
                        // appear in full and a null name as an empty string. In both branches,
                        // "Hi," uses the larger x45 size and the name uses x41.
                        if (bo.getObject().getNickname() != null && bo.getObject().getNickname().length() > 5){

                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            SpannableString className0 = new SpannableString("Hi,");
                            AbsoluteSizeSpan imageSpan0 = new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(R.dimen.x45));
                            className0.setSpan(imageSpan0,0, className0.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            SpannableString className1 = new SpannableString(bo.getObject().getNickname().substring(0,5)+"...");
                            AbsoluteSizeSpan imageSpan1 = new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(R.dimen.x41));
                            className1.setSpan(imageSpan1,0, className1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.append(className0).append(className1);
                            tvHello.setText(builder);
                        }else {

                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            SpannableString className0 = new SpannableString("Hi,");
                            AbsoluteSizeSpan imageSpan0 = new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(R.dimen.x45));
                            className0.setSpan(imageSpan0,0, className0.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            SpannableString className1 = new SpannableString(bo.getObject().getNickname() == null ? "" : bo.getObject().getNickname());
                            AbsoluteSizeSpan imageSpan1 = new AbsoluteSizeSpan(getActivity().getResources().getDimensionPixelSize(R.dimen.x41));
                            className1.setSpan(imageSpan1,0, className1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            builder.append(className0).append(className1);
                            tvHello.setText(builder);
                        }
                    }

                    // Only the enrolled path continues to load its course and section list.
                    if (isShowTimer){
                        getCurrentInfoStatus();
                    }
                }else if (bo.getMeta().getCode() == 1001 || bo.getMeta().getCode() == 9999){//账号异常，需重新登陆
                    autoLogin();
                }else {
                    // Any other code shows the server's message as a centered toast through the
                    // application context, so the toast does not depend on the activity.
                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), bo.getMeta().getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //获取当前课程信息并加载task列表
    private void getCurrentInfoStatus() {
        // Fetches current info again, this time to save the shown level and decide which unit's
        // sections to load.
        KooService.getCurrentInfo(new CallbackObserver<CurrentInfoBO>(this) {
            @Override
            public void onNext(CurrentInfoBO currentInfoBO) {
                if (getActivity() == null ||  getActivity().isFinishing()){
                    return;
                }
                if (currentInfoBO.getMeta().getCode() == 0){
                    if (currentInfoBO.getObject() == null)return;
                    PreferencesUtil.setBaseResourcedomain(currentInfoBO.getObject().getResourceDomain());
                    if (currentInfoBO.getObject().getShowLevel() != null && currentInfoBO.getObject().getShowLevel().getLevelId() != 0){
                        PreferencesUtil.setCurrentLevelId(currentInfoBO.getObject().getShowLevel().getLevelId());
                    }
                    tvList.setVisibility(View.VISIBLE);
                    // All three values from initData must be set before the passed unit is loaded
                    // with its status. Otherwise today's unit is used and its ids are written back
                    // to the fields, so a later bus refresh in onResume reloads the same unit. If
                    // neither case applies, no sections load.
                    if (levelId != 0 && unitId != 0 && contentStatus != -1){//使用传入的参数拉取
                        getSectionsByUnit(unitId,userBuyId,contentStatus);
                    }else if (currentInfoBO.getObject().getTodayUnit() != null && currentInfoBO.getObject().getTodayUnit().getUnitId() != 0 ){//正常逻辑
                        unitId = currentInfoBO.getObject().getTodayUnit().getUnitId();
                        userBuyId = currentInfoBO.getObject().getShowUserBuyId();
                        getSectionsByUnit(unitId,userBuyId,-1);
                    }
                }else if (currentInfoBO.getMeta().getCode() == 1001 || currentInfoBO.getMeta().getCode() == 9999){//账号异常，需重新登陆
                    autoLogin();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Sets the remind label and the "level - unitN" header, runs the banner check unless a refresh
     * is pending, and hands the sections to setList together with the index of today's section.
     */
    private void getSectionsByUnit(int unitId, int userBuyId, final int contentStatus) {
        KooService.getSectionsByUnit(unitId, userBuyId, new CallbackObserver<SectionBO>(this) {
            @Override
            public void onNext(SectionBO sectionBO) {
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                if (sectionBO.getObject() == null)return;
                int status = sectionBO.getObject().getStatus();

                // Statuses 0, 1 and 3 all show "我的课程". Status 2 shows the days before the course
                // starts, so a distanceDay of 3 gives "距开课还有3天". Any other value leaves the label
                // unchanged.
                if (status == 0 || status == 1){
                    tvRemind.setText("我的课程");
                }else if (status == 2){//未开课
                    tvRemind.setText("距开课还有"+ sectionBO.getObject().getDistanceDay() +"天");
                }else  if (status == 3 ){
                    tvRemind.setText("我的课程");
                }

                // A bus-triggered refresh reloads only the sections and does not rerun the banner
                // and dialog logic.
                if (!needRefrash){
                    getBanner();
                }
                if (sectionBO.getMeta().getCode() == 0){
                    int unitIndex = -1;
                    if (sectionBO.getObject().getLevelName() != null && sectionBO.getObject().getUnitSeq() != -1){
                        // unitSeq is zero-based, so a unitSeq of 0 with level "A1" shows "A1 -
                        // unit1".
                        tvLevel.setText(sectionBO.getObject().getLevelName().trim()+" - unit"+ (sectionBO.getObject().getUnitSeq() + 1));
                    }
                    if (sectionBO.getObject().getSectionNewList().size() != 0){
                        // Keeps the last index whose todayStatus is 1. For statuses [2,1,0,1]
                        // unitIndex becomes 3; with no match it stays -1, and ViewPager's
                        // setCurrentItem treats a negative index as the first page.
                        for (int i = 0; i < sectionBO.getObject().getSectionNewList().size(); i++){
                            if (sectionBO.getObject().getSectionNewList().get(i).getTodayStatus() == 1)
                                unitIndex = i;
                        }
                        // A fresh list is made on each load, so the adapter built in setList gets
                        // its own copy of the sections.
                        mData = new ArrayList<>();
                        mData.addAll(sectionBO.getObject().getSectionNewList());
                        setList(status,unitIndex);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /*
    状态1~3弹出提示框，状态4显示课程到期提醒
     */
    private void getBanner() {
        KooService.getBanner( new CallbackObserver<BannerBO>(this) {
            @Override
            public void onNext(BannerBO bannerBO) {
                if (bannerBO.getMeta().getCode() == 0){
                    if (rlRemindClass == null ||  getActivity() == null || getActivity().isFinishing()){
                        return;
                    }
                    // The reminder block is first reset to the 47dp margin; only a status-4 banner
                    // below sets it back to 0.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = ScreenUtils.dpToPxInt(47f);
                    rlRemindClass.setLayoutParams(lp);
                    if (bannerBO.getObject() == null)return;
                    List<BannerBO.ObjectBean> bo = new ArrayList<>();
                    bo = bannerBO.getObject();
                    // With no banners at all, any expiry strip left from an earlier load is
                    // hidden.
                    if (getActivity() != null && bo.size() == 0 && rlOvertime != null){
                        rlOvertime.setVisibility(View.GONE);//没有飘窗的时候需要隐藏过期提醒
                    }
                    for (int i = 0; i < bo.size(); i++){
                        int status = bo.get(i).getStatus();
                        if (status == 1 || status == 2 || status == 3){
                            if (bo.get(i).getStatus() == 3){
                                // If the check passes, the mark is saved and the banner goes on to
                                // the dialog step; if it fails, this banner is skipped.
                                if (PreferencesUtil.getFirstShowTimer(PreferencesUtil.getUserId())){
                                    PreferencesUtil.saveFirstShowTimer(PreferencesUtil.getUserId());
                                }else {
                                    continue;
                                }
                            }
                            // Dialogs open only while the stored first-show flag or isFirstLoad is
                            // true; once both are cleared at the end of this method, banners 1–3
                            // do nothing.
                            if (PreferencesUtil.getIsFirstShowDialog() || isFirstLoad){
                                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.topMargin = ScreenUtils.dpToPxInt(47f);
                                rlRemindClass.setLayoutParams(lp);
                                rlOvertime.setVisibility(View.GONE);
                                BaseVerticalDialogFragment dialogFragment = new BaseVerticalDialogFragment();
                                if (dialogFragment.isAdded())return;
                                Bundle bundle = new Bundle();
                                bundle.putString("title",bo.get(i).getTitle());
                                // The image path is relative and is prefixed with the resource
                                // domain saved from current info.
                                bundle.putString("img_resPath",PreferencesUtil.getBaseResourcedomain()+bo.get(i).getPath());
                                bundle.putString("content",bo.get(i).getDescription());
                                bundle.putString("button",bo.get(i).getButtonName());
                                // Copied into final locals so the anonymous listener keeps this
                                // banner's values rather than depending on the loop index.
                                final int finalStatus = bo.get(i).getStatus();
                                final int levelId = bo.get(i).getLevelId() != 0?bo.get(i).getLevelId():0;
                                final int userBuyId = bo.get(i).getUserBuyId() != 0?bo.get(i).getUserBuyId():0;
                                dialogFragment.setOnClickListener(new BaseVerticalDialogFragment.OnClickListener() {
                                    @Override
                                    public void onSureClick() {
                                        switch (finalStatus){
                                            case 1://查看课程详情
                                                startActivity(new Intent(getActivity(), ClassDetailActivity.class));
                                                break;
                                            case 2://去结课考试
                                                CertificateActivity.actionStart(getActivity(),true,levelId,userBuyId);
                                                break;
                                            case 3://设置学习提醒
                                                startActivity(new Intent(getActivity(),TimerRemindActivity.class));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                                dialogFragment.setArguments(bundle);
                                // Shown on the activity's support fragment manager; each matching
                                // banner in the loop opens its own dialog.
                                dialogFragment.show(getActivity().getSupportFragmentManager(), "BaseVerticalDialogFragment");

                            }
                        }else if (status == 4){//课程到期
                            tvRemindOvertime.setText(bo.get(i).getTitle());
                            tvRemindDiscount.setText(bo.get(i).getDescription());
                            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp2.topMargin = 0;
                            rlRemindClass.setLayoutParams(lp2);
                            rlOvertime.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both flags are cleared even when no dialog opened, so the dialog chance is
                    // used up by the first successful banner response.
                    if (PreferencesUtil.getIsFirstShowDialog())PreferencesUtil.setIsFirstShowDialog(false);
                    isFirstLoad = false;
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Re-authenticates with the stored sid; without a sid it shows a toast and restarts at the
     * login screen. On success it resets the push alias, caches the profile, sid and session id,
     * and reruns getUserInfo(true) so the section list loads. Code 1013 also goes to login, while
     * other codes and errors do nothing.
     */
    private void autoLogin(){
        Map<String,String> map = new HashMap<>();
        if (TextUtils.isEmpty(PreferencesUtil.getSid())){
            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "获取sid失败，请重新登录");
            Intent intent = new Intent(getActivity(),LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so pressing back from login cannot return
            // to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PreferencesUtil.setIsFormJoinCode(false);
            startActivity(intent);
            return;
        }
        map.put("sid",PreferencesUtil.getSid());
        KooService.autoLogin(map, new CallbackObserver<RegisterBO>(this) {
            @Override
            public void onNext(RegisterBO registerBO) {
                if (getActivity() == null || getActivity().isFinishing())return;
                if (registerBO.getMeta().getCode() == 0){
                    //重新设置推送别名
                    PushAgent.getInstance(getActivity()).setAlias(registerBO.getObject().getUserInfo().getUserId(), "NEWGLISH", new UTrack.ICallBack(){
                        @Override
                        public void onMessage(boolean isSuccess, String message) {
                        }
                    });
                    //缓存用户信息
                    PreferencesUtil.setUsername(registerBO.getObject().getUserInfo().getNickname());
                    PreferencesUtil.setBindPhone(registerBO.getObject().getUserInfo().getMobile());
                    PreferencesUtil.setSid(registerBO.getObject().getSid());
                    PreferencesUtil.setSessionId(registerBO.getObject().getSessionId());
                    // Passing true resumes the full enrolled chain down to the section list with
                    // the refreshed session.
                    getUserInfo(true);
                }else if(registerBO.getMeta().getCode() == 1013){
                    Intent intent1 = new Intent(getActivity(),LoginActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PreferencesUtil.setIsFormJoinCode(false);
                    startActivity(intent1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Sends clicks from ten views to onClick, which dispatches on view id.
     */
    private void initView() {
        rlOvertime.setOnClickListener(this);
        tvList.setOnClickListener(this);
        tvRemind.setOnClickListener(this);
        imgCanlender.setOnClickListener(this);
        rlTestedChoselevel.setOnClickListener(this);
        rlTestedJudegeAgain.setOnClickListener(this);
        rl5mTest.setOnClickListener(this);
        rlZero.setOnClickListener(this);
        rlCet4.setOnClickListener(this);
        tvStudyJoinCheck.setOnClickListener(this);
    }

    /**
     * Builds a new adapter on each call and sets up the pager as a carousel. Equal x23 padding
     * with clipToPadding off lets the neighbouring cards show at the edges, x12 separates the
     * pages, and up to five pages on each side are kept alive.
     */
    private void setList(int status,int unitIndex) {
        adapter = new MyPagerAdapter(getActivity(), mData,status);
        if (vpStudy != null) {
            vpStudy.setOffscreenPageLimit(5);
            vpStudy.setPadding(getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23), getResources().getDimensionPixelSize(R.dimen.x23));
            vpStudy.setPageMargin(getResources().getDimensionPixelSize(R.dimen.x12));
            vpStudy.setClipToPadding(false);
            ViewPagerUtil.clearGutterSize(vpStudy);
            vpStudy.setAdapter(adapter);
            // After a bus refresh the previously viewed page is restored; otherwise today's index
            // is used. Clearing the flag here makes the next resume run the full initData chain
            // again.
            if (needRefrash){
                vpStudy.setCurrentItem(SelectPos);
            }else {
                vpStudy.setCurrentItem(unitIndex);
            }
            needRefrash = false;
            // Replaced on every setList call; it only records the selected index for the next
            // refresh.
            vpStudy.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    SelectPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Unbinding nulls the bound views, which is why the late callbacks check for null activities
     * and views; the bus subscription ends here too.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()){
            rxBusDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch needs the activity for its intent, so clicks are ignored once the fragment
        // is detached.
        if (getActivity() == null)return;
        switch (v.getId()){
            case R.id.tv_list:
                startActivity(new Intent(getActivity(), ContentsActivity.class));
                break;
            case R.id.tv_remind:
                break;
            case R.id.rl_tested_choselevel://点选班级
                ChoseLevelActivity.actionStart(getActivity(),levelId);
                break;
            case R.id.img_canlender:
                startActivity(new Intent(getActivity(),ClockinActivity.class));
                break;
            case R.id.rl_overtime:
                // Unlike the server banners, this dialog uses fixed texts and a local drawable
                // passed under "img_resId" instead of an image path.
                BaseVerticalDialogFragment dialogFragment = new BaseVerticalDialogFragment();
                if (dialogFragment.isAdded())return;
                Bundle bundle = new Bundle();
                bundle.putInt("img_resId",R.drawable.icon_overtime);
                bundle.putString("title", "课程已过期");
                bundle.putString("content","公众号内购买可享受限时优惠");
                bundle.putString("button", "立即开通");
                dialogFragment.setOnClickListener(new BaseVerticalDialogFragment.OnClickListener() {
                    @Override
                    public void onSureClick() {
                        startActivity(new Intent(getActivity(), ClassDetailActivity.class));
                    }
                });
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "BaseVerticalDialogFragment");
                break;
            //以下是入班前未有班级信息操作
            case R.id.rl_cet4://选择cet4级别
                // This and the rl_zero branch below open ChoseLevelActivity preset to fixed level
                // ids, 13 and 11 respectively.
                ChoseLevelActivity.actionStart(getActivity(),13);
                break;
            case R.id.rl_tested_judege_again://点击做个测试
                Bundle bundle2 = new Bundle();
                bundle2.putInt("fragment_id", R.id.entranceTest);
                ExerciseFragmentActivity.startActivity(getActivity(), bundle2);
                break;
            case R.id.rl_5m_test://做摸底测试
                Bundle bundle1 = new Bundle();
                bundle1.putInt("fragment_id", R.id.admissionTest);
                ExerciseFragmentActivity.startActivity(getActivity(), bundle1);
                break;
            case R.id.tv_study_join_check://查看课程详情
                startActivity(new Intent(getActivity(), ClassDetailActivity.class));
                break;
            case R.id.rl_zero://选择零基础级别
                ChoseLevelActivity.actionStart(getActivity(),11);
                break;
        }
    }


    /**
     * When the hint turns true while the fragment is already resumed, onResume is called directly
     * so the visible-only loading in it runs; turning false calls onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()){
            onResume();
        }else if (!isVisibleToUser){
            onPause();
        }
    }

    /**
     * Loads only while visible to the user. After a bus refresh only the current unit's sections
     * are fetched, skipping current info and user info; if unitId is still 0, nothing loads and
     * needRefrash stays true. Otherwise the whole chain starts again from initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint()){
            if (needRefrash){
                if (unitId != 0){
                     getSectionsByUnit(unitId,userBuyId,-1);
                }
            }else {
                initData();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RequestManager.onDestroy(this);
    }
}
