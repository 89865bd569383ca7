/*
 * Keeps the stored state of a file in step with the system DownloadManager each time a broadcast
 * carrying a download id arrives. It reads the download's current status through the shared
 * Downloader's DownloadManager, then finds the stored FilesBean row whose downloadId matches. It
 * maps that status to the app's own numeric code and writes the row back. Every exit after the
 * OrmLite helper is taken releases it again, so each getHelper call is paired with one
 * releaseHelper.
 */
package com.valbelix.techbook.util.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.DaoManager;
import com.valbelix.techbook.mvvm.model.FilesBean;
import com.valbelix.techbook.mvvm.model.db.DatabaseHelper;
import com.valbelix.techbook.mvvm.model.db.daos.FilesDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * The {@link DownloadReceiver} class. Updates the stored status of a
 * download, using the {@link Downloader} object.
 */
public final class DownloadReceiver extends BroadcastReceiver {

    public DownloadReceiver() {
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        FilesDao filesDao;
        try {
            // If the DAO cannot be created, the helper taken in this same statement is released
            // before returning.
            filesDao = DaoManager.createDao(((DatabaseHelper) OpenHelperManager.getHelper(context, DatabaseHelper.class)).getConnectionSource(), FilesBean.class);
        } catch (SQLException e) {
            OpenHelperManager.releaseHelper();
            return;
        }
        // A missing extra yields -1, which the DownloadManager query will not match, so that case
        // falls through to the "no longer known" branch.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        final Downloader downloader = Downloader.getInstance(context);

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloader.downloadManager.query(query);
        int status;
        // A null or empty cursor means the id has no entry; the sentinel -100 is later mapped to
        // stored status 0.
        if (cursor != null && cursor.moveToFirst()) {
            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        } else {
            // The download is no longer known to the DownloadManager
            status = -100;
        }
        if (cursor != null) {
            cursor.close();
        }

        // Single equality filter on the downloadId column; capacity 1 because only one field is
        // matched.
        Map<String, Object> map = new ArrayMap<>(1);
        map.put("downloadId", downloadId);

        List<FilesBean> list;
        try {
            list = filesDao.queryForFieldValues(map);
        } catch (SQLException e) {
            OpenHelperManager.releaseHelper();
            return;
        }

        // When no stored file has this download id there is nothing to update, so the helper is
        // released and the broadcast is ignored.
        if (list == null) {
            OpenHelperManager.releaseHelper();
            return;
        } else if (list.size() == 0) {
            OpenHelperManager.releaseHelper();
            return;
        }

        // If several rows share the id, only the first returned is updated.
        FilesBean files = list.get(0);
        // Mapping: gone 0, failed 1, pending 2, running or paused 3, successful 4. Any other
        // status leaves the stored value as it is, though the row is still written.
        switch (status) {
            case -100:
                files.setStatus(0);
                break;
            case DownloadManager.STATUS_PENDING:
                files.setStatus(2);
                break;
            case DownloadManager.STATUS_RUNNING:
                files.setStatus(3);
                break;
            case DownloadManager.STATUS_PAUSED:
                files.setStatus(3);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                files.setStatus(4);
                break;
            case DownloadManager.STATUS_FAILED:
                files.setStatus(1);
                break;
            default:
                break;
        }

        try {
            // A failed update is only logged; the helper is still released below.
            filesDao.update(files);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        OpenHelperManager.releaseHelper();
    }
}
