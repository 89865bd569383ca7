/*
 * Produces the ShoppingBankPaymentRequest call that starts a bank payment for an order.
 * makeRequest stops the chain after the header step and adds four parameters one by one: the order
 * id, the amount, a fixed gateway type and the fixed client type mobile. It then resumes the chain
 * to build the call.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.ProgressRequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class ShoppingBankPaymentFactory extends ProgressRequestFactory {

    private int orderID;
    private int payment;

    public ShoppingBankPaymentFactory(Context context, int orderID, int payment) {
        super(context);
        this.orderID = orderID;
        this.payment = payment;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("ShoppingBankPaymentRequest")
                .noMoreUrl()
                .noMoreHeader();
        parameter.addParam("OrderID", orderID);
        parameter.addParam("PaymentAmount", payment);
        // Only OrderID and PaymentAmount vary between calls; these last two are the same every
        // time.
        parameter.addParam("BankGatewayType", 1);
        parameter.addParam("ClientType", "mobile");

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
