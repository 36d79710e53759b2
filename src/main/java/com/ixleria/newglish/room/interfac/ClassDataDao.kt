/*
 * Gives Room access to the classData table: it observes one row by classId and inserts, replaces,
 * updates, deletes or clears rows.
 */
package com.ixleria.newglish.room.interfac

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ixleria.newglish.bean.room.Object

@Dao
interface ClassDataDao {
    /**
     * The LiveData emits again whenever the table changes, and emits null while no row has this
     * classId.
     */
    @Query("select * from classData where classId = :classId")
    fun getClassData(classId :Int): LiveData<Object>

    /**
     * On a key conflict, the existing row is deleted and this one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(classData:Object)

    @Update
    fun updateClassData(classData: Object)

    @Delete
    fun deleteClassData(classData: Object)

    @Query("delete from classData")
    fun deleteAllClass()
}
