/*
 * Concrete Room database behind AppDatabase: it tells Room how to create, drop, open and check the
 * single plans table, and it hands out one shared PlanDao. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured SQLite open-helper factory. Room calls that delegate to create tables
 * on a fresh file, to record the open connection and start invalidation tracking, and to validate
 * the on-disk schema against the expected shape. createInvalidationTracker watches plans,
 * clearAllTables empties it, and plansDao builds the DAO lazily under this object's lock.
 */
package com.brivitix.ananda.data.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO; volatile so the unlocked read in plansDao sees an instance fully published by
     * another thread's locked write.
     */
    private volatile PlanDao planDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The context and file name come from the DatabaseConfiguration that Room built from
        // AppDatabase's builder; the callback set below drives create, open and upgrade.
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configBuilder.name(configuration.name);
        // The 2 becomes the SQLite user version, which the open helper compares with the file's
        // stored version to choose between creating tables and upgrading.
        configBuilder.callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column here, with its type, NOT NULL flag and default, must match the
                // expected TableInfo in onValidateSchema, or validation fails; id is the only
                // primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `plans` (`imageurl` TEXT NOT NULL, `brochurepdf` TEXT NOT NULL, `shareable_ad_img` TEXT NOT NULL, `plannumber` TEXT NOT NULL, `planname` TEXT NOT NULL, `uin` TEXT NOT NULL, `type` TEXT NOT NULL, `min_entryage` TEXT NOT NULL, `summary` TEXT NOT NULL, `death_benefit` TEXT NOT NULL, `survival_benefit` TEXT, `maturity_benefit` TEXT NOT NULL, `loan` TEXT NOT NULL, `tax_benefit` TEXT NOT NULL, `feature1` TEXT NOT NULL, `feature2` TEXT NOT NULL, `feature3` TEXT NOT NULL, `id` INTEGER NOT NULL, `cond_isSinglePremium` INTEGER NOT NULL DEFAULT false, `cond_isPTfixed` INTEGER NOT NULL DEFAULT false, `cond_pt` TEXT NOT NULL, `cond_ppt` TEXT NOT NULL, `cond_tr_allowed` INTEGER NOT NULL DEFAULT false, `cond_ab_allowed` INTEGER NOT NULL DEFAULT false, `cond_ci_allowed` INTEGER NOT NULL DEFAULT false, `cond_pwb_allowed` INTEGER NOT NULL DEFAULT false, `cond_addb_allowed` INTEGER NOT NULL DEFAULT false, `cond_minAgeatEntry` INTEGER NOT NULL DEFAULT 0, `cond_maxAgeatEntry` INTEGER NOT NULL DEFAULT 0, `cond_maxMatAge` INTEGER NOT NULL DEFAULT 0, `cond_ptEQppt` INTEGER NOT NULL DEFAULT false, `cond_mode` TEXT NOT NULL, `cond_sa_min` INTEGER NOT NULL, `cond_sa_max` INTEGER NOT NULL, `cond_sa_multiple` INTEGER NOT NULL, `cond_tr_min` INTEGER NOT NULL, `cond_tr_max` INTEGER NOT NULL, `cond_tr_multiple` INTEGER NOT NULL, `cond_cir_min` INTEGER NOT NULL, `cond_cir_max` INTEGER NOT NULL, `cond_cir_multiple` INTEGER NOT NULL, `cond_addbr_min` INTEGER NOT NULL, `cond_addbr_max` INTEGER NOT NULL, `cond_addbr_multiple` INTEGER NOT NULL, `cond_ab_min` INTEGER NOT NULL, `cond_ab_multiple` INTEGER NOT NULL, `cond_ab_max` INTEGER NOT NULL, `cond_premoptions_isSinglePremium` INTEGER DEFAULT false, `cond_premoptions_isRegularPremium` INTEGER DEFAULT false, `cond_premoptions_isLimitedPremium` INTEGER DEFAULT false, `cond_premoptions_single_isPTfixed` INTEGER DEFAULT false, `cond_premoptions_single_isPPTfixed` INTEGER DEFAULT false, `cond_premoptions_single_ptEQppt` INTEGER DEFAULT false, `cond_premoptions_single_pt` TEXT, `cond_premoptions_single_ppt` TEXT, `cond_premoptions_single_mode` TEXT, `cond_premoptions_regular_isPTfixed` INTEGER DEFAULT false, `cond_premoptions_regular_isPPTfixed` INTEGER DEFAULT false, `cond_premoptions_regular_ptEQppt` INTEGER DEFAULT false, `cond_premoptions_regular_pt` TEXT, `cond_premoptions_regular_ppt` TEXT, `cond_premoptions_regular_mode` TEXT, `cond_premoptions_limited_isPTfixed` INTEGER DEFAULT false, `cond_premoptions_limited_isPPTfixed` INTEGER DEFAULT false, `cond_premoptions_limited_ptEQppt` INTEGER DEFAULT false, `cond_premoptions_limited_pt` TEXT, `cond_premoptions_limited_ppt` TEXT, `cond_premoptions_limited_mode` TEXT, `pensioncond_rebates` TEXT, `pensioncond_annuity_type` TEXT DEFAULT '', `pensioncond_anuuity_options` TEXT, `pensioncond_benefits_survival` TEXT, `pensioncond_benefits_death` TEXT, `pensioncond_benefits_maturity` TEXT, `pensioncond_benefits_loan` TEXT, `pensioncond_eligibility_max_annuity` TEXT, `pensioncond_eligibility_min_purchase_price` TEXT, `pensioncond_eligibility_max_purchase_price` TEXT, `pensioncond_eligibility_min_entry_age` TEXT, `pensioncond_eligibility_max_entry_age` TEXT, `pensioncond_eligibility_minannuity_mly` TEXT, `pensioncond_eligibility_minannuity_qly` TEXT, `pensioncond_eligibility_minannuity_hly` TEXT, `pensioncond_eligibility_minannuity_yly` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds the schema identity hash that Room reads back when the
                // database opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so running this again overwrites the hash
                // instead of adding a second one; the string must equal the first hash passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e2d077530ef61299fa2d4bc43ffb263')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only plans and leaves room_master_table in place; Room runs this on a
                // destructive fallback, after which each registered callback receives
                // onDestructiveMigration with the same handle.
                _db.execSQL("DROP TABLE IF EXISTS `plans`");
                // mCallbacks may be null when the builder registered no callbacks, so each loop
                // over it is guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Tells each callback, in list order, that a new database file was just created.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored first so that the tracker set up next and the callbacks
                // that follow work against this connection.
                AppDatabase_Impl.this.mDatabase = _db;
                // Prepares the invalidation tracker's bookkeeping on this connection so that later
                // writes to plans can be reported to observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers before migrations run; this schema
                // declares no FTS tables, so there are none of its own to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of plans: 84 columns, each given as name, declared type, not-null
                // flag, primary-key position, default as SQL text, and a source marker of 1.
                HashMap<String, TableInfo.Column> _columnsPlans = new HashMap<>(84);
                _columnsPlans.put("imageurl", new TableInfo.Column("imageurl", "TEXT", true, 0, null, 1));
                _columnsPlans.put("brochurepdf", new TableInfo.Column("brochurepdf", "TEXT", true, 0, null, 1));
                _columnsPlans.put("shareable_ad_img", new TableInfo.Column("shareable_ad_img", "TEXT", true, 0, null, 1));
                _columnsPlans.put("plannumber", new TableInfo.Column("plannumber", "TEXT", true, 0, null, 1));
                _columnsPlans.put("planname", new TableInfo.Column("planname", "TEXT", true, 0, null, 1));
                _columnsPlans.put("uin", new TableInfo.Column("uin", "TEXT", true, 0, null, 1));
                _columnsPlans.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsPlans.put("min_entryage", new TableInfo.Column("min_entryage", "TEXT", true, 0, null, 1));
                _columnsPlans.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
                _columnsPlans.put("death_benefit", new TableInfo.Column("death_benefit", "TEXT", true, 0, null, 1));
                // survival_benefit is the only nullable column among the plain plan fields,
                // matching the CREATE TABLE statement.
                _columnsPlans.put("survival_benefit", new TableInfo.Column("survival_benefit", "TEXT", false, 0, null, 1));
                _columnsPlans.put("maturity_benefit", new TableInfo.Column("maturity_benefit", "TEXT", true, 0, null, 1));
                _columnsPlans.put("loan", new TableInfo.Column("loan", "TEXT", true, 0, null, 1));
                _columnsPlans.put("tax_benefit", new TableInfo.Column("tax_benefit", "TEXT", true, 0, null, 1));
                _columnsPlans.put("feature1", new TableInfo.Column("feature1", "TEXT", true, 0, null, 1));
                _columnsPlans.put("feature2", new TableInfo.Column("feature2", "TEXT", true, 0, null, 1));
                _columnsPlans.put("feature3", new TableInfo.Column("feature3", "TEXT", true, 0, null, 1));
                // Primary-key position 1 marks id as the sole key column; every other column has
                // 0.
                _columnsPlans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Defaults are written as the SQL text used in createAllTables, so the flag
                // columns carry "false" and the age columns "0".
                _columnsPlans.put("cond_isSinglePremium", new TableInfo.Column("cond_isSinglePremium", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_isPTfixed", new TableInfo.Column("cond_isPTfixed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_pt", new TableInfo.Column("cond_pt", "TEXT", true, 0, null, 1));
                _columnsPlans.put("cond_ppt", new TableInfo.Column("cond_ppt", "TEXT", true, 0, null, 1));
                _columnsPlans.put("cond_tr_allowed", new TableInfo.Column("cond_tr_allowed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_ab_allowed", new TableInfo.Column("cond_ab_allowed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_ci_allowed", new TableInfo.Column("cond_ci_allowed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_pwb_allowed", new TableInfo.Column("cond_pwb_allowed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_addb_allowed", new TableInfo.Column("cond_addb_allowed", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_minAgeatEntry", new TableInfo.Column("cond_minAgeatEntry", "INTEGER", true, 0, "0", 1));
                _columnsPlans.put("cond_maxAgeatEntry", new TableInfo.Column("cond_maxAgeatEntry", "INTEGER", true, 0, "0", 1));
                _columnsPlans.put("cond_maxMatAge", new TableInfo.Column("cond_maxMatAge", "INTEGER", true, 0, "0", 1));
                _columnsPlans.put("cond_ptEQppt", new TableInfo.Column("cond_ptEQppt", "INTEGER", true, 0, "false", 1));
                _columnsPlans.put("cond_mode", new TableInfo.Column("cond_mode", "TEXT", true, 0, null, 1));
                // The min, max and multiple rule columns from here through cond_ab_max are NOT
                // NULL with no default, unlike the flag and age columns above them.
                _columnsPlans.put("cond_sa_min", new TableInfo.Column("cond_sa_min", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_sa_max", new TableInfo.Column("cond_sa_max", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_sa_multiple", new TableInfo.Column("cond_sa_multiple", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_tr_min", new TableInfo.Column("cond_tr_min", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_tr_max", new TableInfo.Column("cond_tr_max", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_tr_multiple", new TableInfo.Column("cond_tr_multiple", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_cir_min", new TableInfo.Column("cond_cir_min", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_cir_max", new TableInfo.Column("cond_cir_max", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_cir_multiple", new TableInfo.Column("cond_cir_multiple", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_addbr_min", new TableInfo.Column("cond_addbr_min", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_addbr_max", new TableInfo.Column("cond_addbr_max", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_addbr_multiple", new TableInfo.Column("cond_addbr_multiple", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_ab_min", new TableInfo.Column("cond_ab_min", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_ab_multiple", new TableInfo.Column("cond_ab_multiple", "INTEGER", true, 0, null, 1));
                _columnsPlans.put("cond_ab_max", new TableInfo.Column("cond_ab_max", "INTEGER", true, 0, null, 1));
                // From here on the premium-option and pension columns are all nullable, matching
                // the absence of NOT NULL in createAllTables.
                _columnsPlans.put("cond_premoptions_isSinglePremium", new TableInfo.Column("cond_premoptions_isSinglePremium", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_isRegularPremium", new TableInfo.Column("cond_premoptions_isRegularPremium", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_isLimitedPremium", new TableInfo.Column("cond_premoptions_isLimitedPremium", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_single_isPTfixed", new TableInfo.Column("cond_premoptions_single_isPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_single_isPPTfixed", new TableInfo.Column("cond_premoptions_single_isPPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_single_ptEQppt", new TableInfo.Column("cond_premoptions_single_ptEQppt", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_single_pt", new TableInfo.Column("cond_premoptions_single_pt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_single_ppt", new TableInfo.Column("cond_premoptions_single_ppt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_single_mode", new TableInfo.Column("cond_premoptions_single_mode", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_regular_isPTfixed", new TableInfo.Column("cond_premoptions_regular_isPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_regular_isPPTfixed", new TableInfo.Column("cond_premoptions_regular_isPPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_regular_ptEQppt", new TableInfo.Column("cond_premoptions_regular_ptEQppt", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_regular_pt", new TableInfo.Column("cond_premoptions_regular_pt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_regular_ppt", new TableInfo.Column("cond_premoptions_regular_ppt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_regular_mode", new TableInfo.Column("cond_premoptions_regular_mode", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_limited_isPTfixed", new TableInfo.Column("cond_premoptions_limited_isPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_limited_isPPTfixed", new TableInfo.Column("cond_premoptions_limited_isPPTfixed", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_limited_ptEQppt", new TableInfo.Column("cond_premoptions_limited_ptEQppt", "INTEGER", false, 0, "false", 1));
                _columnsPlans.put("cond_premoptions_limited_pt", new TableInfo.Column("cond_premoptions_limited_pt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_limited_ppt", new TableInfo.Column("cond_premoptions_limited_ppt", "TEXT", false, 0, null, 1));
                _columnsPlans.put("cond_premoptions_limited_mode", new TableInfo.Column("cond_premoptions_limited_mode", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_rebates", new TableInfo.Column("pensioncond_rebates", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_annuity_type", new TableInfo.Column("pensioncond_annuity_type", "TEXT", false, 0, "''", 1));
                _columnsPlans.put("pensioncond_anuuity_options", new TableInfo.Column("pensioncond_anuuity_options", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_benefits_survival", new TableInfo.Column("pensioncond_benefits_survival", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_benefits_death", new TableInfo.Column("pensioncond_benefits_death", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_benefits_maturity", new TableInfo.Column("pensioncond_benefits_maturity", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_benefits_loan", new TableInfo.Column("pensioncond_benefits_loan", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_max_annuity", new TableInfo.Column("pensioncond_eligibility_max_annuity", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_min_purchase_price", new TableInfo.Column("pensioncond_eligibility_min_purchase_price", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_max_purchase_price", new TableInfo.Column("pensioncond_eligibility_max_purchase_price", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_min_entry_age", new TableInfo.Column("pensioncond_eligibility_min_entry_age", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_max_entry_age", new TableInfo.Column("pensioncond_eligibility_max_entry_age", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_minannuity_mly", new TableInfo.Column("pensioncond_eligibility_minannuity_mly", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_minannuity_qly", new TableInfo.Column("pensioncond_eligibility_minannuity_qly", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_minannuity_hly", new TableInfo.Column("pensioncond_eligibility_minannuity_hly", "TEXT", false, 0, null, 1));
                _columnsPlans.put("pensioncond_eligibility_minannuity_yly", new TableInfo.Column("pensioncond_eligibility_minannuity_yly", "TEXT", false, 0, null, 1));
                // plans declares no foreign keys and no indices, so both expected sets are empty
                // and any index found on disk would fail the comparison.
                HashSet<TableInfo.ForeignKey> _foreignKeysPlans = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPlans = new HashSet<>(0);
                TableInfo _infoPlans = new TableInfo("plans", _columnsPlans, _foreignKeysPlans, _indicesPlans);
                // Reads the actual columns, foreign keys and indices of plans from the open
                // database for comparison.
                TableInfo _existingPlans = TableInfo.read(_db, "plans");
                // Any difference, such as a column that became nullable or lost its default,
                // yields an invalid result whose message prints both shapes, and Room then refuses
                // to use the database.
                if (!_infoPlans.equals(_existingPlans)) {
                    return new RoomOpenHelper.ValidationResult(false, "plans(com.brivitix.ananda.data.model.Plan).\n Expected:\n" + _infoPlans + "\n Found:\n" + _existingPlans);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8e2d077530ef61299fa2d4bc43ffb263", "ae941e517996e678accc6f2e09a80066"));
        // The configured factory creates the real helper; with the framework helper, the file
        // itself is opened only on the first request for a readable or writable database.
        return configuration.sqliteOpenHelperFactory.create(configBuilder.build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // Only plans is tracked; the two empty maps mean there are no FTS shadow tables and no
        // views to map to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "plans");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room skips this check when the builder allowed main-thread queries, as AppDatabase's
        // builder does.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Room's own begin and end are used instead of the raw handle's so that its
            // invalidation bookkeeping runs around the delete.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `plans`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally so it runs even when the delete throws; the full checkpoint moves
            // write-ahead-log pages into the main file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.brivitix.ananda.data.localdb.AppDatabase
    public PlanDao plansDao() {
        PlanDao result;
        // The fast path reads the volatile field without locking once the DAO exists.
        if (this.planDao != null) {
            return this.planDao;
        }
        synchronized (this) {
            // Checked again under the lock so that racing threads build only one PlanDaoImpl per
            // database.
            if (this.planDao == null) {
                this.planDao = new PlanDaoImpl(this);
            }
            result = this.planDao;
        }
        return result;
    }
}
