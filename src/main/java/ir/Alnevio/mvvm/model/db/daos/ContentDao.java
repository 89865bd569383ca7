/*
 * Data access for Content rows keyed by Integer ids through RxBaseDao. Each constructor forwards
 * to the matching super constructor; the one-argument form fixes the class to Content, the others
 * take a class or a table configuration.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import ir.Alnevio.mvvm.model.Content;

import java.sql.SQLException;

public class ContentDao extends RxBaseDao<Content, Integer> implements RxDao<Content, Integer> {

    public ContentDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Content.class);
    }

    public ContentDao(ConnectionSource connectionSource, Class<Content> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public ContentDao(ConnectionSource connectionSource, DatabaseTableConfig<Content> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
