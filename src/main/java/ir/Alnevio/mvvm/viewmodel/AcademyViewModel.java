/*
 * Requests pages of video content for one category in the academy zone, ordered by creation with
 * the given OrderType. Each page is sent through ContentListFactory and parsed by
 * CategoryPageCallback. A non-empty page goes to the listener, while an empty page calls
 * setCanLoadMore(false). The page counter and the load-more flag are inherited from ListViewModel.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyViewModel extends ListViewModel {
    Context context;
    DataListener dataListener;
    private int categoryId;
    private OrderType orderType;

    /**
     * All fields are set before getData runs, because the request reads categoryId and orderType
     * and the callback reads dataListener.
     */
    public AcademyViewModel(Context context, int categoryId, DataListener dataListener, OrderType orderType) {
        this.context = context;
        this.dataListener = dataListener;
        this.orderType = orderType;
        this.categoryId = categoryId;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // the request uses the current page field, not the argument
        final Call<ApiResponse> call = new ContentListFactory(context, categoryId, this.page, ContentType.VIDEO, ContentOrder.CREATE, orderType, Zone.ZONE_ACADEMY).makeRequest();
        call.enqueue(new CategoryPageCallback(this));
    }

    static class CategoryPageCallback implements Callback<ApiResponse> {
        final AcademyViewModel viewModel;

        CategoryPageCallback(AcademyViewModel model) {
            viewModel = model;
        }

        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

            // Only a response that passes both the HTTP check and the body's success flag is
            // handled; anything else produces no listener call.
            if (response.isSuccessful() && response.body().isSuccessful()) {

                JSONObject listObject = response.body().getResult();

                // Items are read from the GetContentList array and serialized back to text for
                // Gson.
                String contents = listObject.optJSONArray("GetContentList").toString();
                Type listType = new CategoryPageType(this).getType();
                ArrayList list = new Gson().fromJson(contents, listType);
                // An empty page is the end-of-list signal. It is not forwarded, so the listener
                // never receives an empty list from this callback.
                if (list.size() > 0) {
                    viewModel.dataListener.onList(list);
                } else {
                    viewModel.setCanLoadMore(false);
                }
            }
        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Captures ArrayList<Content> as a runtime Type for Gson.
     */
    static class CategoryPageType extends TypeToken<ArrayList<Content>> {
        final CategoryPageCallback outer;

        CategoryPageType(CategoryPageCallback callback) {
            super();
            outer = callback;
        }
    }

    public interface DataListener {

        void onList(ArrayList<Content> Contents);

    }
}
