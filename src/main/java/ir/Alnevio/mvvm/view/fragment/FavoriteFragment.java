/*
 * Lists a user's favourite contents for one zone and lets a long press remove one after a
 * confirmation. onCreateView builds the list, then creates a FavoriteViewModel with the zone id,
 * which delivers the whole list through onContent; each delivery replaces the list. A confirmed
 * removal sends a remove request. The item is taken out locally only when the answer succeeds both
 * as HTTP and as an API result; any other answer shows a snackbar.
 */
package ir.Alnevio.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.Alnevio.databinding.FragmentFavoriteBinding;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.CustomerFavList;
import ir.Alnevio.mvvm.model.remote.factories.RemoveFromFavFactory;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.FavoriteViewModel;
import ir.Alnevio.util.RecyclerItemClickListener;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab with the user's favourites of one zone. A long press asks before removing one.
 */
public class FavoriteFragment extends Fragment implements FavoriteViewModel.DataListener {

    FragmentFavoriteBinding binding;
    private MyBindingAdapter adapter;
    /**
     * Owned here and shared with the adapter, so it is changed in place.
     */
    private ArrayList<Content> contents = new ArrayList<>();

    public static FavoriteFragment newInstance(int zoneId) {
        Bundle args = new Bundle();
        args.putInt("zoneId", zoneId);
        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        // The adapter is built without a click handler; presses are taken by the touch listener
        // below.
        adapter = new MyBindingAdapter(getActivity(), contents, ContentViewHolder.class, new int[]{R.layout.item_favorite});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new MaterialDialog.Builder(getActivity())
                        .content(R.string.are_you_shour_to_delete_book)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The item is looked up by the long-pressed position only when OK
                                // is pressed.
                                final Content content = contents.get(position);
                                // The local list is not changed until the server answers.
                                new RemoveFromFavFactory(getActivity(), content.getContentID(), CustomerFavList.TYPE_CONTENT).makeRequest().enqueue(new Callback<ApiResponse>() {
                                    @Override
                                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                        // The user may have left the screen before the answer came.
                                        if (getActivity() == null)
                                            return;
                                        // A non-2xx answer shows the HTTP message; a 2xx answer
                                        // that fails at the API level shows the body's message.
                                        if (!response.isSuccessful())
                                            Snack.show(binding.getRoot(), response.message());
                                        else if (response.body().isSuccessful()) {
                                            Snack.show(binding.getRoot(), getString(R.string.your_content_removed, content.getTitle()));
                                            // Removed by equality rather than by index, so a row
                                            // moving while the request is pending does not remove
                                            // another row.
                                            contents.remove(content);
                                            adapter.notifyDataSetChanged();
                                        } else
                                            Snack.show(binding.getRoot(), response.body().getMessage());
                                    }

                                    @Override
                                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                                    }
                                });
                            }
                        })
                        .positiveText(R.string.ok)
                        .negativeText(R.string.cancel)
                        .build()
                        .show();
            }
        }));
        // Not kept in a field; it reports to this fragment through onContent. It is created after
        // the adapter exists because onContent uses the adapter. A missing zoneId argument reads
        // as 0.
        new FavoriteViewModel(getActivity(), this, getArguments().getInt("zoneId"));
        return binding.getRoot();
    }

    @Override
    public void onContent(ArrayList<Content> list) {
        // Each delivery replaces the whole list.
        contents.clear();
        contents.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
