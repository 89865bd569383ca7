/*
 * Data access object for Content rows with Integer ids, built on RxBaseDao. Each of the three
 * constructors only forwards to the matching base constructor, with Content.class, a supplied
 * class or a table configuration.
 */
package com.valbelix.techbook.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.valbelix.techbook.mvvm.model.Content;

import java.sql.SQLException;

public class ContentDao extends RxBaseDao<Content, Integer> implements RxDao<Content, Integer> {

    public ContentDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Content.class);
    }

    public ContentDao(ConnectionSource connectionSource, Class<Content> cls) throws SQLException {
        super(connectionSource, cls);
    }

    public ContentDao(ConnectionSource connectionSource, DatabaseTableConfig<Content> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
