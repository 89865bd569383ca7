package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListFactory;

import retrofit2.Call;

/**
 * Paged list of academy videos in one category, sorted by ContentOrder.CREATE with the caller's
 * OrderType.
 */
public class AcademyViewModel extends ListViewModel {
    Context context;
    AcademyViewModel$DataListener dataListener;
    private int categoryId;
    private OrderType orderType;

    public AcademyViewModel(Context context, int categoryId, AcademyViewModel$DataListener dataListener, OrderType orderType) {
        this.context = context;
        this.dataListener = dataListener;
        this.orderType = orderType;
        this.categoryId = categoryId;
        // The first page is requested during construction, using the page field inherited from
        // ListViewModel.
        getData(page);
    }

    @Override
    public void getData(int page) {
        // the request uses the current page field, not the argument
        final Call<ApiResponse> call = new ContentListFactory(context, categoryId, this.page, ContentType.VIDEO, ContentOrder.CREATE, orderType, Zone.ZONE_ACADEMY).makeRequest();
        call.enqueue(new AcademyViewModel$1(this));
    }
}
