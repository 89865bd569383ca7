/*
 * Dialog fragment that lists the downloaded files stored in the local ORMLite database. Tapping
 * one opens it in an external video viewer. onCreateView gets a DAO from the database helper,
 * attaches a MyBindingAdapter that shows filesBeen with DownloadViewHolder rows, and then loads
 * every FilesBean row into that list. The helper is fetched lazily from OpenHelperManager and
 * released in onDestroy, so each fetch is paired with one release.
 */
package com.valbelix.techbook.mvvm.view.dialogs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.valbelix.techbook.databinding.DialogMyDownloadsBinding;
import com.valbelix.techbook.mvvm.model.FilesBean;
import com.valbelix.techbook.mvvm.model.db.DatabaseHelper;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import com.valbelix.techbook.mvvm.view.adapter.mybindingadapter.MyBindingAdapter.RecyclerItemClick;
import com.valbelix.techbook.mvvm.view.viewholder.DownloadViewHolder;

import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the user's downloaded files
 */

public class MyDownloadsDialog extends DialogFragment implements RecyclerItemClick{

    /**
     * Null until getHelper first runs. Reset to null in onDestroy after the release.
     */
    private DatabaseHelper helper = null;
    /**
     * The same list instance is given to the adapter, so rows added here appear after
     * notifyDataSetChanged.
     */
    private List<FilesBean> filesBeen;
    private MyBindingAdapter adapter;

    public MyDownloadsDialog() {
        // Created in the constructor so the adapter gets a non-null list even before any rows are
        // loaded.
        filesBeen = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DialogMyDownloadsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_my_downloads, container, false);

        Dao<FilesBean, Integer> videoFilesDao = null;
        try {
            // An SQLException here is only printed, which leaves the DAO null.
            videoFilesDao = DaoManager.createDao(getHelper().getConnectionSource(), FilesBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The adapter takes this fragment as its click listener, which sends item clicks to
        // onItemClick.
        adapter = new MyBindingAdapter(getActivity(), filesBeen, DownloadViewHolder.class, this, new int[]{R.layout.download_progress_new});
        binding.list.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(llm);

        try {
            // Rows are loaded after the adapter is attached, so notifyDataSetChanged is needed to
            // show them.
            filesBeen.addAll(videoFilesDao.queryForAll());
            adapter.notifyDataSetChanged();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        return  binding.getRoot();
    }

    private DatabaseHelper getHelper() {
        if (helper == null) {
            // Double-checked locking on the class object means at most one
            // OpenHelperManager.getHelper call per instance, even if two threads reach here
            // together.
            synchronized (MyDownloadsDialog.class){
                if (helper == null) {
                    helper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
                }
            }
        }
        return helper;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            // Released only if a helper was fetched. Clearing the field means a later getHelper
            // fetches a new one instead of using a released helper.
            OpenHelperManager.releaseHelper();
            helper = null;
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()){
            // Only clicks on the container2 view open a file. Clicks on any other view are
            // ignored.
            case R.id.container2:
                // position indexes the same list the adapter displays.
                FilesBean filesBean = filesBeen.get(position);
                Intent intentPlay = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(filesBean.getLocalPath()));
                // setDataAndType sets the local path together with the video/mp4 type so that a
                // video player can handle the intent.
                intentPlay.setDataAndType(Uri.parse(filesBean.getLocalPath()), "video/mp4");
                startActivity(intentPlay);
            break;
        }
    }
}
