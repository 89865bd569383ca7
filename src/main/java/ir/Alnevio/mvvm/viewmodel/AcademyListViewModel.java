package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyListFactory;

import retrofit2.Call;

/**
 * Pages academy content sorted by the given ContentOrder, always descending, 10 per page.
 */
public class AcademyListViewModel extends ListViewModel {
    ContentOrder contentOrder;
    AcademyListViewModel$DataListener dataListener;
    Context context;


    public AcademyListViewModel(Context context, AcademyListViewModel$DataListener dataListener, ContentOrder contentOrder) {
        this.context = context;
        this.dataListener = dataListener;
        this.contentOrder= contentOrder;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // This reads the field this.page, not the page parameter, so the value passed to getData
        // has no effect.
        AcademyListFactory academyListFactory=new AcademyListFactory(context,this.page,Zone.ZONE_ACADEMY,contentOrder,OrderType.DESC,10);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new AcademyListViewModel$1(this));

    }
}
