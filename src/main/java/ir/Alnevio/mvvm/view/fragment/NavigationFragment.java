/*
 * Builds the navigation drawer's menu. A NavigationViewModel supplies the top-level Menu rows, the
 * profile and category submenus and an extra purchase row through DataListener callbacks, and
 * parent and child clicks are routed to activities, dialogs or view-model actions. The fragment
 * also observes the User singleton: it registers in onCreateView and onResume and unregisters in
 * onPause, and each state change empties the menu and asks the view model to reload user and menu.
 * onMenuListener has to run before the other list callbacks, because they use the menuAdapter and
 * the itemsMenu rows it sets up.
 */
package ir.Alnevio.mvvm.view.fragment;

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

import ir.Alnevio.databinding.FragmentNavigationBinding;
import ir.Alnevio.mvvm.base.BaseFragment;
import ir.Alnevio.mvvm.model.Menu;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.view.activity.AboutActivity;
import ir.Alnevio.mvvm.view.activity.CategoryActivity;
import ir.Alnevio.mvvm.view.activity.ContactUsActivity;
import ir.Alnevio.mvvm.view.activity.FactorActivity;
import ir.Alnevio.mvvm.view.activity.FavoriteActivity;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.Alnevio.mvvm.view.activity.NewLoginActivity;
import ir.Alnevio.mvvm.view.activity.SettingsActivity;
import ir.Alnevio.mvvm.view.adapter.MenuAdapter;
import ir.Alnevio.mvvm.view.adapter.MenuAdapter.MenuClickListener;
import ir.Alnevio.mvvm.view.dialogs.MyDownloadsDialog;
import ir.Alnevio.mvvm.viewmodel.NavigationViewModel;
import ir.Alnevio.util.AndroidUtils;
import ir.Alnevio.util.callback.Observer;
import ir.ucan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

/**
 * Navigation menu shown in {@link MainActivity}.
 * Lists profile settings, categories and other menu items
 * in an expandable list backed by a {@link MenuAdapter}.
 */
public class NavigationFragment extends BaseFragment<FragmentNavigationBinding>
        implements View.OnClickListener, MenuClickListener, NavigationViewModel.DataListener, Observer {

    private static final String TAG = "NavigationFragment";
    /**
     * Set in onCreateView; before that it is null, which is why onResume checks it.
     */
    private User user;

    private ArrayList<MenuItem> categoryList = new ArrayList<>();
    /**
     * The top-level rows held by menuAdapter. onMenuListener replaces both this list and the
     * adapter, so callbacks must read the field each time rather than keep a reference.
     */
    private ArrayList<Menu> itemsMenu = new ArrayList<>();
    private MenuAdapter menuAdapter;
    /**
     * Null until onCreateView has run, hence the check in onResume.
     */
    private NavigationViewModel vm;

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters the observer, so resuming registers it again to keep receiving
        // onStateChanged.
        if (user != null)
            user.registerObserver(this);
        // Reloads the user data and the whole menu on every resume.
        if (vm != null) {
            vm.refreshUser();
            vm.refreshMenu();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onCreateView() called with: inflater = [").append(inflater).append("], container = [").append(container).append("], savedInstanceState = [").append(savedInstanceState).append("]");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);
        // The view model gets this fragment as its DataListener and is also bound into the layout
        // through setVm.
        vm = new NavigationViewModel(getContext(), this);
        binding.setVm(vm);
        binding.menu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The slide-in animation plays on adapter insert and remove notifications, such as the
        // parent inserted in onPurchaseFetched.
        binding.menu.setItemAnimator(new SlideInRightAnimator(new LinearOutSlowInInterpolator()));
        user = User.getInstance(getContext());
        // From here on, User changes arrive in onStateChanged.
        user.registerObserver(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Old entries are cleared and the adapter is notified before the refresh, so stale items are
     * gone before the new menu arrives. This assumes onMenuListener has already created
     * menuAdapter. An avatar upload reports from its network thread, so the views are touched on
     * the UI thread.
     */
    @Override
    public void onStateChanged() {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                itemsMenu.clear();
                menuAdapter.notifyDataSetChanged();
                vm.refreshUser();
                vm.refreshMenu();
                User.getInstance(getContext()).registerObserver(NavigationFragment.this);
            }
        });
    }


    /**
     * Shows the names of the files in the Techbook folder on external storage in a dialog, and
     * tapping a name opens that file through a chooser limited to video handlers. listFiles
     * returns null when the folder is missing or unreadable, which shows a toast instead. An
     * existing but empty folder gives an empty dialog.
     */
    private void showDownloadsDialog() {
        String path = Environment.getExternalStorageDirectory().toString()
                + "/Techbook";
        File directory = new File(path);
        File[] files = directory.listFiles();

        if (files == null) {
            Toast.makeText(getActivity(), "شما هنوز موردی دانلود نکرده اید", Toast.LENGTH_SHORT).show();
        } else {

            // The names are kept in the same order as files, so a row position in the list maps
            // straight back to the file it came from.
            String TestFiles[] = new String[files.length];

            for (int i = 0; i < files.length; i++) {
                TestFiles[i] = files[i].getName();
            }

            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_download_list);
            // Each row is a one-entry map under the key "txt", which SimpleAdapter binds to
            // tvTitle through the from and to arrays below.
            List<Map<String, String>> data = new ArrayList<Map<String, String>>();
            for (int i = 0; i < files.length; i++) {
                Map<String, String> datum = new HashMap<String, String>();
                datum.put("txt", "" + TestFiles[i]);
                data.add(datum);
            }

            String from[] = {"txt"}; // Maps element's field names
            int to[] = {R.id.tvTitle}; // References to the field widgets
            SimpleAdapter adapter = new SimpleAdapter(getActivity(),
                    data,
                    R.layout.item_dialog_downloads_list,
                    from, to);

            ListView listView = (ListView) dialog.findViewById(R.id.dialoglist);
            listView.setAdapter(adapter);

            // Anonymous classes can only capture effectively final locals, so the array is held in
            // a final variable for the click listener.
            final String[] finalTestFiles = TestFiles;
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The path is rebuilt from the same folder plus the tapped name. For example,
                    // row 2 opens the third name collected from listFiles.
                    intent.setDataAndType(Uri.parse(Environment.getExternalStorageDirectory().toString()
                            + "/Techbook/" + finalTestFiles[position]), "video/*");
                    startActivity(Intent.createChooser(intent, "باز کردن ویدیو با ..."));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    @Override
    public void onCategoryList(ArrayList<MenuItem> categories) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onCategoryList() called with: categories = [").append(categories).append("]");
        for (int i = 0; i < itemsMenu.size(); i++) {
            Menu menu = itemsMenu.get(i);
            if (menu.getItemId() == R.id.category) {
                menu.setSubItems(categories);
                menuAdapter.notifyParentItemChanged(i);
                menuAdapter.notifyChildItemRangeInserted(i, 0, categoryList.size());
                break;
            }
        }
    }

    @Override
    public void onProfileSettings(ArrayList<MenuItem> items) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onProfileSettings() called with: items = [").append(items).append("]");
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
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onMenuListener() called with: items = [").append(items).append("]");
        if (getActivity() != null) {
            if (menuAdapter != null) {
                // The old adapter is emptied and notified first, so it drops its rows before the
                // RecyclerView switches to the new adapter.
                itemsMenu.clear();
                menuAdapter.notifyDataSetChanged();
            }

            // A new list is filled by copying, so clearing itemsMenu on a later call never empties
            // the list the view model passed in.
            itemsMenu = new ArrayList<>();
            itemsMenu.addAll(items);
            menuAdapter = new MenuAdapter(binding.getRoot().getContext(), itemsMenu, this);
            binding.menu.setAdapter(menuAdapter);
        }
    }

    @Override
    public void onPurchaseFetched(Menu menu) {
        itemsMenu.add(5, menu);
        menuAdapter.notifyParentItemInserted(5);
    }

    @Override
    public void showSnake(String s) {
        // The snackbar's own text view is looked up by the support library's snackbar_text id so
        // it can use the app typeface.
        Snackbar snackbar = Snackbar.make(getView(), s, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(AndroidUtils.getTypeFace(getContext()));
        snackbar.show();
    }

    @Override
    public void logout() {
        AndroidUtils.logOut(getContext(), getActivity());
    }

    @Override
    public void onParentClicked(ParentListItem listItem, View view, boolean wasExpanded) {
        // Acts only for Menu rows that were not expanded before the click. Ids not listed below do
        // nothing here.
        if (listItem instanceof Menu && !wasExpanded) {
            switch (((Menu) listItem).getItemId()) {
                case R.id.about:
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;

                case R.id.contact:
                    startActivity(new Intent(getContext(), ContactUsActivity.class));
                    break;

                case R.id.logout:
                    // Asks for confirmation first. On yes, the user is logged out, the login
                    // screen is started with CLEAR_TOP and the host activity is finished.
                    new MaterialDialog.Builder(getContext())
                            .title("آیا میخواهید از حساب کاربری خود خارج شوید؟")
                            .positiveText("بله")
                            .negativeText("خیر")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    AndroidUtils.logOut(getContext(), getActivity());

                                    Intent mainIntent = new Intent(getActivity(), NewLoginActivity.class);
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(mainIntent);
                                    getActivity().finish();
                                }
                            })
                            .typeface(AndroidUtils.getTypeFace(getContext()), AndroidUtils.getTypeFace(getContext()))
                            .show();
                    break;
                case R.id.exit:
                    // On confirmation, only the host activity is finished.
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
                case R.id.purchasePackage:
                    // Buying and cancelling are left to the view model.
                    vm.buyPackage();
                    break;

                case R.id.cancelPackage:
                    vm.cancelPackage();
                    break;

                case R.id.settings:
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
            }

        }
    }

    @Override
    public void onChildClicked(Object childListItem, View view) {
        // Every child is assumed to be a MenuItem. Group id 1 marks category children, which open
        // CategoryActivity with their id and title as extras; all other children are matched by
        // item id.
        MenuItem item = ((MenuItem) childListItem);
        if (item.getGroupId() == 1) {
            Intent intent = new Intent(getContext(), CategoryActivity.class);
            intent.putExtra("categoryId", item.getItemId());
            intent.putExtra("categoryName", item.getTitle());
            startActivity(intent);
        } else {
            switch (item.getItemId()) {

                case R.id.cartList:
                    startActivity(new Intent(getContext(), FactorActivity.class));
                    break;

                case R.id.downloads:
                    new MyDownloadsDialog().show(getFragmentManager(), "downloads");
                    break;

                case R.id.favorites:
                    startActivity(FavoriteActivity.getIntent(getContext()));
                    break;

                case R.id.purchased:
                    ((MainActivity) getActivity()).setViewPagerPosition(0);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so onStateChanged does not post view updates
        // while the fragment is paused.
        user.unregisterObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
