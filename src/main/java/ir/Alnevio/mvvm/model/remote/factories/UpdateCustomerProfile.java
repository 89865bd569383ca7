/*
 * Builds the profile update request for the UpdateCustomerProfile endpoint from the names, phone
 * and email given to the constructor. makeRequest adds the parameters one at a time on a Parameter
 * stage so that phone and email can be left out.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;

import retrofit2.Call;

public class UpdateCustomerProfile extends RequestFactory {

    private String firstName, lastName, email, phone;

    public UpdateCustomerProfile(Context context, String firstName, String lastName, String phone, String email) {

        super(context);

        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public Call<ApiResponse> makeRequest() {

        Parameter parameter = request.addUrlPart("UpdateCustomerProfile")
                .noMoreUrl()
                .noMoreHeader();

        // First and last name are added whatever their value. The phone and email below are sent
        // only when they are non-null.
        parameter.addParam("FirstName", firstName);
        parameter.addParam("LastName", lastName);
        if (phone != null)
            parameter.addParam("PhoneNo", phone);
        if (email != null)
            parameter.addParam("Email", email);

        return parameter.noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
