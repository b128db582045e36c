/*
 * Declares the Room queries for the suggestions table, grouped by an integer type. They cover the
 * five rows of a type with the highest _id, optionally filtered by a LIKE match on name, raw
 * Cursor reads, inserts, an update, and deletes by _id or by type.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.List;

/**
 * 返回Cursor的数据访问对象，若想使用原生SQL或视图表查询时，可直接使用Cursor得到所查询的结果
 */

@Dao
public interface SuggestionDao {

    @Query("SELECT * FROM suggestions")
    Cursor selectAllCursor();

    /**
     * Ordering by _id descending with limit 5 returns at most the five most recently inserted rows
     * of that type.
     */
    @Query("SELECT * FROM suggestions where type = :type order by _id desc limit 5")
    LiveData<List<HistorySuggestion>> selectAll(int type);

    /**
     * name is used as the LIKE pattern exactly as given, so the caller must add wildcards; for
     * example, "ab%" returns up to five names of that type that start with ab.
     */
    @Query("SELECT * FROM suggestions where type = :type  and name like :name order by _id desc limit 5")
    LiveData<List<HistorySuggestion>> searchSuggest(String name, int type);

    @Query("SELECT * FROM suggestions WHERE _id = :id")
    Cursor selectById(long id);

    @Insert
    long[] insertAll(HistorySuggestion... users);

    @Insert
    void insertAll(List<HistorySuggestion> suggestions);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(HistorySuggestion explorerHierarchy);

    @Update
    int update(HistorySuggestion explorerHierarchy);

    @Query("DELETE FROM suggestions WHERE _id = :id")
    int deleteById(long id);

    /**
     * Deletes only the rows of the given type; other types are kept.
     */
    @Query("DELETE FROM suggestions where type = :type")
    void deleteAll(int type);

    @Query("SELECT COUNT(*) FROM suggestions")
    int count();
}
