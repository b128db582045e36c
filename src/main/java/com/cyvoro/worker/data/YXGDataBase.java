/*
 * Room database stored in yxg.db with one shared instance per process; it exposes the suggestion
 * and AuxEE DAOs and saves a suggestion in one call.
 */
package com.cyvoro.worker.data;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.realm.HistorySuggestion;

public abstract class YXGDataBase extends RoomDatabase {

    private static YXGDataBase sInstance;

    public abstract SuggestionDao suggestionDao();

    public SuggestionDao suggestion() {
        return suggestionDao();
    }

    public abstract AuxEEDao auxEEDao();

    public AuxEEDao auxEE() {
        return auxEEDao();
    }

    /**
     * synchronized ensures only the first caller builds the instance. YXGApp.sInstance must
     * already be set by then, and queries may run on the main thread.
     */
    public static synchronized YXGDataBase getInstance() {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(YXGApp.sInstance, YXGDataBase.class, "yxg.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return sInstance;
    }

    /**
     * Uses insert, the OR REPLACE path, so a name that is already stored replaces its earlier row.
     */
    public void insertData(String name) {
        HistorySuggestion history = new HistorySuggestion(name);
        suggestion().insert(history);
    }
}
