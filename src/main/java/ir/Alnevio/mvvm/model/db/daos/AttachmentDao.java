/*
 * ORMLite DAO for Attachment rows keyed by String ids, adding nothing beyond BaseDaoImpl and
 * taking the entity class from the caller.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import ir.Alnevio.mvvm.model.Attachment;

import java.sql.SQLException;

public class AttachmentDao extends BaseDaoImpl<Attachment, String> implements Dao<Attachment, String> {


    public AttachmentDao(ConnectionSource connectionSource, Class<Attachment> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
