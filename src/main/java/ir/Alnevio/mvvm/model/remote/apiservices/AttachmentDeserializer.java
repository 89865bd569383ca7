/*
 * Custom Gson deserializer for Attachment. It first binds the whole object by plain reflection,
 * then, when "Files" is an array, parses that array separately into FilesBean objects and stores
 * it on the attachment.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.model.FilesBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AttachmentDeserializer implements JsonDeserializer<Attachment> {
    private static final String TAG = "BookDeserializer";
    /**
     * This is a separate Gson instance without this adapter registered, so the fromJson call below
     * does not recurse back into deserialize.
     */
    Gson gson = new Gson();

    @Override
    public Attachment deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context)
            throws JsonParseException {

        Attachment attachment = gson.fromJson(json, Attachment.class);


        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, for
        // example a bare array or string.
        JsonObject jsonObject = json.getAsJsonObject();
        // Only a "Files" key holding an array is read into the attachment's file list.
        if(jsonObject.has("Files") && jsonObject.get("Files").isJsonArray()) {
            JsonArray jArray = jsonObject.get("Files").getAsJsonArray();
            // The anonymous TypeToken keeps the generic element type, so the entries become
            // FilesBean objects rather than generic maps.
            List<FilesBean> filesBeanList = gson.fromJson(jArray, new TypeToken<ArrayList<FilesBean>>(){}.getType());
            attachment.setFiles(filesBeanList);
        }

        // When "Files" is missing or not an array, the attachment keeps whatever the reflective
        // binding produced for that field.
        return attachment;
    }



}
