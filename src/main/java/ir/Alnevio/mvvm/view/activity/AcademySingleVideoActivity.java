/*
 * Plays one content item with a player fragment above a detail fragment, getting its data from
 * AcademySingleVideoViewModel. The id and type come either from a VIEW intent whose link is
 * parsed, or from the "id", "type" and "track" extras. Type 4 gets the audio player and every
 * other type the video player. The view model answers through onContent and onRelated, which store
 * the results and pass them to the toolbar, detail and player. The detail fragment sends track
 * choices to the player and asks this activity for another item through onContent(int, int).
 * Landscape hides the system bars and toolbar, portrait shows them again, and content and related
 * survive recreation through the saved state.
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
import ir.Alnevio.mvvm.base.AcademyPlayerFragment;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.interfaces.ContentObserver;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.fragment.AcademyAudioPlayerFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyDetailFragment;
import ir.Alnevio.mvvm.view.fragment.AcademyVideoPlayerFragment;
import ir.Alnevio.mvvm.viewmodel.AcademySingleVideoViewModel;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.Date;

public class AcademySingleVideoActivity extends BaseActivity<ActivitySingleMusicBinding> implements ContentObserver, AcademyDetailFragment.DetailInteraction, AcademySingleVideoViewModel.DataListener {
    /**
     * These system UI flags are built once in onCreate and reused by onConfigurationChanged
     * whenever the device turns to landscape.
     */
    private int fsFlags;
    private AcademyPlayerFragment player;
    private AcademyDetailFragment detail;
    private AcademyContent content;
    private ArrayList<AcademyContent> related;
    private int track;
    private AcademySingleVideoViewModel vm;
    /**
     * The current item is kept in fields so onActivityResult can request the same data again.
     */
    int contentId = 0;
    int contentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fsFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= 19) fsFlags |= 0x00001000;
        // requestWindowFeature must be called before setContentView, which is why this landscape
        // setup comes before the binding is created.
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
        // Saved content is restored before init, so init can pass it to the new detail fragment
        // right away.
        if (savedInstanceState != null) {
            content = savedInstanceState.getParcelable("content");
            related = savedInstanceState.getParcelableArrayList("related");
        }
        init(getIntent());
    }


    private void init(Intent intent) {
        // For a link, the part after "://" is split on "/": the second segment is the kind and the
        // third is the id. For example, host/video/42 gives id 42 and type 2, and news gives type
        // 1. Any other kind leaves contentType unchanged.
        String action = intent != null ? intent.getAction() : null;
        if (intent != null && action != null && action.equals("android.intent.action.VIEW")) {
            Uri data = intent.getData();
            if (data != null) {
                String link = data.toString();
                String[] split = link.split("://");
                // An early return here, or on a short or non-numeric path, leaves the screen
                // without fragments or a view model.
                if (split.length < 2) return;
                String body = split[1];
                String[] sections = body.split("/");
                if (sections.length < 3) return;
                String kind = sections[1];
                // A non-numeric id segment returns like a link with too few segments.
                try {
                    contentId = Integer.parseInt(sections[2]);
                } catch (NumberFormatException e) {
                    return;
                }
                if (kind.equals("video")) {
                    contentType = 2;
                } else if (kind.equals("news")) {
                    contentType = 1;
                }
                // Items opened from a link always start at track 0.
                this.track = 0;
            }
        } else {
            // Without a VIEW action, the intent must carry extras holding "id" and "type"; "track"
            // defaults to 0.
            Bundle extras = intent.getExtras();
            contentId = extras.getInt("id");
            contentType = extras.getInt("type");
            track = extras.getInt("track", 0);
        }
        if (contentType == 4) {
            this.player = new AcademyAudioPlayerFragment();

        } else {
            this.player = new AcademyVideoPlayerFragment();

        }
        // The current time makes each player tag unique. replace swaps out any player from an
        // earlier init, for example one made before onNewIntent.
        getSupportFragmentManager().beginTransaction().replace(R.id.playerWrapper, this.player, "player" + new Date().getTime()).commit();
        // The detail fragment gets the "contentPreview" parcelable from the extras, or null when
        // there are no extras.
        this.detail = AcademyDetailFragment.newInstance(intent.getExtras() != null ? (AcademyContent) intent.getExtras().getParcelable("contentPreview") : null);
        getSupportFragmentManager().beginTransaction().replace(R.id.detailWrapper, this.detail).commit();

        // content is non-null here only when it was restored from saved state, because onNewIntent
        // clears it. The cached item and its related list are then handed straight to the new
        // detail fragment.
        if (this.content != null) {
            this.detail.onContent(content);
            this.detail.onRelatedContent(related);
        }
        // The player becomes the detail's track observer and this activity its content observer,
        // so onContent(int, int) calls arrive here.
        this.detail.registerTrackObserver(this.player);
        this.detail.registerContentObserver(this);
        this.vm = new AcademySingleVideoViewModel(this, this, contentId, contentType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Clearing content first keeps init from passing the previous item to the detail fragment
        // built for the new intent.
        this.content = null;
        super.onNewIntent(intent);
        this.init(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate reads these same keys back when the activity is recreated.
        outState.putParcelable("content", this.content);
        outState.putParcelableArrayList("related", this.related);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onContent(AcademyContent content) {
        this.content = content;
        if (binding.toolbar != null) {
            // While the toolbar has no navigation icon, the title falls back to a fixed string
            // when content is null, and a back listener is set. Otherwise only the title is
            // updated, which needs content to be non-null.
            if (binding.toolbar.getNavigationIcon() == null) {
                binding.toolbar.setTitle(content == null ? "ویدئو" : content.getTitle());
                binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                binding.toolbar.setTitle(content.getTitle());
            }
        }
        // The item is passed to each fragment only if that fragment has been created.
        if (detail != null) {
            detail.onContent(content);
        }
        if (player != null) {
            player.onContent(content);
        }


    }


    @Override
    public void onRelated(ArrayList<AcademyContent> related) {
        // The list is stored so onSaveInstanceState can keep it across recreation.
        this.related = related;
        if (this.detail != null) {
            this.detail.onRelatedContent(this.related);
        }

    }

    @Override
    public void onContent(int contentId, int type) {
        // The detail fragment's request goes to the view model, whose results come back through
        // onContent and onRelated. The contentId and contentType fields are not changed here.
        vm.getData(contentId,type);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait keeps only the layout-stable flag and shows the toolbar. Landscape reapplies fullscreen and hides the
        // toolbar.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (binding.toolbar != null)
                binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            // Below API 16 the window flag is used, because the system UI fullscreen flags start
            // at that level.
            if (Build.VERSION.SDK_INT < 16)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else
                getWindow().getDecorView().setSystemUiVisibility(fsFlags);
            if (binding.toolbar != null)
                binding.toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBuy() {
        // If the content is not available and the user is not logged in, a toast is shown and
        // NewLoginActivity opens; otherwise nothing more happens here. content must already be
        // loaded.
        if (!content.isAvailable() && !User.getInstance(this).isLoggedIn()) {
            Toast.makeText(this, "برای خرید وارد شوید یا ثبت نام کنید.", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, NewLoginActivity.class);
            startActivity(intent);
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, any result other than RESULT_OK requests the stored item again;
        // RESULT_OK does nothing here.
        if (requestCode == 100) {
            if (RESULT_OK != resultCode) {
                vm.getData(contentId,contentType);

            }
        }
    }
}
