package ir.Alnevio.mvvm.view.fragment;

import ir.Alnevio.mvvm.view.dialogs.MyDownloadsDialog;

/**
 * Profile tab listing the downloaded files as MyDownloadsDialog does. Added to a pager's container,
 * a DialogFragment shows its view in place instead of in a dialog.
 */
public class DownloadListFragment extends MyDownloadsDialog {

    public static DownloadListFragment newInstance() {
        return new DownloadListFragment();
    }
}
