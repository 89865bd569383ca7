/*
 * Opens the app's SQLite file through OrmLite and, when the file is first created, builds tables
 * for Content, Attachment, FilesBean and SerializedRequest. dropTables empties those same four
 * tables but keeps their schema.
 */
package com.valbelix.techbook.mvvm.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.valbelix.techbook.mvvm.model.Attachment;
import com.valbelix.techbook.mvvm.model.Content;
import com.valbelix.techbook.mvvm.model.FilesBean;
import com.valbelix.techbook.mvvm.model.remote.apiservices.SerializedRequest;

import java.sql.SQLException;

/**
 * Database helper which creates the database tables.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Name of the database file for the application.
     */
    public static final String DATABASE_NAME = "techbook.db";

    /**
     * Any time you make changes to your database objects, you may have to increase the database version.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(@NonNull Context context) {
        // The null argument selects the default cursor factory, and onCreate runs only when the
        // database file does not exist yet.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // A SQLException is printed and swallowed, so tables listed after the failing one are
        // skipped without any error reaching the caller.
        try {
            // creating tables
            TableUtils.createTableIfNotExists(connectionSource, Content.class);
            TableUtils.createTableIfNotExists(connectionSource, Attachment.class);
            TableUtils.createTableIfNotExists(connectionSource, FilesBean.class);
            TableUtils.createTableIfNotExists(connectionSource, SerializedRequest.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so raising DATABASE_VERSION leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * Clears all rows from the tables.
     */
    public static void dropTables(ConnectionSource connectionSource) throws SQLException {
        // clearTable deletes rows only, and an exception on one table stops the method before the
        // tables after it are cleared.
        TableUtils.clearTable(connectionSource, Content.class);
        TableUtils.clearTable(connectionSource, Attachment.class);
        TableUtils.clearTable(connectionSource, FilesBean.class);
        TableUtils.clearTable(connectionSource, SerializedRequest.class);
    }
}
