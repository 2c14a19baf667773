// Stand-in for BannerViewPager (com.zhpan.bannerview), written for this app from its calls; not the real library.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner built on androidx ViewPager: one page per item from create(list), made by the
 * BaseBannerAdapter; turns to the next page every interval (after the last comes the first) while
 * attached, resumed and not touched; reports taps on a page; draws a row of dots for the pages.
 * A non-zero page style lets the neighbouring pages show by the reveal width, a little smaller.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    private final ViewPager mViewPager;
    private final List<T> mData = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int mInterval = 3000;
    private int mIndicatorSlideMode;
    private int mNormalColor = 0x88FFFFFF, mCheckedColor = 0xFFFFFFFF;
    private int mNormalRadius, mCheckedRadius;
    private int mPageMargin, mRevealWidth, mPageStyle;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mData.size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                // After the last page this stub jumps back to the first page without animation,
                // unlike the library, whose default looping scrolls on to the first page as if it
                // were the next one.
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mNormalRadius = mCheckedRadius = (int) (3 * density);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setClipToPadding(false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Pages shown from data, from the first; the turning starts (again). */
    public void create(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        mViewPager.setAdapter(new PagesAdapter());
        invalidate();
        if (isAttachedToWindow()) startLoop();
    }

    public List<T> getData() {
        return mData;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    /** Milliseconds between page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Stops the turning while the lifecycle is paused and for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (isAttachedToWindow()) startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    /** Kept for the callers: every mode draws plain dots. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        mIndicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        invalidate();
        return this;
    }

    /** Pixels between pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        mViewPager.setPageMargin(pageMargin);
        return this;
    }

    /** Pixels of each neighbouring page left in view when the page style shows them. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    private void applyPageStyle() {
        // This stub gives every non-zero page style the same padding and height scaling, whereas
        // the library tells its multi-page styles apart, such as overlapping and scaled
        // neighbours.
        final int side = mPageStyle != 0 ? mRevealWidth + mPageMargin : 0;
        mViewPager.setPadding(side, 0, side, 0);
        mViewPager.setPageTransformer(false, mPageStyle == 0 ? null : new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // position counts page widths from the left padding edge; the centred page sits at side/width.
                int client = Math.max(1, mViewPager.getMeasuredWidth() - 2 * side);
                page.setScaleY(1f - 0.15f * Math.min(1f, Math.abs(position - (float) side / client)));
            }
        });
    }

    public void startLoop() {
        stopLoop();
        if (mData.size() > 1 && mInterval > 0) {
            mHandler.postDelayed(mTurnTask, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mTurnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mData.size();
        // The library draws its indicator through the chosen slide mode and style; this stub only
        // paints plain circles centred near the bottom edge.
        if (count < 2) return;
        int gap = 2 * Math.max(mNormalRadius, mCheckedRadius);
        int width = (count - 1) * 2 * gap;
        float x = (getWidth() - width) / 2f, y = getHeight() - 2f * gap;
        for (int i = 0; i < count; i++) {
            boolean checked = i == mViewPager.getCurrentItem();
            mPaint.setColor(checked ? mCheckedColor : mNormalColor);
            canvas.drawCircle(x + i * 2 * gap, y, checked ? mCheckedRadius : mNormalRadius, mPaint);
        }
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            int viewType = mAdapter.getViewType(position);
            View page = LayoutInflater.from(container.getContext()).inflate(mAdapter.getLayoutId(viewType), container, false);
            BaseViewHolder<T> holder = mAdapter.createViewHolder(container, page, viewType);
            mAdapter.bindData(holder, mData.get(position), position, mData.size());
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPageClickListener != null) mOnPageClickListener.onPageClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
