// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the data set's
// colour and label under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
