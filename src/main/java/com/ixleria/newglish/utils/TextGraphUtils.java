/*
 * Sets a TextView's text with extra vertical space after each line break. Every "\n" becomes
 * "\n\r", and each "\r" is drawn as an ImageSpan of a drawable one pixel wide. That drawable's
 * height comes from the view's line height and the src and des values, scaled by screen density.
 * Text without "\n" is set unchanged.
 */
package com.ixleria.newglish.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.ixleria.newglish.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class TextGraphUtils {
    public static void setParagraphSpacing(Context context, TextView textView, String content, int des, int src){
        if(content.contains("\n")){

            final String tag1 = "\n";
            final String tag2 = "\r";
            final String mTag = tag1 + tag2;
            // After the replace, each tag index points at a "\n"; the span later covers only the
            // following "\r".
            String result = content.replace(tag1, mTag);
            // The first index is never -1 here, because content contains "\n". Each later search
            // starts past the whole two-character tag.
            int i = result.indexOf(mTag);
            List<Integer> indexList = new ArrayList<>();
            indexList.add(i);
            while (i != -1){
                i = result.indexOf(mTag, i + mTag.length());
                if(i != -1){
                    indexList.add(i);

                }
            }

            double bitmapScale = 0;
            int lineHeight = textView.getLineHeight();

            // Example: line height 60 px, density 3, src 10, des 16 gives (60 − 30) / 1.2 + (16 −
            // 10) × 3 = 25 + 18 = 43 px.
            bitmapScale = (lineHeight - src * context.getResources().getDisplayMetrics().density) / 1.2  + (des - src) * context.getResources().getDisplayMetrics().density;
            SpannableString spannable = new SpannableString(result);
            Drawable space = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
            // The height is truncated to int. One Drawable with these bounds is shared by every
            // span.
            space.setBounds(0, 0, 1, (int) bitmapScale);

            for (int index : indexList){
                ImageSpan imageSpan = new ImageSpan(space);
                spannable.setSpan(imageSpan, index + tag2.length(), index + mTag.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannable);
        } else {
            textView.setText(content);
        }
    }
}
