/*
 * Declares the Room queries for the auxeedata table: raw Cursor reads, LiveData lists filtered by
 * productbc with materialtype 0 or by materialcode with materialtype 1, each ordered by highest
 * timestamp first, plus insert, update, delete by _id and a row count.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.List;

/**
 * 耗材物料的数据库查询
 */

@Dao
public interface AuxEEDao {

    @Query("SELECT * FROM auxeedata")
    Cursor selectAll();

    @Query("SELECT * FROM auxeedata WHERE _id = :id")
    Cursor selectById(long id);

    /**
     * The LiveData result re-runs whenever auxeedata changes, so observers get a fresh list after
     * each write.
     */
    @Query("SELECT * FROM auxeedata WHERE productbc = :productbc AND materialtype = 0 ORDER BY timestamp DESC")
    LiveData<List<AuxEEObj>> queryBySn(String productbc);

    @Query("SELECT * FROM auxeedata WHERE materialcode = :materialcode AND materialtype = 1 ORDER BY timestamp DESC")
    LiveData<List<AuxEEObj>> queryByCode(String materialcode);

    @Insert
    long[] insertAll(AuxEEObj... users);

    /**
     * Conflicts abort the statement, so a duplicate key throws instead of replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(AuxEEObj obj);

    @Update
    int update(AuxEEObj obj);

    @Query("DELETE FROM auxeedata WHERE _id = :id")
    public int deleteById(long id);

    @Query("SELECT COUNT(*) FROM auxeedata")
    int count();
}
