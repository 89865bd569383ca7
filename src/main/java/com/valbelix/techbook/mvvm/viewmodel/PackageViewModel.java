/*
 * Binds one Package to a view and runs its buy and cancel flows. The bindable getters read name,
 * description, a price string and the available flag from the wrapped package. buyClick branches
 * on that flag. When it is false, the package is added to the basket and a confirmation dialog is
 * shown; its positive button pays the order id returned by the basket call. When it is true, a
 * dialog asks for confirmation and then unsubscribes. Both completed flows change packageItem's
 * available flag in place and call notifyPropertyChanged so bound views refresh.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valbelix.techbook.mvvm.model.Package;
import com.valbelix.techbook.mvvm.model.remote.apiservices.ApiResponse;
import com.valbelix.techbook.mvvm.model.remote.factories.AddToBasketFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.PayOrderFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.UnsubscribePackageFactory;
import com.valbelix.techbook.util.AndroidUtils;

import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageViewModel extends BaseObservable {

    /**
     * Held by reference, so setAvailable in the callbacks changes the same Package object the
     * caller passed in.
     */
    Package packageItem;

    public PackageViewModel(Package packageItem) {
        this.packageItem = packageItem;
    }

    @Bindable
    public String getName() {
        return packageItem.getPackageName();
    }

    @Bindable
    public String getDescription() {
        return packageItem.getPackageDescription();
    }

    @Bindable
    public String getPrice() {
        // The number is joined directly to a fixed currency suffix with no space, e.g. a price of
        // 5000 becomes "5000" followed by the suffix.
        return String.valueOf(packageItem.getPrice()) + "تومان";
    }

    @Bindable
    public boolean isAvailable() {
        // Reads the public field directly, not through a getter.
        return packageItem.available;
    }

    public void buyClick(final View view) {
        // The flag chooses the flow: false leads to basket and payment, which set it to true; true
        // leads to unsubscribing, which sets it to false.
        if (!isAvailable())
            new AddToBasketFactory(view.getContext(), packageItem.getId(), null).makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, final Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        // The HTTP call can succeed while the API reports failure; in that case
                        // only a fixed snackbar is shown and no dialog opens.
                        if (response.body().isSuccessful())
                            AndroidUtils.getMaterialBuilder(view.getContext())
                                    .positiveText(R.string.buy)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The OrderId comes from the basket response captured
                                            // by this callback; optInt yields 0 if the key is
                                            // missing.
                                            new PayOrderFactory(view.getContext(),
                                                    response.body().getResult().optInt("OrderId")
                                            ).makeRequest().enqueue(new Callback<ApiResponse>() {
                                                @Override
                                                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                                    if (response.isSuccessful()) {
                                                        // The flag is set before notifying so that the
                                                        // refreshed binding reads true.
                                                        packageItem.setAvailable(true);
                                                        // The argument 2 is passed as-is to BaseObservable
                                                        // as the id of the property to refresh.
                                                        notifyPropertyChanged(2);
                                                        // The snackbar text is the message from the payment
                                                        // response.
                                                        Snackbar.make(view, response.body().getMessage(), Snackbar.LENGTH_SHORT)
                                                                .show();
                                                    }
                                                }

                                                // A failed payment call leaves the flag and the view
                                                // unchanged.
                                                @Override
                                                public void onFailure(Call<ApiResponse> call, Throwable t) {

                                                }
                                            });
                                        }
                                    })
                                    .content(R.string.buy_message)
                                    .negativeText(R.string.cancel)
                                    .build().show();
                        else
                            Snackbar.make(view, "لطفا در یوکن ثبت نام کنید", Snackbar.LENGTH_SHORT).show();
                    }
                }

                // A failed basket call does nothing, so the user sees no dialog.
                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {

                }
            });

        else
            AndroidUtils.getMaterialBuilder(view.getContext())
                    .content("آیا میخواهید بسته خود را لغو کنید؟")
                    .positiveText("بله")
                    .negativeText("خیر")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Runs only after the user confirms in the dialog.
                            new UnsubscribePackageFactory(view.getContext(), packageItem.getId()).makeRequest().enqueue(new Callback<ApiResponse>() {
                                @Override
                                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                    // This branch does not check the status: any response that
                                    // arrives, error codes included, clears the flag and shows the
                                    // success snackbar.
                                    packageItem.setAvailable(false);
                                    notifyPropertyChanged(2);
                                    Snackbar.make(view, "بسته با موفقیت حذف شد!!", Snackbar.LENGTH_SHORT).show();
                                }

                                // On transport failure the flag stays true.
                                @Override
                                public void onFailure(Call<ApiResponse> call, Throwable t) {

                                }
                            });
                        }
                    }).show();

    }
}
