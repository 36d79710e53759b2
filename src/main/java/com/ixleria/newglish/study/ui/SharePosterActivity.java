/*
 * Shows a poster image that the server generates for one study record. A long press saves the
 * poster locally, the share button passes the saved file to WxShareUtil, and a completed share is
 * reported back to the server. Intent extras written by actionStart are read in initData, and
 * Glide loads the poster into saveBitmap. share reuses realFile when it is set, otherwise writes
 * saveBitmap to disk, and hands the resulting path to a callback on a worker thread. A
 * "share_succes" string posted on RxBus triggers submitUserShare, whose failure toast appears only
 * while the screen is in front.
 */
package com.ixleria.newglish.study.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseTitleBarActivity;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.fragment.BaseVerticalDialogFragment;
import com.ixleria.newglish.nets.KooApi;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.SavePicUtil;
import com.ixleria.newglish.utils.SystemUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.WxShareUtil;
import com.ixleria.newglish.utils.rx.RxBus;
import com.ixleria.newglish.widget.ChosePopWindow;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.Lifecycle;
import com.rxjava.rxlife.RxLife;
import io.reactivex.functions.Consumer;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CallbackObserver;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixleria.newglish.widget.TitleBar;

/**
 * 分享-session页
 */
public class SharePosterActivity extends BaseTitleBarActivity implements View.OnClickListener, View.OnLongClickListener {


    /**
     * Shows the downloaded poster and is the long-press target for saving it.
     */
    @BindView(R.id.rimg_pic)
    RoundedImageView rimgPic;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_remind_save)
    TypeTextView tvRemindSave;
    @BindView(R.id.ttv_share_btn)
    TypeTextView ttvShareBtn;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * True from onResume until onPause; submitUserShare shows its failure toast only while this is
     * set.
     */
    private boolean isFront = false;
    /**
     * Null until a save succeeds; once set, share passes this path on directly instead of writing
     * the bitmap again.
     */
    private File realFile = null;
    /**
     * Set only when Glide delivers the poster, so save and share do nothing before then.
     */
    private Bitmap saveBitmap;
    private int sectionId;//session的Id
    private int userBuyId;
    private int isPreview;
    private int studyId;

    /**
     * Defaults to -1 when the extra is absent; the RxBus handler submits the share only when this
     * is 0.
     */
    private int shareStatus;//分享的状态

    /**
     * The extra keys must match the ones read back in initData, or those values fall back to their
     * defaults.
     */
    public static void actionStart(Context context, int sectionId, int userBuyId, int isPreview,int studyId,int shareStatus) {
        Intent intent = new Intent(context, SharePosterActivity.class);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("userBuyId", userBuyId);
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("studyId", studyId);
        intent.putExtra("shareStatus", shareStatus);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shareposter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        subscriptionRxBus();
    }

    private void initData() {
        // Missing extras read as 0, which initData and submitUserShare treat as "no id".
        sectionId = getIntent().getIntExtra("sectionId", 0);
        userBuyId = getIntent().getIntExtra("userBuyId", 0);
        isPreview = getIntent().getIntExtra("isPreview", 0);
        studyId = getIntent().getIntExtra("studyId", 0);
        shareStatus = getIntent().getIntExtra("shareStatus",-1);
        // Without a study id no poster URL can be built, so the loading view stays up and the save
        // hint and share button stay hidden.
        if (studyId != 0) {
            initPic(studyId);
        }
    }

    @SuppressLint("CheckResult")
    private void subscriptionRxBus() {
        try {
            // Receives every String posted on RxBus; RxLife ends the stream at ON_DESTROY and
            // observeOn delivers on the main thread, where the dialog and the toast must be shown.
            RxBus.getInstance()
                    .toObserverable(String.class)
                    .lift(RxLife.<String>lift(this, Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String event) {
                            // Any other string on the bus is ignored.
                            if (event.equals("share_succes")) {
                                //接口上传
                                if (shareStatus == 0){//只有shareStatus为0时才提交
                                    submitUserShare();
                                }

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitUserShare() {
        // All three ids must be nonzero or nothing is sent; isPreview may be 0.
        if (sectionId != 0 && userBuyId != 0 && studyId != 0) {
            KooService.submitUserShare(sectionId, userBuyId, isPreview, studyId, new CallbackObserver<BaseResponseMode>(this) {
                @Override
                public void onNext(BaseResponseMode it) {
                    // A meta code of 0 shows the confirmation dialog; any other code toasts the
                    // server's message, but only while the screen is in front.
                    if (it.getMeta().getCode() == 0) {
                        if (SharePosterActivity.this == null) return;
                        BaseVerticalDialogFragment dialogFragment = new BaseVerticalDialogFragment();
                        if (dialogFragment.isAdded()) return;
                        dialogFragment.show(SharePosterActivity.this.getSupportFragmentManager(), "BaseVerticalDialogFragment");
                    } else {
                        if (isFront) {
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), it.getMeta().getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }
    }


    /**
     * 请求服务器返回的分享图片
     *
     * @param studyId
     */
    private void initPic(int studyId) {
        if (emptyView != null) {
            emptyView.showLoadding();
        }

        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // RESOURCE caches the decoded, center-cropped bitmap, so reopening the same poster does
        // not transform it again.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The request uses the application context, so Glide does not tie it to this activity's
        // lifecycle; the callback checks the views itself. For studyId 42 the URL is BASE_URL +
        // "poster?studyId=42&platform=android".
        Glide.with(OmeletteApplication.getInstance())
                .asBitmap()
                .load(KooApi.BASE_URL + "poster?studyId=" + studyId + "&platform=android")
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The view fields are nulled by unbind, so a poster that arrives after
                        // teardown is dropped here.
                        if (rimgPic == null) return;
                        if (resource != null) {
                            if (SharePosterActivity.this != null && rimgPic != null) {
                                rimgPic.setImageBitmap(resource);
                                // Keeping the bitmap is what enables long-press saving and
                                // sharing.
                                saveBitmap = resource;
                                // The save hint and the share button appear only once a poster
                                // exists to act on.
                                emptyView.setVisibility(View.GONE);
                                tvRemindSave.setVisibility(View.VISIBLE);
                                ttvShareBtn.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });

    }

    private void initView() {
        //设置主标题
        getTitleBar().setTitleText("今日份目标达成");
        getTitleBar().getTitleView().setAlpha(1);
        getTitleBar().setTitleTextColor(getResources().getColor(R.color.c_494949));
        setTitleMode(TitleBar.MODE_LEFT);
        setTitleLeftIcon(R.drawable.icon_left_callback);
        // initView dereferences the bound views, so they must be bound before onCreate calls it.
        rimgPic.setOnLongClickListener(this);
        ttvShareBtn.setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        if (null != saveBitmap) {
            try {
                // API 29 and above save under SAVE_PIC_PATH_10's absolute path, and earlier
                // versions under SAVE_PIC_PATH; each long press writes "share.jpg" again on the
                // main thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg", SavePicUtil.SAVE_PIC_PATH_10.getAbsolutePath(), this);
                } else {
                    realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg", SavePicUtil.SAVE_PIC_PATH, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the save throws, realFile keeps any earlier value, and that file is the one used.
        if (realFile != null)
            imageSave(false);
        // Returning true consumes the long press.
        return true;
    }


    @Override
    public void onClick(View v) {
        // Only the share button registers this listener.
        switch (v.getId()) {
            case R.id.ttv_share_btn://直接一键分享
                sharePic(rimgPic);
                break;
        }

    }

    /**
     * 最终分享
     */
    private void sharePic(final View rootview) {
        // share calls the callback on its worker thread, so the toast and the share call are
        // posted back to the UI thread.
        share(new ChosePopWindow.OnFinish() {
            @Override
            public void finish(final String imgUrl) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        /**在这里写微信分享**/
                        if (!SystemUtils.isNetworkConnected(OmeletteApplication.getInstance())) {
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), R.string.net_error);
                        }
                        // Despite the parameter name, this is the absolute path of the local file
                        // produced by share.
                        WxShareUtil.sharePic(imgUrl, 2);
                    }
                });
            }
        });
    }

    /**
     * 保存到本地
     */
    private void imageSave(final boolean isAUtoSave) {
        // With false, the path came from a long-press save and the user is told the image was
        // saved; with true, share has just created the file on first use and the flow continues
        // into sharing.
        share(new ChosePopWindow.OnFinish() {
            @Override
            public void finish(final String path) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAUtoSave) {
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "图片保存成功");
                        } else {
                            sharePic(rimgPic);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取最终分享图片
     *
     * @param mOnFinish
     */
    public void share(final ChosePopWindow.OnFinish mOnFinish) {
        // Writing the bitmap is file I/O, so it runs on a new thread; every callback from here
        // runs on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reuse path: the callback receives the existing file at once.
                    if (null != realFile) {
                        mOnFinish.finish(realFile.getAbsolutePath());
                    } else {
                        // With no file yet, the bitmap is written first; mOnFinish is not called
                        // on this branch.
                        if (null != saveBitmap) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg", SavePicUtil.SAVE_PIC_PATH_10.getAbsolutePath(), SharePosterActivity.this);
                                } else {
                                    realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg", SavePicUtil.SAVE_PIC_PATH, SharePosterActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // When saveBitmap was null or the save failed, realFile stays null and
                        // nothing further happens.
                        if (null != realFile) {
                            // imageSave(true) calls share again, which now finds realFile and
                            // continues to sharePic, then share again, then WxShareUtil. So a
                            // first tap on the share button goes share, save, imageSave, share,
                            // sharePic, share, WxShareUtil.
                            imageSave(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public interface OnFinish {
        void finish(String path);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so that isFront reflects whether the screen is visible.
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }
}
