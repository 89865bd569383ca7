/*
 * Builds the navigation drawer as an expandable RecyclerView. Its top-level Menu items and child
 * MenuItem entries arrive through NavigationViewModel callbacks. onCreateView binds the view model
 * and registers the fragment as an observer of the User singleton; onResume re-registers and asks
 * for a fresh user and menu, and onPause unregisters. onMenuListener creates the MenuAdapter over
 * itemsMenu, so the later callbacks that patch itemsMenu or notify menuAdapter depend on it having
 * run first. Parent and child clicks lead to view-model actions, other activities or confirmation
 * dialogs.
 */
package com.valbelix.techbook.mvvm.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.valbelix.techbook.databinding.FragmentNavigationBinding;
import com.valbelix.techbook.mvvm.base.BaseFragment;
import com.valbelix.techbook.mvvm.model.Menu;
import com.valbelix.techbook.mvvm.model.User;
import com.valbelix.techbook.mvvm.view.activity.AboutActivity;
import com.valbelix.techbook.mvvm.view.activity.CategoryActivity;
import com.valbelix.techbook.mvvm.view.activity.ContactUsActivity;
import com.valbelix.techbook.mvvm.view.activity.FavoriteActivity;
import com.valbelix.techbook.mvvm.view.activity.PurchasedListActivity;
import com.valbelix.techbook.mvvm.view.activity.SettingsActivity;
import com.valbelix.techbook.mvvm.view.adapter.MenuAdapter;
import com.valbelix.techbook.mvvm.view.dialogs.MyDownloadsDialog;
import com.valbelix.techbook.mvvm.viewmodel.NavigationViewModel;
import com.valbelix.techbook.util.AndroidUtils;
import com.valbelix.techbook.util.callback.Observer;

import ir.ucan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class NavigationFragment extends BaseFragment<FragmentNavigationBinding>
        implements View.OnClickListener,
        MenuAdapter.MenuClickListener,
        NavigationViewModel.DataListener, Observer {

    private final static String TAG = "NavigationFragment";
    private NavigationViewModel vm;
    private MenuAdapter menuAdapter;
    private ArrayList<MenuItem> categoryList = new ArrayList<>();
    private ArrayList<Menu> itemsMenu = new ArrayList<>();
    private User user;

    @Override
    public void onResume() {
        super.onResume();
        // onPause removes the registration, so it is restored here each time the fragment resumes.
        // user is null only when onCreateView has not run yet.
        if (user != null)
            user.registerObserver(this);
        if (vm != null) {
            // The refreshed menu comes back through onMenuListener and the related callbacks, not
            // as a return value.
            vm.refreshUser();
            vm.refreshMenu();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new StringBuilder().append("onCreateView() called with: inflater = [").append(inflater).append("], container = [").append(container).append("], savedInstanceState = [").append(savedInstanceState).append("]");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);
        // The fragment is passed as the DataListener, so every menu-building callback below is
        // driven by this view model.
        vm = new NavigationViewModel(getContext(), this);
        binding.setVm(vm);
        binding.menu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.menu.setItemAnimator(new SlideInRightAnimator(new LinearOutSlowInInterpolator()));
        // The same singleton instance is kept in user so that onPause can unregister from it.
        user = User.getInstance(getContext());
        user.registerObserver(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onStateChanged() {
        itemsMenu.clear();
        menuAdapter.notifyDataSetChanged();
        vm.refreshUser();
        vm.refreshMenu();
        User.getInstance(getContext()).registerObserver(this);
    }

    private void showDownloadsDialog() {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File folder = new File(extStorageDirectory + "/Techbook");
        File[] listFile = folder.listFiles();

        // File.listFiles returns null when the folder does not exist or is not a directory. An
        // existing but empty folder gives a zero-length array, so it opens an empty dialog instead
        // of showing the toast.
        if (listFile == null)
            Toast.makeText(getActivity(), "شما هنوز موردی دانلود نکرده اید", Toast.LENGTH_SHORT).show();
        else {
            // The names are kept in f, in the same order as the list rows, so the click handler
            // can rebuild a path from the clicked position.
            String[] f = new String[listFile.length];
            for (int i = 0; i < listFile.length; i++) {
                f[i] = listFile[i].getName();
            }

            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_download_list);
            List<Map<String, String>> data = new ArrayList<>();
            for (int i = 0; i < listFile.length; i++) {
                Map<String, String> datum = new HashMap<>();
                // The "txt" key must match the from array below, which maps it to R.id.tvTitle in
                // each row layout.
                datum.put("txt", "" + f[i]);
                data.add(datum);
            }

            String[] from = {"txt"};
            int[] to = {R.id.tvTitle};

            SimpleAdapter sa = new SimpleAdapter(getActivity(), data,
                    R.layout.item_dialog_downloads_list, from, to);
            ListView lv = (ListView) dialog.findViewById(R.id.dialoglist);
            lv.setAdapter(sa);

            // opens the chosen downloaded file with an external video player
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                    // The path is rebuilt by string concatenation. For example, if position 2 is
                    // clicked and f[2] is "a.mp4", the result is the external storage root
                    // followed by /Techbook/a.mp4.
                    Uri fileUri = Uri.parse(extStorageDirectory + "/Techbook/" + f[position]);
                    // The wildcard video type lets the chooser offer any installed app that
                    // declares it can view video.
                    String mimeType = "video/*";
                    intent.setDataAndType(fileUri, mimeType);
                    startActivity(Intent.createChooser(intent, "باز کردن ویدیو با ..."));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onCategoryList(ArrayList<MenuItem> categories) {
        new StringBuilder().append("onCategoryList() called with: categories = [").append(categories).append("]");
        // Only the first top-level entry with the R.id.category id receives the children. If the
        // menu has not been built yet, itemsMenu is empty and nothing happens.
        for (int i = 0; i < itemsMenu.size(); i++) {
            Menu menu = itemsMenu.get(i);
            if (menu.getItemId() == R.id.category) {
                menu.setSubItems(categories);
                // The parent row is redrawn so its new children are reflected.
                menuAdapter.notifyParentItemChanged(i);
                menuAdapter.notifyChildItemRangeInserted(i, 0, categoryList.size());
                break;
            }
        }
    }

    @Override
    public void onProfileSettings(ArrayList<MenuItem> items) {
        new StringBuilder().append("onProfileSettings() called with: items = [").append(items).append("]");
        // Works like onCategoryList but for the R.id.profile entry, and it notifies no adapter
        // change after setting the children.
        for (int i = 0; i < itemsMenu.size(); i++) {
            Menu menu = itemsMenu.get(i);
            if (menu.getItemId() == R.id.profile) {
                menu.setSubItems(items);
                break;
            }
        }
    }

    @Override
    public void onMenuListener(ArrayList<Menu> items) {
        new StringBuilder().append("onMenuListener() called with: items = [").append(items).append("]");
        // A callback that arrives after the fragment is detached is dropped.
        if (getActivity() == null)
            return;
        // The previous adapter is told its list is now empty before a new list and a new adapter
        // replace it.
        if (menuAdapter != null) {
            itemsMenu.clear();
            menuAdapter.notifyDataSetChanged();
        }
        // A new list object is created, so the old adapter keeps only the emptied old list.
        itemsMenu = new ArrayList<>();
        itemsMenu.addAll(items);
        // A new adapter is built on every menu callback and then attached to the RecyclerView.
        menuAdapter = new MenuAdapter(binding.getRoot().getContext(),
                itemsMenu,
                this);
        binding.menu.setAdapter(menuAdapter);
    }

    @Override
    public void onPurchaseFetched(Menu purchase) {
        // Inserts at the fixed top-level index 5, which needs at least five entries already in
        // itemsMenu; otherwise ArrayList.add throws IndexOutOfBoundsException. For example, with 8
        // entries the purchase becomes the sixth, and the entry that was at index 5 moves to index
        // 6.
        itemsMenu.add(5, purchase);
        menuAdapter.notifyParentItemInserted(5);
    }

    @Override
    public void showSnake(String text) {
        // This needs the fragment's view to exist. The Snackbar's text view is found by the design
        // library's snackbar_text id so the app typeface can be applied.
        Snackbar snackbar = Snackbar.make(getView(), text, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTypeface(AndroidUtils.getTypeFace(getContext()));
        snackbar.show();
    }

    @Override
    public void logout() {
        AndroidUtils.logOut(getContext(), getActivity());
    }

    @Override
    public void onParentClicked(ParentListItem item, View view, boolean isSelected) {
        // Only Menu parents with isSelected false are handled. Parent ids not listed here, such as
        // the category and profile entries that carry children, fall through with no action.
        if (item instanceof Menu && !isSelected) {
            switch (((Menu) item).getItemId()) {
                case R.id.purchasePackage:
                    vm.buyPackage();
                    break;
                case R.id.cancelPackage:
                    vm.cancelPackage();
                    break;
                case R.id.settings:
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                case R.id.contact:
                    startActivity(new Intent(getContext(), ContactUsActivity.class));
                    break;
                case R.id.about:
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                case R.id.logout:
                    // Logging out needs confirmation: only the positive button calls logOut, and
                    // the negative button just closes the dialog.
                    new MaterialDialog.Builder(getContext())
                            .title("آیا میخواهید از حساب کاربری خود خارج شوید؟")
                            .positiveText("بله")
                            .negativeText("خیر")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    AndroidUtils.logOut(getContext(), getActivity());
                                }
                            })
                            .typeface(AndroidUtils.getTypeFace(getContext()), AndroidUtils.getTypeFace(getContext()))
                            .show();
                    break;
                case R.id.exit:
                    // After confirmation, only the hosting activity is finished.
                    new MaterialDialog.Builder(getContext())
                            .title("آیا میخواهید از برنامه خارج شوید؟")
                            .positiveText("بله")
                            .negativeText("خیر")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    getActivity().finish();
                                }
                            })
                            .typeface(AndroidUtils.getTypeFace(getContext()), AndroidUtils.getTypeFace(getContext()))
                            .show();
                    break;
            }
        }
    }

    @Override
    public void onChildClicked(Object child, View view) {
        // Every child is cast to MenuItem, so children of any other type would throw
        // ClassCastException.
        MenuItem childItem = (MenuItem) child;
        // Group id 1 marks category entries. Their item id and title are passed to
        // CategoryActivity as categoryId and categoryName.
        if (childItem.getGroupId() == 1) {
            Intent intent = new Intent(getContext(), CategoryActivity.class);
            intent.putExtra("categoryId", childItem.getItemId());
            intent.putExtra("categoryName", childItem.getTitle());
            startActivity(intent);
        } else {
            switch (childItem.getItemId()) {
                case R.id.downloads:
                    // The downloads entry opens MyDownloadsDialog rather than the
                    // showDownloadsDialog method above.
                    new MyDownloadsDialog()
                            .show(getFragmentManager(), "downloads");
                    break;
                case R.id.favorites:
                    startActivity(new Intent(getContext(), FavoriteActivity.class));
                    break;
                case R.id.myVideos:
                    startActivity(new Intent(getContext(), PurchasedListActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // user is set in onCreateView, which runs before the fragment can pause, so it is non-null
        // here.
        user.unregisterObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
