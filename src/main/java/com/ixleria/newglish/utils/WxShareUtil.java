/*
 * Shares content to the WeChat app through its open SDK: sharePic sends a local image file, while
 * sharePageUrl builds a web page card whose thumbnail is fetched with Glide first and is sent only
 * from the load callback. Both methods create an IWXAPI on each call and stop with a toast when
 * the app is not installed. Both tag the request with a timestamped transaction string and map
 * type 1 to a chat session and type 2 to the timeline.
 */
package com.ixleria.newglish.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.Priority;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.wxapi.wxpay.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class WxShareUtil {

    /**
     * path names an image file that is handed to the SDK by path rather than loaded into memory
     * here.
     */
    public static void sharePic(String path, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(OmeletteApplication.getInstance(), "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(OmeletteApplication.getInstance(), R.string.pay_wx_install, Toast.LENGTH_SHORT).show();
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // If type is neither 1 nor 2, scene is left at the Req default.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    public static void sharePageUrl(final String url, final int type, final String teacherName, final String portrait) {
        final IWXAPI api = WXAPIFactory.createWXAPI(OmeletteApplication.getInstance(), "YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(OmeletteApplication.getInstance(), R.string.pay_wx_install, Toast.LENGTH_SHORT).show();
            return;
        }
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // The webpage object is wrapped at construction, so msg already carries the URL when the
        // callback later adds the thumbnail.
        final WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "星河" + teacherName + "老师邀请你加入TA的班级";
        msg.description = "老师已经在班级里为你安排好了煎蛋英语的口语课程，来和同学们一起学习吧！";

        // The load runs asynchronously, and if it fails onResourceReady is never called, so
        // nothing is shared.
        RequestOptions options = new RequestOptions()
                .centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // load the portrait first and send once the thumbnail is ready
        Glide.with(OmeletteApplication
                .getInstance()).load(portrait).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable bitmap, Transition<? super Drawable> transition) {
                BitmapDrawable drawable = (BitmapDrawable) bitmap;
                // The decoded portrait is scaled to a THUMB_SIZE square, 150 by 150, whatever its
                // aspect ratio, and then converted with Util.bmpToByteArray for the message
                // thumbnail.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(drawable.getBitmap(), THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, 32768, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is built at send time, so its timestamp is when the thumbnail
                // arrived, not when sharing was requested.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                if (type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                api.sendReq(req);
            }
        });
    }

    private static int THUMB_SIZE = 150;

    /**
     * Appends the current millisecond time to the type so that requests differ; for example, "img"
     * at 123 ms gives "img123" and null gives "123".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
