/*
 * Data access object for SerializedRequest rows keyed by String ids, built on RxBaseDao and always
 * bound to SerializedRequest.class.
 */
package com.valbelix.techbook.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;
import com.valbelix.techbook.mvvm.model.remote.apiservices.SerializedRequest;

import java.sql.SQLException;

/**
 * Serialized Request Data Access Object.
 */
public class SerializedDao extends RxBaseDao<SerializedRequest, String> implements RxDao<SerializedRequest, String> {

    public SerializedDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, SerializedRequest.class);
    }
}
