/*
 * Fetches the package list from the server and passes each non-empty result to a listener. The
 * constructor stores the context and listener, then starts a request for the inherited
 * currentPage. getData enqueues an asynchronous call and uses Gson to turn the "GetPackageList"
 * array into Package objects. It then either calls DataListener.onList or, when the array is
 * empty, calls setCanLoadMore(false). A network failure shows a short toast.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.Package;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.GetPackagesFactory;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageListViewModel extends ListViewModel {

    DataListener listener;
    Context context;

    public interface DataListener {
        void onList(ArrayList<Package> items);
    }

    public PackageListViewModel(Context context, DataListener listener) {
        this.context = context;
        this.listener = listener;
        // The request starts while the object is being built, so context and listener are assigned
        // first; the callback reads both.
        getData(currentPage);
    }

    @Override
    public void getData(int page) {
        new GetPackagesFactory(context).makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Both the HTTP status and the API's own success flag must hold; any other
                // response is dropped without telling the listener.
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    JSONArray resultJsonArray = response.body().getResult().optJSONArray("GetPackageList");
                    Gson gson = new Gson();
                    ArrayList<Package> list = gson.fromJson(resultJsonArray.toString(), new TypeToken<ArrayList<Package>>() {
                    }.getType());

                    // An empty array calls setCanLoadMore(false) rather than sending an empty list
                    // to the listener.
                    if(list.size() > 0)
                        listener.onList(list);
                    else
                        setCanLoadMore(false);

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Only transport failures reach here; unsuccessful responses handled above show
                // nothing.
                Toast.makeText(context, "خطای اتصال به شبکه", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
