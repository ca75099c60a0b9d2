/*
 * Provides one process-wide Room database over nine dictionary tables, filled from a packaged
 * asset. Callers get it through getInstance, which builds it on first use and returns the same
 * object afterwards, then reach each table through its DAO accessor.
 */
package com.cynevex.jdfastjdc.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cynevex.jdfastjdc.room.dao.WordCNDao
import com.cynevex.jdfastjdc.room.dao.WordDataDao
import com.cynevex.jdfastjdc.room.dao.WordInflectionDao
import com.cynevex.jdfastjdc.room.dao.WordInfoDao
import com.cynevex.jdfastjdc.room.dao.WordPrefixDao
import com.cynevex.jdfastjdc.room.dao.WordRootDao
import com.cynevex.jdfastjdc.room.dao.WordSimilarDao
import com.cynevex.jdfastjdc.room.dao.WordSuffixDao
import com.cynevex.jdfastjdc.room.dao.WordVersionDao
import com.cynevex.jdfastjdc.room.entity.VersionEntity
import com.cynevex.jdfastjdc.room.entity.WordCNEntity
import com.cynevex.jdfastjdc.room.entity.WordDataEntity
import com.cynevex.jdfastjdc.room.entity.WordInflectionEntity
import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordPrefixEntity
import com.cynevex.jdfastjdc.room.entity.WordRootEntity
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity
import com.cynevex.jdfastjdc.room.entity.WordSuffixEntity

@Database(
    entities = [WordDataEntity::class, WordInfoEntity::class, WordPrefixEntity::class, WordRootEntity::class, WordSimilarEntity::class, WordSuffixEntity::class, VersionEntity::class, WordInflectionEntity::class, WordCNEntity::class],
    version = 1,
    exportSchema = false
)
abstract class LocalDataBase : RoomDatabase(){

    companion object{

        /**
         * Name of the on-device file. Room copies the asset into it only when no file of this name
         * exists yet, so on later starts the existing copy is opened as it is.
         */
        private const val DB_NAME = "cheeseLocal11.db"

        @Volatile
        private var instace : LocalDataBase? = null

        /**
         * Builds with no migrations and without main-thread access. Every DAO reached from here
         * declares suspend functions, which Room runs on its own query executor rather than on the
         * caller's thread.
         */
        private fun create(context: Context): LocalDataBase {
            return Room.databaseBuilder(
                context,
                LocalDataBase::class.java,
                DB_NAME
            ).createFromAsset("db/cheeseWord.db")
                .build()
        }

        @Synchronized
        fun getInstance(context: Context) : LocalDataBase {
            if(instace==null){
                instace = create(context)
            }

            return instace!!
        }

    }

    abstract fun wordDataDao() : WordDataDao

    abstract fun wordInfoDao() : WordInfoDao

    abstract fun wordPrefixDao() : WordPrefixDao

    abstract fun wordRootDao() : WordRootDao

    abstract fun wordSimilarDao() : WordSimilarDao

    abstract fun wordSuffixDao() : WordSuffixDao

    abstract fun wordVersionDao() : WordVersionDao

    abstract fun wordInflectionDao() : WordInflectionDao

    abstract fun wordCNDao() : WordCNDao

}
