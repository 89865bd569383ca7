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
 * Pages through video content ordered by creation time, descending, in the Ucan zone.
 */
public class VideoListViewModel extends ListViewModel {

    VideoListViewModel$DataListener dataListener;
    Context context;


    public VideoListViewModel(Context context, VideoListViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        // The first page is requested during construction, using the page held by ListViewModel.
        getData(page);
    }

    @Override
    public void getData(int page) {
        // Requests the page held in the list state rather than the argument.
        ContentListFactory videoListFactory = new ContentListFactory(context, -1, this.page, ContentType.VIDEO, ContentOrder.CREATE, OrderType.DESC, Integer.valueOf(Zone.ZONE_UCAN));

        Call<ApiResponse> call = videoListFactory.makeRequest();
        call.enqueue(new VideoListViewModel$1(this));
    }

}
