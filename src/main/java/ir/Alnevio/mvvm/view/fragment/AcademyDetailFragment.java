/*
 * Shows one academy content item: its track groups, tags, related items and an HTML body. It can
 * also queue video downloads, either a single track at a chosen quality or every track at once,
 * and record each one as a FilesBean row through an ORMLite DAO. onCreate must run first, since it
 * gets the downloader and the DAO and registers the fragment as a DAO observer; onDestroy undoes
 * this. onCreateView builds the adapters and passes the content from the arguments to onContent,
 * which fills the lists and the body and then calls initView. A track click stores the group and
 * member positions in index and memberIndex, and download reads them back; selections are passed
 * on to the registered track and content observers.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

import ir.Alnevio.databinding.AcademyDetailFragmentBinding;
import ir.Alnevio.mvvm.interfaces.AcademyTrackObserver;
import ir.Alnevio.mvvm.interfaces.ContentObserver;
import ir.Alnevio.mvvm.model.AcademyContent;
import ir.Alnevio.mvvm.model.AttachmentList;
import ir.Alnevio.mvvm.model.AttachmentQuality;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.Member;
import ir.Alnevio.mvvm.model.Quality;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.model.db.daos.FilesDao;
import ir.Alnevio.mvvm.view.activity.FactorActivity;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter.RecyclerItemClick;
import ir.Alnevio.mvvm.view.viewholder.AcademyContentViewHolder;
import ir.Alnevio.mvvm.view.viewholder.AcademyTagViewHolder;
import ir.Alnevio.mvvm.view.viewholder.AcademyVideoTrackViewHolder;
import ir.Alnevio.mvvm.viewmodel.AcademyDetailViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.download.Downloader;
import ir.ucan.R;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class AcademyDetailFragment extends Fragment implements View.OnClickListener, Dao.DaoObserver, MyBindingAdapter.RecyclerItemClick, AcademyDetailViewModel.DataListener {
    AcademyDetailFragmentBinding binding;
    private DetailInteraction detailListener;
    private MyBindingAdapter tracksAdapter;
    private MyBindingAdapter relatedAdapter;
    private ArrayList<AttachmentList> tracks = new ArrayList<>();
    private ArrayList<AcademyContent> related = new ArrayList<>();
    List<AcademyTrackObserver> trackObservers;
    private List<ContentObserver> contentObservers;
    AcademyContent content;
    /**
     * Position of the member inside its group, set from the track click position.
     */
    int index = 0;
    /**
     * Position of the group in the content's attachment list, set from the track click position.
     */
    int memberIndex = 0;
    private MyBindingAdapter TagAdapter;
    private ArrayList<Tags> mytagsList = new ArrayList<>();
    private List<AttachmentQuality> attachmentQualities;
    Downloader downloader;
    FilesDao fileDao;
    int itemId;
    FilesBean filesBean;
    boolean isTextBodyOpen;

    /**
     * Stores the preview under the "contentPreview" key in the arguments, which Android keeps
     * across fragment re-creation; onCreateView reads the content back from there.
     */
    public static AcademyDetailFragment newInstance(AcademyContent contentPreview) {
        Bundle args = new Bundle();
        args.putParcelable("contentPreview", contentPreview);
        AcademyDetailFragment fragment = new AcademyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloader = Downloader.getInstance(getActivity());
        try {
            // The DAO runs on the connection source of the shared helper, and onDestroy releases
            // that helper again. If this throws, the exception is only printed and fileDao stays
            // null.
            fileDao = DaoManager.createDao(OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(), FilesBean.class);
            fileDao.registerObserver(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.academy_detail_fragment, container, false);
        tracksAdapter = new MyBindingAdapter(getActivity(), tracks, AcademyVideoTrackViewHolder.class, new RecyclerItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                // position encodes the group index in the hundreds and the member index below
                index = pos % 100;
                // For example, position 203 gives index 3 and memberIndex 2, which download uses
                // as member 3 of group 2.
                memberIndex = pos / 100;
                if (view.getId() == R.id.partNo) {
                    for (AcademyTrackObserver trackObserver : trackObservers) {
                        trackObserver.onTrackSelected(index, memberIndex);
                    }
                    // The whole view is rebuilt after observers hear of the new track, so the tag
                    // adapter and layout managers are created again.
                    initView();
                } else if (view.getId() == R.id.download) {
                    download(view);
                }
            }
        }, new int[]{R.layout.academy_tracks_viewholder});
        binding.tracksRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.tracksRecycler.setAdapter(tracksAdapter);

        relatedAdapter = new MyBindingAdapter(getActivity(), related, AcademyContentViewHolder.class, this, new int[]{R.layout.academy_book_viewholder});

        binding.downloadButton.setOnClickListener(this);

        if (getArguments() != null) {
            content = getArguments().getParcelable("contentPreview");
            if (content != null) {
                onContent(content);
            }
        }
        return binding.getRoot();
    }

    final void download(View view) {
        // Not logged in and not available shows the login message. Logged in but not available
        // shows the must-buy message. Only available content reaches the quality menu.
        if (User.getInstance(getActivity()).isLoggedIn() || content.isAvailable()) {
            if (content.isAvailable()) {
                PopupMenu popupMenu = new PopupMenu(getContext(), view);
                final AttachmentList attachmentList = content.getAttachmentList().get(memberIndex);
                final Member member = attachmentList.getMembers().get(index);
                // Each menu item gets id i, its index in the member's quality list, so the clicked
                // item's id can pick the quality directly. A quality appears only if its code
                // matches an entry in attachmentQualities, which onContent fills only when the
                // attachment list is non-empty.
                for (int i = 0; i < member.getQualities().size(); i++) {
                    int id = member.getQualities().get(i).getQuality();
                    for (AttachmentQuality quality : attachmentQualities) {
                        if (quality.getId() == id) {
                            popupMenu.getMenu().add(0, i, i, quality.getText());
                        }
                    }
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        itemId = item.getItemId();
                        File privateRootDir = getActivity().getExternalFilesDir("");
                        // A null path means the title resolves outside the app's external files
                        // directory, so the click is dropped and nothing is queued.
                        String localPath = localPathFor(privateRootDir, member.getTitle());
                        if (localPath == null) {
                            return false;
                        }
                        filesBean = new FilesBean();
                        filesBean.setLocalPath(localPath);
                        filesBean.setContentId(member.getQualities().get(itemId).getId());
                        filesBean.setContentType(member.getType());
                        filesBean.setThumbnail(member.getThumbnail());
                        filesBean.setAttachmentTitle(member.getTitle());
                        // Unlike downloadContent, a single download stores the member title as its
                        // attachment title; the group's position in the attachment list is kept as
                        // well.
                        filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(attachmentList));

                        try {
                            // Downloader returns an id that is saved with the row, which ties the
                            // stored file record to the queued download.
                            long downloadId = downloader.download("", member.getTitle(), member.getQualities().get(itemId).getPath(), AndroidUtils.getToken(getActivity()));
                            filesBean.setDownloadId(downloadId);
                            filesBean.setStatus(3);
                            fileDao.createOrUpdate(filesBean);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                popupMenu.show();

            } else {
                Snackbar snackbar = Snackbar.make(view, R.string.must_buy, Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.ok, null);
                snackbar.show();
            }
        } else {
            Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Queues every member of every group at its first quality. Members whose title gives a
     * rejected path are skipped without a message. The login and purchase checks are the same as
     * in download.
     */
    public void downloadContent(View view) {
        if (User.getInstance(getActivity()).isLoggedIn() || content.isAvailable()) {
            if (content.isAvailable()) {
                for (int j = 0; j < content.getAttachmentList().size(); j++) {
                    final AttachmentList attachmentList = content.getAttachmentList().get(j);
                    for (int k = 0; k < attachmentList.getMembers().size(); k++) {
                        final Member member = attachmentList.getMembers().get(k);
                        File privateRootDir = getActivity().getExternalFilesDir("");
                        String localPath = localPathFor(privateRootDir, member.getTitle());
                        if (localPath == null) {
                            continue;
                        }
                        filesBean = new FilesBean();
                        filesBean.setLocalPath(localPath);
                        filesBean.setContentId(member.getQualities().get(0).getId());
                        filesBean.setContentType(member.getType());
                        filesBean.setThumbnail(member.getThumbnail());
                        // Here the group title, not the member title, is recorded as the
                        // attachment title.
                        filesBean.setAttachmentTitle(attachmentList.getGroupTitle());
                        filesBean.setAttachmentPosition(content.getAttachmentList().indexOf(attachmentList));

                        try {
                            long downloadId = downloader.download("", member.getTitle(), member.getQualities().get(0).getPath(), AndroidUtils.getToken(getActivity()));
                            filesBean.setDownloadId(downloadId);
                            filesBean.setStatus(3);
                            fileDao.createOrUpdate(filesBean);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                Snackbar snackbar = Snackbar.make(view, R.string.must_buy, Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.ok, null);
                snackbar.show();
            }
        } else {
            Snackbar.make(view, R.string.login_required, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the path of an ".mp4" file named by the title and checks it by comparing canonical
     * paths. For example, a base of /data/files and the title "../x" resolve to /data/x, which
     * does not start with "/data/files/", so null is returned. An IOException during resolution
     * also returns null. When the check passes, the returned string is built from the absolute
     * path, not the canonical one.
     */
    private static String localPathFor(File baseDir, String title) {
        try {
            String base = baseDir.getCanonicalPath();
            String target = new File(baseDir, title + ".mp4").getCanonicalPath();
            if (!target.startsWith(base + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return baseDir.getAbsolutePath() + "/" + title + ".mp4";
    }

    final void initView() {
        // When the fragment is detached, nothing is rebuilt.
        if (!isDetached()) {
            binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
            binding.relatedRecycler.setAdapter(relatedAdapter);
            binding.expandDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag toggles the hidden body text and rotates the arrow to 90 when open
                    // and to 270 when closed.
                    if (!isTextBodyOpen) {
                        binding.textBodyExpandableView.setVisibility(View.VISIBLE);
                        binding.expandDesc.setRotation(90);
                        isTextBodyOpen = true;
                    } else {
                        binding.textBodyExpandableView.setVisibility(View.GONE);
                        binding.expandDesc.setRotation(270);
                        isTextBodyOpen = false;
                    }
                }
            });
            // The adapter is created here, after onContent has filled mytagsList, which is why
            // onContent's null check on TagAdapter skips the notify on the first load.
            TagAdapter = new MyBindingAdapter(getActivity(), mytagsList, AcademyTagViewHolder.class, new int[]{R.layout.tag_item_new});
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                    .setChildGravity(Gravity.TOP)
                    .setScrollingEnabled(true)
                    .setMaxViewsInRow(6)
                    .setGravityResolver(new IChildGravityResolver() {
                        @Override
                        public int getItemGravity(int position) {
                            return Gravity.CENTER;
                        }
                    })
                    .setRowBreaker(new IRowBreaker() {
                        @Override
                        public boolean isItemBreakRow(@IntRange(from = 0) int i) {
                            // Breaks a row after items 2, 6 and 11, on top of the limit of six
                            // chips per row set above.
                            return i == 6 || i == 11 || i == 2;
                        }
                    })
                    .setOrientation(1)
                    .setRowStrategy(6)
                    .withLastRow(true)
                    .build();
            binding.tagsListRecycler.setLayoutManager(chipsLayoutManager);

            binding.tagsListRecycler.setAdapter(TagAdapter);

        }


    }

    public void onContent(AcademyContent content) {
        if (content != null) {
            this.content = content;
            AcademyDetailViewModel vm = new AcademyDetailViewModel(getActivity(), this, content);
            binding.setVm(vm);
            binding.setContent(content);

            // Both lists are cleared before refilling. Tags and qualities are only taken when the
            // content has at least one attachment group, so content without groups shows no tags.
            tracks.clear();
            mytagsList.clear();
            tracks.addAll(content.getAttachmentList());
            if (tracksAdapter != null)
                tracksAdapter.notifyDataSetChanged();
            if (content.getAttachmentList() != null && !content.getAttachmentList().isEmpty()) {
                attachmentQualities = content.getAttachmentQuality();
                //set tags
                mytagsList.addAll(new ArrayList<>(content.getTegs()));
                if (TagAdapter != null)
                    TagAdapter.notifyDataSetChanged();
            }
            String font = "<html><head><style>a {color:#4D4D4D;} @font-face {font-family: \"MyFont\";src: url('file:///android_asset/iranyekan.ttf');} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:25px;direction: rtl;text-align: justify;}</style></head><body>" + content.getBody() + "</body></html>";
            binding.txtBody.loadDataWithBaseURL("file:///android_asset/", font, "text/html", "utf-8", null);
            initView();
        }
    }

    public void onRelatedContent(ArrayList<AcademyContent> all) {
        related.clear();
        related.addAll(all);
        // Walks backwards so that removing an entry never shifts an entry not yet checked; for
        // example, with ids [5, 7, 5] and current id 5, indexes 2 and then 0 are removed, leaving
        // [7].
        for (int i = related.size() - 1; i >= 0; i--) {
            if (related.get(i).getContentID() == content.getContentID()) {
                related.remove(i);
            }
        }
        if (relatedAdapter != null) {
            relatedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the list on first use and ignores an observer already present, as judged by equals,
     * so each observer is called only once per track selection.
     */
    public void registerTrackObserver(AcademyTrackObserver trackObserver) {
        if (trackObservers == null) {
            trackObservers = new ArrayList<>();
        }
        if (!trackObservers.contains(trackObserver)) {
            trackObservers.add(trackObserver);
        }
    }

    public void registerContentObserver(ContentObserver observer) {
        if (contentObservers == null) {
            contentObservers = new ArrayList<>();
        }
        if (!contentObservers.contains(observer)) {
            contentObservers.add(observer);
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Only views tagged "content" react. pos indexes the related list, and index is reset to 0
        // so the first member is used when new content arrives.
        if (view.getTag().equals("content")) {
            index = 0;
            for (ContentObserver observer : contentObservers) {
                observer.onContent(related.get(pos).getContentID(), related.get(pos).getType());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadButton:
                downloadContent(v);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads store the host as detailListener only if it implements
        // DetailInteraction; onDetach clears it again.
        if (context instanceof AcademyDetailFragment.DetailInteraction) {
            this.detailListener = (AcademyDetailFragment.DetailInteraction) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AcademyDetailFragment.DetailInteraction) {
            this.detailListener = (AcademyDetailFragment.DetailInteraction) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.detailListener = null;
    }

    @Override
    public void onChange() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches onCreate's registerObserver and getHelper, so the DAO stops calling this
        // fragment and the helper reference is released.
        fileDao.unregisterObserver(this);
        OpenHelperManager.releaseHelper();
    }

    @Override
    public void onPurchaseClicked() {
        Intent intent = new Intent(getActivity(), FactorActivity.class);
        // Started from the host activity, so the result is delivered to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 100);
    }

    public interface DetailInteraction {
        void onBuy();
    }
}
