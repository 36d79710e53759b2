/*
 * Writes images as PNG files into a directory, replacing any file of the same name. The source is
 * either a view rendered into a new bitmap or a bitmap the caller supplies. Two variants also
 * register the file with the media store and broadcast a media scan so gallery apps can list it.
 * Two target folders are fixed when the class loads: DCIM/Camera (or "" when storage is not
 * mounted) and the app's own Pictures directory. dp2px converts sizes using the screen density.
 */
package com.ixleria.newglish.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ixleria.newglish.OmeletteApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SavePicUtil {
    public final static String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera" : "";//保存到sdcard路径
    /**
     * Needs the application instance at class load, and getExternalFilesDir returns null when
     * shared storage is unavailable.
     */
    public final static File SAVE_PIC_PATH_10 = OmeletteApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);//保存到10 sdcard路径
    public static File saveBitmap(View view, String picName, String savePath) throws Exception {
        // Uses the measured size, so the view must already have been measured; a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Filled before the view draws, so transparent areas of the view come out in this color
        // rather than transparent.
        canvas.drawColor(Color.parseColor("#f2f7fa"));//背景颜色
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        view.draw(canvas);
        File dirFile = new File(savePath);
        //检测保存图片的文件夹是否存在
        if (!dirFile.exists()) {//不存在则创建
            // The mkdirs result is ignored. If the directory still does not exist, createNewFile
            // throws IOException, and that propagates to the caller.
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirFile, picName);
        // An existing file with the same name is deleted, so each call replaces it.
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        if (null != fos) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        // The bitmap is local and never returned, so its pixel memory is released here.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
        return myCaptureFile;
    }

    /**
     * Multiplies by the display density and truncates toward zero. At density 2.0, 16 dp gives 32;
     * at 1.5, 15 dp gives 22 (22.5 truncated).
     */
    public static int dp2px(int dp) {
        final float scale = OmeletteApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (scale * dp);
    }
    /**
     * 在sdcard新建图片文件
     *
     * @param bitmap    要保存的图片
     * @param picName   保存的图片名
     * @param saveDir   保存图片的路径
     * @throws Exception
     */
    public static File savaBitMap(Bitmap bitmap, String picName, String saveDir,Context context) throws Exception {
        // Same directory creation and file replacement steps as saveBitmap, applied to a bitmap
        // the caller supplies. context is needed for the media registration and the scan
        // broadcast.
        File dirFile = new File(saveDir);
        //检测保存图片的文件夹是否存在
        if (!dirFile.exists()) {//不存在则创建
            dirFile.mkdirs();
        }
        final File myCaptureFile = new File(dirFile, picName);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        // When the stream could not be opened, nothing is written, but the file is still
        // registered and returned.
        if (null != fos) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
        // Registers the file in the external image store so gallery apps can list it. The scan
        // broadcast then asks the media scanner to index the path. From Android 10 the image
        // store refuses a file path (_data), and the file is in the app's own folder anyway.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, myCaptureFile.getAbsolutePath());
            values.put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Sent on every API level, so the scanner is asked to index the file even where the insert
        // above is skipped.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(myCaptureFile)));
        return myCaptureFile;
    }
    /**
     * Renders and writes the view exactly as saveBitmap does, then adds the image to the system
     * image store under picName and requests a media scan.
     */
    public static File saveBitmapToPhoto(View view, String picName, String savePath,Context context) throws Exception {
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#f2f7fa"));//背景颜色
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        view.draw(canvas);
        File dirFile = new File(savePath);
        //检测保存图片的文件夹是否存在
        if (!dirFile.exists()) {//不存在则创建
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirFile, picName);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        if (null != fos) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
        // The returned URI string is ignored. A FileNotFoundException from this call propagates
        // through the method's throws clause.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), myCaptureFile.getAbsolutePath(), picName, null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(myCaptureFile)));
        return myCaptureFile;
    }
}
