/*
 * Builds the academy home screen as a list of up to four AcademyTopChart rows by running four
 * requests strictly one after another. getData clears academyTopCharts and asks for the continue
 * list. Each callback appends its chart and starts the next request, in the order continue, most
 * viewed, favorites, newest. Only the newest-videos callback hands the collected list to the
 * DataListener, so any failure or unsuccessful response along the chain stops it and the listener
 * is never called.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.AcademyTopChart;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.ContentOrder;
import ir.Alnevio.mvvm.model.OrderType;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyListFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByViewState;
import ir.Alnevio.mvvm.model.remote.factories.CustomerFavList;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademyMainViewModel extends ListViewModel {
    Context context;
    DataListener  dataListener;
    /**
     * The TAG_ constants are stored in each AcademyTopChart to record which request produced it.
     */
    public static final int TAG_NEW_VIDEOS=100;
    public static final int TAG_FAV=200;
    public static final int TAG_MOST_VISITED=300;
    public static final int TAG_HALF=400;
    /**
     * Passed to all four requests in the same argument position, so changing it affects every
     * chart at once.
     */
    private final int count=2;
    /**
     * A shared accumulator that the callbacks fill in chain order. The same instance is passed to
     * onTopCharts, so a later getData that clears it also empties the list the listener holds.
     */
    ArrayList<AcademyTopChart> academyTopCharts=new ArrayList<>();

    public AcademyMainViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        getData(page);
    }

    @Override
    public void getData(int page) {
        // Clearing first stops a repeated getData from appending a second set of charts onto the
        // previous one.
        academyTopCharts.clear();
        // The last argument, which AcademyContinueListViewModel fills with its page, is fixed at 0
        // here whatever page is passed.
        ContentListByViewState contentList=new ContentListByViewState(context,1,Zone.ZONE_ACADEMY,count,0);
        Call<ApiResponse> call=contentList.makeRequest();

        call.enqueue(new ContinueChartCallback(this));
    }


    final void getFav(){
        CustomerFavList customerFavList=new CustomerFavList(context,CustomerFavList.TYPE_CONTENT,Zone.ZONE_ACADEMY,count,0);
        Call<ApiResponse> call=customerFavList.makeRequest();
        call.enqueue(new FavoritesChartCallback(this));
    }

    final void getNewVideos(){
        // Unlike the continue and favorites requests, the two AcademyListFactory requests send the
        // inherited page field.
        AcademyListFactory academyListFactory=new AcademyListFactory(context,page,Zone.ZONE_ACADEMY, ContentOrder.CREATE, OrderType.DESC,count);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new NewestChartCallback(this));
    }

    final void getMostViews(){
        AcademyListFactory academyListFactory=new AcademyListFactory(context,page,Zone.ZONE_ACADEMY, ContentOrder.VIEW_COUNT, OrderType.DESC,count);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new MostViewedChartCallback(this));

    }

    /**
     * Appends rather than replaces, so the order in the list is the order in which the callbacks
     * complete, and the chain fixes that order.
     */
    final void setAcademyTopChart(ArrayList<Content> topChart ,String title,int tag ){
        AcademyTopChart chart=new AcademyTopChart(topChart,title,tag);
        academyTopCharts.add(chart);


    }

    static class ContinueChartCallback implements Callback<ApiResponse> {
        final AcademyMainViewModel viewModel;

        ContinueChartCallback(AcademyMainViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("contentList");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new ContinueListType(this).getType());
                // An empty continue list adds no chart but still moves on to most viewed, so a
                // user with nothing in progress still gets the other rows.
                if(list.size()!=0)  viewModel.setAcademyTopChart(list,"ادامه ی دوره",AcademyMainViewModel.TAG_HALF);

                viewModel.getMostViews();
            }
        }

        /**
         * A transport failure here stops the chain silently, before any chart reaches the
         * listener.
         */
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {

        }
    }

    /**
     * Each TypeToken subclass pins ArrayList<Content>, so Gson builds Content objects instead of
     * generic maps.
     */
    static class ContinueListType extends TypeToken<ArrayList<Content>>{
        final ContinueChartCallback callback;

        ContinueListType(ContinueChartCallback callback) {
            this.callback = callback;
        }
    }

    static class FavoritesChartCallback implements Callback<ApiResponse> {
        final AcademyMainViewModel viewModel;

        FavoritesChartCallback(AcademyMainViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("GetCustomerFavorites");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new FavoritesListType(this).getType());
                // The favorites chart is added even when its list is empty, unlike the other three
                // charts.
                viewModel.setAcademyTopChart(list,"علاقه مندی ها",AcademyMainViewModel.TAG_FAV);
                viewModel.getNewVideos();
            }

        }

        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {

        }
    }

    static class FavoritesListType extends TypeToken<ArrayList<Content>>{
        final FavoritesChartCallback callback;

        FavoritesListType(FavoritesChartCallback callback) {
            this.callback = callback;
        }
    }

    static class NewestChartCallback implements Callback<ApiResponse> {
        final AcademyMainViewModel viewModel;

        NewestChartCallback(AcademyMainViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new NewestListType(this).getType());
                // Example: when all four requests return items, onTopCharts receives four charts
                // ordered TAG_HALF, TAG_MOST_VISITED, TAG_FAV, TAG_NEW_VIDEOS. If newest comes
                // back empty, the listener is never told, even though three charts are already
                // stored.
                if(list.size()>0) {
                    viewModel.setAcademyTopChart(list, "جدیدترین دوره ها", AcademyMainViewModel.TAG_NEW_VIDEOS);
                    viewModel.dataListener.onTopCharts(viewModel.academyTopCharts);
                }
            }
        }
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.printStackTrace();
        }
    }

    static class NewestListType extends TypeToken<ArrayList<Content>>{
        final NewestChartCallback callback;

        NewestListType(NewestChartCallback callback) {
            this.callback = callback;
        }
    }

    static class MostViewedChartCallback implements Callback<ApiResponse> {
        final AcademyMainViewModel viewModel;

        MostViewedChartCallback(AcademyMainViewModel viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if(response.isSuccessful() &&  response.body().isSuccessful()){
                JSONArray contentListArray= response.body().getResult().optJSONArray("GetContentList");
                ArrayList<Content> list= new Gson().fromJson(contentListArray.toString(), new MostViewedListType(this).getType());
                // getFav starts only inside this branch, so an empty most-viewed list ends the
                // chain with no favorites, no newest chart and no listener call.
                if(list.size()>0)  {
                    viewModel.setAcademyTopChart(list,"پربازدیدترین دوره ها",AcademyMainViewModel.TAG_MOST_VISITED);
                    viewModel.getFav();
                }
            }

        }
        @Override
        public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.printStackTrace();
        }
    }

    static class MostViewedListType extends TypeToken<ArrayList<Content>>{
        final MostViewedChartCallback callback;

        MostViewedListType(MostViewedChartCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Called at most once per getData, and only when the chain reaches the newest-videos step with
     * results.
     */
    public interface DataListener {
        void   onTopCharts(ArrayList<AcademyTopChart> topCharts);
    }
}
