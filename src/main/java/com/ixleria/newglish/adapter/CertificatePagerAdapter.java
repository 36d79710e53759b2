/*
 * Pages through certificate images, inflating one view per entry and loading its picture from the
 * base resource domain joined with the entry's path. When the pager settles on a page,
 * setPrimaryItem records that view and the entry's level and purchase ids, and callers read the
 * visible certificate through the getters. Replacing the list with setmData rebuilds all pages,
 * because every page reports itself as changed.
 */
package com.ixleria.newglish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.CertificateBO;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.utils.PreferencesUtil;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class CertificatePagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<CertificateBO.ObjectBean> mData;
    private View mCurrentView;

    /**
     * Ids of the page last passed to setPrimaryItem; both stay 0 until the pager first calls it.
     */
    private int userBuyId,levelId;

    public CertificatePagerAdapter(Context context, List<CertificateBO.ObjectBean> data) {
        this.mContext = context;
        this.mData = data;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    public void setmData(List<CertificateBO.ObjectBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * 将布局添加到容器
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated view is added to the container by hand and returned as the page key, which
        // isViewFromObject later compares by identity.
        View view = View.inflate(mContext, R.layout.item_certificate, null);
        ImageView imgCertificate = (ImageView) view.findViewById(R.id.img_certificate);
        // The URL is the base domain and the entry path joined as plain strings, with nothing
        // inserted between them.
        GlideManager.loadImg(PreferencesUtil.getBaseResourcedomain()+ mData.get(position).getPath(), imgCertificate);
        container.addView(view);
        return view;
    }

    /**
     * 销毁对应的条目
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // 对比出 view和object 条目是否相同
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page now shown, so position indexes mData for the visible
        // entry.
        mCurrentView = (View) object;
        levelId=mData.get(position).getLevelId();
        userBuyId=mData.get(position).getUserBuyId();
    }
    public View getPrimaryItem() {
        return mCurrentView;
    }

    public int getCurrentLevelId() {
        return levelId;
    }


    public int getCurrentUserBuyId() {
        return userBuyId;
    }


    // 返回 -2，每个条目都视为已变化，强制刷新
    @Override
    public int getItemPosition(Object object) {
        // -2 is the value of PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager
        // destroys and re-instantiates each page instead of keeping its old view.
        return -2;
    }
}
