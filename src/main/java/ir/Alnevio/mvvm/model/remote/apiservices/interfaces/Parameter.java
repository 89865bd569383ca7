/*
 * Parameter stage: collects body parameters, then leads to the cache stage.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

import java.util.Map;

public interface Parameter {
	Parameter addParam(String key, Object value);

	Parameter addParamMap(Map<String, Object> params);

	Cache noMoreParam();
}
