/*
 * Opens the SQLite database goods.db through OrmLite and owns the schema of the jyj_goods table.
 * onCreate builds the table on first open, and on a version increase onUpgrade drops it and calls
 * onCreate again, so an upgrade starts with an empty cart table.
 */
package com.common.ormlite.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.common.ormlite.domain.JyjGoods;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Database of the local carts; OpenHelperManager creates it with the application context.
 */
public class GoodsHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "goods.db";
    /**
     * Raising this value makes onUpgrade run on the next open, which discards every stored cart
     * row.
     */
    private static final int DATABASE_VERSION = 1;

    public GoodsHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, JyjGoods.class);
        } catch (SQLException e) {
            // SQLException is checked and the overridden method cannot declare it, so the failure
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores drop errors, so a missing table does not stop the rebuild
            // below.
            TableUtils.dropTable(connectionSource, JyjGoods.class, true);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        onCreate(database, connectionSource);
    }
}
