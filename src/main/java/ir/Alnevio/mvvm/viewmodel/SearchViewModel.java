package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.remote.factories.SearchFactory;

public class SearchViewModel extends ListViewModel {

    private static final String TAG = "SearchViewModel";
    SearchViewModel$DataListener dataListener;
    private Context context;
    private final String query;

    public SearchViewModel(Context context, SearchViewModel$DataListener dataListener, String query) {
        this.context = context;
        this.dataListener = dataListener;
        this.query = query;
        getData(page);
    }

    @Override
    public void getData(int page) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال بارگذاری...");
        if (this.page == 0)
            dialog.show();

        new SearchFactory(context, query, this.page).makeRequest().enqueue(new SearchViewModel$1(this, dialog));
    }
}
