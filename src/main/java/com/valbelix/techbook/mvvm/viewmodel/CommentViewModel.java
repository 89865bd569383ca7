/*
 * Loads and posts comments for one content item. The constructor stores the id and type, then
 * requests the current page through getData, which enqueues a CommentFactory call handled by
 * CommentViewModel$1. onSend first requires a user name, hides the keyboard, and posts non-empty
 * text through LogCommentFactory, handled by CommentViewModel$2.
 */
package com.valbelix.techbook.mvvm.viewmodel;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valbelix.techbook.mvvm.base.ListViewModel;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.model.remote.factories.CommentFactory;
import com.valbelix.techbook.mvvm.model.remote.factories.LogCommentFactory;
import com.valbelix.techbook.mvvm.view.dialogs.EditProfileDialog;

public class CommentViewModel extends ListViewModel {


    /**
     * requestId is sent both when loading and when posting. requestType is sent only when loading.
     */
    final private int requestId;
    final private int requestType;
    Context context;
    CommentViewModel$DataListener listener;

    public CommentViewModel(Context context, CommentViewModel$DataListener listener, int contentId, int type) {
        this.context = context;
        this.listener = listener;
        this.requestId = contentId;
        this.requestType = type;
        // page is inherited from ListViewModel. The listener must already be assigned here,
        // because the callback uses it.
        getData(page);

    }

    @Override
    public void getData(int currentPage) {
        new CommentFactory(context, requestId, requestType, currentPage).makeRequest()
                .enqueue(new CommentViewModel$1(this));
    }

    public void onSend(EditText input) {

        // A null name, or one made only of spaces, opens EditProfileDialog instead of posting.
        // replace removes spaces only, so a name made of tabs passes this check.
        if (User.getInstance(context).getName() == null || User.getInstance(context).getName().replace(" ", "").equals("")) {
            new EditProfileDialog(context, true).show();
        } else {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            // matches("") is true only for an empty string, so text made only of spaces is still
            // posted.
            if(input.getText().toString().matches(""))
                listener.onCommentEmpty();
            else
            new LogCommentFactory(context, requestId, input.getText().toString()).makeRequest().enqueue(new CommentViewModel$2(this, input));
        }
    }
}
