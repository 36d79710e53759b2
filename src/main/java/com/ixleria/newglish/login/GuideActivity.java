/*
 * Shows a full-screen guide made of the drawables in data. Each image is decoded into a bitmap,
 * placed in an inflated page view, and kept in list, which backs a PagerAdapter on the ViewPager.
 * Tapping the last page opens LoginActivity, clears the join-code flag, records that the first run
 * has been seen, and finishes. onDestroy recycles the bitmap still held in the field.
 */
package com.ixleria.newglish.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.base.BaseActivity;
import com.ixleria.newglish.utils.PreferencesUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.guide_vp)
    ViewPager guideVp;
    /**
     * Filled once in initView in the same order as data; the adapter indexes it by page position.
     */
    private List<View> list;
    /**
     * Overwritten on each loop pass, so after initView it holds the bitmap of the last page.
     */
    private Bitmap bitmap;

    private int[] data = {R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3};

    public GuideActivity() {
        list = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requests a full-screen window with no status bar before the base class onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        for (int i = 0; i < data.length; i++) {
            bitmap = readBitMap(this, data[i]);
            View view = LayoutInflater.from(this).inflate(R.layout.view_guide, null);
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setImageBitmap(bitmap);
            list.add(view);
            // Only the last page gets a click handler; on earlier pages the user can only swipe.
            if (i == data.length - 1) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转登录页
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        PreferencesUtil.setIsFormJoinCode(false);
                        // saveFirstRun is written before finish, so the guide's completion is
                        // recorded even though this screen closes right away.
                        PreferencesUtil.saveFirstRun();
                        finish();
                    }
                });
            }
        }
        guideVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With three drawables in data, this is 3.
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page's key object is its view, so an identity comparison is enough.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the prebuilt view instead of inflating a new one; destroyItem only detaches
                // it, so the same view comes back when the page is shown again.
                container.addView(list.get(position));
                return list.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(list.get(position));
            }
        });

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 takes 2 bytes per pixel instead of 4 with the default ARGB_8888 and drops alpha.
        // For example, a 1080×1920 image needs about 4.1 MB instead of 8.3 MB.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null and isRecycled checks make this step a no-op when initView never ran or the
        // bitmap was already recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
    }
}
