/*
 * Data access object for Attachment rows keyed by String ids, relying entirely on OrmLite's
 * BaseDaoImpl for queries and writes; the constructor only passes the connection and entity class
 * through.
 */
package com.valbelix.techbook.mvvm.model.db.daos;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.valbelix.techbook.mvvm.model.Attachment;

import java.sql.SQLException;

/**
 * Attachment Data Access Object.
 */
public class AttachmentDao extends BaseDaoImpl<Attachment, String> implements Dao<Attachment, String> {

    public AttachmentDao(ConnectionSource connectionSource, Class<Attachment> attachmentClass) throws SQLException {
        super(connectionSource, attachmentClass);
    }
    
}
