/*
 * Broadcast receiver that copies the DownloadManager state of the download id in the incoming
 * intent into the matching stored FilesBean row. It builds a FilesDao from the ORMLite helper and
 * reads the current status through the Downloader singleton's DownloadManager. It then finds rows
 * whose downloadId column equals that id and writes a mapped status code into the first match.
 * Each early return and the normal end call releaseHelper to balance the getHelper call.
 */
package ir.Alnevio.util.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.DaoManager;

import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.model.db.daos.FilesDao;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public final class DownloadReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        FilesDao filesDao;
        try {
            filesDao = (FilesDao) DaoManager.createDao(OpenHelperManager.getHelper(context, DatabaseHelper.class).getConnectionSource(), FilesBean.class);
        } catch (SQLException e) {
            OpenHelperManager.releaseHelper();
            return;
        }
        // -1 is used when the intent carries no download id.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        Downloader downloader = Downloader.getInstance(context);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloader.downloadManager.query(query);
        // -100 means the download is no longer known to the DownloadManager
        int cStatus = -100;
        // moveToFirst is false for an empty cursor, which leaves cStatus at -100, so a matching
        // row is marked 0 below.
        if (c != null && c.moveToFirst()) {
            cStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        if (c != null) {
            c.close();
        }
        // queryForFieldValues matches on a column named downloadId; a capacity of one fits the
        // single criterion.
        Map<String, Object> map = new ArrayMap<>(1);
        map.put("downloadId", downloadId);
        List<FilesBean> categoryList;
        try {
            categoryList = filesDao.queryForFieldValues(map);
        } catch (SQLException e) {
            OpenHelperManager.releaseHelper();
            return;
        }
        if (categoryList == null) {
            OpenHelperManager.releaseHelper();

        } else if (categoryList.size() == 0) {
            // no stored file belongs to this download
            OpenHelperManager.releaseHelper();

        } else {
            // Only the first matching row is updated, even if several rows share the download id.
            FilesBean filesBean = categoryList.get(0);
            // The mapping is: unknown (-100) to 0, failed to 1, pending to 2, running and paused
            // both to 3, successful to 4. Any other status keeps the old value, which is still
            // written back.
            switch (cStatus) {
                case -100:
                    filesBean.setStatus(0);
                    break;
                case DownloadManager.STATUS_FAILED:
                    filesBean.setStatus(1);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    filesBean.setStatus(3);
                    break;
                case DownloadManager.STATUS_PENDING:
                    filesBean.setStatus(2);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    filesBean.setStatus(3);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    filesBean.setStatus(4);
                    break;
            }
            try {
                // An update failure is only printed; the helper is still released below.
                filesDao.update(filesBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            OpenHelperManager.releaseHelper();
        }
    }
}
