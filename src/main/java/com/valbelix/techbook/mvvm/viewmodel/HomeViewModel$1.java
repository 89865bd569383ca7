/*
 * Handles the first-page reply. One Gson instance decodes two arrays from the same result object:
 * Slider into Content items and Top into TopChart items. Both lists are then passed to
 * dataListener, slider first.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.google.gson.Gson;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.TopChart;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HomeViewModel$1 implements Callback<ApiResponse> {
    final HomeViewModel viewModel;

    HomeViewModel$1(HomeViewModel viewModel) {
        
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The body is read only after the HTTP status succeeds, and the result is used only if the
        // body's own flag also succeeds.
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse.isSuccessful()) {
                JSONObject result = apiResponse.getResult();
                Gson gson = new Gson();
                // Each array needs its own TypeToken subclass because the element types differ.
                ArrayList<Content> sliderList = (ArrayList) gson.fromJson(result.optJSONArray("Slider").toString(), new HomeViewModel$1$1(this).getType());
                ArrayList<TopChart> topChartList = (ArrayList) gson.fromJson(result.optJSONArray("Top").toString(), new HomeViewModel$1$2(this).getType());
                // Both calls always happen together, with onSlider before onTopCharts, even when
                // one list is empty.
                this.viewModel.dataListener.onSlider(sliderList);
                this.viewModel.dataListener.onTopCharts(topChartList);
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
