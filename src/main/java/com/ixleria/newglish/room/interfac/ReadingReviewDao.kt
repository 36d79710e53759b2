/*
 * Gives Room access to reading_review_room: it observes all rows, the rows with one score, or the
 * row for one typeid, and writes rows through insert-or-replace, update, delete or clear.
 */
package com.ixleria.newglish.room.interfac

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ixleria.newglish.bean.room.ReadingReviewRoom

@Dao
interface ReadingReviewDao {
    /**
     * Each LiveData query here emits again whenever reading_review_room changes, so observers see
     * writes made through this DAO.
     */
    @Query("select * from reading_review_room")
    fun getAllReadingReview(): LiveData<List<ReadingReviewRoom>>

    /**
     * Matches the score exactly; when no row has it, the list is empty rather than null.
     */
    @Query("select * from reading_review_room where score = :score")
    fun getReadingReviewList(score: Int): LiveData<List<ReadingReviewRoom>>

    /**
     * Returns a single row. If several rows share the typeid, Room takes the first one the query
     * yields, and if none do, it gives null.
     */
    @Query("select * from reading_review_room where typeid = :typeid")
    fun getReadingReview(typeid: String): LiveData<ReadingReviewRoom>

    /**
     * Writing a review whose key already exists overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingReviewRoom: ReadingReviewRoom)

    @Update
    fun updateReadingReview(readingReviewRoom: ReadingReviewRoom)

    @Delete
    fun deleteReadingReview(readingReviewRoom: ReadingReviewRoom)

    /**
     * Empties the table, and every observer of the queries above gets the change.
     */
    @Query("delete from reading_review_room")
    fun deleteAllUsers()
}
