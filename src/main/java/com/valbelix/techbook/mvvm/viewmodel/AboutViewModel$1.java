/*
 * Retrofit callback for the about-page request. When both the HTTP response and the API result
 * succeed, it fills the html_body template with an inline right-to-left stylesheet and the
 * result's "Body" HTML. Image sources in that HTML are first prefixed with "AssetDomain". The
 * finished HTML and the thumbnail URL then go to the view model's DataListener. Every path,
 * including a JSON error, ends by calling onLoading(false).
 */
package com.valbelix.techbook.mvvm.viewmodel;

import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;

import ir.ucan.R;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AboutViewModel$1 implements Callback<ApiResponse> {
    final AboutViewModel viewModel;

    AboutViewModel$1(AboutViewModel aboutViewModel) {
        this.viewModel = aboutViewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isSuccessful()) {
                try {
                    // Each occurrence of src=" gets AssetDomain prepended: with domain D,
                    // src="img/a.png" becomes src="Dimg/a.png". getString throws JSONException if
                    // "Body" is missing. optString does not throw when "AssetDomain" is missing.
                    this.viewModel.dataListener.onHtml(this.viewModel.context.getString(R.string.html_body, "@font-face {font-family: \"MyFont\";src: url('file:///android_asset/byekan.ttf');} body {background:#F9F9F9;} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px;  text-align: justify; direction: rtl}", response.body().getResult().getString("Body").replace("src=\"", "src=\"" + response.body().getResult().optString("AssetDomain"))));
                    // optString does not throw when "ThumbnailImageUrl" is missing.
                    this.viewModel.dataListener.onImage(response.body().getResult().optString("ThumbnailImageUrl"));
                } catch (JSONException e) {
                    // A missing "Body" skips both onHtml and onImage, but the loading state is
                    // still cleared on the next line.
                    e.printStackTrace();
                }
                this.viewModel.dataListener.onLoading(false);
            } else {
                this.viewModel.dataListener.onLoading(false);
            }
        } else {
            // Loading is cleared on an HTTP error, an API-reported failure or a network failure.
            this.viewModel.dataListener.onLoading(false);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        this.viewModel.dataListener.onLoading(false);
    }
}
