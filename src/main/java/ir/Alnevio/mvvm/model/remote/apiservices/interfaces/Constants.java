/*
 * First stage after RequestBuilder.with: fixed endpoint and headers, then the builder itself as
 * Url stage.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

import ir.Alnevio.mvvm.model.remote.apiservices.requestbuilder.RequestBuilder;

import java.util.Map;

public interface Constants {

	Constants setConstantEndPoint(String endPoint);

	Constants setConstantHeaders(Map<String, String> headers);

	RequestBuilder noMoreConstant();
}
