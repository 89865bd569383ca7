/*
 * Wraps the system DownloadManager in a lazily created singleton shared with DownloadReceiver.
 * Enqueued requests carry device and token headers and save title.mp4 under a directory in the
 * app's external files dir, and localPath rebuilds that same path. The id returned by enqueueing
 * is the key for removing a download and for polling its progress. Polling runs on a new thread
 * and emits integer percentages on the Android main thread.
 */
package ir.Alnevio.util.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import ir.Alnevio.util.AndroidUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Downloader {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static Downloader instance;
    /**
     * Package-private so DownloadReceiver can query download status directly.
     */
    final DownloadManager downloadManager;
    public final Context context;

    private Downloader(Context context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * The first caller's context is kept; contexts passed in later calls are ignored.
     */
    public static Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader(context);
        }
        return instance;
    }

    /**
     * The returned id is the key that cancelDownload, getDownloadProgress and DownloadReceiver's
     * downloadId lookup take.
     */
    public long download(String filesPath, String title,
                         String url, String token) {
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Each request carries the OS name, Android release, device model, device id and the
        // caller's token as HTTP headers.
        request.addRequestHeader("OS", "Android")
                .addRequestHeader("Version", String.valueOf(Build.VERSION.RELEASE))
                .addRequestHeader("DeviceName", Build.MODEL)
                .addRequestHeader("DeviceId", AndroidUtils.getuuid(context))
                .addRequestHeader("Token", token);
        request.setTitle(title);
        request.setDestinationInExternalFilesDir(context, filesPath, title + ".mp4");
        final long enqueue = downloadManager.enqueue(request);
        return enqueue;
    }

    /**
     * The file that download(filesPath, title, ...) saves: title + ".mp4" under filesPath in the
     * app's external files dir, the place that setDestinationInExternalFilesDir gives.
     */
    public String localPath(String filesPath, String title) {
        return context.getExternalFilesDir(filesPath).getAbsolutePath() + "/" + title + ".mp4";
    }

    public void cancelDownload(long downloadId) {
        // remove stops the download if it is still running and deletes its file.
        downloadManager.remove(downloadId);
    }

    public void getDownloadProgress(final long downloadId, Subscriber<? super Integer> subscriber) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                subscriber.onStart();
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                // polls the download until it reaches 100 percent
                for (int progress = 0; progress < 100; ) {
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    Cursor cursor = downloadManager.query(query);
                    // An empty cursor means the id is unknown to the DownloadManager, and the
                    // stream ends with an error.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        subscriber.onError(new IllegalStateException("Download " + downloadId + " not found"));
                        return;
                    }
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            == DownloadManager.STATUS_FAILED) {
                        cursor.close();
                        subscriber.onError(new IllegalStateException("Download " + downloadId + " failed"));
                        return;
                    }
                    try {
                        // Float division keeps fractions from truncating to 0. The total size is
                        // -1 until the server reports it, so early polls give 0 or a negative
                        // value and the loop keeps going.
                        progress = (int) (((float) cursor.getInt(cursor
                                .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) /
                                cursor.getInt(cursor
                                        .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))) * 100);
                        subscriber.onNext(progress);
                        try {
                            // The sleep sets the polling interval; an interrupt is only printed
                            // and polling continues.
                            Thread.sleep(700);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        subscriber.onError(e);
                        e.printStackTrace();
                        cursor.close();
                        return;
                    }
                    cursor.close();
                }
                // Reached only once a poll computes progress of 100 or more.
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @SuppressWarnings("unused")
    public interface DownloadProgress {
        void onProgress(int progress, int position);
    }

}
