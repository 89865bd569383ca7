/*
 * Callback for the contact-us page. On an HTTP and API success it fills the html_body template
 * with a white-background stylesheet and the result's "Body", with image sources prefixed by
 * "AssetDomain". It then passes that HTML and the thumbnail URL to the DataListener. Failures
 * produce no callback.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import ir.ucan.R;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactUsViewModel$1 implements Callback<ApiResponse> {
    final ContactUsViewModel viewModel;

    ContactUsViewModel$1(ContactUsViewModel contactUsViewModel) {
        this.viewModel = contactUsViewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            try {
                String prepareBody = viewModel.context.getString(R.string.html_body, "@font-face {font-family: \"MyFont\";src: url('file:///android_asset/byekan.ttf');} body {background:#FFFFFF;} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px; text-align: justify; direction: rtl}", response.body().getResult().getString("Body").replace("src=\"", "src=\"" + response.body().getResult().optString("AssetDomain")));
                viewModel.dataListener.onHtml(prepareBody);
                // getString throws JSONException if "ThumbnailImageUrl" is missing. Because onHtml
                // has already run by then, the page text still shows while onImage is skipped.
                viewModel.dataListener.onImage(response.body().getResult().getString("ThumbnailImageUrl"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
