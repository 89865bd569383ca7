package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.ContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;

import retrofit2.Call;

/**
 * Loads one content item, then the items that share its tags, and reports both to the listener.
 */
public class SingleVideoViewModel {

    private static final String TAG = "SingleVideoViewModel";


    private final Context context;
    final SingleVideoViewModel$DataListener dataListener;


    public SingleVideoViewModel(Context context, SingleVideoViewModel$DataListener dataListener, int contentId, int contentType) {
        this.context = context;
        this.dataListener = dataListener;


        // The request starts inside the constructor, so the listener must be ready before
        // construction.
        getData(contentId, contentType);
    }

    public void getData(int contentId, int contentType) {


        ContentFactory contentFactory = new ContentFactory(context, contentId, contentType);

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("در حال بارگذاری...");

        // The dialog is given to DialogProgressHandler rather than shown here.
        contentFactory.setProgressHandler(new DialogProgressHandler(progressDialog));


        contentFactory.sendRequest(new SingleVideoViewModel$1(this));


    }

    /**
     * Runs only after the main item arrives. It gathers every tag id in order; tags 4 and 9 give
     * {4, 9}.
     */
    final void loadRelated(Content content) {

        int[] tags = new int[content.getTegs().size()];

        for (int i = 0; i < content.getTegs().size(); i++)
            tags[i] = content.getTegs().get(i).getTagId();


        ContentListByTagFactory contentListByTagFactory = new ContentListByTagFactory(context, 0, 2, Zone.ZONE_UCAN, tags);

        Call<ApiResponse> call = contentListByTagFactory.makeRequest();

        call.enqueue(new SingleVideoViewModel$2(this));

    }

}
