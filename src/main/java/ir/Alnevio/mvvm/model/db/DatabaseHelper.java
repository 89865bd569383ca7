/*
 * Opens the local SQLite database through ORMLite and creates the tables for Content, Attachment,
 * FilesBean and SerializedRequest when the database is first created. dropTables empties those
 * same tables for callers holding a connection source.
 */
package ir.Alnevio.mvvm.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import ir.Alnevio.mvvm.model.Attachment;
import ir.Alnevio.mvvm.model.Content;
import ir.Alnevio.mvvm.model.FilesBean;
import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "techbook.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database instead of
     * onCreate.
     */
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

        // A SQLException is printed and swallowed, so tables after the failing one are not created
        // and no error reaches the caller.
        try {
            TableUtils.createTableIfNotExists(connectionSource, Content.class);
            TableUtils.createTableIfNotExists(connectionSource, Attachment.class);
            TableUtils.createTableIfNotExists(connectionSource, FilesBean.class);
            TableUtils.createTableIfNotExists(connectionSource, SerializedRequest.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {

    }

    /**
     * Deletes all rows but keeps the tables; the first failure throws and leaves later tables
     * untouched.
     */
    public static void dropTables(ConnectionSource cs) throws SQLException {
        TableUtils.clearTable(cs, Content.class);
        TableUtils.clearTable(cs, Attachment.class);
        TableUtils.clearTable(cs, FilesBean.class);
        TableUtils.clearTable(cs, SerializedRequest.class);

    }
}
