/*
 * Shows a blurred popup that slides up and displays a study's share poster, which the user can
 * save by long-pressing it or share with the share button. Glide loads the poster into saveBitmap,
 * and that bitmap is written once to share.jpg, whose file is cached in realFile. share runs on a
 * new thread and, once realFile exists, passes its path to a callback. Every callback posts back
 * through runOnUiThread, and the last step hands the path to WxShareUtil. The context passed in
 * must be an AppCompatActivity, because those callbacks cast it to one.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.nets.KooApi;
import com.ixleria.newglish.utils.SavePicUtil;
import com.ixleria.newglish.utils.SystemUtils;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.WxShareUtil;
import com.ixleria.newglish.utils.xclickutil.SingleClick;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import razerdp.basepopup.BasePopupWindow;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Acts as its own listener: taps on the background and on the share button go to onClick, and long
 * presses on the poster go to onLongClick.
 */
public class SharePicPopWindow extends BasePopupWindow implements View.OnClickListener, View.OnLongClickListener {
    private RelativeLayout rlContent ;
    private ImageView rimgPic ;
    private EmptyView emptyView ;
    private OnSharePopClickListener listener;
    private int studyId;
    /**
     * This stays null until the poster arrives, and both saving paths write nothing while it is
     * null.
     */
    private Bitmap saveBitmap;
    private Context context;

    private TextView tv_remind_save ;
    private TextView ttvShare ;

    /**
     * Once set, later share calls skip writing and go straight to their callback. Nothing in this
     * class clears it again.
     */
    private File realFile = null ;

    /**
     * The views are looked up right after super(context), so the content view must already be in
     * place by then. The poster request starts here, when the popup is built rather than when it
     * is shown.
     */
    public SharePicPopWindow(@NonNull Context context, int studyId) {
        super(context);
        this.studyId = studyId ;
        this.context = context ;
        rlContent = ((RelativeLayout) findViewById(R.id.rl_content)) ;
        rimgPic = ((ImageView) findViewById(R.id.rimg_pic)) ;
        tv_remind_save = ((TextView) findViewById(R.id.tv_remind_save)) ;
        emptyView = ((EmptyView) findViewById(R.id.empty_view)) ;
        ttvShare = ((TextView) findViewById(R.id.ttv_share_btn)) ;
        ViewUtil.setViewsClickListener(this,rlContent,ttvShare);
        rimgPic.setOnLongClickListener(this);
        setBlurBackgroundEnable(true) ;
        initData(studyId);
    }

    public void fitPopupWindowOverStatusBar(BasePopupWindow popupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //通过反射修改 mLayoutInScreen的值
            try {
                // Writes the library's private mLayoutInScreen field by reflection, and only on
                // Lollipop or newer. If the field does not exist, a stack trace is printed and the
                // popup keeps its default layout.
                Field field = BasePopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(needFullScreen);
                field.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void initData(int studyId) {
        if (emptyView!=null){
            emptyView.showLoadding();
        }
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // RESOURCE keeps the decoded, center-cropped result on disk, so reopening the popup for
        // the same study reuses it.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // Uses the application context, so the load is not tied to this popup's lifecycle.
        // Example: studyId 42 requests BASE_URL + "/poster?studyId=42".
        Glide.with(OmeletteApplication.getInstance())
                .asBitmap()
                .load(KooApi.BASE_URL+"/poster?studyId="+studyId)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        rimgPic.setImageBitmap(bitmap);
                        // Setting saveBitmap here is what enables long-press saving and sharing.
                        // The hint text and the share button become visible only once the poster
                        // exists.
                        saveBitmap = bitmap ;
                        emptyView.setVisibility(View.GONE);
                        tv_remind_save.setVisibility(View.VISIBLE);
                        ttvShare.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        // Sets the full-screen layout flag each time the content view is created.
        fitPopupWindowOverStatusBar(this,true);
        return createPopupById(R.layout.popwindow_share_pic);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // 重写出入场动画
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_content:
                dismissWithOutAnimate();
                break ;
            case R.id.ttv_share_btn:
                // sharePic only starts a background thread, so the popup is dismissed before the
                // share callback runs.
                sharePic(rimgPic);
                dismissWithOutAnimate();
                break ;

        }
    }

    /**
     * With false, the callback shows a "saved" toast. With true, it starts a share instead, which
     * is how share continues after it has just written the file.
     */
    private void imageSave(boolean isAUtoSave) {
        share(new ChosePopWindow.OnFinish() {
            @Override
            public void finish(String filePath) {
                ((AppCompatActivity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAUtoSave){
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(),"图片保存成功");
                        }else {
                            sharePic(rimgPic);
                        }
                    }
                });
            }
        });
    }

    public interface OnFinish {
        void finish(String path);
    }

    public interface OnSharePopClickListener {

        public void onShreClick();

        public void onPicLongClick();

    }

    public OnSharePopClickListener getOnSelectPhotoMenuClickListener() {
        return listener;
    }

    public SharePicPopWindow setOnSelectPhotoMenuClickListener(
            OnSharePopClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no poster yet, nothing is written here. imageSave(false) then reaches share with
        // realFile still null and nothing to write, so no toast appears.
        if (saveBitmap!=null){
            try {
                // The file is written synchronously on the calling thread, and share.jpg is
                // overwritten on every long press.
                realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg",
                        SavePicUtil.SAVE_PIC_PATH,
                        context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        imageSave(false);
        return true;
    }

    /**
     * The view's drawing cache is saved as a JPEG at quality 100 under the app storage path.
     * Example: id 7 gives 7.jpg.
     */
    public void imageSave(ImageView imageView, int id) {

        Observable.create(new ObservableOnSubscribe<ImageView>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ImageView> emitter) throws Exception {
                emitter.onNext(imageView);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        File file = new File(SystemUtils.getAppStoragePath(), id + ".jpg");
                        FileOutputStream outputStream;
                        try {
                            outputStream = new FileOutputStream(file);
                            //第一步：将imageview转换成bitmap
                            imageView.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();

                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "图片保存成功");
                            //保存图片后刷新到相册
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getParent())));
                            dismissWithOutAnimate();
                        } catch (IOException e) {
                            e.printStackTrace();
                            RxJavaPlugins.onError(e);
                        }
                    }
                });
    }

    private void sharePic(View view) {
        share(new ChosePopWindow.OnFinish() {
            @Override
            public void finish(String filePath) {
                ((AppCompatActivity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!SystemUtils.isNetworkConnected(OmeletteApplication.getInstance())){
                            ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), R.string.net_error);
                        }
                        WxShareUtil.sharePic(filePath,2);
                    }
                });
            }
        });
    }

    /**
     * Runs on a new thread. When realFile is null the given callback is dropped: the bitmap is
     * written and, if that succeeded, imageSave(true) re-enters share, whose callback shares the picture.
     */
    public void share(final ChosePopWindow.OnFinish mOnFinish) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // On the first share with no file yet, the file is written here.
                    // imageSave(true) then starts a second thread, and its callback calls
                    // sharePic, which starts a third thread. That third thread finally finds
                    // realFile set and passes the path on.
                    if (realFile == null) {
                        if (saveBitmap!=null){
                            try {
                                realFile = SavePicUtil.savaBitMap(saveBitmap, "share.jpg",
                                        SavePicUtil.SAVE_PIC_PATH,
                                        context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (realFile != null) {
                            imageSave(true);
                        }
                    } else {
                        // The callback runs on this worker thread, which is why every caller
                        // re-posts to the UI thread.
                        mOnFinish.finish(realFile.getAbsolutePath());
                    }
                } catch (Exception e) {
                    // Exceptions from the file write or from the callback are only printed, and
                    // the thread ends.
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
}
