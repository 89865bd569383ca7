package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.ucan.R;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactUsViewModel$1 implements Callback<ApiResponse> {
    final ContactUsViewModel viewModel;

    ContactUsViewModel$1(ContactUsViewModel model) {
        viewModel = model;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().isSuccessful()) {
            try {
                // Fills the html_body resource with a CSS block (bundled font, right-to-left
                // justified text) and the page body. Each src=" is prefixed with AssetDomain, so
                // src="a.png" becomes src="<AssetDomain>a.png".
                String template = viewModel.context.getString(R.string.html_body, "@font-face {" +
                        "font-family: \"MyFont\";" +
                        "src: url('file:///android_asset/byekan.ttf');" +
                        "} body {background:#FFFFFF;} " +
                        "div,h1,h2,p,h3 {" +
                        " font-family:\"MyFont\";" +
                        "line-height:30px; " +
                        "text-align: justify;" +
                        " direction: rtl" +
                        "}", response.body().getResult().getString("Body")
                        .replace("src=\"", "src=\"" + response.body().getResult()
                                .optString("AssetDomain")));
                viewModel.dataListener.onHtml(template);
                // A missing ThumbnailImageUrl throws after onHtml has already run, so the HTML
                // shows but onImage is never called.
                String thumb = response.body().getResult().getString("ThumbnailImageUrl");
                viewModel.dataListener.onImage(thumb);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {

    }
}
