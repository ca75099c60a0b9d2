/*
 * Concrete Room database that creates, checks and clears a nine-table SQLite word store and hands
 * out one DAO per table. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create
 * or drop the tables, publish the opened database to the base class, and compare each table's live
 * columns and indices with the expected layout. The helper itself comes from the factory held in
 * the supplied configuration. createInvalidationTracker names the same nine tables so that change
 * notifications cover them, and clearAllTables empties all of them in one transaction. The DAO
 * getters each build their implementation at most once per database instance, using double-checked
 * locking on this.
 */
package com.cynevex.jdfastjdc.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cynevex.jdfastjdc.room.dao.WordCNDao;
import com.cynevex.jdfastjdc.room.dao.WordCNDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordDataDao;
import com.cynevex.jdfastjdc.room.dao.WordDataDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordInflectionDao;
import com.cynevex.jdfastjdc.room.dao.WordInflectionDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordInfoDao;
import com.cynevex.jdfastjdc.room.dao.WordInfoDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordPrefixDao;
import com.cynevex.jdfastjdc.room.dao.WordPrefixDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordRootDao;
import com.cynevex.jdfastjdc.room.dao.WordRootDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordSimilarDao;
import com.cynevex.jdfastjdc.room.dao.WordSimilarDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordSuffixDao;
import com.cynevex.jdfastjdc.room.dao.WordSuffixDao_Impl;
import com.cynevex.jdfastjdc.room.dao.WordVersionDao;
import com.cynevex.jdfastjdc.room.dao.WordVersionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the open helper, invalidation tracker, converter map and DAO getters that the abstract
 * LocalDataBase relies on. Each DAO field below is volatile so that the unlocked first read in its
 * getter sees a fully constructed instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDataBase_Impl extends LocalDataBase {
  // Stays null until wordDataDao first runs, and is only written inside synchronized(this). The
  // eight fields that follow use the same pattern with their own getters.
  private volatile WordDataDao _wordDataDao;

  // Cached by wordInfoDao under the same lock-and-recheck rule.
  private volatile WordInfoDao _wordInfoDao;

  private volatile WordPrefixDao _wordPrefixDao;

  private volatile WordRootDao _wordRootDao;

  private volatile WordSimilarDao _wordSimilarDao;

  private volatile WordSuffixDao _wordSuffixDao;

  private volatile WordVersionDao _wordVersionDao;

  // Cached by wordInflectionDao; it backs the words_inflection table, whose name is plural unlike
  // the others.
  private volatile WordInflectionDao _wordInflectionDao;

  // Cached by wordCNDao; it backs the word_cntrans table.
  private volatile WordCNDao _wordCNDao;

  // Builds the helper Room uses to open the database file. The RoomOpenHelper callback carries all
  // schema logic, while the factory in the configuration decides how SQLite itself is opened.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings passed after the delegate are
    // identity hashes that RoomOpenHelper checks against the row in room_master_table when it
    // opens an existing file. The first must equal the value inserted by createAllTables, or
    // opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when RoomOpenHelper creates a new database. The IF NOT EXISTS clauses mean a
      // table or index that already exists is left untouched instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The status column here is a nullable INTEGER, unlike word_info.status. onValidateSchema
        // encodes the same difference, so the SQL and the validation must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `prefix_id` TEXT, `suffix_id` TEXT, `root_id` TEXT, `type` TEXT, `status` INTEGER)");
        // Unique index, so a second row with the same word is rejected unless the DAO resolves the
        // conflict. SQLite still allows several rows whose word is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_data_word` ON `word_data` (`word`)");
        // status and is_check are NOT NULL in this table. An insert that leaves either unset fails
        // at the SQLite level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `trans_info` TEXT, `us_phonsy` TEXT, `uk_phonsy` TEXT, `status` INTEGER NOT NULL, `version` TEXT, `type` TEXT, `is_check` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_word_info_word` ON `word_info` (`word`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_prefix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prefix` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_root` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `root` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_similar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `info` TEXT, `pid` TEXT, `status` INTEGER)");
        // Non-unique index, so several word_similar rows may share one word while lookups by word
        // still use the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_similar_word` ON `word_similar` (`word`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_suffix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `suffix` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_dbversion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `words_inflection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `inflection` TEXT)");
        // Non-unique index, so one word may have many inflection rows.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_words_inflection_word` ON `words_inflection` (`word`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_cntrans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `words` TEXT, `cn` TEXT)");
        // The index is on cn rather than words, which speeds lookups that start from the cn
        // column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_word_cntrans_cn` ON `word_cntrans` (`cn`)");
        // Room's bookkeeping table, holding the identity hash that is checked on every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row, overwriting any
        // earlier hash. This value has to stay identical to the first hash argument of
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a5a6468039eac07cfdd460d5e292f39')");
      }

      // Used by RoomOpenHelper when it falls back to destructive migration. It drops every entity
      // table, but room_master_table stays because createAllTables rewrites its row. No table
      // declares foreign keys, so the drop order does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `word_data`");
        _db.execSQL("DROP TABLE IF EXISTS `word_info`");
        _db.execSQL("DROP TABLE IF EXISTS `word_prefix`");
        _db.execSQL("DROP TABLE IF EXISTS `word_root`");
        _db.execSQL("DROP TABLE IF EXISTS `word_similar`");
        _db.execSQL("DROP TABLE IF EXISTS `word_suffix`");
        _db.execSQL("DROP TABLE IF EXISTS `word_dbversion`");
        _db.execSQL("DROP TABLE IF EXISTS `words_inflection`");
        _db.execSQL("DROP TABLE IF EXISTS `word_cntrans`");
        // mCallbacks is null when no callbacks were registered, so the guard avoids a
        // NullPointerException. Each callback's onDestructiveMigration runs after all drops have
        // finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. It only forwards the event to the
      // registered callbacks in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised and before user
      // callbacks run. That way, base-class methods called from those callbacks already see the
      // open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up Room's change-tracking state on this connection. Without it, observers of the
        // nine tables would receive no invalidations.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any Room FTS content-sync triggers before migrations run, so they do not fire
      // while tables are altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema declares no FTS tables whose triggers would need recreating
      // after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each of the nine tables, this builds the expected TableInfo, reads the live one with
      // TableInfo.read and compares them. It returns at the first mismatch with a message naming
      // the table, its entity and both layouts, which RoomOpenHelper then raises as an error. Only
      // if every table matches does it report success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 7 equals the number of columns put into the map, which is the count of
        // columns in the CREATE TABLE for word_data.
        final HashMap<String, TableInfo.Column> _columnsWordData = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, type affinity, notNull, primary-key position (1 for the sole key
        // column, 0 otherwise), default value and origin. Any difference from the live column,
        // such as nullability, makes equals fail.
        _columnsWordData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("prefix_id", new TableInfo.Column("prefix_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("suffix_id", new TableInfo.Column("suffix_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("root_id", new TableInfo.Column("root_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordData.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordData = new HashSet<TableInfo.Index>(1);
        // This must mirror the SQL CREATE UNIQUE INDEX for word_data: unique is true, on word, in
        // ascending order. Dropping the unique flag in either place breaks validation.
        _indicesWordData.add(new TableInfo.Index("index_word_data_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordData = new TableInfo("word_data", _columnsWordData, _foreignKeysWordData, _indicesWordData);
        final TableInfo _existingWordData = TableInfo.read(_db, "word_data");
        // TableInfo.equals compares the table name, the column map, the foreign keys and the
        // indices. For example, a live word_data.status declared NOT NULL would differ in notNull
        // and take this branch.
        if (! _infoWordData.equals(_existingWordData)) {
          return new RoomOpenHelper.ValidationResult(false, "word_data(com.cynevex.jdfastjdc.room.entity.WordDataEntity).\n"
                  + " Expected:\n" + _infoWordData + "\n"
                  + " Found:\n" + _existingWordData);
        }
        final HashMap<String, TableInfo.Column> _columnsWordInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsWordInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("trans_info", new TableInfo.Column("trans_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("us_phonsy", new TableInfo.Column("us_phonsy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("uk_phonsy", new TableInfo.Column("uk_phonsy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here, matching `status INTEGER NOT NULL` in word_info. word_data's
        // status column is checked with false.
        _columnsWordInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_check is also notNull true, matching its NOT NULL column.
        _columnsWordInfo.put("is_check", new TableInfo.Column("is_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordInfo = new HashSet<TableInfo.Index>(1);
        _indicesWordInfo.add(new TableInfo.Index("index_word_info_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordInfo = new TableInfo("word_info", _columnsWordInfo, _foreignKeysWordInfo, _indicesWordInfo);
        final TableInfo _existingWordInfo = TableInfo.read(_db, "word_info");
        if (! _infoWordInfo.equals(_existingWordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "word_info(com.cynevex.jdfastjdc.room.entity.WordInfoEntity).\n"
                  + " Expected:\n" + _infoWordInfo + "\n"
                  + " Found:\n" + _existingWordInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsWordPrefix = new HashMap<String, TableInfo.Column>(3);
        _columnsWordPrefix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrefix.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrefix.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordPrefix = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set means word_prefix is expected to have no indices. An index added by
        // hand on this table would therefore make validation fail.
        final HashSet<TableInfo.Index> _indicesWordPrefix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordPrefix = new TableInfo("word_prefix", _columnsWordPrefix, _foreignKeysWordPrefix, _indicesWordPrefix);
        final TableInfo _existingWordPrefix = TableInfo.read(_db, "word_prefix");
        if (! _infoWordPrefix.equals(_existingWordPrefix)) {
          return new RoomOpenHelper.ValidationResult(false, "word_prefix(com.cynevex.jdfastjdc.room.entity.WordPrefixEntity).\n"
                  + " Expected:\n" + _infoWordPrefix + "\n"
                  + " Found:\n" + _existingWordPrefix);
        }
        final HashMap<String, TableInfo.Column> _columnsWordRoot = new HashMap<String, TableInfo.Column>(3);
        _columnsWordRoot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordRoot.put("root", new TableInfo.Column("root", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordRoot.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordRoot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordRoot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordRoot = new TableInfo("word_root", _columnsWordRoot, _foreignKeysWordRoot, _indicesWordRoot);
        final TableInfo _existingWordRoot = TableInfo.read(_db, "word_root");
        if (! _infoWordRoot.equals(_existingWordRoot)) {
          return new RoomOpenHelper.ValidationResult(false, "word_root(com.cynevex.jdfastjdc.room.entity.WordRootEntity).\n"
                  + " Expected:\n" + _infoWordRoot + "\n"
                  + " Found:\n" + _existingWordRoot);
        }
        final HashMap<String, TableInfo.Column> _columnsWordSimilar = new HashMap<String, TableInfo.Column>(5);
        _columnsWordSimilar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSimilar.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSimilar.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSimilar.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSimilar.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordSimilar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordSimilar = new HashSet<TableInfo.Index>(1);
        // unique is false here because index_word_similar_word is created without UNIQUE.
        _indicesWordSimilar.add(new TableInfo.Index("index_word_similar_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordSimilar = new TableInfo("word_similar", _columnsWordSimilar, _foreignKeysWordSimilar, _indicesWordSimilar);
        final TableInfo _existingWordSimilar = TableInfo.read(_db, "word_similar");
        if (! _infoWordSimilar.equals(_existingWordSimilar)) {
          return new RoomOpenHelper.ValidationResult(false, "word_similar(com.cynevex.jdfastjdc.room.entity.WordSimilarEntity).\n"
                  + " Expected:\n" + _infoWordSimilar + "\n"
                  + " Found:\n" + _existingWordSimilar);
        }
        final HashMap<String, TableInfo.Column> _columnsWordSuffix = new HashMap<String, TableInfo.Column>(3);
        _columnsWordSuffix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSuffix.put("suffix", new TableInfo.Column("suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordSuffix.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordSuffix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordSuffix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordSuffix = new TableInfo("word_suffix", _columnsWordSuffix, _foreignKeysWordSuffix, _indicesWordSuffix);
        final TableInfo _existingWordSuffix = TableInfo.read(_db, "word_suffix");
        if (! _infoWordSuffix.equals(_existingWordSuffix)) {
          return new RoomOpenHelper.ValidationResult(false, "word_suffix(com.cynevex.jdfastjdc.room.entity.WordSuffixEntity).\n"
                  + " Expected:\n" + _infoWordSuffix + "\n"
                  + " Found:\n" + _existingWordSuffix);
        }
        // word_dbversion has only the key and a nullable INTEGER version, so two entries are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsWordDbversion = new HashMap<String, TableInfo.Column>(2);
        _columnsWordDbversion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordDbversion.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordDbversion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordDbversion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordDbversion = new TableInfo("word_dbversion", _columnsWordDbversion, _foreignKeysWordDbversion, _indicesWordDbversion);
        final TableInfo _existingWordDbversion = TableInfo.read(_db, "word_dbversion");
        if (! _infoWordDbversion.equals(_existingWordDbversion)) {
          return new RoomOpenHelper.ValidationResult(false, "word_dbversion(com.cynevex.jdfastjdc.room.entity.VersionEntity).\n"
                  + " Expected:\n" + _infoWordDbversion + "\n"
                  + " Found:\n" + _existingWordDbversion);
        }
        final HashMap<String, TableInfo.Column> _columnsWordsInflection = new HashMap<String, TableInfo.Column>(3);
        _columnsWordsInflection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsInflection.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordsInflection.put("inflection", new TableInfo.Column("inflection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordsInflection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordsInflection = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index on word, matching the SQL CREATE INDEX for
        // words_inflection.
        _indicesWordsInflection.add(new TableInfo.Index("index_words_inflection_word", false, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWordsInflection = new TableInfo("words_inflection", _columnsWordsInflection, _foreignKeysWordsInflection, _indicesWordsInflection);
        final TableInfo _existingWordsInflection = TableInfo.read(_db, "words_inflection");
        if (! _infoWordsInflection.equals(_existingWordsInflection)) {
          return new RoomOpenHelper.ValidationResult(false, "words_inflection(com.cynevex.jdfastjdc.room.entity.WordInflectionEntity).\n"
                  + " Expected:\n" + _infoWordsInflection + "\n"
                  + " Found:\n" + _existingWordsInflection);
        }
        final HashMap<String, TableInfo.Column> _columnsWordCntrans = new HashMap<String, TableInfo.Column>(3);
        _columnsWordCntrans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCntrans.put("words", new TableInfo.Column("words", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordCntrans.put("cn", new TableInfo.Column("cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordCntrans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordCntrans = new HashSet<TableInfo.Index>(1);
        // The expected index is on cn, not on words, matching index_word_cntrans_cn.
        _indicesWordCntrans.add(new TableInfo.Index("index_word_cntrans_cn", false, Arrays.asList("cn"), Arrays.asList("ASC")));
        final TableInfo _infoWordCntrans = new TableInfo("word_cntrans", _columnsWordCntrans, _foreignKeysWordCntrans, _indicesWordCntrans);
        final TableInfo _existingWordCntrans = TableInfo.read(_db, "word_cntrans");
        if (! _infoWordCntrans.equals(_existingWordCntrans)) {
          return new RoomOpenHelper.ValidationResult(false, "word_cntrans(com.cynevex.jdfastjdc.room.entity.WordCNEntity).\n"
                  + " Expected:\n" + _infoWordCntrans + "\n"
                  + " Found:\n" + _existingWordCntrans);
        }
        // Reached only after all nine comparisons have passed. The null message signals that there
        // is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a5a6468039eac07cfdd460d5e292f39", "312557c5acb526a89ca419f6c64585ba");
    // Name and callback come from the Room configuration. A null name, as used for in-memory
    // builds, gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory is whichever SupportSQLiteOpenHelper.Factory the configuration carries. The
    // returned helper opens lazily and runs the callback above on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow-table and view maps are empty because the schema has no FTS tables or views.
  // Observers only hear about changes to the nine names listed, so a new table must be added here
  // too.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word_data","word_info","word_prefix","word_root","word_similar","word_suffix","word_dbversion","words_inflection","word_cntrans");
  }

  // Empties every entity table while keeping the schema. assertNotMainThread throws on the main
  // thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction, so if one fails, endTransaction rolls back and no
      // table is left half cleared.
      super.beginTransaction();
      // DELETE does not reset AUTOINCREMENT counters. If word_data last used id 500, the next
      // insert after clearing still gets 501.
      _db.execSQL("DELETE FROM `word_data`");
      _db.execSQL("DELETE FROM `word_info`");
      _db.execSQL("DELETE FROM `word_prefix`");
      _db.execSQL("DELETE FROM `word_root`");
      _db.execSQL("DELETE FROM `word_similar`");
      _db.execSQL("DELETE FROM `word_suffix`");
      _db.execSQL("DELETE FROM `word_dbversion`");
      _db.execSQL("DELETE FROM `words_inflection`");
      _db.execSQL("DELETE FROM `word_cntrans`");
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller's outer transaction is still open,
      // inTransaction is true and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns an empty list because no automatic migrations are declared for this schema.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // No AutoMigrationSpec classes are required, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room checks these
  // against the converters given to the builder, so a missing converter is caught when the
  // database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDataDao.class, WordDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordInfoDao.class, WordInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordPrefixDao.class, WordPrefixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordRootDao.class, WordRootDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSimilarDao.class, WordSimilarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordSuffixDao.class, WordSuffixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordVersionDao.class, WordVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordInflectionDao.class, WordInflectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WordCNDao.class, WordCNDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the volatile read gives a lock-free fast path once the DAO exists. The
  // recheck inside synchronized(this) stops two racing threads from building two instances, so
  // every caller gets the same object.
  @Override
  public WordDataDao wordDataDao() {
    if (_wordDataDao != null) {
      return _wordDataDao;
    } else {
      synchronized(this) {
        if(_wordDataDao == null) {
          _wordDataDao = new WordDataDao_Impl(this);
        }
        return _wordDataDao;
      }
    }
  }

  // Same lazy, once-per-instance creation as wordDataDao, for WordInfoDao_Impl.
  @Override
  public WordInfoDao wordInfoDao() {
    if (_wordInfoDao != null) {
      return _wordInfoDao;
    } else {
      synchronized(this) {
        if(_wordInfoDao == null) {
          _wordInfoDao = new WordInfoDao_Impl(this);
        }
        return _wordInfoDao;
      }
    }
  }

  // Same once-only creation, building WordPrefixDao_Impl on first call.
  @Override
  public WordPrefixDao wordPrefixDao() {
    if (_wordPrefixDao != null) {
      return _wordPrefixDao;
    } else {
      synchronized(this) {
        if(_wordPrefixDao == null) {
          _wordPrefixDao = new WordPrefixDao_Impl(this);
        }
        return _wordPrefixDao;
      }
    }
  }

  // Same once-only creation, building WordRootDao_Impl on first call.
  @Override
  public WordRootDao wordRootDao() {
    if (_wordRootDao != null) {
      return _wordRootDao;
    } else {
      synchronized(this) {
        if(_wordRootDao == null) {
          _wordRootDao = new WordRootDao_Impl(this);
        }
        return _wordRootDao;
      }
    }
  }

  // Same once-only creation, building WordSimilarDao_Impl on first call.
  @Override
  public WordSimilarDao wordSimilarDao() {
    if (_wordSimilarDao != null) {
      return _wordSimilarDao;
    } else {
      synchronized(this) {
        if(_wordSimilarDao == null) {
          _wordSimilarDao = new WordSimilarDao_Impl(this);
        }
        return _wordSimilarDao;
      }
    }
  }

  // Same once-only creation, building WordSuffixDao_Impl on first call.
  @Override
  public WordSuffixDao wordSuffixDao() {
    if (_wordSuffixDao != null) {
      return _wordSuffixDao;
    } else {
      synchronized(this) {
        if(_wordSuffixDao == null) {
          _wordSuffixDao = new WordSuffixDao_Impl(this);
        }
        return _wordSuffixDao;
      }
    }
  }

  // Same once-only creation, building WordVersionDao_Impl, which works with the word_dbversion
  // table.
  @Override
  public WordVersionDao wordVersionDao() {
    if (_wordVersionDao != null) {
      return _wordVersionDao;
    } else {
      synchronized(this) {
        if(_wordVersionDao == null) {
          _wordVersionDao = new WordVersionDao_Impl(this);
        }
        return _wordVersionDao;
      }
    }
  }

  // Same once-only creation, building WordInflectionDao_Impl on first call.
  @Override
  public WordInflectionDao wordInflectionDao() {
    if (_wordInflectionDao != null) {
      return _wordInflectionDao;
    } else {
      synchronized(this) {
        if(_wordInflectionDao == null) {
          _wordInflectionDao = new WordInflectionDao_Impl(this);
        }
        return _wordInflectionDao;
      }
    }
  }

  // Same once-only creation, building WordCNDao_Impl on first call. It locks on this like the
  // others, so the getters briefly contend with one another.
  @Override
  public WordCNDao wordCNDao() {
    if (_wordCNDao != null) {
      return _wordCNDao;
    } else {
      synchronized(this) {
        if(_wordCNDao == null) {
          _wordCNDao = new WordCNDao_Impl(this);
        }
        return _wordCNDao;
      }
    }
  }
}
