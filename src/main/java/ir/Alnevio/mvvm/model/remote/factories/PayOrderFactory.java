/*
 * Produces the ShoppingPayOrder call for one order, sending OrderID as a decimal string.
 * makeRequest holds the builder in a variable after the header step, adds that one parameter, then
 * finishes the chain with the default cache and HTTP clients.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class PayOrderFactory extends RequestFactory {

    private int orderID;

    public PayOrderFactory(Context context, int orderID) {
        super(context);
        this.orderID = orderID;
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("ShoppingPayOrder")
                .noMoreUrl()
                .noMoreHeader();
        parameter.addParam("OrderID", String.valueOf(orderID));
        return  parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
