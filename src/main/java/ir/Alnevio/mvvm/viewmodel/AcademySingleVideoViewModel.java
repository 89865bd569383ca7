package ir.Alnevio.mvvm.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AcademyContentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ContentListByTagFactory;
import ir.Alnevio.mvvm.model.remote.progresshandler.DialogProgressHandler;

import retrofit2.Call;

/**
 * Loads one academy content item, then a short list of related items found by its tags. Both
 * results go to the listener.
 */
public class AcademySingleVideoViewModel {
    private static final String TAG = "SingleVideoViewModel";
    final AcademySingleVideoViewModel$DataListener dataListener;
    private final Context context;

    public AcademySingleVideoViewModel(Context context, AcademySingleVideoViewModel$DataListener dataListener, int contentId, int contentType) {
        this.context = context;
        this.dataListener = dataListener;

        // The request starts inside the constructor, so the listener must be able to take
        // callbacks as soon as construction begins.
        getData(contentId, contentType);
    }

    public void getData(int contentId, int contentType) {

        AcademyContentFactory factory = new AcademyContentFactory(context, contentId, contentType);
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage("در حال دریافت اطلاعات...");
        factory.setProgressHandler(new DialogProgressHandler(dialog));
        factory.sendRequest(new AcademySingleVideoViewModel$1(this));
    }

    /**
     * Runs only after the main item has arrived. Tag ids go into the request in list order, and an
     * item with no tags sends an empty array.
     */
    void loadRelated(AcademyContent content) {
        int[] tags = new int[content.getTegs().size()];
        for (int i = 0; i < content.getTegs().size(); i++) {
            tags[i] = content.getTegs().get(i).getTagId();
        }
        Call<ApiResponse> call = new ContentListByTagFactory(context, 0, 2, Zone.ZONE_ACADEMY, tags).makeRequest();
        call.enqueue(new AcademySingleVideoViewModel$2(this));
    }
}
