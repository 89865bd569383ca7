/*
 * Contact form screen. ContactUsViewModel is bound to the layout and reports back through listener
 * callbacks with page HTML, an image and a success message. On success the message is shown and
 * the screen closes two seconds later.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.valbelix.techbook.databinding.ContactUsBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.viewmodel.ContactUsViewModel;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.Snack;

import ir.ucan.R;

public class ContactUsActivity extends BaseActivity<ContactUsBinding> implements ContactUsViewModel.DataListener{

    ContactUsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contact_us);

        // File access, content access and JavaScript are turned off in the WebView before the view
        // model can deliver HTML.
        binding.webView.getSettings().setAllowFileAccess( false );
        binding.webView.getSettings().setJavaScriptEnabled( false );
        binding.webView.getSettings().setAllowContentAccess( false );
        binding.webView.getSettings().setAllowFileAccessFromFileURLs( false );
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs( false );

        viewModel = new ContactUsViewModel(this, this);
        binding.setVm(viewModel);

        // Applies the app typeface to the name, email and message fields.
        Typeface font = AndroidUtils.getTypeFace(this);
        binding.firstName.setTypeface(font);
        binding.body.setTypeface(font);
        binding.email.setTypeface(font);
        binding.firstName.setTypeface(font);
        binding.email.setTypeface(font);
        binding.body.setTypeface(font);

    }

    @Override
    public void onHtml(String html) {
        // The asset base URL lets relative references in the HTML load from the app's assets
        // folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html","utf-8", null);
    }

    @Override
    public void onImage(String url) {
        Glide.with(this).load(url).fitCenter().into(binding.thumbnail);

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(String message) {
        Snack.show(binding.getRoot(),message);
        // Waiting 2000 ms before finish keeps the snackbar on screen instead of closing the screen
        // along with it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },2000);
    }
}
