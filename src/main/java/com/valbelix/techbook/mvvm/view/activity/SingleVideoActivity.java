/*
 * Plays one video in a VideoPlayerFragment with a DetailFragment below it, and switches to
 * immersive fullscreen in landscape. init reads the id, type and start track from a VIEW deep link
 * or from extras, then replaces both fragments. It also links the detail fragment to the player
 * for track choices and to this activity for content choices, and creates SingleVideoViewModel,
 * which returns data through onContent and onRelated. Content and the related list are kept in the
 * saved instance state and passed straight to the detail fragment when present. onNewIntent clears
 * content and reruns init, so a new link rebuilds both fragments and reloads.
 */
package com.valbelix.techbook.mvvm.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.valbelix.techbook.databinding.ActivitySingleMusicBinding;
import com.valbelix.techbook.mvvm.base.BaseActivity;
import com.valbelix.techbook.mvvm.interfaces.ContentObserver;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.view.fragment.DetailFragment;
import com.valbelix.techbook.mvvm.view.fragment.VideoPlayerFragment;
import com.valbelix.techbook.mvvm.viewmodel.SingleVideoViewModel;

import ir.ucan.R;

import java.util.ArrayList;
import java.util.Date;

public class SingleVideoActivity extends BaseActivity<ActivitySingleMusicBinding> implements ContentObserver, DetailFragment.DetailInteraction, SingleVideoViewModel.DataListener {

    private VideoPlayerFragment player;
    private DetailFragment detail;
    private Content content;
    /**
     * Taken from the "track" extra with a default of 0, or set to 0 for deep links. A non-zero
     * value is applied to the player once content arrives.
     */
    private int track;
    /**
     * Built once in onCreate and reused whenever the device turns to landscape.
     */
    private int fsFlags;
    private ArrayList<Content> related;


    SingleVideoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fsFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // IMMERSIVE_STICKY is only added from API 19.
        if (Build.VERSION.SDK_INT >= 19)
            fsFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Starting in landscape hides the title and applies the fullscreen flags.
        // requestWindowFeature must be called before setContentView.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().getDecorView().setSystemUiVisibility(fsFlags);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_music);
        binding.singleCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Restored before init so init can give the saved item and related list to the new detail
        // fragment.
        if (savedInstanceState != null) {
            this.content = savedInstanceState.getParcelable("content");
            related = savedInstanceState.getParcelableArrayList("related");

        }
        init(getIntent());
    }

    private void init(Intent intent) {
        // type: 2 video, 1 news, 0 undefined
        int id = 0, type = 2;
        if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.VIEW")) {
            Uri uri = intent.getData();
            if (uri != null) {
                String content = uri.toString();
                String[] tmp = content.split("://");
                if (tmp.length < 2) return;
                String path = tmp[1];
                tmp = path.split("/");
                if (tmp.length < 3) return;
                String _type = tmp[1];
                try {
                    id = Integer.parseInt(tmp[2]);
                } catch (NumberFormatException e) {
                    return;
                }
                if (!_type.equals("video")) {
                    type = _type.equals("news") ? 1 : 0;
                }
                track = 0;
            } else {
                // A VIEW intent without data keeps id 0 and sets type 0.
                type = 0;
            }
        } else {
            // A non-VIEW launch reads "id", "type" and "track" from the extras.
            Bundle argument = intent.getExtras();
            id = argument.getInt("id");
            type = argument.getInt("type");
            track = argument.getInt("track", 0);
        }

        player = new VideoPlayerFragment();
        // The timestamp gives each init's player fragment a distinct tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.playerWrapper, player, "player" + new Date().getTime()).commit();
        detail = new DetailFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.detailWrapper, detail).commit();

        // Non-null here only after restoring state, because onNewIntent clears it, so a new link
        // never shows the previous item.
        if (content != null) {
            detail.onContent(content);
            detail.onRelatedContent(related);
        }

        // Track picks in the detail fragment go to the player, and content picks come back to
        // onContent(int, int).
        detail.registerTrackObserver(player);
        detail.registerContentObserver(this);

        viewModel = new SingleVideoViewModel(this, this, id, type);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Cleared before init so init does not push the old item into the new detail fragment.
        content = null;
        super.onNewIntent(intent);
        init(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // Written before super so both values are part of the saved state.
        state.putParcelable("content", content);
        state.putParcelableArrayList("related", related);
        super.onSaveInstanceState(state);
    }


    @Override
    public void onContent(final Content content) {
        this.content = content;
        // The back-click listener is only attached while the toolbar has no navigation icon. A
        // null content falls back to a fixed title.
        if (binding.toolbar != null)
            if (binding.toolbar.getNavigationIcon() == null) {
                binding.toolbar.setTitle(content == null ? "ویدئو" : content.getTitle());
                binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else
                binding.toolbar.setTitle(content == null ? "ویدئو" : content.getTitle());
        if (detail != null)
            detail.onContent(content);
        if (player != null) {
            player.onContent(content);
            // Applies the requested start track after the content has been handed over.
            if (track != 0)
                player.setTrack(track);
        }
    }

    @Override
    public void onRelated(ArrayList<Content> data) {
        // Replaces the stored list rather than appending, so the saved state holds the latest
        // results.
        this.related = data;
        if (detail != null)
            detail.onRelatedContent(related);
    }

    @Override
    public void onContent(int id, int type) {
        // A content pick from the detail fragment reloads data for the new id and type.
        viewModel.getData(id, type);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait keeps only the stable layout flag, which brings the system bars back. Landscape
        // uses FLAG_FULLSCREEN below API 16, where these system UI flags are not available, and
        // fsFlags otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } else {
            if (Build.VERSION.SDK_INT < 16) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(fsFlags);
            }
        }
    }

    @Override
    public void onBuy() {
        // Acts only when the item is not available and the user is not logged in: it shows a toast
        // and opens the authentication screen; in every other case it does nothing.
        if (!content.isAvailable() && !User.getInstance(this).isLoggedIn()) {
            Toast.makeText(this, "برای خرید وارد شوید یا ثبت نام کنید.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, AuthenticateMethodActivity.class));
        }
    }
}
