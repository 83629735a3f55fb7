/*
 * Circular image view that forces a square size.
 */
package io.mbody360.tracker.ui.other;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class SquareCircleImageView extends CircleImageView {

  public SquareCircleImageView(Context context) {

    super(context);
  }

  public SquareCircleImageView(Context context, AttributeSet attrs) {

    super(context, attrs);
  }

  public SquareCircleImageView(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
  }

  @Override
  protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // The base class measures first, then the result is replaced with a square whose side is the
    // smaller of the two spec sizes, whatever the spec modes. Example: 300 by 200 becomes 200 by
    // 200.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int dimension = width > height ? height : width;
    setMeasuredDimension(dimension, dimension);
  }
}
