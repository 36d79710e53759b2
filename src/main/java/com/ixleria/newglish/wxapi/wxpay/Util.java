package com.ixleria.newglish.wxapi.wxpay;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    /**
     * The bitmap as JPEG bytes of at most maxBytes (the quality is lowered step by step until it
     * fits, down to 10); the bitmap is recycled afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int maxBytes, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality stops at 10 even if the JPEG is still too big, so the result can exceed
        // maxBytes. That is at most ten compressions: 100, 90, ..., 10.
        while (output.size() > maxBytes && quality > 10) {
            quality -= 10;
            // Without the reset, size() would count every earlier attempt as well.
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            // Recycled only after the last compress, since a recycled bitmap cannot be compressed.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
