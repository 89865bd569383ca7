/*
 * Routes a tapped notification to the matching content screen. It parses the JSON under the
 * "Model" extra into a FireBaseMessage, starts SingleVideoActivity for content types 2 and 4 or
 * SingleNewsActivity for type 1, and then closes itself without showing any layout.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.FireBaseMessage;

public class NotificationHandlerActivity extends AppCompatActivity {

    private static final String TAG = "NotificationHandlerActi";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getIntent().getExtras();
        if (data != null){
            String jsn = data.getString("Model");
            Gson gson = new Gson();
            FireBaseMessage model = gson.fromJson(jsn,FireBaseMessage.class);
            // Any other content type, or JSON that parses to null, starts nothing, and the
            // activity still finishes below.
            if (model != null && (model.getContentType() == 2 || model.getContentType() == 4)){
                Intent intent = new Intent(this, SingleVideoActivity.class);
                intent.putExtra("id",model.getContentId());
                intent.putExtra("type",model.getContentType());
                startActivity(intent);
            }else if (model != null && model.getContentType() == 1){
                Intent intent = new Intent(this,SingleNewsActivity.class);
                // The news screen takes a Content object rather than an id, so a Content carrying
                // only the id is built and passed as the "news" extra.
                Content content = new Content();
                content.setContentID(model.getContentId());
                intent.putExtra("news",content);
                startActivity(intent);
            }
        }
        finish();

    }
}
