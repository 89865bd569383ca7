/*
 * Shows a contact form along with HTML content and an image supplied by ContactUsViewModel, which
 * is bound to the layout as vm. The web view is configured before the view model is created, with
 * JavaScript and file and content access turned off. The view model's callbacks then fill the web
 * view and thumbnail, and show a success message before the screen closes.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;

import ir.Alnevio.databinding.ContactUsBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.ContactUsViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

public class ContactUsActivity extends BaseActivity<ContactUsBinding> implements ContactUsViewModel.DataListener {

    ContactUsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contact_us);

        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.getSettings().setAllowContentAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);


        viewModel = new ContactUsViewModel(this, this);
        binding.setVm(viewModel);
        // One typeface from AndroidUtils is applied to the name, email and body fields.
        Typeface typeface = AndroidUtils.getTypeFace(this);
        binding.firstName.setTypeface(typeface);
        binding.body.setTypeface(typeface);
        binding.email.setTypeface(typeface);
        binding.firstName.setTypeface(typeface);
        binding.email.setTypeface(typeface);
        binding.body.setTypeface(typeface);

    }

    @Override
    public void onHtml(String html) {
        // Relative references in the HTML resolve against the app's assets folder; no history URL
        // is kept.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);

    }

    @Override
    public void onImage(String url) {
        // fitCenter scales the loaded image to fit inside the thumbnail view without cropping.
        Glide.with(this).load(url).fitCenter().into(binding.thumbnail);
    }

    @Override
    public void onSuccess(String s) {
        Snack.show(binding.getRoot(), s);
        // The message stays visible for about two seconds before the screen closes.
        new Handler().postDelayed(() -> finish(), 2000);
    }

    @Override
    public void onError() {

    }
}
