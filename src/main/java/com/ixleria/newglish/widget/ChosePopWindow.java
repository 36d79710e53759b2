/*
 * Bottom popup with two actions for a graduation certificate. Share renders the view given to
 * getShareView into share.jpg on a background thread and passes the file path to WxShareUtil on
 * the UI thread. Change name opens an input dialog, and the submitted name is sent with levelId
 * and userBuyId through KooService.creatCertificate. getShareView, getLevelId and getUserBuyId
 * should be called before the user taps, because the click handlers read those fields as they
 * stand. The context is cast to both FragmentActivity and AppCompatActivity.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.fragment.BasehorizontalDialogFragment;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.SavePicUtil;
import com.ixleria.newglish.utils.ToastUtil;
import com.ixleria.newglish.utils.WxShareUtil;
import com.ixleria.newglish.utils.rx.RxBus;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CallbackObserver;

public class ChosePopWindow extends BasePopupWindow implements View.OnClickListener {


    /**
     * Stays null until getShareView is called.
     */
    private View view;//分享的view
    /**
     * Both ids default to 0 until their setters run and are sent unchanged with the new name.
     */
    private int levelId;//关卡Id
    private int userBuyId;//拥有的课程Id
    /**
     * Cast to FragmentActivity for the dialog and to AppCompatActivity for sharing, so a plain
     * Context throws ClassCastException.
     */
    private Context context;
    private TextView tvShare;
    private TextView tvChangeName;


    public ChosePopWindow(Context context) {
        super(context);
        this.context = context;
        tvShare = findViewById(R.id.tv_share);
        tvChangeName = findViewById(R.id.tv_change_name);
        ViewUtil.setViewsClickListener(this,tvShare,tvChangeName);
        setBlurBackgroundEnable(true);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popwindow_chose);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
              case R.id.tv_share:
                  sharePic();
                  // The popup closes at once while the capture continues on its own thread.
                  dismissWithOutAnimate();
                  break;
              case R.id.tv_change_name:
                  // Passes the current values; setter calls made after this tap do not reach the
                  // open dialog.
                  showChangeNameDialog(levelId,userBuyId);
                  dismissWithOutAnimate();
                  break;

        }
    }

    /**
     * 更改显示在证书上的名字
     */
    private void showChangeNameDialog(int levelId, int userBuyId) {
        final BasehorizontalDialogFragment basehorizontalDialogFragment = new BasehorizontalDialogFragment();
        if (basehorizontalDialogFragment.isAdded()) {
            return;
        }
        //接口回调
        basehorizontalDialogFragment.setOnClickListener(new BasehorizontalDialogFragment.OnClickListener() {
            @Override
            public void onSumitClick() {
                // The name is read from the dialog's edit field when submit is pressed.
                KooService.creatCertificate(basehorizontalDialogFragment.getStr_edit_name()
                        , levelId, userBuyId, new CallbackObserver<BaseResponseMode>(this) {
                            @Override
                            public void onNext(BaseResponseMode bean) {
                                // Only code 0 counts as success. The dialog then closes, the
                                // refrash_certificate event goes out on RxBus, and a success toast
                                // shows. Any other code leaves the dialog open with no message.
                                if (bean.getMeta().getCode() == 0) {
                                    basehorizontalDialogFragment.dismiss();
                                    RxBus.getInstance().send("refrash_certificate");
                                    ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "毕业证书姓名上报成功");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the dialog stays open, so the user can submit again.
                                ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "毕业证书姓名上报失败,请重试");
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
        // Arguments the dialog reads: title, content, submit-button label, a switch to show the
        // edit field, and a rounded white background drawable.
        Bundle bundle = new Bundle();
        bundle.putString("title", "输入你的名字");
        bundle.putString("content", "你的名字将会显示在你的毕业证书上");
        bundle.putString("rightbutton", "提交");
        bundle.putBoolean("showEdit", true);
        bundle.putInt("ResId", R.drawable.shape_white_radius18);
        basehorizontalDialogFragment.setArguments(bundle);
        // Throws ClassCastException if the popup was built with a Context that is not a
        // FragmentActivity.
        basehorizontalDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "BaseVerticalDialogFragment");
    }

    /**
     * Stores the view that share will capture; each of these three methods only sets a field.
     */
    public void getShareView(View v) {
        this.view = v;
    }

    public void getLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void getUserBuyId(int userBuyId) {
        this.userBuyId = userBuyId;
    }

    /**
     * Receives the absolute path of the saved image and is called on the capture thread.
     */
    public interface OnFinish {
        void finish(String url);
    }


    /*************************下面是生成图片并分享**************************************************/

    /**
     * 截屏并分享
     */
    private void sharePic() {
        // share calls finish from its own thread, so the share call is posted back to the UI
        // thread.
        share(view, new OnFinish() {
            @Override
            public void finish(final String url) {
                //截屏完成，开始分享
                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WxShareUtil.sharePic(url, 2);
                    }
                });
            }
        });
    }
    //截屏view

    public void share(final View view1, final OnFinish mOnFinish) {
        // A plain thread keeps bitmap saving off the UI thread, and nothing joins or cancels it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = null;
                    // Android 10 (Q) and later save under SAVE_PIC_PATH_10, older versions under
                    // SAVE_PIC_PATH, both as share.jpg.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        file = SavePicUtil.saveBitmap(view1, "share.jpg", SavePicUtil.SAVE_PIC_PATH_10.getAbsolutePath());
                    } else {
                        file = SavePicUtil.saveBitmap(view1, "share.jpg", SavePicUtil.SAVE_PIC_PATH);
                    }
                    // A null file from saveBitmap ends the share with a toast, and mOnFinish is
                    // not called.
                    if (file == null) {
                        ToastUtil.getInstance().toastInCenter(OmeletteApplication.getInstance(), "分享失败,文件过大!");
                        return;
                    }
                    mOnFinish.finish(file.getAbsolutePath());
                } catch (Exception e) {
                    // Exceptions are only printed; no toast or callback follows.
                    e.printStackTrace();
                }
            }
        }).start();

    }


}
