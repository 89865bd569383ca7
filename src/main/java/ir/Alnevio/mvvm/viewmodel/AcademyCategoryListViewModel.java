package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CategoryFactory;

import retrofit2.Call;

/**
 * Loads the academy categories a single time, from the constructor.
 */
public class AcademyCategoryListViewModel  extends ListViewModel{

    AcademyCategoryListViewModel$DataListener dataListener;
    Context context;




    public AcademyCategoryListViewModel(Context context, AcademyCategoryListViewModel$DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        getData(page);
    }

    @Override
    public void getData(int page) {
        // The page argument never reaches this request, so every call asks for the same fixed
        // list.
        CategoryFactory categoryFactory=new CategoryFactory(context,-1,Zone.ZONE_ACADEMY);
        Call<ApiResponse> call=categoryFactory.makeRequest();
        call.enqueue(new AcademyCategoryListViewModel$1(this));


    }
}
