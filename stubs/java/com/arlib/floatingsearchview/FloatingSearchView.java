// Stand-in for FloatingSearchView (com.arlib.floatingsearchview), under the short names its callers
// use. A search bar (home button, query field, progress, clear button) above a list of
// suggestions. Typing reports the old and new query; the keyboard's search key reports a search;
// a tap on a suggestion reports it; focus gained and lost are reported. Short names:
// a() showProgress, b() hideProgress, a(list) swapSuggestions, c() clearSuggestions,
// c(focused) setSearchFocused (true if the focus changed), d() clearSearchFocus,
// e() isSearchBarFocused, b(animate) closeMenu (there is no menu here). Listeners: g query
// change, h search, c_2 focus, f menu item, d_2 home, j suggestion list height, b_2 clear.
package com.arlib.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.suggestions.a_2;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import java.util.List;

public class FloatingSearchView extends LinearLayout {
    /** OnQueryChangeListener */
    public interface g {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    /** OnSearchListener */
    public interface h {
        void onSuggestionClicked(SearchSuggestion searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    /** OnFocusChangeListener */
    public interface c_2 {
        void onFocus();

        void onFocusCleared();
    }

    /** OnMenuItemClickListener */
    public interface f {
        boolean onMenuItemSelected(MenuItem item);
    }

    /** OnHomeActionClickListener */
    public interface d_2 {
        void onHomeClicked();
    }

    /** OnSuggestionsListHeightChanged */
    public interface j {
        void onSuggestionsListHeightChanged(float newHeight);
    }

    /** OnClearSearchActionListener */
    public interface b_2 {
        void onClearSearchClicked();
    }

    private final EditText query;
    private final ProgressBar progress;
    private final TextView clear;
    private final RecyclerView suggestions;
    private final a_2 adapter;
    private String oldQuery = "";
    private g queryListener;
    private h searchListener;
    private c_2 focusListener;
    private d_2 homeListener;
    private j heightListener;
    private b_2 clearListener;

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xffffffff);
        TextView home = new TextView(context);
        home.setText("\u2190");
        home.setTextSize(20);
        home.setPadding(pad, pad, pad, pad);
        home.setOnClickListener(v -> {
            if (homeListener != null) homeListener.onHomeClicked();
        });
        bar.addView(home);
        query = new EditText(context);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setBackground(null);
        bar.addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        bar.addView(progress, new LayoutParams((int) (24 * density), (int) (24 * density)));
        clear = new TextView(context);
        clear.setText("\u00d7");
        clear.setTextSize(20);
        clear.setPadding(pad, pad, pad, pad);
        clear.setVisibility(INVISIBLE);
        clear.setOnClickListener(v -> {
            setSearchText("");
            if (clearListener != null) clearListener.onClearSearchClicked();
        });
        bar.addView(clear);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter = new a_2(item -> {
            if (searchListener != null) searchListener.onSuggestionClicked(item);
        });
        suggestions = new RecyclerView(context);
        suggestions.setLayoutManager(new LinearLayoutManager(context));
        suggestions.setAdapter(adapter);
        suggestions.setBackgroundColor(0xffffffff);
        suggestions.setVisibility(GONE);
        addView(suggestions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                clear.setVisibility(newQuery.isEmpty() ? INVISIBLE : VISIBLE);
                if (queryListener != null && !newQuery.equals(oldQuery)) {
                    queryListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        query.setOnEditorActionListener((v, actionId, event) -> {
            if (searchListener != null) searchListener.onSearchAction(getQuery());
            return true;
        });
        query.setOnFocusChangeListener((v, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hasFocus) imm.showSoftInput(query, 0);
            else imm.hideSoftInputFromWindow(query.getWindowToken(), 0);
            if (focusListener == null) return;
            if (hasFocus) focusListener.onFocus();
            else focusListener.onFocusCleared();
        });
    }

    public void setSearchHint(String hint) {
        query.setHint(hint);
    }

    public void setSearchText(CharSequence text) {
        query.setText(text);
        query.setSelection(query.length());
    }

    /** The bar's text while it is not focused. */
    public void setSearchBarTitle(CharSequence title) {
        g listener = queryListener;
        queryListener = null;
        setSearchText(title == null ? "" : title);
        queryListener = listener;
    }

    public String getQuery() {
        return query.getText().toString();
    }

    public void setOnQueryChangeListener(g listener) {
        queryListener = listener;
    }

    public void setOnSearchListener(h listener) {
        searchListener = listener;
    }

    public void setOnFocusChangeListener(c_2 listener) {
        focusListener = listener;
    }

    public void setOnMenuItemClickListener(f listener) {
    }

    public void setOnHomeActionClickListener(d_2 listener) {
        homeListener = listener;
    }

    public void setOnBindSuggestionCallback(a_2.b_2 callback) {
        adapter.setOnBindSuggestionCallback(callback);
    }

    public void setOnSuggestionsListHeightChanged(j listener) {
        heightListener = listener;
    }

    public void setOnClearSearchActionListener(b_2 listener) {
        clearListener = listener;
    }

    /** showProgress */
    public void a() {
        progress.setVisibility(VISIBLE);
        clear.setVisibility(GONE);
    }

    /** hideProgress */
    public void b() {
        progress.setVisibility(GONE);
        clear.setVisibility(getQuery().isEmpty() ? INVISIBLE : VISIBLE);
    }

    /** swapSuggestions */
    public void a(List<? extends SearchSuggestion> list) {
        adapter.swapData(list);
        suggestions.setVisibility(adapter.getItemCount() == 0 ? GONE : VISIBLE);
        suggestions.post(() -> {
            if (heightListener != null) {
                heightListener.onSuggestionsListHeightChanged(suggestions.getVisibility() == VISIBLE
                        ? suggestions.getHeight() : 0);
            }
        });
    }

    /** clearSuggestions */
    public void c() {
        a(null);
    }

    /** setSearchFocused: true if the focus changed */
    public boolean c(boolean focused) {
        if (focused == query.hasFocus()) return false;
        if (focused) query.requestFocus();
        else query.clearFocus();
        return true;
    }

    /** clearSearchFocus */
    public void d() {
        c(false);
    }

    /** isSearchBarFocused */
    public boolean e() {
        return query.hasFocus();
    }

    /** closeMenu (there is no menu) */
    public void b(boolean withAnim) {
    }
}
