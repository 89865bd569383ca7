/*
 * Loads a customer's favourite content page by page and passes each non-empty page to a
 * DataListener. The constructor stores the customer id and listener before calling getData.
 * getData builds a CustomerFavList request of type TYPE_CONTENT and enqueues it, and on a
 * successful reply it deserializes the GetCustomerFavorites array with Gson. An empty array calls
 * setCanLoadMore(false), and the listener hears nothing.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CustomerFavList;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteViewModel extends ListViewModel {
    private final Context context;
    Integer customerId;
    final DataListener dataListener;


    public FavoriteViewModel(Context context, DataListener dataListener,
                             Integer customerId) {
        this.context = context;
        this.dataListener = dataListener;
        this.customerId = customerId;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The fixed 10 and the page argument are passed to the factory together, so every request
        // carries the same size value and differs only in page.
        new CustomerFavList(context,CustomerFavList.TYPE_CONTENT,customerId,10,page)
                .makeRequest()
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // body() is read only after the HTTP response itself reports success,
                        // because && stops at the first false check.
                        if (response.isSuccessful() && response.body().isSuccessful()) {
                            JSONObject result = response.body().getResult();
                            Gson gson = new Gson();
                            ArrayList<Content> list = gson.fromJson(result
                                            .optJSONArray("GetCustomerFavorites").toString(),
                                    new TypeToken<ArrayList<Content>>() {
                                    }.getType());
                            // An empty array is taken as the end of the favourites and stops
                            // further loading instead of calling onContent.
                            if (list.size() > 0) {
                                dataListener.onContent(list);
                            } else {
                                setCanLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                    }
                });
    }


    public interface DataListener {
        void onContent(ArrayList<Content> list);
    }
}
