/*
 * Implements PlanDao over the given Room database; its constructor prepares an insert-or-replace
 * statement keyed on id and a delete-all statement for plans, both bound to that database.
 */
package com.brivitix.ananda.data.localdb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brivitix.ananda.data.model.Plan;

public final class PlanDaoImpl implements PlanDao {

    public PlanDaoImpl(RoomDatabase database) {
        // The statements are created against the database but not kept.
        new EntityInsertionAdapter<Plan>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row whose id already exists instead of failing on
                // the primary key.
                return "INSERT OR REPLACE INTO `plans` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Plan value) {
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM plans";
            }
        };
    }
}
