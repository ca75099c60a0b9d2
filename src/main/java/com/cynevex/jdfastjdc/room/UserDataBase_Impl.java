/*
 * Implements the app's Room database on top of SQLite, with nine tables for words being learned,
 * reviewed, cached, trained, searched, recorded and collected, plus a test table. createOpenHelper
 * supplies a RoomOpenHelper delegate that creates, drops, opens and checks the schema, and hands
 * it to the configured SupportSQLiteOpenHelper factory. On open, the delegate stores the
 * connection in mDatabase and starts the invalidation tracker, whose table list must name the same
 * nine tables. The accessor methods lazily build one DAO per interface, each bound to this
 * database, and clearAllTables empties every table in one transaction before compacting the file.
 */
package com.cynevex.jdfastjdc.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cynevex.jdfastjdc.room.dao.TestDao;
import com.cynevex.jdfastjdc.room.dao.TestDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordCacheDao;
import com.cynevex.jdfastjdc.room.dao.WordCacheDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordCollectDao;
import com.cynevex.jdfastjdc.room.dao.WordCollectDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordLearnDao;
import com.cynevex.jdfastjdc.room.dao.WordLearnDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordRecordOptionDao;
import com.cynevex.jdfastjdc.room.dao.WordRecordOptionDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordReviewDao;
import com.cynevex.jdfastjdc.room.dao.WordReviewDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordSearchHistoryDao;
import com.cynevex.jdfastjdc.room.dao.WordSearchHistoryDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordTrainEasyDao;
import com.cynevex.jdfastjdc.room.dao.WordTrainEasyDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordTrainLearnDao;
import com.cynevex.jdfastjdc.room.dao.WordTrainLearnDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that fills in the abstract accessors and hooks of the class it extends;
 * every SQL string, validation map and table list in it has to describe the same schema, or
 * opening an existing file fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataBase_Impl extends UserDataBase {
  // Cached DAO, written once under the monitor of this object and read without a lock; volatile
  // makes a reader that sees a non-null reference also see a fully built object.
  private volatile WordLearnDao _wordLearnDao;

  // Same lazy-once pattern as the field above, for the DAO over the word_review table.
  private volatile WordReviewDao _wordReviewDao;

  // Holds the DAO for test_table and is filled by testDao() on first use.
  private volatile TestDao _testDao;

  // Holds the DAO for word_cache, whose word column carries a unique index.
  private volatile WordCacheDao _wordCacheDao;

  private volatile WordTrainLearnDao _wordTrainLearnDao;

  private volatile WordTrainEasyDao _wordTrainEasyDao;

  // Holds the DAO for word_search_history, the one table whose id is a plain INTEGER primary key
  // without AUTOINCREMENT.
  private volatile WordSearchHistoryDao _wordSearchHistoryDao;

  private volatile WordRecordOptionDao _wordRecordOptionDao;

  // Holds the DAO for word_collect, whose only data column is a unique, non-null word.
  private volatile WordCollectDao _wordCollectDao;

  // Builds the SQLite open helper that owns the database file; Room calls this once while the
  // database is being built, and every later connection goes through the helper returned here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 6; RoomOpenHelper compares it with the version stored
    // in the file to decide between create, migrate and plain open, and it calls back into the
    // methods below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when the file is first created, and again after dropAllTables during a destructive
      // migration, so each statement uses IF NOT EXISTS and the order only matters in that each
      // index comes after its table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names such as group and index are SQL keywords, so every identifier is quoted in
        // backticks; without the quotes this statement would not parse. Here word_num and
        // word_group_num allow NULL, unlike the same columns in word_review.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_learn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `word` TEXT, `exam` TEXT, `isnewowrd` INTEGER NOT NULL, `pf_version` TEXT, `pf_file_path` TEXT, `options` TEXT, `shortWord` TEXT, `sentences` TEXT, `voice` TEXT, `layout` INTEGER NOT NULL, `round` INTEGER NOT NULL, `wrongtimes` INTEGER NOT NULL, `group` INTEGER NOT NULL, `isSmple` INTEGER NOT NULL, `index` INTEGER NOT NULL, `nextid` INTEGER NOT NULL, `create_time` TEXT, `word_num` INTEGER, `word_group_num` INTEGER)");
        // Plain, non-unique index, so the same word may appear in many word_learn rows; the
        // validation below expects unique=false for it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_learn_word` ON `word_learn` (`word`)");
        // Shares most columns with word_learn but adds exam_id, groupId, word_today_num and
        // reviewed_num, and makes word_num and word_group_num NOT NULL, so rows copied between the
        // two tables need non-null counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_review` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `word` TEXT, `exam` TEXT, `exam_id` TEXT, `isnewowrd` INTEGER NOT NULL, `pf_version` TEXT, `pf_file_path` TEXT, `options` TEXT, `shortWord` TEXT, `sentences` TEXT, `voice` TEXT, `layout` INTEGER NOT NULL, `round` INTEGER NOT NULL, `wrongtimes` INTEGER NOT NULL, `group` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `isSmple` INTEGER NOT NULL, `index` INTEGER NOT NULL, `nextid` INTEGER NOT NULL, `create_time` TEXT, `word_num` INTEGER NOT NULL, `word_group_num` INTEGER NOT NULL, `word_today_num` INTEGER NOT NULL, `reviewed_num` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_review_word` ON `word_review` (`word`)");
        // The only table whose id is declared NOT NULL, which is why its validation entry marks id
        // as notNull=true while every other id is false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT)");
        // Holds one row per distinct word, enforced by the unique index on the next line; SQLite's
        // unique index still allows several rows whose word is NULL, because this column is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `pf_version` TEXT, `options` TEXT, `shortWord` TEXT, `sentences` TEXT, `voice` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_cache_word` ON `word_cache` (`word`)");
        // tmp1 is TEXT NOT NULL with no default, so every insert must supply a value, while
        // new_word here may be NULL although it is NOT NULL in word_train_learn.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_train_easy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `pf_version` TEXT, `new_word` INTEGER, `exam` TEXT, `exam_id` TEXT, `inputString` TEXT, `inputStatus` INTEGER NOT NULL, `group` INTEGER NOT NULL, `wrongtimes` INTEGER NOT NULL, `index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `tmp1` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_train_easy_word` ON `word_train_easy` (`word`)");
        // detailword and choosedWrongWord are NOT NULL without defaults, so inserts that leave
        // them unset fail with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_train_learn` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `new_word` INTEGER NOT NULL, `exam` TEXT, `exam_id` TEXT, `isPageStatus` INTEGER NOT NULL, `detailword` TEXT NOT NULL, `choosedWrongWord` TEXT NOT NULL, `layout` INTEGER NOT NULL, `group` INTEGER NOT NULL, `wrongtimes` INTEGER NOT NULL, `isSmple` INTEGER NOT NULL, `index` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_train_learn_word` ON `word_train_learn` (`word`)");
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite uses it as the rowid and
        // may hand out an id again after the row with the highest id is deleted; word is NOT NULL
        // and unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_search_history` (`id` INTEGER, `word` TEXT NOT NULL, `trans_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_search_history_word` ON `word_search_history` (`word`)");
        // The unique index on word allows at most one record-option row per non-null word.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_learn_record_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `day` TEXT, `study_time` TEXT, `isCheck` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_learn_record_option_word` ON `word_learn_record_option` (`word`)");
        // word is NOT NULL and unique, so the table holds each collected word at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_collect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_collect_word` ON `word_collect` (`word`)");
        // Bookkeeping table read by RoomOpenHelper; it is neither dropped by dropAllTables nor
        // cleared by clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key rewrites the single row each time tables are created;
        // the stored string must equal the first hash passed to RoomOpenHelper below, or opening
        // the file later reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f688b77e31c42ba7903d950c8181d57')");
      }

      // Drops the nine data tables when a destructive migration is allowed, after which
      // RoomOpenHelper calls createAllTables again; room_master_table survives and is overwritten
      // by that re-create.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `word_learn`");
        _db.execSQL("DROP TABLE IF EXISTS `word_review`");
        _db.execSQL("DROP TABLE IF EXISTS `test_table`");
        _db.execSQL("DROP TABLE IF EXISTS `word_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `word_train_easy`");
        _db.execSQL("DROP TABLE IF EXISTS `word_train_learn`");
        _db.execSQL("DROP TABLE IF EXISTS `word_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `word_learn_record_option`");
        _db.execSQL("DROP TABLE IF EXISTS `word_collect`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added; each one is told about the wipe after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a fresh file, so registered callbacks can insert seed rows
      // into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that code run by the tracker setup and by the callbacks below
        // already finds the open connection on this object.
        mDatabase = _db;
        // Sets up the invalidation tracker's change tracking on this connection; until this runs,
        // observers of the nine tables are not notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes FTS sync triggers through the library helper, so that
      // migration steps do not act on stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: nothing is recreated after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the existing file against the expected schema after a migration. Each block builds
      // the expected TableInfo for one table, reads the actual one with TableInfo.read and returns
      // a failure at the first mismatch, so later tables are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 21 here. Map order does not matter, because
        // TableInfo compares the columns by name.
        final HashMap<String, TableInfo.Column> _columnsWordLearn = new HashMap<String, TableInfo.Column>(21);
        // The arguments are name, declared type, notNull, position in the primary key (1 means
        // first key column, 0 means not in the key), default value and origin. For example, id is
        // notNull=false here because the CREATE statement writes INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL.
        _columnsWordLearn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("exam", new TableInfo.Column("exam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull=true mirrors the INTEGER NOT NULL in the CREATE statement; if one side changes
        // without the other, the comparison below fails and the open is rejected.
        _columnsWordLearn.put("isnewowrd", new TableInfo.Column("isnewowrd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("pf_version", new TableInfo.Column("pf_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("pf_file_path", new TableInfo.Column("pf_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("shortWord", new TableInfo.Column("shortWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("sentences", new TableInfo.Column("sentences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("voice", new TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("layout", new TableInfo.Column("layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("wrongtimes", new TableInfo.Column("wrongtimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("isSmple", new TableInfo.Column("isSmple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("nextid", new TableInfo.Column("nextid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // word_num is nullable in word_learn, so notNull is false here, while word_review expects
        // true for the same column.
        _columnsWordLearn.put("word_num", new TableInfo.Column("word_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearn.put("word_group_num", new TableInfo.Column("word_group_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the expected set is empty; if a key were added to the
        // CREATE statement but not here, validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordLearn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordLearn = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; unique=false matches the
        // plain CREATE INDEX above.
        _indicesWordLearn.add(new TableInfo.Index("index_word_learn_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordLearn = new TableInfo("word_learn", _columnsWordLearn, _foreignKeysWordLearn, _indicesWordLearn);
        // Reads columns, foreign keys and indices of the table as they stand in the file; a
        // missing table yields an empty TableInfo, which does not equal the expected one.
        final TableInfo _existingWordLearn = TableInfo.read(_db, "word_learn");
        // A mismatch returns false with the table name, the entity class name and both
        // descriptions, and RoomOpenHelper turns that result into an error when the database is
        // opened.
        if (! _infoWordLearn.equals(_existingWordLearn)) {
          return new RoomOpenHelper.ValidationResult(false, "word_learn(com.cynevex.jdfastjdc.room.entity.WordLearnEntity).\n"
                  + " Expected:\n" + _infoWordLearn + "\n"
                  + " Found:\n" + _existingWordLearn);
        }
        // 25 columns, four more than word_learn: exam_id, groupId, word_today_num and
        // reviewed_num.
        final HashMap<String, TableInfo.Column> _columnsWordReview = new HashMap<String, TableInfo.Column>(25);
        _columnsWordReview.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("exam", new TableInfo.Column("exam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("exam_id", new TableInfo.Column("exam_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("isnewowrd", new TableInfo.Column("isnewowrd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("pf_version", new TableInfo.Column("pf_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("pf_file_path", new TableInfo.Column("pf_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("shortWord", new TableInfo.Column("shortWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("sentences", new TableInfo.Column("sentences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("voice", new TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("layout", new TableInfo.Column("layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("round", new TableInfo.Column("round", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("wrongtimes", new TableInfo.Column("wrongtimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("isSmple", new TableInfo.Column("isSmple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("nextid", new TableInfo.Column("nextid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike word_learn, word_num and word_group_num are expected to be NOT NULL here,
        // matching the CREATE statement for word_review.
        _columnsWordReview.put("word_num", new TableInfo.Column("word_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("word_group_num", new TableInfo.Column("word_group_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("word_today_num", new TableInfo.Column("word_today_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordReview.put("reviewed_num", new TableInfo.Column("reviewed_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordReview = new HashSet<TableInfo.Index>(1);
        _indicesWordReview.add(new TableInfo.Index("index_word_review_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordReview = new TableInfo("word_review", _columnsWordReview, _foreignKeysWordReview, _indicesWordReview);
        final TableInfo _existingWordReview = TableInfo.read(_db, "word_review");
        if (! _infoWordReview.equals(_existingWordReview)) {
          return new RoomOpenHelper.ValidationResult(false, "word_review(com.cynevex.jdfastjdc.room.entity.WordReviewEntity).\n"
                  + " Expected:\n" + _infoWordReview + "\n"
                  + " Found:\n" + _existingWordReview);
        }
        // test_table has two columns and no index, so both the foreign-key set and the index set
        // stay empty.
        final HashMap<String, TableInfo.Column> _columnsTestTable = new HashMap<String, TableInfo.Column>(2);
        // notNull=true because this id alone is declared NOT NULL in the CREATE statement;
        // primary-key position 1 as for the other ids.
        _columnsTestTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestTable = new TableInfo("test_table", _columnsTestTable, _foreignKeysTestTable, _indicesTestTable);
        final TableInfo _existingTestTable = TableInfo.read(_db, "test_table");
        if (! _infoTestTable.equals(_existingTestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "test_table(com.cynevex.jdfastjdc.room.entity.TestEntity).\n"
                  + " Expected:\n" + _infoTestTable + "\n"
                  + " Found:\n" + _existingTestTable);
        }
        // Seven columns and one index, with only the id in the primary key.
        final HashMap<String, TableInfo.Column> _columnsWordCache = new HashMap<String, TableInfo.Column>(7);
        _columnsWordCache.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("pf_version", new TableInfo.Column("pf_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("shortWord", new TableInfo.Column("shortWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("sentences", new TableInfo.Column("sentences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCache.put("voice", new TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordCache = new HashSet<TableInfo.Index>(1);
        // unique=true matches CREATE UNIQUE INDEX for word_cache; a plain index in the file would
        // not equal this one.
        _indicesWordCache.add(new TableInfo.Index("index_word_cache_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordCache = new TableInfo("word_cache", _columnsWordCache, _foreignKeysWordCache, _indicesWordCache);
        final TableInfo _existingWordCache = TableInfo.read(_db, "word_cache");
        if (! _infoWordCache.equals(_existingWordCache)) {
          return new RoomOpenHelper.ValidationResult(false, "word_cache(com.cynevex.jdfastjdc.room.entity.WordCacheEntity).\n"
                  + " Expected:\n" + _infoWordCache + "\n"
                  + " Found:\n" + _existingWordCache);
        }
        // Thirteen columns; new_word is the one INTEGER column here that may be NULL.
        final HashMap<String, TableInfo.Column> _columnsWordTrainEasy = new HashMap<String, TableInfo.Column>(13);
        _columnsWordTrainEasy.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("pf_version", new TableInfo.Column("pf_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("new_word", new TableInfo.Column("new_word", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("exam", new TableInfo.Column("exam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("exam_id", new TableInfo.Column("exam_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("inputString", new TableInfo.Column("inputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("inputStatus", new TableInfo.Column("inputStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("wrongtimes", new TableInfo.Column("wrongtimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainEasy.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tmp1 is the only TEXT column of this table expected to be NOT NULL.
        _columnsWordTrainEasy.put("tmp1", new TableInfo.Column("tmp1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordTrainEasy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordTrainEasy = new HashSet<TableInfo.Index>(1);
        _indicesWordTrainEasy.add(new TableInfo.Index("index_word_train_easy_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordTrainEasy = new TableInfo("word_train_easy", _columnsWordTrainEasy, _foreignKeysWordTrainEasy, _indicesWordTrainEasy);
        final TableInfo _existingWordTrainEasy = TableInfo.read(_db, "word_train_easy");
        if (! _infoWordTrainEasy.equals(_existingWordTrainEasy)) {
          return new RoomOpenHelper.ValidationResult(false, "word_train_easy(com.cynevex.jdfastjdc.room.entity.WordTrainingEasyEntity).\n"
                  + " Expected:\n" + _infoWordTrainEasy + "\n"
                  + " Found:\n" + _existingWordTrainEasy);
        }
        // Fourteen columns; new_word is NOT NULL here, unlike in word_train_easy.
        final HashMap<String, TableInfo.Column> _columnsWordTrainLearn = new HashMap<String, TableInfo.Column>(14);
        _columnsWordTrainLearn.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("new_word", new TableInfo.Column("new_word", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("exam", new TableInfo.Column("exam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("exam_id", new TableInfo.Column("exam_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("isPageStatus", new TableInfo.Column("isPageStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("detailword", new TableInfo.Column("detailword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("choosedWrongWord", new TableInfo.Column("choosedWrongWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("layout", new TableInfo.Column("layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("wrongtimes", new TableInfo.Column("wrongtimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("isSmple", new TableInfo.Column("isSmple", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordTrainLearn.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordTrainLearn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordTrainLearn = new HashSet<TableInfo.Index>(1);
        _indicesWordTrainLearn.add(new TableInfo.Index("index_word_train_learn_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordTrainLearn = new TableInfo("word_train_learn", _columnsWordTrainLearn, _foreignKeysWordTrainLearn, _indicesWordTrainLearn);
        final TableInfo _existingWordTrainLearn = TableInfo.read(_db, "word_train_learn");
        if (! _infoWordTrainLearn.equals(_existingWordTrainLearn)) {
          return new RoomOpenHelper.ValidationResult(false, "word_train_learn(com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity).\n"
                  + " Expected:\n" + _infoWordTrainLearn + "\n"
                  + " Found:\n" + _existingWordTrainLearn);
        }
        // Three columns; word and trans_info are both expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWordSearchHistory = new HashMap<String, TableInfo.Column>(3);
        // This id is still primary-key position 1 with notNull=false, because the CREATE statement
        // declares the key as PRIMARY KEY(id) with no NOT NULL.
        _columnsWordSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSearchHistory.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSearchHistory.put("trans_info", new TableInfo.Column("trans_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesWordSearchHistory.add(new TableInfo.Index("index_word_search_history_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordSearchHistory = new TableInfo("word_search_history", _columnsWordSearchHistory, _foreignKeysWordSearchHistory, _indicesWordSearchHistory);
        final TableInfo _existingWordSearchHistory = TableInfo.read(_db, "word_search_history");
        if (! _infoWordSearchHistory.equals(_existingWordSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "word_search_history(com.cynevex.jdfastjdc.room.entity.WordSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoWordSearchHistory + "\n"
                  + " Found:\n" + _existingWordSearchHistory);
        }
        // Five columns, with a unique index on word.
        final HashMap<String, TableInfo.Column> _columnsWordLearnRecordOption = new HashMap<String, TableInfo.Column>(5);
        _columnsWordLearnRecordOption.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearnRecordOption.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearnRecordOption.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearnRecordOption.put("study_time", new TableInfo.Column("study_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordLearnRecordOption.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordLearnRecordOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordLearnRecordOption = new HashSet<TableInfo.Index>(1);
        _indicesWordLearnRecordOption.add(new TableInfo.Index("index_word_learn_record_option_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordLearnRecordOption = new TableInfo("word_learn_record_option", _columnsWordLearnRecordOption, _foreignKeysWordLearnRecordOption, _indicesWordLearnRecordOption);
        final TableInfo _existingWordLearnRecordOption = TableInfo.read(_db, "word_learn_record_option");
        if (! _infoWordLearnRecordOption.equals(_existingWordLearnRecordOption)) {
          // The message names the entity class as spelled in the code; it is plain text used only
          // to report the mismatch.
          return new RoomOpenHelper.ValidationResult(false, "word_learn_record_option(com.cynevex.jdfastjdc.room.entity.WordLearnReocrdOptionEntity).\n"
                  + " Expected:\n" + _infoWordLearnRecordOption + "\n"
                  + " Found:\n" + _existingWordLearnRecordOption);
        }
        // Two columns, with word unique and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWordCollect = new HashMap<String, TableInfo.Column>(2);
        _columnsWordCollect.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCollect.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordCollect = new HashSet<TableInfo.Index>(1);
        _indicesWordCollect.add(new TableInfo.Index("index_word_collect_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordCollect = new TableInfo("word_collect", _columnsWordCollect, _foreignKeysWordCollect, _indicesWordCollect);
        final TableInfo _existingWordCollect = TableInfo.read(_db, "word_collect");
        if (! _infoWordCollect.equals(_existingWordCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "word_collect(com.cynevex.jdfastjdc.room.entity.WordCollectEntity).\n"
                  + " Expected:\n" + _infoWordCollect + "\n"
                  + " Found:\n" + _existingWordCollect);
        }
        // Reached only when all nine tables matched, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f688b77e31c42ba7903d950c8181d57", "997d17a58c6e55c5f0464b263d66b7fb");
    // The configuration carries the app context, the file name from the builder and the callback
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder decides which SQLite implementation backs the helper; this
    // class only passes the configuration through.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables changed so that observers of query results can be
  // notified again.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no view depends on tables, so change
    // notices go only to the named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names must match the table names in createAllTables exactly; a table missing
    // from this list would never report changes to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word_learn","word_review","test_table","word_cache","word_train_easy","word_train_learn","word_search_history","word_learn_record_option","word_collect");
  }

  // Deletes every row of the nine tables but keeps the schema and room_master_table; it blocks on
  // disk work, hence the thread check.
  @Override
  public void clearAllTables() {
    // Fails at once when called on the main thread, before any connection is opened.
    super.assertNotMainThread();
    // Gets the writable connection from the helper, opening and validating the database if that
    // has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction, so either every table is emptied or, when one
      // statement throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `word_learn`");
      _db.execSQL("DELETE FROM `word_review`");
      _db.execSQL("DELETE FROM `test_table`");
      _db.execSQL("DELETE FROM `word_cache`");
      _db.execSQL("DELETE FROM `word_train_easy`");
      _db.execSQL("DELETE FROM `word_train_learn`");
      _db.execSQL("DELETE FROM `word_search_history`");
      _db.execSQL("DELETE FROM `word_learn_record_option`");
      _db.execSQL("DELETE FROM `word_collect`");
      // Marks the transaction for commit; if an earlier delete threw, this is skipped and
      // endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // A FULL WAL checkpoint copies committed pages from the write-ahead log into the main file
      // before VACUUM rebuilds it; the result cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation declares it needs; the
  // library checks these classes against the converters supplied on the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the matching implementation class, so this map is
    // filled without building any DAO.
    _typeConvertersMap.put(WordLearnDao.class, WordLearnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordReviewDao.class, WordReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestDao.class, TestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordCacheDao.class, WordCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordTrainLearnDao.class, WordTrainLearnDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordTrainEasyDao.class, WordTrainEasyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSearchHistoryDao.class, WordSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordRecordOptionDao.class, WordRecordOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordCollectDao.class, WordCollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no auto-migrations are defined, so moving between versions
  // depends on migrations or fallbacks set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the fast path returns the cached DAO without locking, and the
  // slow path locks this database object.
  @Override
  public WordLearnDao wordLearnDao() {
    if (_wordLearnDao != null) {
      return _wordLearnDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked read and entering the block; without this second check two instances could be
        // made.
        if(_wordLearnDao == null) {
          _wordLearnDao = new WordLearnDao_Impl(this);
        }
        // Returned inside the lock so the caller gets the instance stored in the field, whichever
        // thread created it.
        return _wordLearnDao;
      }
    }
  }

  // Same double-checked creation as wordLearnDao, for the review DAO; the instance is then reused
  // for the life of this database object.
  @Override
  public WordReviewDao wordReviewDao() {
    if (_wordReviewDao != null) {
      return _wordReviewDao;
    } else {
      synchronized(this) {
        if(_wordReviewDao == null) {
          _wordReviewDao = new WordReviewDao_Impl(this);
        }
        return _wordReviewDao;
      }
    }
  }

  // Builds the test DAO once under the same lock as the other accessors.
  @Override
  public TestDao testDao() {
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }

  // Lazily creates the cache DAO; the same instance is returned on every later call.
  @Override
  public WordCacheDao wordCacheDao() {
    if (_wordCacheDao != null) {
      return _wordCacheDao;
    } else {
      synchronized(this) {
        if(_wordCacheDao == null) {
          _wordCacheDao = new WordCacheDao_Impl(this);
        }
        return _wordCacheDao;
      }
    }
  }

  // Same lazy pattern for the train-learn DAO, bound to this database.
  @Override
  public WordTrainLearnDao wordTrainLearnDao() {
    if (_wordTrainLearnDao != null) {
      return _wordTrainLearnDao;
    } else {
      synchronized(this) {
        if(_wordTrainLearnDao == null) {
          _wordTrainLearnDao = new WordTrainLearnDao_Impl(this);
        }
        return _wordTrainLearnDao;
      }
    }
  }

  // Same lazy pattern for the train-easy DAO, bound to this database.
  @Override
  public WordTrainEasyDao wordTrainEasyDao() {
    if (_wordTrainEasyDao != null) {
      return _wordTrainEasyDao;
    } else {
      synchronized(this) {
        if(_wordTrainEasyDao == null) {
          _wordTrainEasyDao = new WordTrainEasyDao_Impl(this);
        }
        return _wordTrainEasyDao;
      }
    }
  }

  // Lazily creates the search-history DAO with the same double check.
  @Override
  public WordSearchHistoryDao wordSearchHistoryDao() {
    if (_wordSearchHistoryDao != null) {
      return _wordSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_wordSearchHistoryDao == null) {
          _wordSearchHistoryDao = new WordSearchHistoryDao_Impl(this);
        }
        return _wordSearchHistoryDao;
      }
    }
  }

  // Lazily creates the record-option DAO, whose table is word_learn_record_option.
  @Override
  public WordRecordOptionDao wordRecordOptionDao() {
    if (_wordRecordOptionDao != null) {
      return _wordRecordOptionDao;
    } else {
      synchronized(this) {
        if(_wordRecordOptionDao == null) {
          _wordRecordOptionDao = new WordRecordOptionDao_Impl(this);
        }
        return _wordRecordOptionDao;
      }
    }
  }

  // Lazily creates the collect DAO, the last of the nine; all of them share the monitor of this
  // object, so creating one briefly blocks creation of the others.
  @Override
  public WordCollectDao wordCollectDao() {
    if (_wordCollectDao != null) {
      return _wordCollectDao;
    } else {
      synchronized(this) {
        if(_wordCollectDao == null) {
          _wordCollectDao = new WordCollectDao_Impl(this);
        }
        return _wordCollectDao;
      }
    }
  }
}
