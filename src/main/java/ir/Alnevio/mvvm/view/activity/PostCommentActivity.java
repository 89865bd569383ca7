/*
 * Posts a comment, optionally as a reply, on the content passed in the intent. onCreate lets only
 * logged-in users through and reads the content and reply target from extras. The send button then
 * calls onSend, which requires a non-blank user name, rejects an empty message, and enqueues a
 * LogCommentFactory request whose result is shown in a snackbar.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import ir.Alnevio.databinding.ActivityPostCommentBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.LogCommentFactory;
import ir.Alnevio.mvvm.view.dialogs.EditProfileDialog;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommentActivity extends BaseActivity<ActivityPostCommentBinding> implements View.OnClickListener {

    private Parcelable content;
    private CommentItem reply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_post_comment);
        // Sets the window size after setting the content, so the screen spans the full width but
        // is only as tall as its content.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A guest sees a toast and the activity finishes, and the send listener is never attached
        // in that case.
        if (!User.getInstance(this).isLoggedIn()){
            Toast.makeText(this, "برای ادامه دادن ابتدا وارد شوید.", Toast.LENGTH_LONG).show();
            finish();
        }else {
            Intent intent = getIntent();
            if (intent != null){
                // "obj" is later cast to Content, so callers must put a Content there. "repTo2"
                // may be absent, which leaves reply null.
                content = intent.getExtras().getParcelable("obj");
                reply = intent.getExtras().getParcelable("repTo2");
            }

            binding.send.setOnClickListener(this);
        }
    }

    // handle post click

    @Override
    public void onClick(View v) {
        onSend(binding.comment);
    }

    public void onSend(final EditText editText) {
        // A name made only of spaces counts as missing, because all spaces are removed before
        // comparing with the empty string. Such users get the profile dialog instead of posting.
        if (User.getInstance(this).getName() != null && !User.getInstance(this).getName().replace(" ", "").equals("")) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            // matches("") is true only for zero-length text, so a message made only of whitespace
            // is still sent.
            if (editText.getText().toString().matches("")) {
                Snack.show(binding.getRoot(),getString(R.string.empty_message),Snackbar.LENGTH_SHORT);
            } else {
                LogCommentFactory factory = new LogCommentFactory(this,((Content)content).getContentID(),editText.getText().toString(),reply);
                factory.makeRequest().enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful()) {
                            // The field is cleared only when the server reports success, but the
                            // server's message is shown either way. An unsuccessful HTTP status
                            // shows nothing.
                            if (response.body().isSuccessful()) {
                                editText.setText(null);
                            }
                            Snack.show(binding.getRoot(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // Reached on network or parsing failure, and the typed text is kept so the
                        // user can send it again.
                        Snack.show(binding.getRoot(), "ارسال نظر انجام نشد. اتصال اینترنت را بررسی کنید.");
                    }
                });

            }
        } else {
            new EditProfileDialog(this, true).show();
        }
    }
}
