package ir.Alnevio.mvvm.model.remote.apiservices;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ir.Alnevio.mvvm.model.db.daos.SerializedDao;

/**
 * A request kept for later sending: the RequestBuilder parts as JSON text and the verb's value.
 * Its key is the serialize time, which is also the tag of its scheduled task.
 */
@DatabaseTable(daoClass = SerializedDao.class, tableName = "SerializedRequest")
public class SerializedRequest {
    @DatabaseField(id = true)
    private String time;
    @DatabaseField
    private String headers;
    @DatabaseField
    private String params;
    @DatabaseField
    private String endPoint;
    @DatabaseField
    private String urlParts;
    @DatabaseField
    private int verb;

    public long getTime() {
        return Long.parseLong(time);
    }

    public void setTime(long time) {
        this.time = String.valueOf(time);
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getUrlParts() {
        return urlParts;
    }

    public void setUrlParts(String urlParts) {
        this.urlParts = urlParts;
    }

    public int getVerb() {
        return verb;
    }

    public void setVerb(int verb) {
        this.verb = verb;
    }
}
