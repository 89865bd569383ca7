/*
 * Data access object for FilesBean rows with Integer ids on RxBaseDao, always bound to
 * FilesBean.class.
 */
package com.valbelix.techbook.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;
import com.valbelix.techbook.mvvm.model.FilesBean;

import java.sql.SQLException;

public class FilesDao extends RxBaseDao<FilesBean, Integer> implements RxDao<FilesBean, Integer> {

    public FilesDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, FilesBean.class);
    }
}
