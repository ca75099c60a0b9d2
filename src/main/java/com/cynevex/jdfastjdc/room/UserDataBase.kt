/*
 * Keeps per-user state in a second Room database, separate from the dictionary file, across nine
 * tables reached through one DAO accessor each. getInstance creates the single instance on demand.
 * The builder wires the upgrade path to version 6 and permits queries on the main thread, and
 * these DAOs declare plain blocking functions rather than suspend ones.
 */
package com.cynevex.jdfastjdc.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cynevex.jdfastjdc.room.dao.TestDao
import com.cynevex.jdfastjdc.room.dao.WordCacheDao
import com.cynevex.jdfastjdc.room.dao.WordCollectDao
import com.cynevex.jdfastjdc.room.dao.WordLearnDao
import com.cynevex.jdfastjdc.room.dao.WordRecordOptionDao
import com.cynevex.jdfastjdc.room.dao.WordReviewDao
import com.cynevex.jdfastjdc.room.dao.WordSearchHistoryDao
import com.cynevex.jdfastjdc.room.dao.WordTrainEasyDao
import com.cynevex.jdfastjdc.room.dao.WordTrainLearnDao
import com.cynevex.jdfastjdc.room.entity.TestEntity
import com.cynevex.jdfastjdc.room.entity.WordCacheEntity
import com.cynevex.jdfastjdc.room.entity.WordCollectEntity
import com.cynevex.jdfastjdc.room.entity.WordLearnEntity
import com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity
import com.cynevex.jdfastjdc.room.entity.WordReviewEntity
import com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity

@Database(
    entities = [WordLearnEntity::class, WordReviewEntity::class, TestEntity::class, WordCacheEntity::class,
        WordTrainingEasyEntity::class, WordTrainingLearnEntity::class, WordSearchHistoryEntity::class, WordLearnReocrdOptionEntity::class,
        WordCollectEntity::class],
    version = 6,
    exportSchema = false
)
abstract class UserDataBase : RoomDatabase(){

    companion object{

        private const val DB_NAME = "cheeseUser.db"

        @Volatile
        private var instace : UserDataBase? = null

        /**
         * The upgrade path depends on the version stored in the file. A file at version 1 is
         * dropped and rebuilt empty. Files at versions 2 to 5 run the migrations in order; for
         * example, version 3 runs 3→4, then 4→5, then 5→6. Room fails on open if a file is at a
         * version with no path, or if its tables differ from the entities after migrating.
         */
        private fun create(context: Context): UserDataBase {
            return Room.databaseBuilder(
                context,
                UserDataBase::class.java,
                DB_NAME
            ).fallbackToDestructiveMigrationFrom(1).addMigrations(migration_2_3).addMigrations(migration_3_4).addMigrations(
                migration_4_5).addMigrations(migration_5_6).allowMainThreadQueries().build()
        }

        @Synchronized
        fun getInstance(context: Context) : UserDataBase {
            if(instace==null){
                instace = create(context)
            }

            return instace!!
        }


        /**
         * Adds the two tables that are new in version 3. The column types, NOT NULL flags and
         * unique indexes on word must equal what Room derives from the entities, because Room
         * checks the schema after migrating.
         */
        private val migration_2_3 = object : Migration(2,3){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS word_learn_record_option " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `day` TEXT, `study_time` TEXT, `isCheck` INTEGER NOT NULL) ")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_learn_record_option_word` ON `word_learn_record_option` (`word`) ")

                database.execSQL("CREATE TABLE IF NOT EXISTS word_search_history " +
                        "(`id` INTEGER, `word` TEXT NOT NULL, `trans_info` TEXT NOT NULL, PRIMARY KEY(`id`)) ")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS`index_word_search_history_word` ON `word_search_history` (`word`) ")
            }
        }

        /**
         * Adds word_collect with a unique index on word. Because of that index, the REPLACE insert
         * in WordCollectDao overwrites a row that repeats a word instead of adding a second one.
         */
        private val migration_3_4 = object : Migration(3,4){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS word_collect (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_collect_word` ON `word_collect` (`word`)")
            }
        }

        /**
         * Only deletes the rows of WORD_CACHE and leaves its schema unchanged. Upgrading from
         * version 4 therefore keeps the table but loses its cached rows.
         */
        private val migration_4_5 = object : Migration(4,5){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM WORD_CACHE")
            }
        }

        /**
         * Repeats the same clearing for the 5→6 step, so a file upgraded from version 4 has
         * WORD_CACHE emptied twice. The second delete finds no rows.
         */
        private val migration_5_6 = object : Migration(5,6){
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM WORD_CACHE")
            }
        }

    }

    abstract fun wordLearnDao() : WordLearnDao

    abstract fun wordReviewDao() : WordReviewDao

    abstract fun wordCacheDao() : WordCacheDao

    abstract fun wordTrainEasyDao() : WordTrainEasyDao

    abstract fun wordTrainLearnDao() : WordTrainLearnDao

    abstract fun testDao() : TestDao

    abstract fun wordSearchHistoryDao() : WordSearchHistoryDao

    abstract fun wordRecordOptionDao() : WordRecordOptionDao

    abstract fun wordCollectDao() : WordCollectDao

}
