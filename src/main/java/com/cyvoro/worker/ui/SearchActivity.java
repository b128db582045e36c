/*
 * Search screen in which a FloatingSearchView on top drives a SearchOrderFragment below it. Intent
 * extras set the query, page title, show-all flag and search type, and the type selects the
 * SuggestListViewModel whose live suggestions appear while typing. Suggestion taps, the keyboard
 * search action, a scan result and picks from SearchHistoryFragment all end in
 * contentFragment.startQuery. mLastQuery holds the last query so the bar can show it again after
 * focus is lost. Text is set from code only while queryChangeListener is detached, so setting it
 * starts no suggestion lookup.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.arlib.floatingsearchview.util.Util;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.helper.DataHelper;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.ui.fragment.PartsDetailFragment;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.ui.myorder.SearchOrderFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.SystemBarTintManager;
import com.cyvoro.worker.viewmodel.SuggestListViewModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class SearchActivity extends BaseActivity implements
        SearchHistoryFragment.OnQueryChanged {

    private static final String TAG = SearchActivity.class.getSimpleName();

    public static final long FIND_SUGGESTION_SIMULATED_DELAY = 250;

    /**
     * Public static flag: when it is true, the next onResume of this activity resets it to false
     * and finishes.
     */
    public static boolean shouldFinish = false;

    private View container;
    private FloatingSearchView mSearchView;

    private String query;
    private String pageTitle = "";
    private SearchOrderFragment contentFragment = null;
    private int type;
    private boolean showAll;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    private boolean mIsDarkSearchTheme = false;

    private String mLastQuery = "";
    private SuggestListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        // The extras read here are query, page title, show all and search_type. A missing or empty
        // title leaves pageTitle as the empty string, and a missing type is 0.
        query = getIntent().getStringExtra("query");
        String title = getIntent().getStringExtra("page title");
        showAll = getIntent().getBooleanExtra("show all", false);
        if (title != null && title.length() != 0){
            pageTitle = title;
        }
        type = getIntent().getIntExtra("search_type", 0);
        container = findViewById(R.id.fragment_container);
        mSearchView = findViewById(R.id.floating_search_view);
        setupFloatingSearch();

        if (findViewById(R.id.fragment_container) != null) {

            if (savedInstanceState != null) {
                // On recreation the restored fragment is taken, and the setup below still runs.
                contentFragment = (SearchOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            } else {
                contentFragment = SearchOrderFragment.getInstance(query);
                if (contentFragment == null) {
                    return;
                }

                // The fragment also receives all of this activity's intent extras as its
                // arguments.
                contentFragment.setArguments(getIntent().getExtras());

                // commitAllowingStateLoss lets the add go through even if the activity state was
                // already saved.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
            }
        }

        // FLAG_TRANSLUCENT_STATUS exists only from KitKat onward, so older versions keep the
        // default status bar.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorPrimaryDark);//通知栏所需颜色
        }

        LOGD(TAG, "searchView ");

        // The factory passes the application and the search type to the view model.
        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // suggestions survive a configuration change.
        SuggestListViewModel.Factory factory = new SuggestListViewModel.Factory(
                YXGApp.sInstance, type
        );
        viewModel = ViewModelProviders.of(this, factory)
                .get(SuggestListViewModel.class);

    }

    /**
     * Opens the parts detail for an item through the generic type intent from HelpUtils.
     * FLAG_ACTIVITY_FORWARD_RESULT sends any result that screen sets to the activity that started
     * this one, not to this one.
     */
    public void show(BaseListAddapter.IdNameItem item){
        final String clsName = PartsDetailFragment.class.getName();

        Intent intent = HelpUtils.generateTypeIntent(this, -1, clsName);
        intent.putExtra("arg_parts", item);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        startActivity(intent);
    }

    /**
     * Kept in a field so the code can detach it before setting the text itself and then attach the
     * same instance again.
     */
    private FloatingSearchView.OnQueryChangeListener queryChangeListener = new FloatingSearchView.OnQueryChangeListener() {
        @Override
        public void onSearchTextChanged(String oldQuery, final String newQuery) {

            // Clearing the text to empty (for example from "ab" to "") only drops the suggestion
            // list. Any other change, including typing the first letter, shows progress and asks
            // the view model for matching suggestions.
            if (!oldQuery.equals("") && newQuery.equals("")) {
                mSearchView.clearSuggestions();
            } else {
                mSearchView.showProgress();


                viewModel.searchSuggests(newQuery).observe(SearchActivity.this, suggests -> {
                    LOGD(TAG, "searchSuggests onChanged suggests=" + suggests);
                    if (suggests == null)
                        return;
                    // Results are shown only while the bar still has focus, so a late answer does
                    // not reopen the list after a search. The progress indicator is hidden either
                    // way.
                    if (mSearchView.isSearchBarFocused()) {
                        mSearchView.swapSuggestions(suggests);
                    }
                    mSearchView.hideProgress();
                });

            }

            LOGD(TAG, "onSearchTextChanged()");
        }
    };

    private void setupFloatingSearch() {

        String passToHint = (type==0)?
                ""
                :
                "";
        mSearchView.setSearchHint(passToHint);
        mSearchView.setOnQueryChangeListener(queryChangeListener);

        mSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {


            @Override
            public void onSuggestionClicked(final SearchSuggestion searchSuggestion) {

                // The suggestion body becomes the query and runs at once in the content fragment.
                mLastQuery = searchSuggestion.getBody();
                LOGD(TAG, "onSuggestionClicked query=" + mLastQuery);
                contentFragment.startQuery(mLastQuery);

                mSearchView.clearSearchFocus();

                // Detaching the listener around setSearchText keeps the filled-in text from
                // starting a fresh suggestion lookup.
                mSearchView.setOnQueryChangeListener(null);
                mSearchView.setSearchText(mLastQuery);
                mSearchView.setOnQueryChangeListener(queryChangeListener);

            }

            @Override
            public void onSearchAction(String currentQuery) {

                mLastQuery = currentQuery;
                LOGD(TAG, "onSearchAction query=" + mLastQuery);
                contentFragment.startQuery(mLastQuery);
                // After a keyboard search the menu, the focus and the suggestion list are all
                // closed, so the results below are visible.
                mSearchView.closeMenu(true);

                mSearchView.clearSearchFocus();

                mSearchView.clearSuggestions();

            }
        });

        mSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                LOGD(TAG, "onFocus()");

                // On refocus, the last suggestions cached in the view model are shown again
                // without a new lookup; nothing is shown if none have arrived yet.
                if (viewModel.getSuggests().getValue() != null)
                    mSearchView.swapSuggestions(viewModel.getSuggests().getValue());
            }

            @Override
            public void onFocusCleared() {

                mSearchView.clearSuggestions();
                //set the title of the bar so that when focus is returned a new query begins
                mSearchView.setSearchBarTitle(mLastQuery);

                LOGD(TAG, "onFocusCleared()");
            }
        });

        //handle menu clicks the same way as you would
        //in a regular activity
        mSearchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemSelected(MenuItem item) {

                // Menu items in the search bar go through the same handler as the options menu.
                return SearchActivity.this.onOptionsItemSelected(item);
            }
        });


        mSearchView.setOnHomeActionClickListener(new FloatingSearchView.OnHomeActionClickListener() {
            @Override
            public void onHomeClicked() {

                finish();

                LOGD(TAG, "onHomeClicked()");
            }
        });

        /*
         * Here you have access to the left icon and the text of a given suggestion
         * item after as it is bound to the suggestion list. You can utilize this
         * callback to change some properties of the left icon and the text.
         *
         *
         * Important:
         * Keep in mind that the suggestion list is a RecyclerView, so views are reused for different
         * items in the list.
         */
        mSearchView.setOnBindSuggestionCallback(new com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter.OnBindSuggestionCallback() {
            @Override
            public void onBindSuggestion(View suggestionView, ImageView leftIcon,
                                         TextView textView, SearchSuggestion item, int itemPosition) {
                // Every suggestion bound here is cast to HistorySuggestion, so the list must hold
                // only that type.
                HistorySuggestion colorSuggestion = (HistorySuggestion) item;

                // The main text and icon colour and the lighter highlight colour are chosen by
                // mIsDarkSearchTheme.
                String textColor = mIsDarkSearchTheme ? "#ffffff" : "#000000";
                String textLight = mIsDarkSearchTheme ? "#bfbfbf" : "#787878";

                leftIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_history_black_24dp, null));
                Util.setIconColor(leftIcon, Color.parseColor(textColor));
                leftIcon.setAlpha(.36f);

                textView.setTextColor(Color.parseColor(textColor));
                // the query is plain text, not a regular expression
                String text = colorSuggestion.getBody()
                        .replaceFirst(Pattern.quote(mSearchView.getQuery()),
                                Matcher.quoteReplacement("<font color=\"" + textLight + "\">" + mSearchView.getQuery() + "</font>"));
                // The first exact, case-sensitive occurrence of the typed query is wrapped in a
                // font tag in the lighter colour and rendered through Html.fromHtml. For example,
                // body "order 12" with query "12" shows "order " followed by a lighter "12".
                // quoteReplacement keeps any $ or \ in the query literal, and a body without the
                // query is shown unchanged.
                textView.setText(Html.fromHtml(text));

            }

        });

        mSearchView.setOnSuggestionsListHeightChanged(new FloatingSearchView.OnSuggestionsListHeightChanged() {
            @Override
            public void onSuggestionsListHeightChanged(float newHeight) {
                // The fragment container is shifted down by the suggestion list's height, so the
                // list pushes the results down instead of covering them.
                container.setTranslationY(newHeight);
            }
        });

        mSearchView.setOnClearSearchActionListener(new FloatingSearchView.OnClearSearchActionListener() {
            @Override
            public void onClearSearchClicked() {
                LOGD(TAG, "onClearSearchClicked()");

                // Clearing the text shows the stored search history as the suggestions, requested
                // from DataHelper with a count of 5.
                List<HistorySuggestion> suggests = DataHelper.getHistory(YXGApp.sInstance, 5);
                mSearchView.swapSuggestions(suggests);
            }
        });

    }

    /**
     * Sets or clears the translucent status flag in the window attributes. setAttributes is the
     * call that applies the changed flags to the window.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // action_clear deletes the stored data through DataHelper. action_scan opens the
            // scanner with request code 3000, which onActivityResult matches.
            case R.id.action_clear:
                DataHelper.deleteData();
                mSearchView.closeMenu(true);
                break;
            case R.id.action_scan:
                Intent intent = new Intent(this, CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void onBackPressed() {
        // setSearchFocused(false) reports whether it took focus away. While the bar is focused,
        // Back only clears the focus; only a press with no focus leaves the screen.
        if (!mSearchView.setSearchFocused(false)) {

            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode && 3000 == requestCode) {

            // A successful scan runs as a query, read from the SCAN_RESULT extra.
            startQuery(data.getStringExtra("SCAN_RESULT"));

        }        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs a query that came from outside the search bar, and ignores null or empty input. The bar
     * shows the trimmed text, but mLastQuery and the fragment get q untrimmed, so " A1 " shows as
     * "A1" yet is queried as " A1 ".
     */
    private void startQuery(String q) {

        if (!TextUtils.isEmpty(q)) {
            mSearchView.setOnQueryChangeListener(null);
            mSearchView.setSearchText(q.trim());
            mSearchView.setOnQueryChangeListener(queryChangeListener);
            mLastQuery = q;
            contentFragment.startQuery(mLastQuery);
            mSearchView.clearSearchFocus();
        }

    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (shouldFinish){
            shouldFinish = false;
            finish();
        }

    }


    /**
     * A pick in the history fragment runs as a query the same way a scan result does.
     */
    @Override
    public void onqueryChanged(String query, int type) {
        startQuery(query);
    }

    /**
     * Returns the page title extra, or the empty string when it was missing or empty.
     */
    public String getPageTitle() {
        return pageTitle;
    }
}
