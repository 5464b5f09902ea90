/*
 * For each DAO class in the order given, the table is saved to a temp table, dropped, recreated by
 * the DAO's own static methods, refilled from the temp table and the temp table dropped. Once
 * every named class is done, any table still missing is created. The steps run outside any
 * transaction here, so each statement commits as it goes.
 */
package com.example.tzdq.lifeshsmanager.model.data.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Brings tables to the current schema without losing rows: each table is copied to a temp table,
 * dropped and created anew by its DAO, and the columns that old and new table share are copied back.
 */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    /**
     * Every class is handled on its own, so one class's failure stops the loop and leaves the
     * classes after it untouched.
     */
    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(database, daoClass);
            // Names are wrapped in double quotes so that table names that are SQL keywords or
            // contain odd characters still parse.
            String table = "\"" + config.tablename + "\"";
            String temp = "\"" + config.tablename + TEMP_SUFFIX + "\"";
            // Checked before anything is dropped. A table the old schema lacked has nothing to
            // copy and is only created.
            boolean existed = tableExists(database, config.tablename);
            // Clears a temp table left over from an earlier interrupted run, which would otherwise
            // make CREATE TABLE AS fail.
            database.execSQL("DROP TABLE IF EXISTS " + temp);
            if (existed) {
                database.execSQL("CREATE TABLE " + temp + " AS SELECT * FROM " + table);
            }
            // dropTable gets true (if exists). createTable gets false, since the table was just
            // dropped and must not exist any more.
            callStatic(daoClass, "dropTable", database, true);
            callStatic(daoClass, "createTable", database, false);
            if (existed) {
                // Only columns present in both old and new tables are copied. For example, old
                // (_id, NAME, AGE) and new (_id, NAME, CITY) give "_id","NAME", so CITY starts
                // empty and AGE is lost.
                String columns = commonColumns(database, temp, config.allColumns);
                // An empty list would produce "INSERT INTO t () SELECT FROM", which is invalid
                // SQL, so the copy is skipped.
                if (!columns.isEmpty()) {
                    database.execSQL("INSERT INTO " + table + " (" + columns + ") SELECT " + columns
                            + " FROM " + temp);
                }
                database.execSQL("DROP TABLE " + temp);
            }
        }
        // tables new in this schema version that no upgrade step names
        DaoMaster.createAllTables(database, true);
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            // moveToFirst is false on an empty result, which counts as not existing.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /** the quoted columns of newColumns that the table also has, comma separated */
    private static String commonColumns(Database db, String table, String[] newColumns) {
        // LIMIT 0 fetches no rows, only the column names of the temp table, which CREATE TABLE AS
        // gave the old table's names.
        Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        List<String> old;
        try {
            old = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        List<String> common = new ArrayList<>();
        for (String column : newColumns) {
            // List.contains uses String.equals, so a column matches only with identical case.
            if (old.contains(column)) {
                common.add("\"" + column + "\"");
            }
        }
        return TextUtils.join(",", common);
    }

    private static void callStatic(Class<?> daoClass, String method, Database db, boolean flag) {
        try {
            // getMethod finds public methods, and the null target makes invoke call the static
            // one.
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            // Any failure, including an SQL error wrapped by invoke, surfaces as
            // IllegalStateException naming the DAO and method.
            throw new IllegalStateException(daoClass.getSimpleName() + "." + method, e);
        }
    }
}
