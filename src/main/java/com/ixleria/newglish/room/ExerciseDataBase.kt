/*
 * A Room database at schema version 3 that holds download records, reading reviews and class data.
 * Callers reach it through one lazily built, process-wide instance from getIntance, then ask that
 * instance for one of the three DAOs. The nested migrations add columns to the classdata table
 * when an older database file is opened.
 */
package com.ixleria.newglish.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ixleria.newglish.bean.room.DownloadRoom
import com.ixleria.newglish.bean.room.Object
import com.ixleria.newglish.bean.room.ReadingReviewRoom
import com.ixleria.newglish.room.interfac.ClassDataDao
import com.ixleria.newglish.room.interfac.DownloadDao
import com.ixleria.newglish.room.interfac.ReadingReviewDao

/**
 * If version is raised, a Migration from 3 must be added to buildDatabase; otherwise Room fails
 * when it opens an existing version 3 file, because no destructive fallback is set.
 */
@Database(entities =
[DownloadRoom::class, ReadingReviewRoom::class, Object::class], version = 3)
abstract class ExerciseDataBase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun readingReviewDao(): ReadingReviewDao
    abstract fun classDataDao(): ClassDataDao

    companion object {
        @Volatile
        private var INTANCE: ExerciseDataBase? = null
        /**
         * This is double-checked locking: the second null check inside synchronized stops two
         * threads that both saw null from each building a database.
         */
        fun getIntance(context: Context): ExerciseDataBase =
                INTANCE ?: synchronized(this) {
                    INTANCE
                            ?: buildDatabase(context).also { INTANCE = it }
                }

        /**
         * Uses the application context so the singleton never holds an Activity. Migrations chain
         * 1→2→3, so a version 1 file runs both in order. The view models read and write the
         * papers and download records on the main thread, so that is allowed.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext, ExerciseDataBase::class.java, "simplenglish.db").addMigrations(MigrateDb1To2(1, 2), MigrateDb2To3(2, 3))
                        .allowMainThreadQueries()
                        .build()
    }

    /**
     * Runs only for a file at version 1. SQLite matches table names without regard to case, so
     * classdata here is the table the DAO queries as classData.
     */
    class MigrateDb1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE classdata  ADD COLUMN clickStatus INTEGERL")
            database.execSQL("ALTER TABLE classdata  ADD COLUMN shareStatus INTEGER")
        }
    }

    /**
     * Adds a single nullable column. Existing rows keep their data and read NULL in finishStatus
     * until they are updated.
     */
    class MigrateDb2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE classdata  ADD COLUMN finishStatus INTEGER")
        }
    }
}
