/*
 * Lists the user's favourite contents and lets them be removed with a long press.
 * FavoriteViewModel loads the data and hands it back through onContent, which refills the list the
 * adapter was built over. A long press asks for confirmation, sends a remove-from-favourites
 * request, and removes the item locally only when both the HTTP status and the response body
 * report success.
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.Alnevio.databinding.FavoriteBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.Zone;
import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.factories.RemoveFromFavFactory;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.ContentViewHolder;
import ir.Alnevio.mvvm.viewmodel.FavoriteViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.RecyclerItemClickListener;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteActivity extends BaseActivity<FavoriteBinding> implements FavoriteViewModel.DataListener {

    /**
     * The adapter was built over this instance, so onContent clears and refills it instead of
     * assigning a new list.
     */
    ArrayList<Content> contents = new ArrayList<>();
    MyBindingAdapter adapter;


    public static Intent getIntent(Context context) {
        return new Intent(context, FavoriteActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.favorite);
        // Not kept in a field; results come back only through the DataListener callback onContent,
        // which this activity implements.
        new FavoriteViewModel(this, this, Zone.ZONE_UCAN);

        adapter = new MyBindingAdapter(this, contents, ContentViewHolder.class, new int[]{R.layout.book_viewholder_parent_wide});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.setTitle("لیست مورد علاقه ها");
        binding.toolbar.setNavigationIcon(R.drawable.back_iicon);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // A single tap does nothing; only a long press acts on a row.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The Content object is captured now, so the later removal targets that object
                // even if positions have shifted by the time the request returns.
                final Content content = contents.get(position);
                new MaterialDialog.Builder(FavoriteActivity.this)
                        .content(R.string.are_you_shour_to_delete_book)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Call<ApiResponse> call = new RemoveFromFavFactory(FavoriteActivity.this, content.getContentID(), 1).makeRequest();
                                call.enqueue(new Callback<ApiResponse>() {
                                    @Override
                                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                        // Two checks: HTTP failure shows the HTTP status message,
                                        // while a body that reports failure shows the server's own
                                        // message.
                                        if (response.isSuccessful())
                                            if (response.body().isSuccessful()) {
                                                Snack.show(binding.getRoot(), getString(R.string.your_content_removed, content.getTitle()));
                                                // Removed by object rather than by position, then
                                                // the rows are redrawn.
                                                contents.remove(content);
                                                adapter.notifyDataSetChanged();
                                            } else
                                                Snack.show(binding.getRoot(), response.body().getMessage());
                                        else
                                            Snack.show(binding.getRoot(), response.message());

                                    }

                                    @Override
                                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                                    }
                                });
                            }
                        })
                        .positiveText(R.string.ok)
                        .negativeText(R.string.cancel)
                        .typeface(AndroidUtils.getTypeFace(FavoriteActivity.this), AndroidUtils.getTypeFace(FavoriteActivity.this))
                        .build()
                        .show();
            }
        }));

        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onContent(ArrayList<Content> contents) {
        // Replaces the whole contents and redraws, so repeated callbacks never leave duplicate
        // rows.
        this.contents.clear();
        this.contents.addAll(contents);
        adapter.notifyDataSetChanged();
    }
}
