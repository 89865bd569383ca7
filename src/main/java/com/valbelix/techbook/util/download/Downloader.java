package com.valbelix.techbook.util.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.valbelix.techbook.util.AndroidUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The {@link Downloader}  class, is for using Android's {@link DownloadManager},.
 * Cancel download, remove a managed file from {@link DownloadManager}, and get the download progress.
 */
public class Downloader {

    /**
     * Created lazily and never reset, so the Context from the first call is kept for the life of
     * the process.
     */
    private static Downloader instance;
    /**
     * Package-private so DownloadReceiver can query the same DownloadManager.
     */
    final DownloadManager downloadManager;
    public final Context context;

    /*
      Private constructor
     */
    private Downloader(final Context context) {
        this.context = context;
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /*
      This class is a Singleton, it should be accessed through this method.
      @param context, a Context object is needed to start the DownloadManager service.
      @return Downloader instance.
     */
    public static Downloader getInstance(final Context context) {
        if (instance == null) {
            instance = new Downloader(context);
        }
        return instance;
    }

    /*
      Enqueues the url for download into the given folder of the app's external files directory,
      saved as the title with an ".mp4" ending.
      @return the download id.
     */
    public long download(final String fileFolder, final String title, final String url, final String token) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Every request sends the device identity and the auth token as HTTP headers.
        request
                .addRequestHeader("OS", "Android")
                .addRequestHeader("Version", String.valueOf(Build.VERSION.RELEASE))
                .addRequestHeader("DeviceName", Build.MODEL)
                .addRequestHeader("DeviceId", AndroidUtils.getuuid(context))
                .addRequestHeader("Token", token);
        request.setTitle(title);
        // The title doubles as the file name; for example, title "intro" in folder "videos" is
        // saved as videos/intro.mp4.
        request.setDestinationInExternalFilesDir(context, fileFolder, title + ".mp4");

        return downloadManager.enqueue(request);
    }

    /*
     canceling a download.
     @param downloadId, the id of a download to cancel.
     */
    public void cancelDownload(final long downloadId) {
        // Removing a download also deletes any file it has already written.
        downloadManager.remove(downloadId);
    }

    /*
      Getting the download progress using the {@link Cursor}'s information.
      @param downloadId, the download id.
      @param subscriber, receives the progress in percent.
     */
    public void getDownloadProgress(final long downloadId, Subscriber<? super Integer> subscriber) {
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {

                subscriber.onStart();
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor;
                int progress = 0;
                // Polls every 700 ms on a new thread until progress reaches 100, the download fails
                // or the subscriber unsubscribes.
                while (progress < 100) {
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }

                    cursor = downloadManager.query(query);
                    cursor.moveToFirst();
                    try {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_FAILED) {
                            throw new IllegalStateException("Download failed");
                        }
                        // For example, 3,500,000 of 7,000,000 bytes gives 0.5 * 100 = 50. The
                        // total size reads -1 until it is known, which makes the result negative.
                        progress = (int) ((cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) / (float) cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))) * 100f);
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            progress = 100;
                        }

                        subscriber.onNext(progress);

                        try {
                            Thread.sleep(700);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        // Polling stops once onError is called.
                        subscriber.onError(e);
                        e.printStackTrace();
                        cursor.close();
                        return;
                    }
                    cursor.close();
                }

                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /*
      The {@link DownloadProgress} interface helps the caller to get progress to the download events listener.
     */
    public interface DownloadProgress {
        void onProgress(final int currentProgress, final int max);
    }
}
