/*
 * Shows one content with three lists that it owns: tracks, tags and related contents, each bound
 * through a MyBindingAdapter. onContent fills the binding, a new DetailViewModel, the lists,
 * price, buy button, background image and an HTML body. If the content arrives before
 * onCreateView, it is only stored and shown once the view is made, with the preview argument as
 * fallback. Taps on tracks and related rows are passed to observers registered from outside. The
 * buy button goes to the host when it implements DetailInteraction.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import ir.Alnevio.databinding.DetailFragmentNewBinding;
import ir.Alnevio.mvvm.interfaces.ContentObserver;
import ir.Alnevio.mvvm.interfaces.TrackObserver;
import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Tags;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.view.viewholder.TagViewHolder;
import ir.Alnevio.mvvm.view.viewholder.VideoTrackViewHolder;
import ir.Alnevio.mvvm.viewmodel.DetailViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.ImageLoaders;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one video or audio content: its tracks, tags, body, related contents and the like,
 * favourite, comment, share and buy actions. A track click goes to the registered track observers.
 */
public class DetailFragment extends Fragment implements MyBindingAdapter.RecyclerItemClick, DetailViewModel.DataListener {
    DetailFragmentNewBinding binding;
    /**
     * Set only while attached and only when the host implements DetailInteraction; null otherwise.
     */
    private DetailInteraction detailListener;
    private MyBindingAdapter tracksAdapter, relatedAdapter, tagAdapter;
    private ArrayList<Attachment> tracks = new ArrayList<>();
    private ArrayList<Content> related = new ArrayList<>();
    private ArrayList<Tags> tags = new ArrayList<>();
    /**
     * Registration ignores duplicates, and observers are told in the order they registered.
     */
    private List<TrackObserver> trackObservers = new ArrayList<>();
    private List<ContentObserver> contentObservers = new ArrayList<>();
    /**
     * The last content given, kept so that it can be shown once the view exists.
     */
    Content content;

    public static DetailFragment newInstance(Content contentPreview) {
        Bundle args = new Bundle();
        args.putParcelable("contentPreview", contentPreview);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_fragment_new, container, false);
        // Track rows report only their position, which indexes tracks; each registered track
        // observer receives it.
        tracksAdapter = new MyBindingAdapter(getActivity(), tracks, VideoTrackViewHolder.class, new MyBindingAdapter.RecyclerItemClick() {
            @Override
            public void onItemClick(View view, int pos) {
                for (TrackObserver observer : trackObservers) observer.onTrackSelected(pos);
            }
        }, new int[]{R.layout.tracks_viewholder_new});
        binding.tracksRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tracksRecycler.setAdapter(tracksAdapter);
        // This fragment handles clicks on related rows; see onItemClick.
        relatedAdapter = new MyBindingAdapter(getActivity(), related, ContentViewHolder.class, this, new int[]{R.layout.book_viewholder});
        // Horizontal, with reverseLayout set to true, so items are laid out from the end side.
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        binding.relatedRecycler.setAdapter(relatedAdapter);
        tagAdapter = new MyBindingAdapter(getActivity(), tags, TagViewHolder.class, new int[]{R.layout.tag_item_new});
        // Tags flow as chips, at most five per row.
        binding.tagsListRecycler.setLayoutManager(ChipsLayoutManager.newBuilder(getActivity()).setMaxViewsInRow(5).build());
        binding.tagsListRecycler.setAdapter(tagAdapter);
        binding.buyBtnframeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the host is not a DetailInteraction.
                if (detailListener != null) detailListener.onBuy();
            }
        });
        // Content that arrived before the view existed is shown now, else the preview argument.
        if (content == null && getArguments() != null) content = getArguments().getParcelable("contentPreview");
        // onContent needs the binding and the adapters made above, so it runs last.
        if (content != null) onContent(content);
        return binding.getRoot();
    }

    /**
     * Kept until the view exists when it comes earlier.
     */
    public void onContent(Content content) {
        this.content = content;
        // Without a view only the content is kept, and onCreateView shows it later.
        if (binding == null) return;
        // A fresh view model is made for each content, with this fragment as its listener.
        binding.setVm(new DetailViewModel(getActivity(), this, content));
        binding.setContent(content);
        tracks.clear();
        // The lists are refilled in place because the adapters hold these same list objects.
        tracks.addAll(content.getAttachmentList());
        tracksAdapter.notifyDataSetChanged();
        tags.clear();
        tags.addAll(content.getTegs());
        tagAdapter.notifyDataSetChanged();
        binding.price.setText(AndroidUtils.readablePrice(String.valueOf(content.getPrice())));
        // The buy button shows only while isAvailable is false.
        binding.buyBtnframeLayout.setVisibility(content.isAvailable() ? View.GONE : View.VISIBLE);
        ImageLoaders.loadImageBlur(binding.blurBookImage, content.getThumbImage());
        // The body is inserted as is into a page whose style loads iranyekan.ttf from assets and
        // sets right-to-left, justified text.
        String html = "<html><head><style>a {color:#4D4D4D;} @font-face {font-family: \"MyFont\";src: url('file:///android_asset/iranyekan.ttf');} div,h1,h2,p,h3 { font-family:\"MyFont\";line-height:25px;direction: rtl;text-align: justify;}</style></head><body>" + content.getBody() + "</body></html>";
        binding.txtBody.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * Shows the given contents except the one displayed. null (nothing restored) clears the row.
     */
    public void onRelatedContent(ArrayList<Content> all) {
        related.clear();
        if (all != null) related.addAll(all);
        // remove(Object) drops the first element equal to the content shown, if there is one.
        related.remove(content);
        // The adapter is null before the view exists; the list still holds the result until then.
        if (relatedAdapter != null) relatedAdapter.notifyDataSetChanged();
    }

    public void registerTrackObserver(TrackObserver trackObserver) {
        if (!trackObservers.contains(trackObserver)) trackObservers.add(trackObserver);
    }

    public void registerContentObserver(ContentObserver observer) {
        if (!contentObservers.contains(observer)) contentObservers.add(observer);
    }

    /**
     * A related content reported by its holder is loaded in place by the content observers.
     */
    @Override
    public void onItemClick(View view, int pos) {
        // pos indexes related as shown. Observers receive that item's id and type, not the object.
        for (ContentObserver observer : contentObservers)
            observer.onContent(related.get(pos).getContentID(), related.get(pos).getType());
    }

    /**
     * Like and favourite answers change the counts bound from the content.
     */
    @Override
    public void onContentChanged(Content content) {
        binding.setContent(content);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a DetailInteraction leaves the listener null, so buy clicks are
        // ignored.
        if (context instanceof DetailInteraction) detailListener = (DetailInteraction) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached host is not held.
        detailListener = null;
    }

    public interface DetailInteraction {
        void onBuy();
    }
}
