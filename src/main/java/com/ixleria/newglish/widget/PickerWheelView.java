/*
 * Tracks scrolling as mPosition in pixels, where one item is text size times line spacing tall.
 * Drags move mPosition directly through the GestureDetector. Flings and snaps run on the
 * OverScroller, which computeScroll drives; when a snap ends, the position is set to exactly one
 * item and the listener hears of it only if the index changed. setSelected moves the wheel without
 * calling the listener.
 */
package com.ixleria.newglish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel of the class pickers: a vertical list of texts that is dragged or flung and settles
 * with one item between the two divider lines, the selected one.
 */
class PickerWheelView extends View {

    interface OnItemSelectedListener {
        /**
         * Called only when a snap ends on a different index. It is not called by setSelected or
         * setItems.
         */
        void onItemSelected(PickerWheelView wheel, int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;
    private List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;

    /**
     * These defaults apply until the pickers call the setters.
     */
    private int mVisibleCount = 5;
    private float mLineSpacingMultiplier = 2f;
    private boolean mAlphaGradient;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    /**
     * In pixels, converted from sp by the scaled density.
     */
    private float mTextSize;

    /** Scroll position: how far item 0 has moved up from the centre, in pixels. */
    private float mPosition;
    /**
     * Stays 0 on an empty list.
     */
    private int mSelected;
    /**
     * Set while settleTo's snap runs, so computeScroll knows to finish the snap when the scroller
     * stops.
     */
    private boolean mSettling;
    /**
     * Set while a fling runs, so computeScroll starts a snap when it stops.
     */
    private boolean mFlinging;

    PickerWheelView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
        mTextSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running animation, so a drag continues from where the wheel
                // stands.
                mScroller.forceFinished(true);
                mSettling = false;
                mFlinging = false;
                // Keeps the parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the position and
                // scrolls later items into the centre. The result is kept between 0 and
                // maxPosition.
                mPosition = clamp(mPosition + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a downward fling (positive velocityY) must lower
                // the position. The fling is bounded by 0 and maxPosition.
                mScroller.fling(0, Math.round(mPosition), 0, Math.round(-velocityY), 0, 0, 0, Math.round(maxPosition()));
                mFlinging = true;
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre moves the tapped item there.
                float offset = e.getY() - getHeight() / 2f;
                // With items 50 px tall, position 150 and a tap 100 px below the centre, the wheel
                // snaps to round(250 / 50) = 5.
                settleTo(Math.round((mPosition + offset) / itemHeight()));
                return true;
            }
        });
    }

    void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : items;
        // Keeps the current index when it is still in range, or else takes the last item. An empty
        // list gives 0.
        setSelected(Math.min(mSelected, Math.max(0, mItems.size() - 1)));
    }

    int getItemCount() {
        return mItems.size();
    }

    void setSelected(int index) {
        mScroller.forceFinished(true);
        // On an empty list the inner min gives -1, which the outer max raises to 0.
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        // The position jumps to the item with no animation and no listener call.
        mPosition = mSelected * itemHeight();
        invalidate();
    }

    int getSelected() {
        return mSelected;
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    void setVisibleCount(int count) {
        // An odd count keeps the selected item in the middle.
        mVisibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        // The item height changed, so the position is recomputed to keep the selected item
        // centred. setTextSizeSp does the same.
        mPosition = mSelected * itemHeight();
        requestLayout();
    }

    void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    void setTextSizeSp(float sp) {
        mTextSize = sp * getResources().getDisplayMetrics().scaledDensity;
        mPosition = mSelected * itemHeight();
        requestLayout();
    }

    void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    private float maxPosition() {
        // This is the position of the last item, or 0 for an empty or single-item list.
        return Math.max(0, (mItems.size() - 1) * itemHeight());
    }

    private float clamp(float position) {
        return Math.max(0, Math.min(position, maxPosition()));
    }

    private void settleTo(int index) {
        index = Math.max(0, Math.min(index, mItems.size() - 1));
        mSettling = true;
        // A 200 ms animation from the current position to the item's exact position.
        mScroller.startScroll(0, Math.round(mPosition), 0, Math.round(index * itemHeight() - mPosition), 200);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Snaps to the nearest item on release unless an animation already runs. After a fling or
        // a tap, the scroller is busy, so computeScroll settles instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settleTo(Math.round(mPosition / itemHeight()));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Clamping keeps the animated position within the items.
            mPosition = clamp(mScroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (mFlinging && mItems.size() > 0) {
            // A fling has ended; settle on the nearest item.
            mFlinging = false;
            // Only a fling that ends with items present leads to a snap.
            settleTo(Math.round(mPosition / itemHeight()));
        } else if (mSettling) {
            mSettling = false;
            // When the snap ends, the position is set exactly. At position 149 with 50 px items,
            // index 3 gives position 150.
            int index = Math.max(0, Math.min(Math.round(mPosition / itemHeight()), mItems.size() - 1));
            mPosition = index * itemHeight();
            if (index != mSelected) {
                mSelected = index;
                if (mListener != null) {
                    mListener.onItemSelected(this, index);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for mVisibleCount rows plus padding; the parent's spec can override it.
        int height = Math.round(itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Offset that centres the text vertically on a row's y.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = mVisibleCount / 2;
        // Starts one row above the visible window and runs a couple of rows past it, so that rows
        // cut by the edges still get drawn.
        int first = (int) Math.floor(mPosition / itemHeight) - half - 1;
        for (int i = first; i <= first + mVisibleCount + 2; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            // Position 0 puts item 0 on the centre line, and each item lies one item height below
            // the one before.
            float y = centerY + i * itemHeight - mPosition;
            float distance = Math.abs(y - centerY);
            // Rows more than half + 1 items from the centre are skipped.
            if (distance > (half + 1) * itemHeight) {
                continue;
            }
            // Only the row within half an item of the centre takes the centre colour.
            int color = distance < itemHeight / 2 ? mTextColorCenter : mTextColorOut;
            int alpha = 255;
            if (mAlphaGradient) {
                // Opacity fades linearly to a floor of 10% at the edge. With half 3 and a row two
                // items away, 1 - 2/4 = 0.5 gives alpha 128.
                alpha = Math.round(255 * Math.max(0.1f, 1f - distance / ((half + 1) * itemHeight)));
            }
            mPaint.setColor(color);
            // The result never exceeds the colour's own alpha.
            mPaint.setAlpha(Math.min(alpha, android.graphics.Color.alpha(color)));
            canvas.drawText(mItems.get(i), centerX, y + baseline, mPaint);
        }
        mPaint.setColor(mDividerColor);
        // The lines are one density-pixel thick, and at least 1 px.
        float lineWidth = Math.max(1f, getResources().getDisplayMetrics().density);
        // The two dividers bound the centre row, half an item above and below the centre line.
        canvas.drawRect(0, centerY - itemHeight / 2f - lineWidth / 2f, getWidth(), centerY - itemHeight / 2f + lineWidth / 2f, mPaint);
        canvas.drawRect(0, centerY + itemHeight / 2f - lineWidth / 2f, getWidth(), centerY + itemHeight / 2f + lineWidth / 2f, mPaint);
    }
}
