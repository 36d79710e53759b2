package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for yqritc's RecyclerView-FlexibleDivider (not served by Maven Central): the Builder
 * members the app uses. Draws a divider under every item but the last, in the given color, or with
 * the theme's list divider when no color is given, inset on both sides by the margin.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    private final Paint mPaint;
    private final Drawable mDrawable;
    private final int mSize;
    private final int mMargin;

    private HorizontalDividerItemDecoration(Builder builder) {
        if (builder.mColor != null) {
            mPaint = new Paint();
            mPaint.setColor(builder.mColor);
            mDrawable = null;
        } else {
            mPaint = null;
            TypedArray a = builder.mContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDrawable = a.getDrawable(0);
            a.recycle();
        }
        mSize = builder.mSize;
        mMargin = builder.mMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            if (mPaint != null) {
                canvas.drawRect(left, top, right, top + mSize, mPaint);
            } else if (mDrawable != null) {
                mDrawable.setBounds(left, top, right, top + mSize);
                mDrawable.draw(canvas);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private final Resources mResources;
        private Integer mColor;
        private int mSize = DEFAULT_SIZE;
        private int mMargin;

        public Builder(Context context) {
            mContext = context;
            mResources = context.getResources();
        }

        public Builder color(int color) {
            mColor = color;
            return this;
        }

        /** Size in pixels. */
        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public Builder sizeResId(int sizeId) {
            return size(mResources.getDimensionPixelSize(sizeId));
        }

        /** The same margin on the left and on the right. */
        public Builder marginResId(int marginId) {
            mMargin = mResources.getDimensionPixelSize(marginId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
