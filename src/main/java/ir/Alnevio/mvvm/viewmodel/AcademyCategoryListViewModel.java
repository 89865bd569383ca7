/*
 * Fetches the academy category list on construction and passes it to a DataListener. getData
 * enqueues a CategoryFactory request for the academy zone, and CategoryListCallback parses the
 * GetCategoryList array with Gson and reports it only when it has entries.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CategoryFactory;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyCategoryListViewModel  extends ListViewModel{

    DataListener dataListener;
    Context context;




    public AcademyCategoryListViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        // page is the field inherited from ListViewModel. The request starts during construction,
        // so dataListener must be assigned first, as it is above.
        getData(page);
    }

    @Override
    public void getData(int page) {
        CategoryFactory categoryFactory=new CategoryFactory(context,-1,Zone.ZONE_ACADEMY);
        Call<ApiResponse> call=categoryFactory.makeRequest();
        call.enqueue(new CategoryListCallback(this));


    }

    static class CategoryListCallback implements Callback<ApiResponse> {
        final AcademyCategoryListViewModel viewModel;

        CategoryListCallback(AcademyCategoryListViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Both the HTTP status and the body's own success flag must hold. On any other
            // outcome, and in onFailure, nothing reaches the listener.
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("GetCategoryList");
                ArrayList<Category> list= new Gson().fromJson(contentListArray.toString(), new CategoryListType(this).getType());
                // An empty array produces no callback at all, so the listener gets the same
                // silence as for a failed request.
                if(list.size()>0) viewModel.dataListener.onList(list);
            }

        }
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    /**
     * Subclassing TypeToken fixes the generic argument, so getType() gives Gson
     * ArrayList<Category> rather than a raw list.
     */
    static class CategoryListType extends TypeToken<ArrayList<Category>>{
        final CategoryListCallback callback;

        CategoryListType(CategoryListCallback callback) {
            this.callback = callback;
        }
    }

    public interface DataListener {
        void onList(ArrayList<Category> list);
    }
}
