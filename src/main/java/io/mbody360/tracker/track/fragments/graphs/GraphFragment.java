/*
 * Base class for the per-day column charts: subclasses supply the presenter, the unit and total
 * string resources, and the axis settings, and this class builds the hellocharts view.
 * onViewCreated sets up horizontal zoom and scrolling, shows or hides the total, then binds and
 * initialises the presenter, which calls back setDays and setTotal. setDays rounds a top value
 * from the data, draws one white column per entry, labels the y axis in equal steps and fixes the
 * viewport so the library does not recompute it.
 */
package io.mbody360.tracker.track.fragments.graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import io.mbody360.tracker.databinding.FragmentExerciseGraphBinding;
import io.mbody360.tracker.track.presenters.graphs.GraphPresenter;
import io.mbody360.tracker.track.views.GraphView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

abstract public class GraphFragment extends Fragment implements GraphView{

    /**
     * Top of the y scale; setDays writes it before buildVerticalLabels reads it.
     */
    private int topChartValue;

    abstract protected GraphPresenter presenter();

    abstract protected @StringRes int getGraphUnit();

    abstract protected @StringRes int getTotalString();

    abstract protected int verticalIntervals();

    abstract protected int verticalIntervalMinFraction();

    abstract protected int preferedTopValue();

    abstract protected boolean showTotals();

    public static final String PARAM_DAY_NUMBER = "dayNumber";

    /**
     * These views come from the binding in onCreateView and are used until onDestroyView.
     */
    ColumnChartView chartView;

    FragmentExerciseGraphBinding binding;
    TextView totalView;
    TextView graphUnit;

    /**
     * Text size for the labels on both axes.
     */
    int chartFontSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentExerciseGraphBinding.inflate(inflater, container, false);
        chartView = binding.barchart;
        totalView = binding.total;
        graphUnit = binding.graphUnit;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        if (!showTotals()) {
            totalView.setVisibility(View.GONE);
        }
        else {
            totalView.setVisibility(View.VISIBLE);
        }

        setUnit();

        // bindView comes before init so that results from init reach this view.
        presenter().bindView(this);
        presenter().init();
    }

    @Override
    public void onDestroyView() {

        presenter().unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    private void setUnit() {
        graphUnit.setText(getGraphUnit());
    }


    @Override
    public void setDays(List<Integer> times, int totalDays) {

        // The presenter may answer after the fragment has been detached; returning early then
        // avoids touching views and resources.
        if (!isAdded())
            return;

        topChartValue = topChartValueWithEntries(times);

        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisXValues = new ArrayList<>();

        // i counts from 1 for the labels, but the column sits at x = i-1: three entries give x 0,
        // 1, 2 labelled 1, 2, 3.
        for (int i = 1; i <= times.size(); i++) {

            List<SubcolumnValue> values = new ArrayList<>();

            SubcolumnValue value;

            value = new SubcolumnValue(times.get(i - 1), Color.WHITE);
            value.setLabel(String.valueOf(i));
            values.add(value);

            Column column = new Column(values);
            columns.add(column);

            axisXValues.add(new AxisValue(i - 1).setLabel(String.valueOf(i)));

        }

        List<AxisValue> axisYValues = buildVerticalLabels();

        ColumnChartData data = new ColumnChartData();

        Axis xAxis = new Axis().setValues(axisXValues).setTextSize(chartFontSize);
        Axis yAxis = new Axis().setValues(axisYValues)
                                    .setHasLines(true)
                                    .setTextSize(chartFontSize);
        data.setAxisXTop(xAxis);
        data.setAxisYLeft(yAxis);
        data.setFillRatio(.25f);

        data.setColumns(columns);
        chartView.setColumnChartData(data);

        Viewport viewport = new Viewport(chartView.getMaximumViewport());
        // The top is the last label, intervals * (topChartValue / intervals); with a top of 90 and
        // 6 intervals that is 90.
        viewport.top = axisYValues.get(axisYValues.size() - 1).getValue();
        viewport.bottom = 0;
        // Columns are centred on whole x values, so the half-unit margins show the first and last
        // columns fully; the right edge uses totalDays, which keeps room for every day of the plan
        // even when fewer entries exist.
        viewport.left = -0.5f;
        viewport.right = totalDays + 0.5f;
        chartView.setMaximumViewport(viewport);
        chartView.setCurrentViewport(viewport);
        // With calculation off, the viewport set above stays fixed when the chart data changes.
        chartView.setViewportCalculationEnabled(false);
    }

    private List<AxisValue> buildVerticalLabels() {

        List<AxisValue> axisYValues = new ArrayList<>();
        int verticalIntervals = verticalIntervals();
        // Integer division: a top of 90 over 6 gives steps of 15, and a top that is not a multiple
        // loses the remainder, so 64 over 6 gives steps of 10 and a last label of 60.
        int interval = topChartValue / verticalIntervals;

        // There is no label at 0; the first label is one step up and the last is at the top.
        for (int i = 0; i < verticalIntervals; i++) {
            int value = (i + 1) * interval;
            AxisValue yAxisValue = new AxisValue(value);
            yAxisValue.setLabel(String.valueOf(value));
            axisYValues.add(yAxisValue);
        }

        return axisYValues;
    }

    @Override
    public void setTotal(float total) {
        if (showTotals()) {
            // The total is formatted into the subclass's string resource as its format argument.
            totalView.setText(getString(getTotalString(), total));
        }
    }

    float maxEntryValue(List<Integer> times) {
        // Starting at 0 means an empty list, or one with no positive values, returns 0, which
        // keeps the preferred top.
        float maxTime = 0;
        for (Integer exerciseTime : times) {
            if (exerciseTime > maxTime) {//Integer - use > instead of .equals()
                maxTime = exerciseTime;
            }
        }
        return maxTime;
    }

    int topChartValueWithEntries(List<Integer> times) {

        float topValue = maxEntryValue(times);
        int preferredTopValue = preferedTopValue();
        int intervals = verticalIntervals();
        int minFraction = verticalIntervalMinFraction();

        //top landing area
        if (topValue > preferredTopValue) {
            double topLandingFactor = Math.ceil(topValue / (minFraction * intervals));
            preferredTopValue = (int) (topLandingFactor * minFraction) * intervals;
        }

        return preferredTopValue;
    }

}
