/*
 * Text field ruled with a black line under every row down its full height, with the text drawn
 * over the lines and the background removed.
 */
package io.mbody360.tracker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

public class LinedEditText extends EditText {
    private Rect mRect;
    private Paint mPaint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFF000000);
        this.setBackgroundResource(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = canvas.getHeight();

        Rect mRect = this.mRect;
        Paint mPaint = this.mPaint;

        // Rows start one pixel past the first line's baseline and step by line height; baseline
        // 40, height 50 and canvas 200 give lines at y 43, 93, 143 and 193.
        for (int i = getLineBounds(0, mRect) + 1; i < count; i += getLineHeight()) {
            float x = mRect.left;
            canvas.drawLine(x, i + 2, mRect.right, i + 2, mPaint);
        }

        // finally, draw the text in the superclass
        super.onDraw(canvas);
    }
}
