/*
 * Requests the package list as soon as it is constructed and hands a non-empty result to the
 * DataListener supplied by the caller. The asynchronous response's result object is read for its
 * "GetPackageList" array, which Gson turns into Package objects. An empty array instead calls
 * setCanLoadMore(false), and a network failure shows a short toast through the stored Context.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Package;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.GetPackagesFactory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageListViewModel extends ListViewModel {

    Context context;
    DataListener listener;

    public PackageListViewModel(final Context context, final DataListener listener) {
        this.context = context;
        this.listener = listener;
        // page is the field inherited from ListViewModel, so the first request is issued before
        // any caller can act on this object.
        getData(page);
    }

    @Override public void getData(int page) {
        new GetPackagesFactory(context).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    Gson gson = new Gson();
                    ArrayList<Package> packages = gson.fromJson(response.body().getResult().optJSONArray("GetPackageList").toString(), new TypeToken<ArrayList<Package>>() {}.getType());
                    // A non-empty list goes to the listener, while a zero-size list is treated as
                    // the end of the data; an HTTP failure or an unsuccessful body does neither.
                    if (packages.size() > 0)
                        listener.onList(packages);
                    else setCanLoadMore(false);
                }
            }

            @Override public void onFailure(final Call<ApiResponse> call, final Throwable t) {
                Toast.makeText(context, "خطای اتصال به شبکه", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface DataListener {
        void onList(final ArrayList<Package> packageList);
    }
}
