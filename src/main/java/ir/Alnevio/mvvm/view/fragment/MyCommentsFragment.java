/*
 * Shows the user's comments in a RecyclerView, filled by a MyCommentsViewModel that reports back
 * through its DataListener callbacks. onCreateView builds the adapter over the contents list.
 * onResume then creates the view model with this fragment as its listener, and onList swaps the
 * new items into that same list and refreshes the adapter.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.Alnevio.databinding.FragmentFavoriteBinding;
import ir.Alnevio.mvvm.model.CommentItem;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.CommentViewHolderTemp;
import ir.Alnevio.mvvm.viewmodel.MyCommentsViewModel;
import ir.ucan.R;

import java.util.ArrayList;

public class MyCommentsFragment extends Fragment implements MyCommentsViewModel.DataListener {

    private static final String TAG = "FavoriteFragment";

    MyCommentsViewModel viewModel;
    private MyBindingAdapter adapter;
    FragmentFavoriteBinding binding;
    /**
     * The adapter keeps this exact list object, so it has to be changed in place and never
     * reassigned, or the adapter would go on showing the old items.
     */
    private ArrayList<CommentItem> contents = new ArrayList<>();

    public static MyCommentsFragment newInstance() {
        Bundle args = new Bundle();

        MyCommentsFragment fragment = new MyCommentsFragment();
        fragment.setArguments(args);


        return fragment;

    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh view model is built on every resume. Because onResume comes after onCreateView
        // in the fragment lifecycle, the adapter used by onList already exists here.
        viewModel = new MyCommentsViewModel(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        adapter = new MyBindingAdapter(getActivity(), contents, CommentViewHolderTemp.class, new int[]{R.layout.comments_item_2});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(10);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onList(ArrayList<CommentItem> contents) {
        // Clearing and refilling the same instance keeps the adapter and this field on one list,
        // and the full notify covers both the removed and the added rows.
        this.contents.clear();
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();

    }

    /**
     * An empty result does nothing here, so any items already on screen stay.
     */
    @Override
    public void onCommentEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }
}
