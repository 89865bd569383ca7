/*
 * Loads the academy list built by ContentListByViewState one page per getData call, and feeds each
 * non-empty page to a DataListener. ContinuePageCallback parses the contentList array with Gson.
 * An empty page switches off further loading through setCanLoadMore(false) on the ListViewModel
 * base.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByViewState;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyContinueListViewModel extends ListViewModel {
    DataListener dataListener;
    Context context;




    public AcademyContinueListViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        // The first page, taken from the inherited page field, is requested during construction,
        // so dataListener is assigned before it.
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The page argument is forwarded to the factory, so each call fetches the page the caller
        // asks for.
        ContentListByViewState contentList=new ContentListByViewState(context,1,Zone.ZONE_ACADEMY,10,page);
        Call<ApiResponse> call=contentList.makeRequest();
        call.enqueue(new ContinuePageCallback(this));
    }

    static class ContinuePageCallback implements Callback<ApiResponse> {
        final AcademyContinueListViewModel viewModel;

        ContinuePageCallback(AcademyContinueListViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("contentList");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new ContinuePageType(this).getType());
                // Example: a page returning 3 items goes to onList, while a page returning 0 items
                // calls setCanLoadMore(false) and reaches no listener.
                if(list.size()>0) viewModel.dataListener.onList(list);
                else viewModel.setCanLoadMore(false);
            }
        }
        /**
         * Failures are dropped with no listener call and no log.
         */
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
    }

    static class ContinuePageType extends TypeToken<ArrayList<Content>>{
        final ContinuePageCallback callback;

        ContinuePageType(ContinuePageCallback callback) {
            this.callback = callback;
        }
    }

    public interface DataListener {
        void   onList(ArrayList<Content> list);
    }
}
