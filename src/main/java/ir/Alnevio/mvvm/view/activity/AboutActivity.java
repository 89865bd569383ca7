/*
 * Shows an about page. The activity creates an AboutViewModel that reports back through
 * DataListener: loading state drives the swipe-refresh spinner, HTML goes into a WebView, and an
 * image URL is loaded into a thumbnail with Glide. A swipe gesture asks the view model for the
 * data again.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bumptech.glide.Glide;

import ir.Alnevio.databinding.ActivityAboutBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.viewmodel.AboutViewModel;
import ir.ucan.R;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements SwipeRefreshLayout.OnRefreshListener, AboutViewModel.DataListener {

    private AboutViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_arrow_right));
        // The WebView is locked down before any HTML arrives: file and content access, cross-file
        // URL access and JavaScript are all switched off.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.getSettings().setAllowContentAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        vm = new AboutViewModel(this, this);
        binding.str.setOnRefreshListener(this);
    }

    @Override
    public void onLoading(boolean show) {
        binding.str.setRefreshing(show);
    }

    @Override
    public void onHtml(String content) {
        // The asset folder is the base URL, so relative links in the HTML resolve there; the null
        // last argument sets no history URL.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);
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
