/*
 * Plays one video or audio item in a player fragment above a DetailFragment. init resolves an id
 * and type from one of three sources: an ACTION_VIEW deep link, a "contentPreview" Content extra,
 * or plain id/type/track extras. It picks AudioPlayerFragment for type 4 and VideoPlayerFragment
 * otherwise, then builds SingleVideoViewModel with the id and type. onContent and onRelated cache
 * what the view model returns and forward it to whichever fragments exist. The cached values
 * survive recreation through saved state, onNewIntent rebuilds everything for a new item, and
 * landscape switches to immersive fullscreen with the toolbar hidden.
 */
package ir.Alnevio.mvvm.view.activity;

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

import ir.Alnevio.databinding.ActivitySingleMusicBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.base.PlayerFragment;
import ir.Alnevio.mvvm.interfaces.ContentObserver;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.fragment.AudioPlayerFragment;
import ir.Alnevio.mvvm.view.fragment.DetailFragment;
import ir.Alnevio.mvvm.view.fragment.VideoPlayerFragment;
import ir.Alnevio.mvvm.viewmodel.SingleVideoViewModel;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.Date;

public class SingleVideoActivity
        extends
        BaseActivity<ActivitySingleMusicBinding>
        implements ContentObserver,
        DetailFragment.DetailInteraction, SingleVideoViewModel.DataListener {
    private PlayerFragment player;
    private DetailFragment detail;
    /**
     * content is the last item delivered through onContent and is saved across recreation;
     * detailContent is the preview Content from the launching intent, if any.
     */
    private Content content, detailContent;
    SingleVideoViewModel viewModel;
    /**
     * Track index taken from the intent extras; a deep link resets it to 0.
     */
    private int track;
    private int fsFlags;
    private ArrayList<Content> related;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive fullscreen flags, used at creation in landscape and on later switches to
        // landscape; the sticky flag exists only from API 19.
        fsFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 19)
            fsFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // requestWindowFeature must run before setContentView, so the landscape check comes
            // before inflating the layout.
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

        // Cached content and related from before recreation; init hands them to the new detail
        // fragment.
        if (savedInstanceState != null) {
            content = savedInstanceState.getParcelable("content");
            related = savedInstanceState.getParcelableArrayList("related");
        }

        init(getIntent());
    }

    private void init(Intent intent) {
        // Both stay 0 when the intent supplies nothing. A deep link with an unknown type also
        // keeps type 0, which selects the video player.
        int id = 0, type = 0;
        if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
            // deep link of the form scheme://host/<type>/<id>
            Uri deepLink = intent.getData();
            if (deepLink != null) {
                String[] dl = deepLink.toString().split("://");
                if (dl.length < 2) return;
                String[] rest = dl[1].split("/");
                if (rest.length < 3) return;
                String urltype = rest[1];
                try {
                    id = Integer.parseInt(rest[2]);
                } catch (NumberFormatException e) {
                    return;
                }
                if (urltype.equals("video")) type = 2;
                else if (urltype.equals("news")) type = 1;
                track = 0;
            }
        } else if (intent != null) {

            // The preview Content supplies id and type, and track keeps whatever value the field
            // already had.
            if (intent.hasExtra("contentPreview")) {
                detailContent = (Content) intent.getExtras().getParcelable("contentPreview");
                id = detailContent.getContentID();
                type = detailContent.getType();

            } else {
                Bundle b = intent.getExtras();
                id = b.getInt("id");
                type = b.getInt("type");
                // track defaults to 0 when the extra is absent.
                track = b.getInt("track", 0);
            }
        }
        if (type == 4) {
            player = new AudioPlayerFragment();
        } else
            player = VideoPlayerFragment.newInstance();

        // The timestamp makes each player tag distinct, so a replace after a new intent never
        // reuses the previous tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.playerWrapper, player, "player" + new Date().getTime()).commit();

        // detailContent is non-null only in the preview case; other launches start the detail
        // fragment with null.
        detail = DetailFragment.newInstance(intent.getExtras() != null ? detailContent : null);
        getSupportFragmentManager().beginTransaction().replace(R.id.detailWrapper, detail).commit();
        if (content != null) {
            detail.onContent(content);
            detail.onRelatedContent(related);
        }
        // The player is registered to observe track changes from the detail fragment. This
        // activity is registered to observe content changes, which arrive in onContent(int, int).
        detail.registerTrackObserver(player);
        detail.registerContentObserver(this);

        // Created last, after both fragments exist, so its callbacks can reach detail and player.
        viewModel = new SingleVideoViewModel(this, this, id, type);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Cleared so init neither hands the previous item's content to the new detail fragment nor
        // reuses its preview.
        content = null;
        detailContent = null;
        super.onNewIntent(intent);
        init(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super; related is null if it never arrived.
        outState.putParcelable("content", content);
        outState.putParcelableArrayList("related", related);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onContent(Content content) {
        this.content = content;

        // The navigation listener is attached only while the toolbar has no navigation icon. The
        // title is set either way, with a fixed fallback when content is null.
        if (binding.toolbar != null) {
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
        }
        // The fragments do not exist yet if the first init returned early on an unusable deep
        // link.
        if (detail != null)
            detail.onContent(content);
        if (player != null)
            player.onContent(content);
    }

    @Override
    public void onRelated(ArrayList<Content> related) {
        this.related = related;
        if (detail != null) detail.onRelatedContent(this.related);
    }

    @Override
    public void onContent(int id, int type) {
        // Loads the requested id and type through the view model.
        viewModel.getData(id, type);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs when the activity handles orientation changes itself. Portrait keeps only
        // LAYOUT_STABLE, dropping the fullscreen and hidden-navigation flags, and shows the
        // toolbar.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT < 16)
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (binding.toolbar != null)
                binding.toolbar.setVisibility(View.VISIBLE);
        } else {

            // Below API 16 the window fullscreen flag is used instead of the system UI flags.
            if (Build.VERSION.SDK_INT < 16) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else
                getWindow().getDecorView().setSystemUiVisibility(fsFlags);
            if (binding.toolbar != null)
                binding.toolbar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBuy() {
        // Acts only when the item is not available and nobody is logged in: it shows a short
        // toast, then opens the login screen. In every other case it does nothing.
        if (!content.isAvailable() && !User.getInstance(SingleVideoActivity.this).isLoggedIn()) {
            Toast.makeText(SingleVideoActivity.this, "برای خرید وارد شوید یا ثبت نام کنید.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(SingleVideoActivity.this, NewLoginActivity.class));
        }
    }
}
