/*
 * Draws a circular progress ring with up to three lines of centred text. The ring comes from the
 * background and progress drawables chosen in setup, and the text comes from XML attributes or the
 * setters. Setup reads the attributes, loads the drawables and builds one Paint per text line
 * before any draw happens. onMeasure forces a square box. onDraw measures each string into reused
 * Rect fields, then places the strings around the vertical centre according to
 * secondaryTextGravity.
 */
package io.mbody360.tracker.ui.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import io.mbody360.tracker.R;

public class SquareProgressBar extends ProgressBar {

    private Paint titlePaint;
    private Paint secondaryPaint;
    private Paint primaryPaint;
    private int textColor;
    private String primaryText;
    private String secondaryText;
    private String titleText;
    /**
     * Only Gravity.TOP is tested in onDraw, and any other value selects the bottom layout;
     * changing it takes effect at the next draw.
     */
    private int secondaryTextGravity = Gravity.TOP;

    /**
     * These rects are refilled by getTextBounds on each draw; their coordinates are relative to
     * the text origin, so top is usually negative.
     */
    Rect boundsTitle = new Rect();
    Rect boundsDay = new Rect();
    Rect boundsText = new Rect();

    public SquareProgressBar(Context context) {
        super(context);
        setup(null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    /**
     * Unlike the text setters, this does not call invalidate, so the new layout appears only after
     * something else redraws the view.
     */
    public void setSecondaryTextGravity(int secondaryTextGravity) {
        this.secondaryTextGravity = secondaryTextGravity;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        invalidate();
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        invalidate();
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        invalidate();
    }

    /**
     * Defaults both texts to "" so that onDraw returns early instead of drawing nothing useful;
     * the attributes below may replace them, possibly with null.
     */
    private void setup(AttributeSet attrs) {
        primaryText = "";
        secondaryText = "";


        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.SquareProgressBar,
                    0, 0);

            try {
                // Indices 0, 1 and 2 are positions in the SquareProgressBar styleable array, so
                // their order must match the attribute declaration.
                primaryText = a.getString(0);
                secondaryText = a.getString(1);

                // Without attrs this line is skipped and textColor keeps its field default of 0.
                textColor = a.getColor(2, Color.WHITE);
            } finally {
                a.recycle();
            }

        }

        int text_size = getResources().getDimensionPixelSize(R.dimen.track_day_number_font_size);

        setBackgroundResource(R.drawable.circle_shape);
        // The Theme overload of getDrawable exists only from API 21, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setProgressDrawable(getResources().getDrawable(R.drawable.circular_progress_bar, getContext().getTheme()));
        } else {
            setProgressDrawable(getResources().getDrawable(R.drawable.circular_progress_bar));
        }

        setIndeterminate(false);

        titlePaint = new Paint();
        titlePaint.setColor(textColor);
        titlePaint.setAntiAlias(true);
        // Set text size
        titlePaint.setTextSize(text_size / 2.5f);

        secondaryPaint = new Paint();
        secondaryPaint.setColor(textColor);
        secondaryPaint.setAntiAlias(true);
        // Set text size
        secondaryPaint.setTextSize(text_size / 2.5f);

        primaryPaint = new Paint();
        primaryPaint.setColor(textColor);
        primaryPaint.setAntiAlias(true);
        // Set text size
        primaryPaint.setTextSize(text_size);

    }


    @Override
    public synchronized void setProgress(int progress) {
        // The value is first moved to the opposite end of the range so that the final call starts
        // from a different value. For example, with max 100, setProgress(0) sets 100, then 0.
        if (progress == 0) {
            super.setProgress(getMax());
        } else if (progress == getMax()) {
            super.setProgress(0);
        }
        super.setProgress(progress);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Spec sizes are used directly, whatever the measure mode, and the smaller one becomes
        // both sides; a 300×200 spec yields 200×200.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = width > height ? height : width;

        setMeasuredDimension(size, size);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        titleText = "Time Fasted";

        if (isInEditMode()) {
            titleText = "Fasting time";
            primaryText = "9";
            secondaryText = "days";
        }

        // TextUtils.isEmpty also treats null as empty, which covers attributes that were absent in
        // XML.
        if (TextUtils.isEmpty(primaryText) || TextUtils.isEmpty(secondaryText)) {
            return;
        }
        if (titleText != null && !titleText.isEmpty()) {
            titlePaint.getTextBounds(titleText, 0, titleText.length(), boundsTitle);
        }
        primaryPaint.getTextBounds(primaryText, 0, primaryText.length(), boundsDay);
        secondaryPaint.getTextBounds(secondaryText, 0, secondaryText.length(), boundsText);


        if (secondaryTextGravity == Gravity.TOP) {

            // Subtracting the bounds' centre from the view centre centres the ink. For example,
            // width 200 and bounds 0..60 give x = 70.
            int primary_x = getWidth() / 2 - boundsDay.centerX();
            // This centres the primary text vertically, then shifts it down by half the secondary
            // height. With height 200, bounds top -40 and bottom 0, and a secondary height of 10,
            // the baseline is 100 + 20 + 5 = 125.
            int primary_y = getHeight() / 2 - boundsDay.centerY() + boundsText.height() / 2;

            canvas.drawText(primaryText, primary_x, primary_y, primaryPaint);

            int secondary_y = primary_y - boundsDay.height();
            int secondary_x = getWidth() / 2 - boundsText.centerX();

            // The secondary text sits one primary height plus one secondary height above the
            // primary baseline: 125 - 40 - 10 = 75. The title is not drawn in this layout.
            int title_y = secondary_y - boundsText.height();

            canvas.drawText(secondaryText, secondary_x, title_y, secondaryPaint);

        } else {

            int primary_x = getWidth() / 2 - boundsDay.centerX();
            // With height 200, the primary baseline is 110 (55%) and the title baseline is 70
            // (35%).
            int primary_y = (int) (getHeight() / 2 + getHeight() * 0.05f);
            int secondary_y = (int) (getHeight() / 2 - getHeight() * 0.15f);

            canvas.drawText(primaryText, primary_x, primary_y, primaryPaint);

            //Draw the days text below the day number
            int title_y = primary_y + boundsDay.height();
            int title_x = getWidth() / 2 - boundsText.centerX();
            canvas.drawText(secondaryText, title_x, title_y, secondaryPaint);

            if (titleText != null && !titleText.isEmpty()) {
                int secondary_x = getWidth() / 2 - boundsTitle.centerX();
                canvas.drawText(titleText, secondary_x, secondary_y, titlePaint);
            }
        }
    }
}
