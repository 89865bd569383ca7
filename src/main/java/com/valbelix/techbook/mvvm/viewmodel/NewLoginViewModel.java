package com.valbelix.techbook.mvvm.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valbelix.techbook.databinding.ActivityNewLoginBinding;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.CustomerInfoFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.UnifiedForgetPasswordFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.UnifiedLoginCustomer;
import com.valbelix.techbook.mvvm.model.remote.progresshandler.ViewProgressHandler;
import com.valbelix.techbook.mvvm.view.activity.MainActivity;
import com.valbelix.techbook.mvvm.view.activity.NewVerifyActivity;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.PrefsUtil;
import com.valbelix.techbook.util.Snack;

import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drives the login screen. It reads one input field as either a phone number or an email, checks
 * the account status, and then logs in, sends a password reset or skips login. Every outcome shows
 * as a snackbar on the binding root, a dialog or a new activity.
 */
public class NewLoginViewModel {

  final Activity context;
  final ActivityNewLoginBinding binding;

  public NewLoginViewModel(Activity context, ActivityNewLoginBinding binding) {
    this.context = context;
    this.binding = binding;
  }

  /**
   * The second argument is passed on to loginUser as the password. If the input neither starts
   * with "0" nor matches the email pattern, no request is sent and nothing is shown.
   */
  public void login(String number_or_email, String phone) {
    if (number_or_email != null && !number_or_email.equals("")) {
      // A leading "0" marks a phone number. Only that one zero is dropped before sending, so
      // "09121234567" goes out as "9121234567".
      if (number_or_email.startsWith("0")) {
        CustomerInfoFactory factory = new CustomerInfoFactory(context, number_or_email.substring(1)
            , null);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));

        // Kept final because the callback below captures it. The same stripped form goes to both
        // verification and login.
        final String finalPhone = number_or_email.substring(1);
        factory.sendRequest(new Callback<ApiResponse>() {
          @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
              // Status -2 opens verification, -3 and 1 go straight to password login, and -1 shows
              // a message. Any other status, and any unsuccessful HTTP response, gets no feedback.
              switch (response.body().getStatus()) {
                case -2: {
                  Intent intent = new Intent(context, NewVerifyActivity.class);
                  intent.putExtra("phone", finalPhone);
                  context.startActivity(intent);
                  break;
                }
                case -3:
                case 1:
                  loginUser(finalPhone, null, phone);
                  break;
                case -1:
                  Snack.show(binding.getRoot(), "شما اول باید عضو شوید");
              }
            }
          }

          @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
            Snack.show(binding.getRoot(),"خطای اتصال به شبکه");
          }
        });
      } else if (number_or_email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")
          && number_or_email.length() > 0) {
        CustomerInfoFactory factory = new CustomerInfoFactory(context, null,
            number_or_email);
        factory.setProgressHandler(new ViewProgressHandler(binding.progress));
        factory.sendRequest(new Callback<ApiResponse>() {
          @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            if (response.isSuccessful()) {
              switch (response.body().getStatus()) {
                case -2: {
                  Intent intent = new Intent(context, NewVerifyActivity.class);
                  intent.putExtra("email", number_or_email);
                  context.startActivity(intent);
                  break;
                }
                case -3:
                case 1:
                  loginUser(null, number_or_email, phone);
                  break;
                case -1:
                  Snack.show(binding.getRoot(), "شما اول باید عضو شوید");
              }
            }
          }

          @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
            t.getMessage();
            Snack.show(binding.getRoot(),"خطای اتصال به شبکه");
          }
        });
      }
    } else {
      Snack.show(binding.getRoot(), "لطفا شماره یا ایمیل خود را درست وارد کنید");
    }
  }

  /**
   * At least one of phone or email must be non-null, otherwise no request is made. Phone takes
   * precedence over email when both are set.
   */
  final void loginUser(String phone, String email, String password) {
    if (phone != null || email != null) {
      UnifiedLoginCustomer unifiedLoginCustomer = new UnifiedLoginCustomer(context, email, phone,
          password);
      unifiedLoginCustomer.setProgressHandler(new ViewProgressHandler(binding.progress));
      unifiedLoginCustomer.sendRequest(new Callback<ApiResponse>() {
        @Override public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
          if (response.body().isSuccessful()) {
            AndroidUtils.updateUserData(context, response.body().getResult()
                .toString());
            AndroidUtils.updateToken(context, response.body().getResult()
                .optString("Token"));
            // Finishing removes the login screen, so Back from the main screen does not return
            // here.
            context.startActivity(new Intent(context, MainActivity.class));
            context.finish();
          } else {
            // When credentials are rejected, the user can ask for a reset sent to the same phone,
            // or to the email if no phone was used. With autoDismiss(false) each button has to
            // dismiss the dialog itself.
            new MaterialDialog.Builder(context).positiveText(R.string.send)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                  @Override public void onClick(@NonNull MaterialDialog dialog,
                      @NonNull DialogAction which) {
                    String id = phone;
                    if (id == null) id = email;
                    if (id != null) {
                      UnifiedForgetPasswordFactory factory =
                          new UnifiedForgetPasswordFactory(context, id);
                      factory.setProgressHandler(new ViewProgressHandler(binding.progress));
                      factory.sendRequest(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                          if (!response.isSuccessful()){
                            Snack.show(binding.getRoot(), response.message());
                            return;
                          }
                          if (response.body().isSuccessful()) {
                            Snack.show(binding.getRoot(),"کلمه عبور برای شما ارسال شد!");
                          } else Snack.show(binding.getRoot(), response.body().getMessage());
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {

                        }
                      });
                      dialog.dismiss();
                    } else {
                      dialog.dismiss();
                      Snack.show(binding.getRoot(),"لطفا شماره یا ایمیل خود را وارد کنید");
                    }
                  }
                })
                .autoDismiss(false)
                .negativeText(R.string.edit)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                  @Override public void onClick(@NonNull MaterialDialog dialog,
                      @NonNull DialogAction which) {
                    dialog.dismiss();
                  }
                })
                .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
                    Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
                .content(context.getString(R.string.login_incorrect))
                .build()
                .show();
          }
        }

        @Override public void onFailure(Call<ApiResponse> call, Throwable t) {
        }
      });
    }
  }

  public void forgetPassword(String number_or_email) {
    // The length check also applies to emails, so any address shorter than 10 characters is
    // refused. "0912123456" (10 characters) passes.
    if (number_or_email == null
        || number_or_email.equals("")
        || number_or_email.length() < 10) {
      Snack.show(binding.getRoot(), "لطفا شماره خود را درست وارد کنید");
      return;
    }
    // The same zero stripping as in login applies, so "0912123456" becomes "912123456". This id is
    // both shown in the dialog text and sent with the request.
    final String id = validateUserName(number_or_email);
    new MaterialDialog.Builder(context).positiveText(R.string.send)
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            if (id != null) {
              UnifiedForgetPasswordFactory factory = new UnifiedForgetPasswordFactory(context, id);
              factory.setProgressHandler(new ViewProgressHandler(binding.progress));
              factory.sendRequest(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                  if (!response.isSuccessful()) {
                    Snack.show(binding.getRoot(), response.message());
                    return;
                  }
                  if (response.body().isSuccessful()) {
                    Snack.show(binding.getRoot(),"کلمه عبور برای شماره شما ارسال شد!");
                  } else Snack.show(binding.getRoot(), response.body().getMessage());
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {

                }
              });
              // The dialog closes as soon as the request is queued, without waiting for the reply.
              dialog.dismiss();
            }
          }
        })
        .autoDismiss(false)
        .negativeText(R.string.edit)
        .onNegative(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
          }
        })
        .typeface(Typeface.createFromAsset(context.getAssets(), "byekan.ttf"),
            Typeface.createFromAsset(context.getAssets(), "byekan.ttf"))
        .content(context.getString(R.string.forget_pass_text, id))
        .build()
        .show();
  }

  public void skipLogin(View view) {
    // The flag is saved as the string "true".
    PrefsUtil.saveToPrefs(context, "user_skipped", "true");
    context.startActivity(new Intent(context, MainActivity.class));
    context.finish();
  }

  // Drops the leading zero of a phone number.
  private String validateUserName(String number_or_email) {
    // Only a single leading zero is removed, so "009" becomes "09". Any string starting with "0"
    // is changed, not just phone numbers.
    return number_or_email.startsWith("0") ? number_or_email.substring(1) : number_or_email;
  }

  public interface DataListener {
    void onForgetPasswordClicked(String number_or_email);

    void showSnack(String message);

    void showDialog(String message);

    void onPasswordSubmitted();

    void onError(String message);

    void onUsernameIncorrect();

    void onLoginComplete();

    void onLoginError();

    void onPasswordShort();

    void onLoginNeedVerify();

    void onNewCodeSent();

    void onLoginNeedPassword();

    void onSkipClicked();

    void onLoginClicked();
  }
}
