/*
 * Shows the user's academy favorites in a vertical list and lets a long press remove one. A
 * FavoriteViewModel for the academy zone fills the list through onContent. A long press opens a
 * confirmation dialog, and on confirmation a remove request is sent for the pressed item. The item
 * leaves the list only after the server reports success.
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

public class AcademyFavoriteActivity extends BaseActivity<FavoriteBinding> implements FavoriteViewModel.DataListener {

    ArrayList<Content> academyContents = new ArrayList<>();
    MyBindingAdapter adapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, AcademyFavoriteActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.favorite);
        // The view model is not stored; it reaches the activity only through the listener passed
        // here.
        new FavoriteViewModel(this, this, Zone.ZONE_ACADEMY);
        adapter = new MyBindingAdapter(this, academyContents, ContentViewHolder.class, new int[]{R.layout.academy_item_video});
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.setAcademyTitle("لیست مورد علاقه ها");
        binding.toolbar.setNavigationIcon(R.drawable.back_iicon);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The touch listener turns taps and long presses into callbacks with the adapter position;
        // a plain tap does nothing here.
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(AcademyFavoriteActivity.this, binding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, final int position) {
                // The item is looked up by the pressed adapter position before the dialog opens.
                final Content content = academyContents.get(position);
                new MaterialDialog.Builder(AcademyFavoriteActivity.this)
                        .content(R.string.are_you_shour_to_delete_book)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The content is captured at the long press and reused in the
                                // callback, so later list changes do not alter which item it
                                // refers to.
                                new RemoveFromFavFactory(AcademyFavoriteActivity.this,content.getContentID(), 1).makeRequest().enqueue(new Callback<ApiResponse>() {
                                    @Override
                                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                                        // Two checks apply: first the HTTP status must be
                                        // successful, then the body's own flag. An HTTP failure
                                        // shows the response status message, and a refused removal
                                        // shows the server's message.
                                        if(response.isSuccessful()){
                                            if(response.body().isSuccessful()){
                                                Snack.show(binding.getRoot(),getString(R.string.your_content_removed, content.getTitle()));
                                                // The item is removed by object rather than by
                                                // position, so it is found even if the list shifted
                                                // after the dialog opened; if a reload already
                                                // dropped it, nothing is removed.
                                                academyContents.remove(content);
                                                adapter.notifyDataSetChanged();
                                            }
                                            else
                                                Snack.show(binding.getRoot(),response.body().getMessage());
                                        }
                                        else
                                            Snack.show(binding.getRoot(),response.message());
                                    }

                                    @Override
                                    public void onFailure(Call<ApiResponse> call, Throwable t) {

                                    }
                                });
                            }
                        }).positiveText(R.string.ok).negativeText(R.string.cancel).typeface(AndroidUtils.getTypeFace(AcademyFavoriteActivity.this),AndroidUtils.getTypeFace(AcademyFavoriteActivity.this)).build().show();
            }
        }));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onContent(ArrayList<Content> contents) {
        // The adapter holds this same list, so it is refilled in place and then redrawn as a
        // whole.
        this.academyContents.clear();
        this.academyContents.addAll(contents);
        adapter.notifyDataSetChanged();
    }
}
