/*
 * Shows a filter screen with a sort-order spinner and a category spinner, and returns the user's
 * choices to the caller as an activity result. The order spinner is filled locally in
 * setDisplaySpinner. The category spinner is filled in onList, the callback of the category view
 * model that setCategorySpinner creates with this activity as its listener. The close button reads
 * both spinners and finishes with RESULT_OK, putting the order label under "order" and the
 * category ID under "categoryId".
 */
package ir.Alnevio.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import ir.Alnevio.databinding.ActivityFilterBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Category;
import ir.Alnevio.mvvm.viewmodel.AcademyCategoryListViewModel;
import ir.ucan.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityFilter extends BaseActivity<ActivityFilterBinding> implements AcademyCategoryListViewModel.DataListener {

    public static final String DESC = "نزولی";
    public static final String ASC = "صعودی";
    /**
     * Holds only child categories once onList has run, so a spinner position indexes straight into
     * it.
     */
    ArrayList<Category> categoriesList;
    /**
     * Stays 0 unless a category is selected at close, so 0 is returned when the list never arrived
     * or was empty.
     */
    int categoryId;

    /**
     * Builds a plain explicit intent; a caller gets the "order" and "categoryId" extras back only
     * if it starts this for a result.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ActivityFilter.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        init();
        setDisplaySpinner();
        setCategorySpinner();
    }

    private void init() {
        binding.close.setOnClickListener(view -> {
            if (binding.categorySpinner.getSelectedItem()!=null&&binding.categorySpinner!=null){
                int i = binding.categorySpinner.getSelectedItemPosition();
                categoryId=categoriesList.get(i).getCategoryID();
            }
            Intent intent = new Intent();
            // The order extra is the visible label text itself, ASC or DESC, not a numeric code.
            intent.putExtra("order",binding.displaySpinner.getSelectedItem().toString());
            intent.putExtra("categoryId",categoryId);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void setSubjects() {

    }

    private void setCategorySpinner() {
        // The view model is not kept; it is built with this activity as its listener so that
        // results arrive through onList.
        AcademyCategoryListViewModel viewModel = new AcademyCategoryListViewModel(this, this);
    }

    private void setDisplaySpinner() {
        List<String> category = new ArrayList<String>();
        // ASC is added first, so it is the default selection of the order spinner.
        category.add(ASC);
        category.add(DESC);
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.item_custom_spinner, category);
        dataAdapter.setDropDownViewResource(R.layout.item_dropdown_spinner);
        binding.displaySpinner.setAdapter(dataAdapter);
    }

    @Override
    public void onList(ArrayList<Category> categories) {
        this.categoriesList = categories;
        List<String> category = new ArrayList<String>();
        // Removing an item and stepping i back re-checks the element that slid into the freed
        // slot, keeping list positions and spinner titles aligned: with parent IDs [0, 3, 3], item
        // 0 is removed, i goes to -1 then 0, and both remaining children land at positions 0 and 1
        // in both lists.
        for (int i = 0; i < categoriesList.size(); i++) {
            // top-level categories are left out of the spinner
            if (categoriesList.get(i).getParentID() == 0) {
                categoriesList.remove(i);
                i--;
                continue;
            }
            category.add(categoriesList.get(i).getTitle());
        }
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.item_custom_spinner, category);
        dataAdapter.setDropDownViewResource(R.layout.item_dropdown_spinner);
        binding.categorySpinner.setAdapter(dataAdapter);
    }
}
