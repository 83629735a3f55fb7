/*
 * Draws a horizontal divider under each child view the RecyclerView currently has attached. The
 * divider comes from the theme's list divider or from a given drawable, and an optional dimension
 * insets it equally from both sides.
 */
package io.mbody360.tracker.ui.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
  /**
   * A one-entry attribute array, so the theme drawable is read back at index 0.
   */
  private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

  private final Drawable divider;
  private final int leftRightPadding;

  public DividerItemDecoration(Context context) {
    final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
    divider = styledAttributes.getDrawable(0);
    // The TypedArray must be recycled once read; the drawable has already been taken from it.
    styledAttributes.recycle();
    leftRightPadding = 0;
  }

  public DividerItemDecoration(Context context, @DrawableRes int drawableId) {
    divider = ContextCompat.getDrawable(context, drawableId);
    leftRightPadding = 0;
  }

  public DividerItemDecoration(Context context, @DrawableRes int drawableId, @DimenRes int leftRight) {
    divider = ContextCompat.getDrawable(context, drawableId);
    // The dimension is turned into whole pixels here, once, and used as the inset on both the left
    // and the right.
    leftRightPadding = context.getResources().getDimensionPixelSize(leftRight);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Example: width 1080, padding 16 on each side and inset 24 give left 40 and right 1040.
    final int left = parent.getPaddingLeft() + leftRightPadding;
    final int right = parent.getWidth() - parent.getPaddingRight() - leftRightPadding;

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts just below the child's bottom margin. Its height is the drawable's
      // intrinsic height, and the same drawable is re-bounded and drawn once per child.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
