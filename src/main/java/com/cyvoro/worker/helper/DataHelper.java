/*
 * Forwards search-history inserts and type-based deletes to the YXGDataBase singleton, and runs
 * colour lookups through an Android Filter that reports to the caller's listener. Deletion with no
 * argument targets type 0. Colour results arrive asynchronously through publishResults, so the
 * listener may not have run yet when findColors returns.
 */
package com.cyvoro.worker.helper;

import android.content.Context;
import android.widget.Filter;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    private static final String COLORS_FILE_NAME = "colors.json";
    public static void resetSuggestionsHistory() {
    }

    public interface OnFindSuggestionsListener {
        void onResults(List<SearchSuggestion> results);
    }

    public static void findSuggestions(Context context, String query,
                                       final int limit, final long simulatedDelay,
                                       final OnFindSuggestionsListener listener) {
    }

    public static void deleteData() {
        deleteData(0);
    }

    public static void deleteData(int type){
        // Goes through the singleton on every call, so no database handle is kept here.
        YXGDataBase.getInstance().suggestion().deleteAll(type);

    }

    public static void insertData(String query) {
        YXGDataBase.getInstance().insertData(query);
    }

    public static List<HistorySuggestion> getHistory(Context context, int count) {
        return new ArrayList<>();
    }

    private boolean hasData(String query) {
        return false;
    }

    public interface OnFindColorsListener {
        void onResults(List<BaseListAddapter.IdNameItem> results);
    }

    private static void initColorWrapperList(Context context) {
    }

    public static void findColors(Context context, final String query,
                                  final OnFindColorsListener listener) {
        initColorWrapperList(context);

        // Anonymous Filter: filter(query) queues the work, performFiltering runs on a worker
        // thread with query as the constraint, and publishResults is delivered afterwards.
        new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<BaseListAddapter.IdNameItem> suggestionList = new ArrayList<>();

                results.values = suggestionList;
                // count mirrors the list size, 0 for this empty list.
                results.count = suggestionList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null listener drops the results; the cast relies on values holding the list
                // stored in performFiltering.
                if (listener != null) {
                    listener.onResults((List<BaseListAddapter.IdNameItem>) results.values);
                }

            }
        }.filter(query);

    }

    private static String loadJson(Context context) {
        String json = null;
        try {
            // Reads the colors.json asset in one pass: available() sizes the buffer, a single read
            // fills it and the bytes are decoded as UTF-8.
            InputStream is = context.getAssets().open(COLORS_FILE_NAME);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
