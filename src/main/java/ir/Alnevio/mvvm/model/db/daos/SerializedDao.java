/*
 * Data access for stored SerializedRequest rows keyed by String ids, built on RxBaseDao with the
 * entity class fixed to SerializedRequest.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.support.ConnectionSource;

import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;

import java.sql.SQLException;

public class SerializedDao extends RxBaseDao<SerializedRequest , String> implements RxDao<SerializedRequest, String> {

    public SerializedDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, SerializedRequest.class);
    }
}
