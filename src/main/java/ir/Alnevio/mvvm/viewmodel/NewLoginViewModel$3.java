package ir.Alnevio.mvvm.viewmodel;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog.Builder;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the login request. On success it stores the session and replaces the whole task with
 * MainActivity.
 */
class NewLoginViewModel$3 implements Callback<ApiResponse> {
    final String email;
    final String phone;
    final NewLoginViewModel viewModel;

    NewLoginViewModel$3(NewLoginViewModel viewModel, String phone, String email) {
        this.viewModel = viewModel;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.body() != null && response.body().isSuccessful()) {
            // The full result JSON is stored, and then its Token field separately, before
            // MainActivity starts.
            AndroidUtils.updateUserData(this.viewModel.context, response.body().getResult().toString());
            AndroidUtils.updateToken(this.viewModel.context, response.body().getResult().optString("Token"));
            // Closing every activity in the task keeps Back from returning to the login screens.
            ActivityCompat.finishAffinity(this.viewModel.context);
            this.viewModel.context.startActivity(new Intent(this.viewModel.context, MainActivity.class));
            this.viewModel.context.finish();
            return;
        }
        // Any non-successful body offers to send the password instead of just showing an error.
        new Builder(this.viewModel.context).positiveText(R.string.send).onPositive(new NewLoginViewModel$3$2(this)).autoDismiss(false).negativeText(R.string.edit).onNegative(new NewLoginViewModel$3$1(this)).typeface(Typeface.createFromAsset(this.viewModel.context.getAssets(), "byekan.ttf"), Typeface.createFromAsset(this.viewModel.context.getAssets(), "byekan.ttf")).content(this.viewModel.context.getString(R.string.login_incorrect)).build().show();
    }

    /**
     * Network failures show nothing to the user.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
