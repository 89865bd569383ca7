package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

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

import retrofit2.Call;

/**
 * Builds the academy home charts by chaining four requests: continue, most viewed, favorites, then
 * newest. Each callback starts the next one, so charts are added in that order and onTopCharts
 * fires only after the last step succeeds with items.
 */
public class AcademyMainViewModel extends ListViewModel {
    Context context;
    AcademyMainViewModel$DataListener  dataListener;
    /**
     * Tags let the view tell which chart each AcademyTopChart holds.
     */
    public static final int TAG_NEW_VIDEOS=100;
    public static final int TAG_FAV=200;
    public static final int TAG_MOST_VISITED=300;
    public static final int TAG_HALF=400;
    /**
     * Every chart requests 2 items.
     */
    private final int count=2;
    ArrayList<AcademyTopChart> academyTopCharts=new ArrayList<>();

    public AcademyMainViewModel(Context context, AcademyMainViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        getData(page);
    }

    @Override
    public void getData(int page) {
        // Cleared first so that a reload starts the chain with an empty chart list.
        academyTopCharts.clear();
        ContentListByViewState contentList=new ContentListByViewState(context,1,Zone.ZONE_ACADEMY,count,0);
        Call<ApiResponse> call=contentList.makeRequest();

        call.enqueue(new AcademyMainViewModel$1(this));
    }


    final void getFav(){
        CustomerFavList customerFavList=new CustomerFavList(context,CustomerFavList.TYPE_CONTENT,Zone.ZONE_ACADEMY,count,0);
        Call<ApiResponse> call=customerFavList.makeRequest();
        call.enqueue(new AcademyMainViewModel$2(this));
    }

    final void getNewVideos(){
        // The newest and most-viewed requests use the inherited page, while the continue and
        // favorites requests always ask for page 0.
        AcademyListFactory academyListFactory=new AcademyListFactory(context,page,Zone.ZONE_ACADEMY, ContentOrder.CREATE, OrderType.DESC,count);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new AcademyMainViewModel$3(this));
    }

    final void getMostViews(){
        AcademyListFactory academyListFactory=new AcademyListFactory(context,page,Zone.ZONE_ACADEMY, ContentOrder.VIEW_COUNT, OrderType.DESC,count);
        Call<ApiResponse> call=academyListFactory.makeRequest();
        call.enqueue(new AcademyMainViewModel$4(this));

    }

    /**
     * Appends in call order. The listener receives this same list instance.
     */
    final void setAcademyTopChart(ArrayList<Content> topChart ,String title,int tag ){
        AcademyTopChart chart=new AcademyTopChart(topChart,title,tag);
        academyTopCharts.add(chart);


    }
}
