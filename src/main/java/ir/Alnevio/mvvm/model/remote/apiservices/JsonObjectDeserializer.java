/*
 * Converts a Gson element into an org.json JSONObject by turning it back into JSON text and
 * parsing that with org.json. Arrays are wrapped in an object, and every other kind of element or
 * parse failure yields null.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectDeserializer<J> implements JsonDeserializer<JSONObject> {

    @Override
    public JSONObject deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {

        if(json.isJsonObject()) {
            // toString yields compact JSON text, which the JSONObject constructor parses again.
            String jsonString = json.getAsJsonObject().toString();
            try {
                return new JSONObject(jsonString);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }else if(json.isJsonArray()){
            // Arrays are wrapped in an object under the "array" key
            JSONObject jsonObject = new JSONObject();
            try {
                // Example: the Gson array [1,2] becomes the object {"array":[1,2]}.
                jsonObject.put("array", new JSONArray(json.getAsJsonArray().toString()));
                return jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached for JSON null, for primitives, and when org.json throws while parsing.
        return null;
    }

}
