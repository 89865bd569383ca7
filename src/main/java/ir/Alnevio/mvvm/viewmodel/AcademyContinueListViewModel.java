package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByViewState;

import retrofit2.Call;

/**
 * Pages through academy content by view state, 10 items per request, starting from the inherited
 * page.
 */
public class AcademyContinueListViewModel extends ListViewModel {
    AcademyContinueListViewModel$DataListener dataListener;
    Context context;




    public AcademyContinueListViewModel(Context context, AcademyContinueListViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The page parameter is passed straight through. The 1 and the zone are fixed.
        ContentListByViewState contentList=new ContentListByViewState(context,1,Zone.ZONE_ACADEMY,10,page);
        Call<ApiResponse> call=contentList.makeRequest();
        call.enqueue(new AcademyContinueListViewModel$1(this));
    }
}
