/*
 * Receives the two home lists separately: slider content first, then top charts.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.TopChart;

import java.util.ArrayList;

public interface HomeViewModel$DataListener {
    void onSlider(ArrayList<Content> arrayList);

    void onTopCharts(ArrayList<TopChart> arrayList);
}
