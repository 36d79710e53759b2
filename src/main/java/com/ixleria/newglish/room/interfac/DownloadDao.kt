/*
 * Gives Room access to download_room rows looked up by url: it observes one row's progress and
 * inserts, replaces, updates, deletes or clears rows.
 */
package com.ixleria.newglish.room.interfac

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ixleria.newglish.bean.room.DownloadRoom

@Dao
interface DownloadDao {
    /**
     * The LiveData delivers null until a row with this url exists, then emits again on every
     * change to the table.
     */
    @Query("select * from download_room where url = :url")
    fun getDownloadProgress(url : String): LiveData<DownloadRoom>

    /**
     * Inserting again with an existing key replaces that record rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadRoom: DownloadRoom)

    /**
     * Matches the stored row by primary key; if no row matches, nothing changes.
     */
    @Update
    fun updateReadingReview(downloadRoom: DownloadRoom)

    @Delete
    fun deleteReadingReview(downloadRoom: DownloadRoom)

    @Query("delete from download_room")
    fun deleteAllUsers()
}
