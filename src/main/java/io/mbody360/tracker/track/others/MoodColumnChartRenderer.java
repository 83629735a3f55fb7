/*
 * Column chart renderer that stacks each column's subcolumns and draws a face bitmap on top of
 * every subcolumn rectangle. onChartDataChanged caches the fill ratio and base value. draw then
 * walks the columns, and for each subcolumn it computes drawRect, fills it, and picks one of seven
 * faces by comparing the value with the limit set through setMaxConditions. drawRect and
 * columnPaint are shared by all subcolumns, so each subcolumn's steps must finish before the next
 * one begins.
 */
package io.mbody360.tracker.track.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import io.mbody360.tracker.R;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.provider.ColumnChartDataProvider;
import lecho.lib.hellocharts.renderer.ColumnChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.Chart;

import timber.log.Timber;

public class MoodColumnChartRenderer extends ColumnChartRenderer {

    private static final int MODE_DRAW = 0;
    private final ColumnChartDataProvider dataProvider;
    private final Paint columnPaint = new Paint();
    private final RectF drawRect = new RectF();
    private final int subcolumnSpacing;
    private float fillRatio;
    private float baseValue;
    private float maxConditions;
    /**
     * Decoded once in the constructor and reused on every draw; imageForCondition chooses among
     * them.
     */
    private final Bitmap face1, face2, face3, face4, face5, face6, face7;

    public MoodColumnChartRenderer(Context context, Chart chart, ColumnChartDataProvider dataProvider) {
        super(context, chart, dataProvider);
        this.dataProvider = dataProvider;
        face1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_1);
        face2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_2);
        face3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_3);
        face4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_4);
        face5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_5);
        face6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_6);
        face7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.face_7);
        columnPaint.setAntiAlias(true);
        columnPaint.setStyle(Paint.Style.FILL);
        columnPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Gap of one density-independent pixel kept between a subcolumn and its base.
        subcolumnSpacing = ChartUtils.dp2px(this.density, 1);
    }

    /**
     * Reference value for face selection; if it is left at zero, getMaxConditions treats it as 1.
     */
    public void setMaxConditions(final float maxConditions) {
        this.maxConditions = maxConditions;
    }

    @Override
    public void onChartDataChanged() {
        super.onChartDataChanged();
        final ColumnChartData data = dataProvider.getColumnChartData();
        this.fillRatio = data.getFillRatio();
        this.baseValue = data.getBaseValue();
        onChartViewportChanged();
    }

    @Override
    public void draw(Canvas canvas) {
        final ColumnChartData data = dataProvider.getColumnChartData();
        float columnWidth = calculateColumnWidth();
        int columnIndex = 0;
        for (Column column : data.getColumns()) {
            processColumnForStacked(canvas, column, columnWidth, columnIndex);
            ++columnIndex;
        }
    }

    private float calculateColumnWidth() {
        // Converts data units to pixels. For example, a fill ratio of 0.75, a content width of 700
        // px and a visible viewport 7 units wide give 75 px per column.
        float columnWidth = fillRatio * computator.getContentRectMinusAllMargins().width() / computator.getVisibleViewport().width();
        if (columnWidth < 2.f) {
            // Keep the column at least 2 pixels wide.
            columnWidth = 2.f;
        }
        return columnWidth;
    }

    private void processColumnForStacked(Canvas canvas, Column column, float columnWidth, int columnIndex) {
        final float rawX = computator.computeRawX(columnIndex);
        final float halfColumnWidth = columnWidth / 2;
        // Separate running tops for values above and below the base, so positive parts grow upward
        // and negative parts grow downward. With base 0 and values 2 then 3, the rectangles span
        // 0–2 and 2–5.
        float posBaseValue = baseValue;
        float negBaseValue = baseValue;

        for (SubcolumnValue columnValue : column.getValues()) {
            columnPaint.setColor(columnValue.getColor());
            float subcolumnBaseValue;
            if (columnValue.getValue() >= baseValue) {
                subcolumnBaseValue = posBaseValue;
                posBaseValue += columnValue.getValue();
            } else {
                subcolumnBaseValue = negBaseValue;
                negBaseValue += columnValue.getValue();
            }
            calculateRectToDraw(columnValue, rawX - halfColumnWidth, rawX + halfColumnWidth,
                    computator.computeRawY(subcolumnBaseValue),
                    computator.computeRawY(subcolumnBaseValue + columnValue.getValue()));
            drawSubcolumn(canvas);
            // The face is drawn after the rectangle so that it sits on top of it.
            drawMoodFace(canvas, columnValue);
        }
    }

    private void drawMoodFace(final Canvas canvas, final SubcolumnValue columnValue) {
        Bitmap bitmap = imageForCondition(columnValue.getValue());
        // Centres the bitmap horizontally on the rectangle and vertically on its top edge; the
        // size of face1 is used for every face.
        canvas.drawBitmap(bitmap, drawRect.left + drawRect.width()/2f - face1.getWidth()/2, drawRect.top - face1.getHeight()/2, null);
    }

    private void calculateRectToDraw(SubcolumnValue columnValue, float left, float right, float baseRawY, float rawY) {
        drawRect.left = left;
        drawRect.right = right;
        if (columnValue.getValue() >= baseValue) {
            drawRect.top = rawY;
            // The one-pixel gap is taken off the end nearest the base, on whichever side of the
            // base the subcolumn lies.
            drawRect.bottom = baseRawY - subcolumnSpacing;
        } else {
            drawRect.bottom = rawY;
            drawRect.top = baseRawY + subcolumnSpacing;
        }
    }

    private void drawSubcolumn(Canvas canvas) {
        canvas.drawRect(drawRect, columnPaint);
    }

    Bitmap imageForCondition(float value) {
        // Relative deviation from the limit. With a limit of 6: value 3 gives -0.5 and face2,
        // value 6 gives 0 and face4, value 9 gives 0.5 and face6, and value 12 gives 1 and face7.
        float percent = (value - getMaxConditions()) / getMaxConditions();
        Timber.d("%f / %f = %f", value - getMaxConditions(), getMaxConditions(), percent);

        // Maps the relative deviation from the maximum onto one of seven faces.
        if (percent < -2.0 / 3.0) {
            return face1;
        } else if (percent < -1.0 / 3.0) {
            return face2;
        } else if (percent < 0) {
            return face3;
        } else if (percent == 0) {
            return face4;
        } else if (percent < 1.0 / 3.0) {
            return face5;
        } else if (percent < 2.0 / 3.0) {
            return face6;
        } else {
            return face7;
        }
    }

    private float getMaxConditions() {
        // Falls back to 1 so that imageForCondition never divides by zero.
        return maxConditions == 0 ? 1 : maxConditions;
    }
}
