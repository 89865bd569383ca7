/*
 * Sends a survey vote for one of four prize images and reports the server's answer through
 * DataListener.showSnack. The caller passes the clicked view's id, getContentId maps it to the
 * matching entry in the prizes list given at construction, and SurveyFactory sends that id. The
 * listener receives both the server message and whether the body reported success. A network
 * failure produces no message.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import ir.Alnevio.mvvm.model.Prize;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.SurveyFactory;
import ir.ucan.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrizeActivityViewModel extends BaseObservable {

    private final Context context;
    DataListener listener;
    private ArrayList<Prize> prizes;

    public PrizeActivityViewModel(Context context, DataListener listener, ArrayList<Prize> prizes) {
        this.context = context;
        this.listener = listener;
        this.prizes = prizes;
    }

    public void setSurvey(int id) {
        new SurveyFactory(context, getContentId(id)).sendRequest(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    // The flag comes from the response body, so an HTTP success whose body reports
                    // failure still shows the server message, with false.
                    boolean flag = response.body().isSuccessful();
                    listener.showSnack(response.body().getMessage(), flag);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Maps image1 through image4 to prizes indexes 0 through 3; for example, R.id.image3 yields
     * prizes.get(2).getId(). Any other id returns 0, and the list must hold at least as many
     * entries as the position of the clicked image.
     */
    private int getContentId(int id) {
        int ans = 0;
        switch (id) {
            case R.id.image1:
                ans = prizes.get(0).getId();
                break;
            case R.id.image2:
                ans = prizes.get(1).getId();
                break;
            case R.id.image3:
                ans = prizes.get(2).getId();
                break;
            case R.id.image4:
                ans = prizes.get(3).getId();
                break;
        }
        return ans;
    }

    public interface DataListener {
        void showSnack(String message, boolean b);
    }

}
