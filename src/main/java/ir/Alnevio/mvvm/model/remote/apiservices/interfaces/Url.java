/*
 * Url stage: collects path parts or an endpoint, then reaches headers.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

public interface Url {
	Url addUrlPart(String endPoint);

	Header noMoreUrl();

	Header setEndPoint(String EndPoint);

	Header setUrl(String url);
}
