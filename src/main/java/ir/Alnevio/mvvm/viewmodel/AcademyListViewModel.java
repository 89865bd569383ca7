/*
 * Pages through academy content ordered by the ContentOrder given to the constructor, always in
 * descending order, and hands each non-empty page to a DataListener. AcademyPageCallback parses
 * the GetContentList array with Gson, and on an empty page it calls setCanLoadMore(false) on the
 * ListViewModel base.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyListFactory;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyListViewModel extends ListViewModel {
    ContentOrder contentOrder;
    DataListener dataListener;
    Context context;


    public AcademyListViewModel(Context context, DataListener dataListener, ContentOrder contentOrder) {
        this.context = context;
        this.dataListener = dataListener;
        // contentOrder is stored before getData runs, because the constructor's request already
        // reads it.
        this.contentOrder= contentOrder;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The page number sent is the inherited page field, so that field decides which page is
        // fetched.
        AcademyListFactory academyListFactory=new AcademyListFactory(context,this.page,Zone.ZONE_ACADEMY,contentOrder,OrderType.DESC,10);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new AcademyPageCallback(this));

    }

    static class AcademyPageCallback implements Callback<ApiResponse> {
        final AcademyListViewModel viewModel;

        AcademyPageCallback(AcademyListViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            // Parsing happens only when the HTTP status and the body's success flag both hold.
            // Other responses are ignored with no listener call.
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new AcademyPageType(this).getType());
                if(list.size()>0) viewModel.dataListener.onList(list);
                else viewModel.setCanLoadMore(false);
            }
        }
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            // A transport failure is only logged: the listener hears nothing and the paging state
            // is unchanged.
            t.printStackTrace();
        }
    }

    static class AcademyPageType extends TypeToken<ArrayList<Content>>{
        final AcademyPageCallback callback;

        AcademyPageType(AcademyPageCallback callback) {
            this.callback = callback;
        }
    }

    public interface DataListener {
        void   onList(ArrayList<Content> list);
    }
}
