package ir.Alnevio.mvvm.viewmodel;

import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.util.AndroidUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SettingsViewModel$5 implements Callback {
    final SettingsViewModel viewModel;

    SettingsViewModel$5(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        viewModel.dataListener.showMessage(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                InputStream inputStream = response.body().byteStream();
                JSONObject jsonObject = new JSONObject(viewModel.convertStreamToString(inputStream));
                if (jsonObject.optInt("Status") == 1) {
                    viewModel.dataListener.showMessage(jsonObject.getString("Message"));
                    AndroidUtils.updateUserData(viewModel.context, jsonObject.optJSONObject("Result").toString());
                    viewModel.userInstance = User.getInstance(viewModel.context);
                    viewModel.dataListener.imageUpdated();
                    return;
                }
                viewModel.dataListener.showMessage(jsonObject.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            response.close();
        }
    }
}
