/*
 * Drives one non-interactive MPAndroidChart line chart that grows as values arrive. The caller
 * sets a LineDataSet with setDataSet, then calls initStateChart. That method hides the legend,
 * description and every axis, and attaches a LineData wrapping that set. Each addEntry call then
 * appends a label to xData and a point to the first data set. It refreshes the chart and scrolls
 * to the newest point. xData is shared with the X formatter, which maps an x value back to a
 * label.
 */
package com.example.pinholedetection.widget;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {
    /**
     * 表格
     */
    private LineChart lineChart;
    /**
     * 图例数据源
     */
    private List<Entry> lineList = new ArrayList<>();
    /**
     * X 刻度坐标
     */
    private List<String> xData = new ArrayList<>();
    /**
     * Null until initStateChart runs, and addEntry uses this to tell whether the chart is set up
     * yet.
     */
    private LineData mLineData;

    public LineDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    private LineDataSet dataSet;
    //X 轴标签格式化
    private ValueFormatter xAxisFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // The float x value is truncated to a list index, so 2.7 reads label 2. Values outside
            // 0 to size-1 give an empty label instead of throwing.
            int index = (int) value;
            if (index < xData.size() && index > -1) {
                return xData.get(index);
            }
            return "";
        }
    };

    /**
     * 初始化表格样式
     *
     * @param lineChart
     */
    public void initStateChart(LineChart lineChart) {
        // Call setDataSet first, because the LineData built below wraps whatever dataSet holds at
        // that moment. A later setDataSet does not reach the chart.
        this.lineChart = lineChart;
        //设置样式
        Legend legend = this.lineChart.getLegend();
        //关闭图例
        legend.setEnabled(false);
        this.lineChart.setDrawGridBackground(false);
        // 图标下的描述文字(这里去掉描述文字，看起来好看些)
        Description description = this.lineChart.getDescription();
        description.setEnabled(false);
        // 不可点击
        this.lineChart.setTouchEnabled(false);
        // 不可拖拽
        this.lineChart.setDragEnabled(false);
        // 不可缩放
        this.lineChart.setScaleEnabled(false);

        YAxis leftAxis = this.lineChart.getAxisLeft();
        YAxis yAxis = this.lineChart.getAxisRight();
        //y 轴
        //关闭y轴显示
        yAxis.setEnabled(false);
        //不显示轴标签
        yAxis.setDrawLabels(false);
        //不画y轴网格线
        yAxis.setDrawGridLines(false);
        //不画0线
        yAxis.setDrawZeroLine(false);
        // 设置坐标轴最小值和最大值
        yAxis.setAxisMinimum(-100f);
        // The right axis is hidden but still fixes the -100 to 100 scale. addEntry scrolls against
        // this axis.
        yAxis.setAxisMaximum(100f);

        //z轴
        //关闭z轴显示
        leftAxis.setEnabled(false);
        //z轴最小值
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawZeroLine(false);
        //不画坐标轴线
        leftAxis.setDrawAxisLine(false);
        //不画z轴网络线
        leftAxis.setDrawGridLines(false);
        //z轴不显示标签
        leftAxis.setDrawLabels(false);

        // 设置坐标轴最小值和最大值
        leftAxis.setAxisMinimum(-200f);
        // This overrides the minimum of 0 set above, so the left axis spans -200 to 200.
        leftAxis.setAxisMaximum(200f);

        //x轴
        XAxis xAxis = this.lineChart.getXAxis();
        //x轴最小值
        xAxis.setAxisMinimum(0f);
        //关闭x轴显示
        xAxis.setEnabled(false);
        //不画坐标轴线
        xAxis.setDrawAxisLine(false);
        //不画网络线
        xAxis.setDrawGridLines(false);
        //不画标签
        xAxis.setDrawLabels(false);
        // With granularity 1 the axis steps by whole numbers, which matches the integer indexes
        // the formatter expects.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        // 避免x轴的点在首位时被裁切
        xAxis.setAvoidFirstLastClipping(true);
        mLineData = new LineData(dataSet);
        mLineData.setDrawValues(false);
        this.lineChart.setData(mLineData);
        // 表格没有内容时的占位文字
        this.lineChart.setNoDataText("暂无数据");
        this.lineChart.invalidate();
    }

    /**
     * 图表添加数据
     *
     * @param label X 轴标签
     * @param value 数值
     */
    public void addEntry(String label, int value) {
        xData.add(label);
        // The x value is the label count after adding. The first call gives x=1, the second x=2,
        // and so on.
        Entry entry = new Entry(xData.size(), value);
        // Before initStateChart runs, only the label is stored and the point is dropped.
        if (mLineData != null) {
            // Index 0 is the single data set wrapped in initStateChart.
            mLineData.addEntry(entry, 0);
            mLineData.notifyDataChanged();
        }

        if (lineChart != null) {
            // If a refresh throws, it is logged here and does not reach the caller. The label and
            // point added above are kept.
            try {
                lineChart.notifyDataSetChanged();
                // 开启X轴动画
                lineChart.setVisibleXRangeMaximum(10f);
                // Scrolls to the newest x over 500 ms. The Y value 0 is the middle of the right
                // axis's -100 to 100 range.
                lineChart.moveViewToAnimated(xData.size()
                        , 0, YAxis.AxisDependency.RIGHT, 500L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
