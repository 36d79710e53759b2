/*
 * Builds a version-1 lesson database by hand with raw SQLite and stamps it with user version 1, so
 * the first open through the singleton accessor has to bring it up to Room's current schema. The
 * test then inserts class data, a download record and a reading review off the main thread and
 * reads each one back through LiveData queries. The await helper pumps the main looper until Room
 * posts a value. The after-test hook clears the reflective singleton so that every test opens its
 * database file again.
 */
package com.ixleria.newglish.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.ixleria.newglish.bean.room.DownloadRoom;
import com.ixleria.newglish.bean.room.PartVo;
import com.ixleria.newglish.bean.room.ReadingReviewRoom;
import com.ixleria.newglish.bean.room.SectionNew;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lesson database: a version-1 file left by an old install is migrated to version 3
 * on first use, then a section's class data, a download record and a reading review are saved and
 * read back through the DAO calls the view models make.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseDataBaseTest {

    /**
     * Runs after each test, so a test that migrated or wrote data leaves no open connection behind
     * for the next one.
     */
    @After
    public void closeDatabase() throws Exception {
        // getIntance keeps a process-wide instance; Robolectric keeps statics between tests.
        Field instance = ExerciseDataBase.class.getDeclaredField("INTANCE");
        // get(null) works only because the field is static, and setAccessible lets the test reach
        // it even if it is not public.
        instance.setAccessible(true);
        ExerciseDataBase db = (ExerciseDataBase) instance.get(null);
        // The value is null when the test failed before getIntance was called, and then there is
        // nothing to close.
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    @Test
    public void migratesVersion1AndKeepsClassDataDownloadsAndReviews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The test relies on the database opening this same file name; if the names differ, Room
        // creates a new file and the row with id 7 is never found.
        File file = context.getDatabasePath("simplenglish.db");
        // openOrCreateDatabase does not create parent directories, and the databases directory may
        // not exist yet in a fresh app.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These tables copy the version-1 layout: classdata here has no finish-status or
        // click-status column, and the later reads expect those fields.
        v1.execSQL("CREATE TABLE `exercisedownload` (`id` TEXT NOT NULL, `progree` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `readingreview` (`id` TEXT NOT NULL, `paragraph` TEXT, `type` TEXT, `score` REAL NOT NULL, `version` TEXT, `lines` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `classdata` (`id` INTEGER NOT NULL, `partVo` TEXT, `quizId` INTEGER, `userAnswerList` TEXT, `answerPart` INTEGER NOT NULL, `audioResourceId` TEXT, `content` TEXT, `createTime` INTEGER, `resourcePath` TEXT, `resourceSize` TEXT, `rolePics` TEXT, `sectionChineseName` TEXT, `sectionEnglishName` TEXT, `sectionHomePic` TEXT, `sectionId` INTEGER, `sectionMainPic` TEXT, `sectionNum` INTEGER, `sectionStatus` INTEGER, `sectionType` INTEGER, `topic` TEXT, `topicSectionCount` INTEGER, `topicSectionNum` INTEGER, `unitId` INTEGER, `vocTotalNum` INTEGER, PRIMARY KEY(`id`))");
        // Room keeps its schema hash in this table; the hash value here is arbitrary and the test
        // never reads it.
        v1.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        v1.execSQL("INSERT INTO room_master_table (id, identity_hash) VALUES (?, ?)", new Object[] {42, "version-1"});
        // Only answerPart is NOT NULL, so every column left out stays null, and the reads of row 7
        // check this after migration.
        v1.execSQL("INSERT INTO classdata (id, partVo, userAnswerList, answerPart) VALUES (?, ?, ?, ?)", new Object[] {7, "[]", "", 1});
        // setVersion writes SQLite's user_version, and a value below the database's declared
        // version makes Room run its migrations on first open.
        v1.setVersion(1);
        v1.close();

        ExerciseDataBase db = ExerciseDataBase.Companion.getIntance(context);
        SectionNew section = new SectionNew();
        section.setSectionId(5);
        section.setSectionEnglishName("Greetings");
        // Part number 1 is checked again after the round trip.
        List<PartVo> parts = Collections.singletonList(new PartVo(1, null));
        // Row 11 with quiz id 3 and click status 1, as the reads below expect.
        com.ixleria.newglish.bean.room.Object classData =
                new com.ixleria.newglish.bean.room.Object(11, parts, section, 3, null, 2, 1, 0, 0);
        // Room refuses the main thread; the view models write from Dispatchers.IO.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The three inserts run in order on one worker thread, and the get() after the lambda
            // blocks until all of them finish. It rethrows any failure wrapped in
            // ExecutionException, so the reads below always see the rows.
            db.classDataDao().insert(classData);
            db.downloadDao().insert(new DownloadRoom("http://host/lesson11.zip", 1024L));
            db.readingReviewDao().insert(new ReadingReviewRoom("12", "3", "A", 80f, "1", Collections.emptyList()));
        }).get();

        // Row 7 came from the version-1 file, so fields added by migration read as null while
        // answerPart keeps its old value of 1.
        com.ixleria.newglish.bean.room.Object old = await(db.classDataDao().getClassData(7));
        assertEquals(1, old.getAnswerPart());
        assertNull(old.getFinishStatus());
        assertNull(old.getSectionNew());

        com.ixleria.newglish.bean.room.Object saved = await(db.classDataDao().getClassData(11));
        assertEquals(Integer.valueOf(3), saved.getQuizId());
        // The section object and the part list survive a save and load through their stored form.
        assertEquals("Greetings", saved.getSectionNew().getSectionEnglishName());
        assertEquals(1, saved.getPartVo().get(0).getPartNum());
        assertEquals(Integer.valueOf(1), saved.getClickStatus());

        // The download record is keyed by its URL, and 1024 is the stored progress.
        assertEquals(1024L, await(db.downloadDao().getDownloadProgress("http://host/lesson11.zip")).getProgree());
        assertEquals("3", await(db.readingReviewDao().getReadingReview("12")).getParagraph());
        // Exactly one review, the one just inserted, must match argument 90.
        assertEquals(1, await(db.readingReviewDao().getReadingReviewList(90)).size());
    }

    /** Observes until Room's query (on its IO thread) delivers a value to the main thread. */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        // A holder is needed because the observer lambda cannot assign a local variable.
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        live.observeForever(observer);
        // At most 500 rounds of 10 ms each, about five seconds, and the loop stops at the first
        // non-null value.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        live.removeObserver(observer);
        // A query that truly returns null, such as a missing row, also fails here.
        assertNotNull("no value from the database", value.get());
        return value.get();
    }
}
