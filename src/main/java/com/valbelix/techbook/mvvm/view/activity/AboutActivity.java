/*
 * Shows an about page whose HTML and image come from AboutViewModel through listener callbacks,
 * and pull-to-refresh asks the view model to load again. The WebView is configured before the view
 * model is created, so any HTML it delivers is loaded with file access, content access and
 * JavaScript turned off.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valbelix.techbook.databinding.ActivityAboutBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.viewmodel.AboutViewModel;

import ir.ucan.R;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements SwipeRefreshLayout.OnRefreshListener,
            AboutViewModel.DataListener{

    private AboutViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));

        binding.webView.getSettings().setAllowFileAccess( false );
        binding.webView.getSettings().setJavaScriptEnabled( false );
        binding.webView.getSettings().setAllowContentAccess( false );
        binding.webView.getSettings().setAllowFileAccessFromFileURLs( false );
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs( false );

        // Passing this twice makes the activity both the context and the DataListener that
        // receives the loading, HTML and image callbacks.
        vm = new AboutViewModel(this,this);

        // Registered after vm exists, because onRefresh calls vm.getData.
        binding.str.setOnRefreshListener(this);

    }

    /**
     * Loading state drives the pull-to-refresh indicator.
     */
    @Override
    public void onLoading(boolean isLoading) {
        binding.str.setRefreshing(isLoading);
    }

    @Override
    public void onHtml(String html) {
        // The asset base URL makes relative references in the HTML resolve against the app's
        // assets folder.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html","utf-8", null);
    }

    @Override
    public void onImage(String url) {
        Glide.with(this).load(url).fitCenter().into(binding.thumbnail);
    }

    @Override
    public void onRefresh() {
        vm.getData();
    }
}
