/*
 * Posts a contact message made of a name, an email and a comment to the AddMessage endpoint.
 */
package ir.Alnevio.mvvm.model.remote.factories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;

import retrofit2.Call;

public class AddMessageFactory extends RequestFactory {

    private String name;
    private String email;
    private String comment;

    /**
     * With this constructor all three fields stay null, and makeRequest still adds Name, Email and
     * Comment with those null values.
     */
    public AddMessageFactory(Context context) {
        super(context);
    }

    public AddMessageFactory(Context context, String name, String email, String comment) {
        super(context);
        this.name = name;
        this.email = email;
        this.comment = comment;
    }


    @Override
    public Call<ApiResponse> makeRequest() {
        // All three parameters are added on every call, with no check on email format or empty
        // text.
        return request
                .addUrlPart("AddMessage")
                .noMoreUrl()
                .noMoreHeader()
                .addParam("Name", name)
                .addParam("Email", email)
                .addParam("Comment", comment)
                .noMoreParam()
                .defaultCacheClient()
                .defaultHttpClient()
                .build();
    }
}
