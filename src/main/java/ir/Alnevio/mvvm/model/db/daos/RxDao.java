/*
 * Declares an RxJava Observable form of each ORMLite Dao operation, typed by the stored class and
 * its id type. Queries, inserts, updates, deletes, iterators, raw SQL, batch tasks and metadata
 * each return an Observable of what the matching Dao method returns. An implementation is expected
 * to keep ORMLite's meaning for each call.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The ORMLite Dao calls as deferred Observables (implemented by RxBaseDao).
 */
public interface RxDao<DataType, IdType> {
    /**
     * Single-row lookups that follow Dao.queryForId, queryForFirst and queryForSameId. ORMLite's
     * versions yield null when no row matches.
     */
    Observable<DataType> rxQueryForId(IdType id);
    Observable<DataType> rxQueryForFirst(PreparedQuery<DataType> preparedQuery);
    Observable<List<DataType>> rxQueryForAll();
    Observable<List<DataType>> rxQueryForEq(String fieldName, Object value);
    /**
     * queryForMatching builds an equality condition from each non-null field of the example
     * object. The Args forms pass the values as SQL ? arguments instead of writing them into the
     * statement text, which matters for values that contain quotes.
     */
    Observable<List<DataType>> rxQueryForMatching(DataType matchObj);
    Observable<List<DataType>> rxQueryForMatchingArgs(DataType matchObj);
    Observable<List<DataType>> rxQueryForFieldValues(Map<String, Object> fieldValues);
    Observable<List<DataType>> rxQueryForFieldValuesArgs(Map<String, Object> fieldValues);
    Observable<DataType> rxQueryForSameId(DataType data);
    Observable<List<DataType>> rxQuery(PreparedQuery<DataType> orderQuery);
    /**
     * Like Dao.create, this reports the number of rows inserted. createIfNotExists yields the row
     * already stored or the new one. createOrUpdate yields ORMLite's status, which carries the
     * created and updated flags and a line count.
     */
    Observable<Integer> rxCreate(DataType data);
    Observable<DataType> rxCreateIfNotExists(DataType data);
    Observable<CreateOrUpdateStatus> rxCreateOrUpdate(DataType data);
    Observable<Integer> rxUpdate(DataType data);
    /**
     * Moves an existing row to newId by changing its id column.
     */
    Observable<Integer> rxUpdateId(DataType data, IdType newId);
    Observable<Integer> rxUpdate(PreparedUpdate<DataType> preparedUpdate);
    /**
     * Reloads the object's fields from its current row and reports how many rows were found.
     */
    Observable<Integer> rxRefresh(DataType data);
    Observable<Integer> rxDelete(DataType data);
    Observable<Integer> rxDeleteById(IdType id);
    Observable<Integer> rxDelete(Collection<DataType> datas);
    Observable<Integer> rxDeleteIds(Collection<IdType> ids);
    Observable<Integer> rxDelete(PreparedDelete<DataType> preparedDelete);
    /**
     * ORMLite iterators and wrapped iterables keep a database connection open until they are
     * closed, so whoever receives one must close it.
     */
    Observable<CloseableIterator<DataType>> rxIterator();
    Observable<CloseableIterator<DataType>> rxIterator(int resultFlags);
    Observable<CloseableIterator<DataType>> rxIterator(PreparedQuery<DataType> preparedQuery);
    Observable<CloseableIterator<DataType>> rxIterator(PreparedQuery<DataType> preparedQuery, int resultFlags);
    Observable<CloseableWrappedIterable<DataType>> rxGetWrappedIterable();
    Observable<CloseableWrappedIterable<DataType>> rxGetWrappedIterable(PreparedQuery<DataType> preparedQuery);
    /**
     * The raw query forms return string arrays, objects built by the given mapper, or Object
     * arrays typed by columnTypes. The arguments fill the ? placeholders in order.
     */
    Observable<GenericRawResults<String[]>> rxQueryRaw(String query, String... arguments);
    <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, RawRowMapper<UO> mapper, String... arguments);
    <UO> Observable<GenericRawResults<UO>> rxQueryRaw(String query, com.j256.ormlite.field.DataType[] columnTypes, RawRowObjectMapper<UO> mapper, String... arguments);
    Observable<GenericRawResults<Object[]>> rxQueryRaw(String query, com.j256.ormlite.field.DataType[] columnTypes, String... arguments);
    /**
     * Follows Dao.queryRawValue, which reads the first column of the first result row as a long.
     */
    Observable<Long> rxQueryRawValue(String query, String... arguments);
    Observable<Integer> rxExecuteRaw(String statement, String... arguments);
    Observable<Integer> rxExecuteRawNoArgs(String statement);
    Observable<Integer> rxUpdateRaw(String statement, String... arguments);
    <CT> Observable<CT> rxCallBatchTasks(Callable<CT> callable) throws Exception;
    /**
     * Metadata helpers that mirror the Dao's own objectsEqual, extractId, getDataClass and table
     * checks.
     */
    Observable<Boolean> rxObjectsEqual(DataType data1, DataType data2);
    Observable<IdType> rxExtractId(DataType data);
    Observable<Class<DataType>> rxGetDataClass();
    Observable<FieldType> rxFindForeignFieldType(Class<?> clazz);
    Observable<Boolean> rxIsUpdatable();
    Observable<Boolean> rxIsTableExists();
    Observable<Long> rxCountOf();
    Observable<Long> rxCountOf(PreparedQuery<DataType> preparedQuery);
    <FT> Observable<ForeignCollection<FT>> rxGetEmptyForeignCollection(String fieldName);
    Observable<ObjectCache> rxGetObjectCache();
    Observable<DataType> rxMapSelectStarRow(DatabaseResults results);
    Observable<GenericRowMapper<DataType>> rxGetSelectStarRowMapper();
    Observable<RawRowMapper<DataType>> rxGetRawRowMapper();
    Observable<Boolean> rxIdExists(IdType id);
    /**
     * The connection helpers mirror the Dao's thread-connection and auto-commit calls and take or
     * return ORMLite's DatabaseConnection.
     */
    Observable<DatabaseConnection> rxStartThreadConnection();
    Observable<Boolean> rxIsAutoCommit(DatabaseConnection connection);
    Observable<ConnectionSource> rxGetConnectionSource();
}
