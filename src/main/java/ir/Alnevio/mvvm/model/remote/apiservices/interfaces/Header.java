/*
 * Header stage: adds header entries, then leads to the parameter stage.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

import java.util.Map;

public interface Header {
	Header addHeader(String key, String value);

	Header addHeaderMap(Map<String, String> map);

	Parameter noMoreHeader();
}
