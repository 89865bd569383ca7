/*
 * Loads the about-us page from the server as soon as the view model is built, and hands the result
 * to a DataListener. getData builds a GetPageFactory request with a progress dialog.
 * AboutPageCallback turns the reply into an HTML document plus a thumbnail URL. Every outcome of
 * the request, including a transport failure, ends with onLoading(false), so the listener can
 * always leave its loading state.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.GetPageFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;
import ir.ucan.R;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutViewModel {

    final Context context;
    final DataListener  dataListener;
    public final String title;

    public AboutViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        // The title is read from resources before getData runs, so it is available while the
        // request is still in flight.
        this.title=context.getString(R.string.about);
        getData();
    }
    public void getData(){
        GetPageFactory getPageFactory=new GetPageFactory(context,GetPageFactory.ABOUT_US);
        ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");
        getPageFactory.setProgressHandler(new DialogProgressHandler(progressDialog));
        // The progress handler receives an indeterminate dialog, and the response is handled in
        // AboutPageCallback.
        getPageFactory.sendRequest(new AboutPageCallback(this));
    }

    static class AboutPageCallback implements Callback<ApiResponse> {
        final AboutViewModel viewModel;

        AboutPageCallback(AboutViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful()){
                // When the body reports failure, the listener only gets onLoading(false).
                if(response.body().isSuccessful()){
                    try {
                        // The page body goes into the html_body string resource along with inline
                        // CSS that loads a font from the app assets and sets right-to-left,
                        // justified text. Each src=" in the body gets AssetDomain prepended, so
                        // src="/img/a.png" becomes src=" followed by that domain and then
                        // /img/a.png.
                        String html=viewModel.context.getString(R.string.html_body,"@font-face {font-family: \"MyFont\";src: url('file:///android_asset/byekan.ttf');} body {background-color:#F9F9F9;} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:30px;  text-align: justify; direction: rtl}",
                                response.body().getResult().getString("Body").replace("src=\"","src=\""+response.body().getResult().optString("AssetDomain")));
                        viewModel.dataListener.onHtml(html);
                        viewModel.dataListener.onImage(response.body().getResult().optString("ThumbnailImageUrl"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    viewModel.dataListener.onLoading(false);
                }else {
                    viewModel.dataListener.onLoading(false);
                }

            }else {
                viewModel.dataListener.onLoading(false);
            }

        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            viewModel.dataListener.onLoading(false);

        }
    }

    public interface DataListener {
        void onHtml(String html);
        void onImage(String imageUrl);
        void onLoading(boolean isCompleted);
    }
}
