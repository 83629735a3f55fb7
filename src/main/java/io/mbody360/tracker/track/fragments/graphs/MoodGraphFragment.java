/*
 * Draws a column chart of daily mood scores with its own MoodColumnChartRenderer instead of the
 * shared GraphFragment base. onCreate injects a MoodPresenter for the day from the arguments;
 * onViewCreated sets up the chart, installs the renderer, hides the total, then binds and
 * initialises the presenter, which calls back setDays. setDays hands maxScore to the renderer,
 * shifts each score up by maxScore, and fixes the viewport to the range 0 to 2*maxScore.
 */
package io.mbody360.tracker.track.fragments.graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.R;
import io.mbody360.tracker.databinding.FragmentExerciseGraphBinding;
import io.mbody360.tracker.track.TrackModule;
import io.mbody360.tracker.track.others.MoodColumnChartRenderer;
import io.mbody360.tracker.track.presenters.graphs.MoodPresenter;
import io.mbody360.tracker.track.views.MoodGraphView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

public class MoodGraphFragment extends Fragment implements MoodGraphView {

    public static Fragment newInstance(int dayNumber, int totalDays) {
        Fragment fragment = new MoodGraphFragment();

        Bundle args = new Bundle();
        args.putInt(PARAM_DAY_NUMBER, dayNumber);
        fragment.setArguments(args);

        return fragment;
    }

    public static final String PARAM_DAY_NUMBER = "dayNumber";

    @Inject
    MoodPresenter presenter;
    ColumnChartView chartView;

    /**
     * Created in onViewCreated; setDays passes it the maximum score before drawing.
     */
    private MoodColumnChartRenderer chartRenderer;

    int chartFontSize = 10;

    FragmentExerciseGraphBinding binding;
    TextView totalView;
    TextView graphUnit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dayNumber = getArguments().getInt(PARAM_DAY_NUMBER);

        MBodyApplication.get(getContext()).appComponent().plus(new TrackModule(dayNumber)).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentExerciseGraphBinding.inflate(inflater, container, false);
        chartView = binding.barchart;
        totalView = binding.total;
        graphUnit = binding.graphUnit;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        chartView.setInteractive(true);
        chartView.setZoomType(ZoomType.HORIZONTAL);
        chartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        // The renderer is installed before the presenter starts, so the first setDays already
        // draws through it.
        chartRenderer = new MoodColumnChartRenderer(chartView.getContext(), chartView, chartView);
        chartView.setChartRenderer(chartRenderer);

        graphUnit.setText(R.string.track_day_mood_unit);
        totalView.setVisibility(View.GONE);

        // bindView comes before init so that results from init reach this view.
        presenter.bindView(this);
        presenter.init();
    }

    @Override
    public void onDestroyView() {

        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void setDays(List<Integer> dayScores, int totalDays, int maxScore) {

        // The presenter may answer after the fragment has been detached; returning early then
        // avoids touching the views.
        if (!isAdded())
            return;

        // The renderer needs the maximum score before the new data is set on the chart.
        chartRenderer.setMaxConditions(maxScore);

        List<Column> columns = new ArrayList<>();
        List<AxisValue> axisXValues = new ArrayList<>();

        for (int i = 1; i <= dayScores.size(); i++) {

            List<SubcolumnValue> values = new ArrayList<>();

            SubcolumnValue value;

            // Adding maxScore puts a score of 0 at the middle of the chart: with maxScore 5, a
            // score of 0 plots at 5, a score of 5 at 10 (the top), and a score of -5 at 0.
            value = new SubcolumnValue(dayScores.get(i - 1) + maxScore, Color.WHITE);
            values.add(value);

            Column column = new Column(values);
            columns.add(column);

            // Each column sits at x = i-1 and is labelled with the 1-based day number.
            axisXValues.add(new AxisValue(i - 1).setLabel(String.valueOf(i)));

        }

        List<AxisValue> axisYValues = buildVerticalLabels(maxScore);

        ColumnChartData data = new ColumnChartData();

        Axis xAxis = new Axis().setValues(axisXValues).setTextSize(chartFontSize);
        Axis yAxis = new Axis().setValues(axisYValues)
                .setHasLines(true)
                .setTextSize(chartFontSize);
        data.setAxisXTop(xAxis);
        data.setAxisYLeft(yAxis);
        data.setFillRatio(.20f);
        data.setStacked(true);

        data.setColumns(columns);
        chartView.setColumnChartData(data);

        Viewport viewport = new Viewport(chartView.getMaximumViewport());
        // The last label is 4 * (2*maxScore/4) = 2*maxScore, so the top is 10 when maxScore is 5.
        viewport.top = axisYValues.get(axisYValues.size() - 1).getValue();
        viewport.bottom = 0;
        viewport.left = -0.5f;
        // The right edge is totalDays: with 7 days, the last column at x 6 leaves one unit of
        // space after it.
        viewport.right = totalDays;
        chartView.setMaximumViewport(viewport);
        chartView.setCurrentViewport(viewport);
        // With calculation off, the viewport set above stays fixed when the chart data changes.
        chartView.setViewportCalculationEnabled(false);
    }

    /**
     * Four blank labels split 0..2*maxScore into quarters so that only grid lines show. With
     * maxScore 5 the interval is 10/4=2.5, and the top is 10.
     */
    private List<AxisValue> buildVerticalLabels(int maxScore) {

        List<AxisValue> axisYValues = new ArrayList<>();
        final int VERTICAL_INTERVALS = 4;
        float interval = (2f * maxScore)/VERTICAL_INTERVALS;
        for (int i = 0; i < VERTICAL_INTERVALS; i++) {
            axisYValues.add(new AxisValue((i + 1) * interval).setLabel(""));
        }

        return axisYValues;
    }
}
