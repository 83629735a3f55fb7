/*
 * ViewPager whose swiping can be switched off and which reports touches to an optional listener.
 * When canScroll is false, both touch hooks return false before the base class sees the event.
 * Intercepting, which runs before the pager's own touch handling, reports a down action as
 * pagerTouchDown and every other action as pagerTouchUp.
 */
package io.mbody360.tracker.ui.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

  private boolean canScroll = true;

  private PagerListener listener;

  public LockableViewPager(Context context) {

    super(context);
  }

  public LockableViewPager(Context context, AttributeSet attrs) {

    super(context, attrs);
  }

  public void setCanScroll(boolean canScroll) {

    this.canScroll = canScroll;
  }

  public void setListener(PagerListener listener) {

    this.listener = listener;
  }

  public void scrollToNextPage() {

    setCurrentItem(getCurrentItem() + 1, true);
  }

  public void scrollToPrevPage() {

    setCurrentItem(getCurrentItem() - 1, true);
  }

  /**
   * Returns true when there is no adapter or the current item is the adapter's final index.
   */
  public boolean isLastButOne() {

    int current = getCurrentItem();
    PagerAdapter adapter = getAdapter();
    if (adapter == null) {
      return true;
    }
    return current == getAdapter().getCount() - 1;
  }

  public boolean isFirstOne() {

    return getCurrentItem() == 0;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {

    return canScroll && super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {

    // Down goes to pagerTouchDown; move, up, cancel and other actions all go to pagerTouchUp. The
    // listener is called even while scrolling is locked.
    if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN && listener != null) {
      listener.pagerTouchDown();

    } else {
      if (listener != null) {
        listener.pagerTouchUp();
      }
    }
    // With scrolling locked, short-circuiting skips the base logic, so children keep every touch
    // and the pager never starts a drag.
    return canScroll && super.onInterceptTouchEvent(ev);
  }

  public interface PagerListener {

    void pagerTouchUp();

    void pagerTouchDown();
  }
}
