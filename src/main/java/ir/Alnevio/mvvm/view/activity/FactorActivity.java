/*
 * Shows the shopping cart held by the ShoppingCart singleton and runs checkout through three
 * chained network calls. Tapping a row removes that item and recomputes the total. Confirm sends
 * the cart ids to the server and compares the returned TotalPrice with the local total. If they
 * match, it asks for a bank payment URL and opens it in a browser; if not, it reloads the last
 * order details into the cart. When the activity is started with a data URI, it instead shows a
 * result dialog driven by that URI's "status" query parameter.
 */
package ir.Alnevio.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;

import ir.Alnevio.MyApplication;
import ir.Alnevio.databinding.ActivityFactorBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.GetLastOrderDetails;
import ir.Alnevio.mvvm.model.Item;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.AddToLastOrderFactory;
import ir.Alnevio.mvvm.model.remote.factories.ShoppingBankPaymentFactory;
import ir.Alnevio.mvvm.model.remote.factories.ShoppingOrderDetailsFactory;
import ir.Alnevio.mvvm.view.ShoppingCart;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.FactorViewHolder;
import ir.Alnevio.util.AndroidUtils;
import ir.ucan.R;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FactorActivity extends BaseActivity<ActivityFactorBinding> {


    /**
     * Built in onCreate over items; every cart change below is followed by notifyDataSetChanged so
     * the rows are redrawn.
     */
    MyBindingAdapter adapter;
    /**
     * Refreshed from the cart on each confirm click and passed to the add-to-order request.
     */
    ArrayList<Integer> ids;
    ArrayList<Item> items;
    /**
     * Created only in the confirm listener and dismissed by whichever callback ends the request
     * chain; checkForUpdate and order dismiss it too, so they must run after a confirm click.
     */
    ProgressDialog progressDialog;
    /**
     * Compared with the "status" query parameter of the start URI; in this class only
     * Status_Success is tested, so any other value or a missing parameter takes the failure path.
     */
    public static final String Status_Unknown = "0";
    public static final String Status_Success = "1";
    public static final String Status_Error = "-1";
    public static final String Status_ErrorInPaymentVerification = "-2";
    public static final String Status_BankPaymentNotFound = "-3";
    public static final String Status_OrderNotFound = "-4";
    public static final String Status_ErrorOnOrderPay = "-5";
    public static final String Status_ErrorOnPaymentOrPaymentHasBeenCanceledByTheUser = "-6";

    //************************************************************************************************** intent
    public static Intent getIntent(Activity activity) {

        // Carries no data URI, so an activity opened this way shows the cart rather than the
        // result dialog.
        return new Intent(activity, FactorActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //************************************************************************************************** life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the toolbar, list and total views are touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_factor);
        items = ShoppingCart.getInstance().getCartList();
        binding.toolbar.setAcademyTitle(getString(R.string.cart));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back));
        adapter = new MyBindingAdapter(MyApplication.getContext(), items, FactorViewHolder.class, new MyBindingAdapter.RecyclerItemClick() {
            //******************************************************************************************* recyclerView on click
            @Override
            public void onItemClick(View view, int position) {
                // Removes the object at the tapped position, then redraws the rows and recomputes
                // the total shown.
                ShoppingCart.getInstance().removeFromCart(items.get(position));
                adapter.notifyDataSetChanged();
                String total = AndroidUtils.readablePrice(String.valueOf(ShoppingCart.getInstance().setTotal()));
                binding.totalValue.setText(total);
                // An emptied cart leaves the screen, e.g. removing the only item priced 5000
                // brings the total to 0 and triggers onBackPressed.
                if (ShoppingCart.getInstance().getTotal() == 0)
                    onBackPressed();
            }
        }, new int[]{R.layout.factor_viewholder});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.confirm.setOnClickListener(confirmClickListener);
        // setTotal both recomputes and returns the total, which is formatted for display here and
        // after every later change.
        String total = AndroidUtils.readablePrice(String.valueOf(ShoppingCart.getInstance().setTotal()));
        binding.totalValue.setText(total);
        // When a URI is present, the result dialog is shown on top of the cart list.
        Uri uri = this.getIntent().getData();
        if (uri != null)
            showResultDialog(uri);
    }

    private void showResultDialog(final Uri uri) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the only way out is the result button, which always finishes the
        // activity.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_bank_result);
        TextView resultTxt = (TextView) dialog.findViewById(R.id.result_txt);
        // getQueryParameter gives null when the parameter is absent; Status_Success.equals(null)
        // is false, so the unsuccessful text is shown.
        final String status = uri.getQueryParameter("status");
        if (Status_Success.equals(status)) {
            resultTxt.setText(R.string.cartList_success);
        } else
            resultTxt.setText(R.string.cartList_unSuccess);

        dialog.findViewById(R.id.result_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart is emptied only on success, so after a failed payment the items stay in
                // the cart.
                if (Status_Success.equals(status))
                    ShoppingCart.getInstance().emptyCart();
                dialog.dismiss();
                FactorActivity.this.finish();
            }
        });
        dialog.show();
    }

    //*************************************************************************************************** confirm button on CLCK listener
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ids = ShoppingCart.getInstance().getIds();
            progressDialog = new ProgressDialog(FactorActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("در حال دریافت اطلاعات...");
            progressDialog.show();
            AddToLastOrderFactory factory = new AddToLastOrderFactory(MyApplication.getContext(), null, ids);
            factory.makeRequest().enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        // optInt returns 0 for a missing key, so a response without these fields
                        // cannot match a non-zero local total.
                        int orderID = response.body().getResult().optInt("OrderId");
                        int totalPrice = response.body().getResult().optInt("TotalPrice");
                        // Checkout continues only when the server total equals the local one, e.g.
                        // server 12000 against local 10000 shows the price-changed message and
                        // reloads the order instead; the progress dialog stays up until the next
                        // call finishes.
                        if (totalPrice == ShoppingCart.getInstance().getTotal())
                            order(orderID, totalPrice);
                        else {
                            Snackbar.make(FactorActivity.this.binding.confirm, "قیمت محصولات تغییر کرده است", Snackbar.LENGTH_SHORT).show();
                            checkForUpdate();
                        }
                    } else
                        progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });
        }
    };

    //************************************************************************************************ check for update & number changes
    final void checkForUpdate() {
        // Fetches the server's last order details; the progress dialog is dismissed on every
        // outcome before the list is updated.
        ShoppingOrderDetailsFactory factory = new ShoppingOrderDetailsFactory(MyApplication.getContext());
        factory.makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful())
                    updateList(response);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    final void updateList(Response<ApiResponse> response) {
        // Parses the GetLastOrderDetails object from the result with Gson.
        JSONObject jsonObject = response.body().getResult().optJSONObject("GetLastOrderDetails");
        Gson gson = new Gson();
        GetLastOrderDetails getLastOrderDetails = gson.fromJson(jsonObject.toString(), GetLastOrderDetails.class);
        // A TotalPrice of 0 is treated as no usable order, and the cart is left as it is.
        if (getLastOrderDetails.getTotalPrice() != 0) {
            ArrayList<Item> items = (ArrayList<Item>) getLastOrderDetails.getItems();
            // Adds the server's items to the cart, then redraws the list and recomputes the
            // displayed total.
            ShoppingCart.getInstance().addListToCart(items);
            adapter.notifyDataSetChanged();
            String total = AndroidUtils.readablePrice(String.valueOf(ShoppingCart.getInstance().setTotal()));
            binding.totalValue.setText(total);
        }
    }

    //*********************************************************************************************** order payment
    final void order(int orderID, int totalPrice) {
        // Requests a payment URL for the order id and total confirmed by the add-to-order call.
        ShoppingBankPaymentFactory factory = new ShoppingBankPaymentFactory(MyApplication.getContext(), orderID, totalPrice);
        factory.makeRequest().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // org.json's optString returns the text "null" for a JSON null value, which is
                    // what the next test catches.
                    String url = response.body().getResult().optString("PaymentUrl");
                    if (!url.equals("null")) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The activity finishes only after a browser has been started; if no app
                        // can open the URL, nothing more happens and the screen stays open.
                        if (browserIntent.resolveActivity(getPackageManager()) != null) {
                            FactorActivity.this.startActivity(browserIntent);
                            finish();
                        }
                    } else
                        Snackbar.make(FactorActivity.this.binding.confirm, R.string.cartList_tryAgain, Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Every back navigation reports RESULT_OK with an empty intent, including the automatic
        // one when the cart becomes empty.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }
}
