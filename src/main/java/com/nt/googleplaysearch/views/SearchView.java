/*
 * Provides a search overlay that opens and closes with a circular reveal centred on its search
 * button, shows a list of past queries, and reports queries through OnQueryTextListener. init
 * inflates the layout and wires the close button, the search button and the keyboard search
 * action. setHistory or reloadHistory fill the shared histories list that the adapter displays,
 * and tapping an entry puts it in the box and searches. A search reports the typed text unless it
 * is empty, while closing reports a null query.
 */
package com.nt.googleplaysearch.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nt.googleplaysearch.R;
import com.nt.googleplaysearch.adapters.HistoryAdapter;
import com.nt.googleplaysearch.utils.LinearLayoutManager;
import com.nt.googleplaysearch.utils.RecyclerItemClickListener;

import io.codetail.animation.ViewAnimationUtils;

import java.util.ArrayList;

public class SearchView extends RelativeLayout implements View.OnClickListener, TextView.OnEditorActionListener {

    private static final String TAG = "SearchView";


    
    AppCompatAutoCompleteTextView searchBox ;
    RecyclerView history;

    private LinearLayout searchContainer;
    private RelativeLayout searchBackground, searchHistoryLayout;

    private HistoryAdapter adapter;
    private String searchQuery;

    private ImageButton closeSearch;
    private ImageView insideSearch;

    private OnQueryTextListener onQueryTextListener;

    /**
     * Recomputed on every open or close from the current view positions, so they follow layout
     * changes between toggles.
     */
    private int startAnimationX, startAnimationY, finalAnimationRadius;

    /**
     * The same list instance is handed to HistoryAdapter, so changing it in place and calling
     * notifyDataSetChanged updates the list without a new adapter.
     */
    ArrayList<String> histories;

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setTypeFace(Typeface typeFace){
        searchBox.setTypeface(typeFace);
    }

    /**
     * Returning false lets children show their pressed state at once instead of after the delay
     * used for scrolling containers.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Must run before any other method, since every view field is looked up here; each constructor
     * calls it.
     */
    private void init() {
        /** Inflate layout của search vào view này.
         */
        inflate(getContext(), R.layout.search_layout, this);

        /**
         * Get searchContainer lại.
         */
        searchContainer = (LinearLayout) findViewById(R.id.searchContainer);
        searchBackground = (RelativeLayout) findViewById(R.id.searchBackground);
        /**
         * Get close button lại.
         */
        closeSearch = (ImageButton) findViewById(R.id.closeSearch);
        /**
         * Get editText lại, đây là hộp để nhập text vào khi tìm kiếm.
         */
        searchBox = (AppCompatAutoCompleteTextView) findViewById(R.id.searchBox);

        searchHistoryLayout = (RelativeLayout) findViewById(R.id.searchHistoryLayout);

        /**
         * Get RecyclerView lại, đây là list history tim kiếm.
         */
        history = (RecyclerView) findViewById(R.id.history);
        /**
         * Get Btn tìm kiếm lại.
         */
        insideSearch = (ImageView) findViewById(R.id.searchBtn);

        /**
         * list History
         */
        histories = new ArrayList<String>();

        /**
         * setOn.
         */
        closeSearch.setOnClickListener(this);
        insideSearch.setOnClickListener(this);
        // The keyboard search action goes to onEditorAction, which calls searchClicked just like
        // the search button.
        searchBox.setOnEditorActionListener(this);
    }

    /**
     * Set query listener cho Searchview
     */
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setHistory(ArrayList<String> listhistory) {

        // Rejects null, an empty list and a list holding only one empty string, all of which take
        // the else branch and clear the shown history; for example ["", "cat"] passes, while [""]
        // is cleared.
        if(listhistory != null && listhistory.size() != 0 && !(listhistory.size() == 1 && listhistory.get(0).equals(""))){
            histories.clear();
            histories.addAll(listhistory);
            // Read before the new adapter is assigned, so the touch listener is added only on the
            // first accepted call; adding it again would fire each tap once per listener.
            boolean firstSetup = adapter == null;
            adapter = new HistoryAdapter(histories);
            // A fresh layout manager and adapter are installed on each accepted call, replacing
            // the earlier ones.
            history.setLayoutManager(new LinearLayoutManager(getContext()));
            history.setAdapter(adapter);
            /**
             * Add onItemClickHistory listener.
             * Khi click vào 1 item, đặt query vào search box và tìm kiếm.
             */
            if (firstSetup) history.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), history, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes histories, the list backing the adapter, so it matches
                    // the tapped row.
                    String query = histories.get(position);
                    searchBox.setText(query);
                    searchClicked();
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));
        }
        else {
            histories.clear();
            if(adapter != null)
                adapter.notifyDataSetChanged();
        }


    }

    /**
     * Chạy animation.
     * @param isOpening
     */
    private void toggleSearchLayout(boolean isOpening) {

        /**
         * Tâm của animation là giữa nút search.
         */
        int[] buttonLocation = new int[2];
        int[] containerLocation = new int[2];
        insideSearch.getLocationInWindow(buttonLocation);
        searchContainer.getLocationInWindow(containerLocation);
        // Button centre relative to searchContainer: with the button at window x 900, the
        // container at x 40 and a button width of 96, startAnimationX is 900 - 40 + 48 = 908.
        startAnimationX = buttonLocation[0] - containerLocation[0] + insideSearch.getWidth()/2;
        // The centre is the button's centre, taken as coordinates inside searchContainer.
        startAnimationY = buttonLocation[1] - containerLocation[1] + insideSearch.getHeight()/2;

        /**
         * Lấy toàn bộ chiều rộng của searchContainer.
         */
        finalAnimationRadius = searchContainer.getWidth();

        // Opening grows the circle from radius 0 to the container width; closing shrinks it from
        // that width back to 0.
        if (isOpening) {
            /**
             * hến thị searchContainer.
             */

            Animator reveal = ViewAnimationUtils.createCircularReveal(searchContainer,
                    startAnimationX,
                    startAnimationY,
                    0,
                    finalAnimationRadius);
            reveal.setInterpolator(new AccelerateDecelerateInterpolator());
            reveal.setDuration(500);
            /**
             * Hiện view của searchview.
             */
            SearchView.this.setVisibility(VISIBLE);
            // The view is made visible before the reveal starts so the animation is drawn; focus,
            // keyboard, dim background and history wait for its end.
            reveal.start();

            /**
             * Set animation listener.
             */
            reveal.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The keyboard is only requested when the box actually took focus, since
                    // showSoftInput targets searchBox.
                    if(searchBox.requestFocus()) {
                        toggleKeyboard(true);
                    }
                    toggleSearchBackground(true);
                    history.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        } else {
            Animator mAnimatorHide = ViewAnimationUtils.createCircularReveal(searchContainer, startAnimationX, startAnimationY, finalAnimationRadius, 0);
            mAnimatorHide.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimatorHide.setDuration(500);
            mAnimatorHide.start();
            mAnimatorHide.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is hidden only when the shrink finishes, so isOpen still returns
                    // true during the closing animation; the text is then cleared so the next open
                    // starts empty.
                    SearchView.this.setVisibility(GONE);
                    toggleSearchBackground(false);
                    toggleKeyboard(false);
                    history.setVisibility(GONE);
                    searchBox.clearFocus();
                    searchBox.setText("");
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Runs right away, not when the animation ends, and tells the listener the search was
            // closed by passing null.
            performSearch(null);
        }

    }


    /**
     * Bật tắt bàn phím.
     * @param openKeyboard
     */
    final void toggleKeyboard(boolean openKeyboard){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(openKeyboard){
            // SHOW_IMPLICIT makes this an implicit request for the keyboard rather than a forced
            // one.
            imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
        }
        else {
            // Hiding goes through the window token of searchBox, tying it to the window the box is
            // in.
            imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
        }
    }

    /**
     * Toggle màu backgroud cho SearchLayoyt
     * @param isShowBackground
     */
    final void toggleSearchBackground(boolean isShowBackground){
            // When shown, the background dims with black at alpha 100 of 255 and becomes
            // clickable, and its click reaches onClick and closes the search; when hidden it is
            // fully transparent and not clickable.
            if(isShowBackground){
                searchBackground.setClickable(true);
                searchBackground.setOnClickListener(this);
                searchBackground.setBackgroundColor(Color.argb(100, 0, 0 ,0));
            }
            else{
                searchBackground.setClickable(false);
                searchBackground.setBackgroundColor(Color.argb(0, 0, 0 ,0));
            }
    }

    /**
     * Khi Search btn được click
     */
    final void searchClicked() {
        String query = searchBox.getText().toString();
        // History and dim background are dropped even for an empty query, but the keyboard is only
        // hidden and the listener only called when there is text.
        history.setVisibility(GONE);
        toggleSearchBackground(false);
        if (query.equals("")) {
            return ;
        }
        else {
            toggleKeyboard(false);
            performSearch(searchBox.getText().toString());
        }
    }

    /**
     * Search perform.
     * @param query
     */
    private void performSearch(String query) {
        // Without a listener the query is dropped.
        if (onQueryTextListener != null) {
            onQueryTextListener.onQuery(query);
        }

    }


    public void reloadHistory(ArrayList<String> queryList){
        // Refills the shared list and notifies the adapter if one exists; unlike setHistory it
        // does no filtering of empty lists or empty strings.
        if(histories != null){
            histories.clear();
            histories.addAll(queryList);
            if(adapter != null)
                adapter.notifyDataSetChanged();
        }
        else{
            histories = new ArrayList<>(queryList);
            adapter = new HistoryAdapter(histories);
            adapter.notifyDataSetChanged();
        }
    }

    public void openSearch() {
        toggleSearchLayout(true);
    }

    public void closeSearch() {
        toggleSearchLayout(false);
    }

    /**
     * Based on visibility alone: true from the moment opening starts until the closing animation
     * ends.
     */
    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            searchClicked();
        }
        // Returns false so the action is reported as not consumed, leaving the default IME
        // handling in place.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())  {
            case R.id.closeSearch:
                /**
                 * Action khi click vào close search.
                 */
                toggleSearchLayout(false);
                break;
            case R.id.searchBtn:
                /**
                 * Action khi click vào inside search.
                 */
                searchClicked();
                break;
            // Tapping the dimmed background closes the search like the close button.
            case R.id.searchBackground:
                toggleSearchLayout(false);
            default:
                break;
        }

    }

    public interface OnQueryTextListener {

        /**
         * Receives the typed text on a search, or null when the search is closed.
         */
        public void onQuery(String query);

    }
}
