/*
 * A ViewPager whose pages appear to move vertically: DefaultTransformer cancels each page's
 * horizontal slide and shifts the page by its height instead. The pager itself never intercepts
 * touches. Paging is driven from the children through VerticalViewPagerTouchListener, which turns
 * vertical finger movement into fake drags once the touched child can no longer scroll that way.
 * baseScrollX is refreshed whenever scrolling is idle, and the listener uses it to tell whether a
 * page change is under way and to keep a drag from overshooting the resting page. The pager is
 * sized to its tallest child.
 */
package com.lambda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;

public class VerticalViewPager extends ViewPager implements Serializable {
  /**
   * Horizontal scroll offset of the settled page. It is updated only while the state is idle, so
   * it stays fixed for the whole of a drag or settle.
   */
  private int baseScrollX;
  private int currentScrollState;

  private static final String TAG = "DummyViewPager";

  public VerticalViewPager(Context context) {
    this(context, null);
  }

  private int measureHeight(int measureSpec, View view) {
    int result = 0;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;
    } else {
      // set the height from the base view if available
      if (view != null) {
        int h = view.getMeasuredHeight();
        result = h;
      }

      if (specMode == MeasureSpec.AT_MOST) {
        result = Math.min(result, specSize);
      }

    }
    return result;
  }

  /**
   * Measures every child with an unbounded height, then gives the superclass an exact height equal
   * to the tallest result. For example, children of 300 and 450 px produce an EXACTLY 450 px
   * height spec.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxChildHeight = 0;

    for (int index = 0; index < getChildCount(); ++index) {
      final View child = getChildAt(index);
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
          MeasureSpec.UNSPECIFIED));
      int h = child.getMeasuredHeight();
      if (h > maxChildHeight) maxChildHeight = h;
    }

    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight,
        MeasureSpec.EXACTLY));
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    Log.d(TAG, "onScrollChanged " + l + "," + t + "," + oldl + "," + oldt);

    // Keeps the base in step with scrolls that happen while idle, such as a page jump, but leaves
    // it alone during dragging or settling.
    if (currentScrollState == SCROLL_STATE_IDLE) baseScrollX = getScrollX();
  }

  public VerticalViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    setPageTransformer(false, new DefaultTransformer());
    setOverScrollMode(OVER_SCROLL_ALWAYS);

    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // Captures the settled offset as the scroll comes to rest, and does so before the new
        // state is stored.
        if (state == SCROLL_STATE_IDLE) baseScrollX = getScrollX();
        currentScrollState = state;
      }
    });
  }

  /**
   * Never intercepts, so children always receive the touch stream, and page changes come only from
   * the listener's fake drags.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  public int getBaseScrollX() {
    return baseScrollX;
  }

  public void setBaseScrollX(int baseScrollX) {
    this.baseScrollX = baseScrollX;
  }

  public static class DefaultTransformer implements PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
      // Alpha fades linearly with distance from the centre. Position 0.25 or -0.25 gives 0.75, and
      // any page one full page away or further is fully transparent.
      final float alpha =
          (0 <= position && position <= 1)
              ? 1 - position
              : (-1 < position && position < 0) ? 1 + position : 0;

      page.setAlpha(alpha);
      // Undoes the pager's horizontal slide and replaces it with a vertical one. At position 0.5
      // on an 800 px page, the page sits 400 px lower.
      page.setTranslationX(page.getWidth() * -position);
      final float yPosition = position * page.getHeight();
      page.setTranslationY(yPosition);
    }
  }

  /**
   * Touch listener for the pager's child views. It lets a child scroll until that child reaches
   * its edge, then routes further vertical movement into a fake drag of the pager.
   */
  public static class VerticalViewPagerTouchListener implements OnTouchListener {
    private static final String TAG = "VerticalViewPager";
    private final VerticalViewPager mViewPager;

    /**
     * Float.MIN_VALUE marks a coordinate as unset. It is the smallest positive float, so a real
     * raw Y of 0 is not mistaken for it.
     */
    private float lastMotionY = Float.MIN_VALUE;
    private float downY = Float.MIN_VALUE;

    public VerticalViewPagerTouchListener(VerticalViewPager viewPager) {
      this.mViewPager = viewPager;
    }

    /**
     * Re-sends the current event to the view as a fresh ACTION_DOWN, so the child restarts its
     * gesture from the present point.
     */
    private void adjustDownMotion(View v, MotionEvent e) {
      MotionEvent down = MotionEvent.obtain(e);
      down.setAction(MotionEvent.ACTION_DOWN);
      v.dispatchTouchEvent(down);
    }

    private boolean fakeDragVp(View v, MotionEvent e, float diff) {
      if (mViewPager.isFakeDragging()) {
        float step = diff;
        // fakeDragBy moves scrollX by minus the step. If that would carry the offset across the
        // base to the other side, the step is cut so scrollX lands exactly on the base. For
        // example, with base 0, scrollX 30 and diff 50, the result would be -20, so the step
        // becomes 30 and scrollX ends at 0.
        if (isDiffSign((int) ((mViewPager.getScrollX() - diff)) - mViewPager.getBaseScrollX(),
            mViewPager.getScrollX() - mViewPager.getBaseScrollX()))
          step = mViewPager.getScrollX() - mViewPager.getBaseScrollX();

        mViewPager.fakeDragBy(step);
        Log.e(TAG, "fake drag, diff " + diff + ",step " + step + ",scrollX " + mViewPager.getScrollX());

        adjustDownMotion(v, e);

        return true;
      }
      return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
      Log.i(TAG, "onTouchEvent , action " + e.getAction() + ", e.rawY " + e.getRawY() + ",lastMotionY " + lastMotionY + ",downY " + downY);
      switch (e.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downY = e.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
          // A move with no preceding down only seeds the start point and moves nothing.
          if (downY == Float.MIN_VALUE && lastMotionY == Float.MIN_VALUE) {
            downY = e.getRawY();
            break;
          }
          float diffY = e.getRawY()
              - (lastMotionY == Float.MIN_VALUE ? downY : lastMotionY);
          lastMotionY = e.getRawY();

          // Halves the finger movement, so the pager travels half as far as the finger.
          diffY /= 2;

          Log.e(TAG,
              "scrollX " + mViewPager.getScrollX() + ",basescrollX " + mViewPager.getBaseScrollX());
          // At the settled offset the child gets the first chance. A finger moving up (negative
          // diffY) asks whether the child can scroll further down, and a finger moving down asks
          // the reverse.
          if (mViewPager.getScrollX() == mViewPager.getBaseScrollX()) {
            // Leave the gesture to the child while it can still scroll vertically
            if (ViewCompat.canScrollVertically(v, -diffY > 0 ? 1 : -1)) {

              Log.e(TAG, "scroll vertically  " + diffY + ", move.lastMotionY " + e.getY());
              return false;
            }

            mViewPager.beginFakeDrag();
            fakeDragVp(v, e, diffY);
            adjustDownMotion(v, e);
            return true;

          } else {


            // Already away from the base, so the drag continues while a fake drag is active,
            // without asking the child again.
            if (fakeDragVp(v, e, diffY)) return true;
          }

          return false;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:

          // Ends only a drag that is running. Any exception from ending it is logged and
          // swallowed, so reset still runs.
          if (mViewPager.isFakeDragging()) try {
            mViewPager.endFakeDrag();
          }
          catch (Exception ss) {
            Log.e(TAG, "", ss);
          }

          reset();
          break;
        default:
          return false;
      }
      return false;
    }

    public void reset() {
      downY = lastMotionY = Float.MIN_VALUE;
    }

    /**
     * True only when the two values have strictly opposite signs. For -20 and 30, |10| < |-50|
     * holds; a zero on either side makes both sides equal and gives false.
     */
    private boolean isDiffSign(float startX, float x) {
      return Math.abs(startX + x) < Math.abs(startX - x);
    }
  }
}
