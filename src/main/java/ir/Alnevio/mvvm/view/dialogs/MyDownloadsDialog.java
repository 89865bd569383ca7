/*
 * Lists downloaded files stored in the local ORMLite database and opens a tapped entry in an
 * external video viewer. onCreateView inflates the layout and creates a DAO through a lazily
 * obtained helper. It sets up the RecyclerView adapter over the shared list, then loads every row
 * into that list. The helper acquired in getHelper is released in onDestroy, so the two must stay
 * paired.
 */
package ir.Alnevio.mvvm.view.dialogs;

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

import ir.Alnevio.databinding.DialogMyDownloadsBinding;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.view.adapter.mybindingadapter.MyBindingAdapter;
import ir.Alnevio.mvvm.view.viewholder.DownloadViewHolder;
import ir.ucan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MyDownloadsDialog extends DialogFragment implements MyBindingAdapter.RecyclerItemClick {

    /**
     * Handed to the adapter as its data. Rows are added to this same list object after the adapter
     * is created, so notifyDataSetChanged must follow every change.
     */
    private List<FilesBean> filesBeen = new ArrayList<>();
    private MyBindingAdapter adapter;
    private DatabaseHelper helper = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogMyDownloadsBinding binding = DataBindingUtil.inflate(inflater , R.layout.dialog_my_downloads,
                container, false);

        Dao<FilesBean , Integer> downedsDao = null ;
        try {
            downedsDao = DaoManager.createDao(getHelper().getConnectionSource() , FilesBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        adapter = new MyBindingAdapter(getActivity() , this.filesBeen , DownloadViewHolder.class ,
                this , new int[]{R.layout.download_progress_new});
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));

        try {
            filesBeen.addAll(downedsDao.queryForAll());
            // Rows arrive after the adapter is attached, so the adapter must be told to refresh.
            adapter.notifyDataSetChanged();

        } catch (SQLException e) {
            e.printStackTrace();
        }



        return binding.getRoot() ;

    }
    private  DatabaseHelper getHelper(){
        if (helper == null) {
            // Double-checked locking on the class object, so that only one helper is acquired even
            // if getHelper were called from several threads.
            synchronized(MyDownloadsDialog.class) {
                if (helper == null) {
                    helper= OpenHelperManager.getHelper(this.getActivity(), DatabaseHelper.class);
                }
            }
        }
        return helper;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (helper != null) {
            // Balances the single getHelper acquisition. Resetting to null lets a later getHelper
            // acquire a fresh helper.
            OpenHelperManager.releaseHelper();
            helper = null;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only clicks on the container2 view react; other child views of a row are ignored.
        switch (view.getId()){
            case R.id.container2:
                FilesBean filesBean = filesBeen.get(position);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(filesBean.getLocalPath()));
                // Replaces the data set in the constructor and fixes the MIME type to video/mp4,
                // so the system offers video players regardless of the file's extension.
                intent.setDataAndType(Uri.parse(filesBean.getLocalPath()), "video/mp4");
                startActivity(intent);
                break;
        }

    }
}
