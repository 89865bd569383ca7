package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;

import ir.Alnevio.mvvm.base.ListViewModel;
import ir.Alnevio.mvvm.model.ContentType;
import ir.Alnevio.mvvm.model.remote.factories.ContentListFactory;

public class NewsViewModel extends ListViewModel {

    Context                    context;
    NewsViewModel$DataListener listener;

    private final int categoryId;

    /**
     * The constructor already requests the first page, so the listener must be ready before
     * construction.
     */
    public NewsViewModel(Context context, NewsViewModel$DataListener listener, int categoryId) {
        this.context = context;
        this.listener = listener;
        this.categoryId = categoryId;
        getData(this.page);

    }

    @Override
    public void getData(int page) {
        ContentListFactory factory = new ContentListFactory(this.context, categoryId, ContentType.NEWS, this.page);
        factory.makeRequest().enqueue(new NewsViewModel$1(this));
    }
}
