package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.AcademyTopChart;

import java.util.ArrayList;

/**
 * Called once per completed chain, with the charts in request order.
 */
public interface AcademyMainViewModel$DataListener {
    void   onTopCharts(ArrayList<AcademyTopChart> topCharts);
}
