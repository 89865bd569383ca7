/*
 * Shows a list of comment items in a vertical RecyclerView. onCreateView builds the adapter over
 * the contents list, and onResume creates a new MyCommentsViewModel with this fragment as its
 * listener. The view model answers through onList, which refills contents and redraws the list.
 * Because onCreateView runs before onResume, the adapter already exists when the callbacks start.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbelix.techbook.databinding.FragmentFavoriteBinding;
import com.valbelix.techbook.mvvm.model.CommentItems;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.viewholder.CommentViewHolder;
import com.valbelix.techbook.mvvm.viewmodel.MyCommentsViewModel;

import ir.ucan.R;

import java.util.ArrayList;

public class MyCommentsFragment extends Fragment
        implements MyCommentsViewModel.DataListener {

    private final static String TAG = "FavoriteFragment";
    MyCommentsViewModel viewModel;
    FragmentFavoriteBinding binding;
    private MyBindingAdapter adapter;
    /**
     * The adapter is given this same list object, so the list is only changed in place and is
     * never reassigned.
     */
    private ArrayList<CommentItems> contents = new ArrayList<>();

    public static MyCommentsFragment newInstance() {

        Bundle args = new Bundle();

        MyCommentsFragment fragment = new MyCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh view model is built on every resume, so whatever it starts when constructed runs
        // again each time the fragment returns to the foreground.
        viewModel = new MyCommentsViewModel(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        // One view-holder class and one item layout serve every row, and rows are read straight
        // from contents.
        adapter = new MyBindingAdapter(getActivity(), contents, CommentViewHolder.class, new int[]{R.layout.comments_item_2});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.canScrollVertically(10)) {
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onList(ArrayList<CommentItems> comments) {
        // Clearing first makes each callback a full replacement rather than an append. An empty
        // comments list therefore leaves the screen empty.
        contents.clear();
        contents.addAll(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentEmpty() {

    }

    @Override
    public void showMessage(String message) {

    }
}
