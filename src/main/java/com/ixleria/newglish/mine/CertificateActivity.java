/*
 * Shows the user's certificates as swipeable pages, with a loading/empty view and a title-bar menu
 * for the page in view. onCreate binds the views and builds the title bar and pager adapter. It
 * then reads the launch extras, may open a name-entry dialog, loads the list and subscribes to
 * refresh events. getDiploma is the one loader: it runs at start, after a name is submitted
 * successfully, and whenever the "refrash_certificate" event arrives. Its result replaces the
 * adapter's data and toggles the right title icon. The right-icon popup reads the current page's
 * view and ids back from that same adapter, so the adapter must exist before any load finishes.
 */
package com.ixleria.newglish.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.CertificatePagerAdapter;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.CertificateBO;
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.ChosePopWindow;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackObserver;

public class CertificateActivity extends BaseTitleBarActivity {

    @BindView(R.id.vp_certificate)
    ViewPager vpCertificate;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    private CertificatePagerAdapter adapter;
    private List<CertificateBO.ObjectBean> dataList;
    private int selectdPos;//当前选中的item position
    private ChosePopWindow popWindow;
    /**
     * Passed to setOffscreenPageLimit, so up to three pages on each side of the current one stay
     * built.
     */
    private static final int TOTAL_COUNT = 3;//ViewPager 预加载页数
    private boolean isCreateCertificate;//是否需要弹出证书姓名输入框
    private int levelId;//课程id
    private int userBuyId;//购买课程标识


    /**
     * The extra keys written here must match those read in initData; with isCreateCertificate true
     * the name dialog opens while the certificate list is loading underneath.
     */
    public static void actionStart(Context context, boolean isCreateCertificate, int id, int userBuyId) {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra("isCreateCertificate", isCreateCertificate);
        intent.putExtra("levelId", id);
        intent.putExtra("userBuyId", userBuyId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_certificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which configures vpCertificate and creates the
        // adapter; initView in turn must run before initData, whose getDiploma callback writes
        // into that adapter.
        ButterKnife.bind(this);
        initView();
        initData();
        subscriptionRxBus();
    }

    private void initData() {
        // Missing extras fall back to false and 0, so no dialog is shown and a submit would send
        // ids of 0.
        isCreateCertificate = getIntent().getBooleanExtra("isCreateCertificate", false);
        levelId = getIntent().getIntExtra("levelId", 0);
        userBuyId = getIntent().getIntExtra("userBuyId", 0);
        if (isCreateCertificate) {
            showEditPop();
        }
        getDiploma();
    }

    /**
     * Opens a dialog with a text field for the name printed on the certificate and posts it to the
     * server on submit.
     */
    private void showEditPop() {
        BasehorizontalDialogFragment basehorizontalDialogFragment = new BasehorizontalDialogFragment();
        if (basehorizontalDialogFragment.isAdded()) {
            return;
        }
        basehorizontalDialogFragment.setOnClickListener(new BasehorizontalDialogFragment.OnClickListener() {
            @Override
            public void onSumitClick() {
                // The typed name is read at submit time and sent with the level and purchase ids
                // taken from the launching intent.
                KooService.creatCertificate(basehorizontalDialogFragment.getStr_edit_name(),
                        levelId, userBuyId, new CallbackObserver<BaseResponseMode>(this) {
                    @Override
                    public void onNext(BaseResponseMode responseMode) {
                        // Only code 0 closes the dialog and reloads the list; any other code
                        // leaves the dialog open with no message.
                        if (responseMode.getMeta().getCode() == 0) {
                            basehorizontalDialogFragment.dismiss();
                            getDiploma();
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "毕业证书姓名设置成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog stays open after a failure, so the user can submit again.
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "毕业证书姓名设置失败,请重试");
                    }
                });
            }

            @Override
            public void onCancelClick() {
                basehorizontalDialogFragment.dismiss();
            }

            @Override
            public void onSureClick() {

            }
        });
        // Arguments configure the dialog: title, hint text, submit label, an editable name field
        // and a background drawable.
        Bundle bundle = new Bundle();
        bundle.putString("title", "输入你的名字");
        bundle.putString("content", "你的名字将会显示在你的毕业证书上");
        bundle.putString("rightbutton", "提交");
        bundle.putBoolean("showEdit", true);
        bundle.putInt("ResId", R.drawable.shape_white_radius18);
        basehorizontalDialogFragment.setArguments(bundle);
        basehorizontalDialogFragment.show(getSupportFragmentManager(), "BaseVerticalDialogFragment");
    }

    private void getDiploma() {
        // The loading state is cleared in onNext, or in onError together with a failure toast.
        emptyView.showLoadding();
        KooService.getDiploma(new CallbackObserver<CertificateBO>(this) {
            @Override
            public void onNext(CertificateBO responseMode) {
                // Responses that arrive once the activity is finishing are dropped, so views of a
                // closing screen are not touched.
                if (isFinishing()) {
                    return;
                }
                emptyView.setVisibility(View.GONE);
                // A non-zero code only hides the loading view and leaves the pager content and
                // title icon as they were.
                if (responseMode.getMeta().getCode() == 0) {
                    /**
                     * 没有证书显示暂无，有证书显示分享图标
                     */
                    if (responseMode.getObject().size() != 0) {
                        setTitleRightIcon(R.drawable.icon_more);
                        setTitleRightVisible(true);
                        // Replaces the pager's content with the returned list.
                        adapter.setmData(responseMode.getObject());
                    } else {
                        setTitleRightVisible(false);
                        // The view hidden above is then switched to its no-certificate state.
                        emptyView.showEmpty(R.drawable.icon_no_certificate, "暂无证书");
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                emptyView.setVisibility(View.GONE);
                // Pager content from any earlier load stays in place; only a toast reports the
                // failure.
                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "证书加载失败,请重试");
            }
        });
    }

    private void setList() {
        // Starts the adapter on an empty list; data arrives later through setmData in getDiploma.
        dataList = new ArrayList<>();
        adapter = new CertificatePagerAdapter(this, dataList);
        vpCertificate.setOffscreenPageLimit(TOTAL_COUNT);
        vpCertificate.setOffscreenPageLimit(TOTAL_COUNT);
        vpCertificate.setPageMargin(getResources().getDimensionPixelSize(R.dimen.x12));
        vpCertificate.setAdapter(adapter);
        vpCertificate.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page the user settled on.
                selectdPos = position;
            }
        });
    }

    private void initView() {
        // Forces the back icon fully opaque.
        getTitleBar().getLeftIconView().setAlpha(1);
        // Enables the right slot as well; its icon stays hidden until a load returns at least one
        // certificate.
        setTitleMode(TitleBar.MODE_LEFT | TitleBar.MODE_RIGHT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        getTitleBar().setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public boolean onLeftClick(View view, boolean isImageView) {
                finish();
                return false;
            }

            @Override
            public boolean onTitleLongClick(View view) {
                return false;
            }

            @Override
            public boolean onRightClick(View view, boolean isImageView) {
                // The menu opens only once the adapter exists, and a tap while the popup is
                // already showing is ignored instead of stacking a second popup.
                if (adapter != null) {
                    if (popWindow != null && popWindow.isShowing()) {
                        return false;
                    }
                    // A new popup is built on each open and given the visible page's view plus the
                    // level and purchase ids of the certificate on that page.
                    popWindow = new ChosePopWindow(CertificateActivity.this);
                    popWindow.getShareView(adapter.getPrimaryItem());
                    popWindow.getLevelId(adapter.getCurrentLevelId());
                    popWindow.getUserBuyId(adapter.getCurrentUserBuyId());
                    popWindow.showPopupWindow();

                }
                return false;
            }
        });
        setList();
    }

    /**
     * Listens on the shared RxBus for String events delivered on the main thread, handing the
     * subscription's Disposable to addSubscrebe as soon as it is created.
     */
    private void subscriptionRxBus() {
        try {
            RxBus.getInstance()
                    .toObserverable(String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            addSubscrebe(disposable);
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String key) {
                            // Only this key triggers a reload; every other string on the bus is
                            // ignored.
                            if (key.equals("refrash_certificate")) {
                                getDiploma();
                            }
                        }
                    });

        } catch (Exception e) {
            // If setting up the subscription throws, the trace is printed and the screen runs
            // without live refresh.
            e.printStackTrace();

        }
    }

}
