/*
 * Data access for FilesBean rows keyed by Integer ids, built on RxBaseDao with the entity class
 * fixed.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;

import ir.Alnevio.mvvm.model.FilesBean;

import java.sql.SQLException;

public class FilesDao extends RxBaseDao<FilesBean, Integer> implements RxDao<FilesBean, Integer> {

    public FilesDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, FilesBean.class);
    }

}
