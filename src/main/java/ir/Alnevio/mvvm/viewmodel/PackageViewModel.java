/*
 * Wraps one Package for data binding and drives both its buy and cancel flows from a single click
 * handler. When the package is not available, buyClick adds it to the basket, asks the user to
 * confirm, pays the returned order and sets the available flag. When it is available, a
 * confirmation dialog leads to an unsubscribe request that clears the flag. Each flag change calls
 * notifyPropertyChanged(BR.available) so bound views refresh, and every message is shown in a
 * Snackbar anchored on the clicked view.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.Alnevio.BR;
import ir.Alnevio.mvvm.model.Package;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AddToBasketFactory;
import ir.Alnevio.mvvm.model.remote.factories.PayOrderFactory;
import ir.Alnevio.mvvm.model.remote.factories.UnsubscribePackageFactory;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageViewModel extends BaseObservable {

    Package pkg;

    public PackageViewModel(final Package pkg) {this.pkg = pkg;}

    @Bindable public String getName() {return pkg.getPackageName();}

    @Bindable public String getDescription() {return pkg.getPackageDescription();}

    /**
     * The fixed currency suffix is appended straight after the number with no space, so a price of
     * 5000 becomes "5000" followed directly by the suffix.
     */
    @Bindable public String getPrice() {return String.valueOf(pkg.getPrice()) + "تومان";}

    /**
     * Reads the package's public available field directly; buyClick changes it only through
     * setAvailable, followed by a BR.available notification.
     */
    @Bindable public boolean isAvailable() {return pkg.available;}

    public void buyClick(final View view) {
        // The current availability picks the branch: false starts the purchase flow, true starts
        // the cancel flow.
        if (!isAvailable()) {
            // The basket request carries only the package id; the order id needed for payment
            // comes back in this request's result.
            AddToBasketFactory factory = new AddToBasketFactory(view.getContext(), pkg.getId(), null);
            factory.makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        // An HTTP success with an unsuccessful body shows a registration prompt
                        // instead of the purchase dialog, while an HTTP error status shows nothing
                        // at all.
                        if (response.body().isSuccessful())
                            AndroidUtils.getMaterialBuilder(view.getContext())
                                .positiveText(R.string.buy)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                                        // The OrderId is read from the basket response captured by
                                        // this closure, so payment applies to the order just
                                        // created; optInt yields 0 if the key is absent.
                                        PayOrderFactory factory1 = new PayOrderFactory(view.getContext(), response.body().getResult().optInt("OrderId"));
                                        factory1.makeRequest().enqueue(new Callback<ApiResponse>() {
                                            @Override
                                            public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                                                if (response.isSuccessful()) {
                                                    // Marking the package available and notifying
                                                    // BR.available refreshes every view bound to
                                                    // isAvailable, and the next click then takes the
                                                    // cancel branch.
                                                    pkg.setAvailable(true);
                                                    notifyPropertyChanged(BR.available);
                                                    // The Snackbar text is the message returned by the
                                                    // payment response.
                                                    Snackbar.make(view, response.body().getMessage(), Snackbar.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(final Call<ApiResponse> call, final Throwable t) {
                                                Snackbar.make(view, "خطا در ارتباط با سرور", Snackbar.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                })
                                .content(R.string.buy_message).negativeText(R.string.cancel).build().show();
                        else {
                            Snackbar.make(view, "لطفا در یوکن ثبت نام کنید", Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override public void onFailure(final Call<ApiResponse> call, final Throwable t) {
                    Snackbar.make(view, "خطا در ارتباط با سرور", Snackbar.LENGTH_SHORT).show();
                }
            });
        } else AndroidUtils.getMaterialBuilder(view.getContext())
            .content("آیا میخواهید بسته خود را لغو کنید؟")
            .positiveText("بله")
            .negativeText("خیر")
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                    // The unsubscribe request is sent only after the user confirms; the negative
                    // button just closes the dialog.
                    new UnsubscribePackageFactory(view.getContext(), pkg.getId()).makeRequest().enqueue(new Callback<ApiResponse>() {
                        @Override public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
                            // Clearing the flag and notifying BR.available returns the package to
                            // its buyable state, so the next click starts the purchase flow again.
                            pkg.setAvailable(false);
                            notifyPropertyChanged(BR.available);
                            Snackbar.make(view, "بسته با موفقیت حذف شد!!", Snackbar.LENGTH_SHORT).show();
                        }

                        @Override public void onFailure(final Call<ApiResponse> call, final Throwable t) {

                        }
                    });
                }
            })
            .show();
    }
}
