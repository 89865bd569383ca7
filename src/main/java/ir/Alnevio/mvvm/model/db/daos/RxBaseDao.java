/*
 * Exposes ORMLite's BaseDaoImpl operations as RxJava 1 Observables, so a concrete DAO subclass
 * gets both the blocking and the reactive API over one table. Each rx method hands its arguments
 * to Observable.defer, whose factory runs the inherited blocking call only when a subscriber
 * arrives, and again on each new subscription. On success the factory emits the single return
 * value through Observable.just and completes. Where the inherited call declares SQLException, a
 * caught exception becomes an onError signal instead of a throw. All wrappers share the
 * superclass's connection source, object cache and table mapping, so the DAO must be fully set up
 * before any returned Observable is subscribed.
 */
package ir.Alnevio.mvvm.model.db.daos;

import com.j256.ormlite.dao.BaseDaoImpl;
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
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/**
 * Abstract, so a subclass fixes DataType and IdType for its entity and id; every wrapper calls the
 * BaseDaoImpl method on this same instance, so blocking and reactive calls can be mixed freely.
 */
public abstract class RxBaseDao<DataType, IdType> extends BaseDaoImpl<DataType, IdType> implements RxDao<DataType, IdType> {

    /**
     * Builds the DAO with no connection source. ORMLite expects one to be supplied through the
     * inherited setConnectionSource and then initialize called, so Observables from this class
     * should be subscribed only after that setup.
     */
    protected RxBaseDao(Class<DataType> dataClass) throws SQLException {
        super(dataClass);
    }

    /**
     * Gives the connection source up front, and the superclass reads the table mapping from
     * DataType's annotations; a SQLException from that setup is thrown by the constructor, not
     * routed through any Observable.
     */
    public RxBaseDao(ConnectionSource connectionSource, Class<DataType> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Takes the table mapping from an explicit DatabaseTableConfig instead of annotations on the
     * entity class.
     */
    public RxBaseDao(ConnectionSource connectionSource, DatabaseTableConfig<DataType> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * Defer keeps queryForId from running here. Without it, Observable.just would evaluate its
     * argument at once, doing the read on the caller's thread and throwing before any subscriber
     * exists. With defer, the read happens on the thread that subscribes, so subscribeOn chooses
     * where it runs.
     */
    @Override
    public Observable<DataType> rxQueryForId(final IdType id) {
        return Observable.defer(new Func0<Observable<DataType>>() {
            @Override
            public Observable<DataType> call() {
                try {
                    // queryForId returns null when no row has this id; RxJava 1 allows a null
                    // item, so the subscriber then receives onNext(null) followed by onCompleted,
                    // not an empty stream.
                    return Observable.just(queryForId(id));
                } catch (SQLException e) {
                    // The checked exception cannot leave Func0.call, which declares none, so it
                    // goes to the subscriber's onError; nothing is emitted before it.
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the first row produced by the prepared query, or a null item when it matches none, by
     * the same null rule as rxQueryForId.
     */
    @Override
    public Observable<DataType> rxQueryForFirst(final PreparedQuery<DataType> preparedQuery) {
        return Observable.defer(new Func0<Observable<DataType>>() {
            @Override
            public Observable<DataType> call() {
                try {
                    return Observable.just(queryForFirst(preparedQuery));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Loads the entire table into one list, emitted as a single item rather than row by row; an
     * empty table yields an empty list, not an empty stream. The iterator wrappers further down
     * avoid holding all rows at once.
     */
    @Override
    public Observable<List<DataType>> rxQueryForAll() {
        return  Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForAll());
                } catch (SQLException e) {

                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * fieldName names the column and value is compared for equality; both are captured by the
     * closure and read again each time a subscriber arrives.
     */
    @Override
    public Observable<List<DataType>> rxQueryForEq(final String fieldName, final Object value) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForEq(fieldName, value));
                } catch (SQLException e) {

                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * ORMLite builds the query from the fields of matchObj that differ from their defaults, joined
     * with AND. It reads them at subscription time, so changing matchObj between this call and the
     * subscribe changes which rows match.
     */
    @Override
    public Observable<List<DataType>> rxQueryForMatching(final DataType matchObj) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForMatching(matchObj));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Same matching as rxQueryForMatching, but ORMLite binds the values as SQL arguments instead
     * of writing them into the SQL text, which matters for strings containing quote characters.
     */
    @Override
    public Observable<List<DataType>> rxQueryForMatchingArgs(final DataType matchObj) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForMatchingArgs(matchObj));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The map is captured by reference, so entries added or removed before subscription are
     * reflected in the query; each entry adds one equality condition, joined with AND.
     */
    @Override
    public Observable<List<DataType>> rxQueryForFieldValues(final Map<String, Object> fieldValues) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForFieldValues(fieldValues));
                } catch (SQLException e) {

                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Args variant of rxQueryForFieldValues: the values travel as bound arguments rather than
     * inside the SQL text.
     */
    @Override
    public Observable<List<DataType>> rxQueryForFieldValuesArgs(final Map<String, Object> fieldValues) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(queryForFieldValuesArgs(fieldValues));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Extracts the id from data and looks up the row with that id, emitting a null item when none
     * exists.
     */
    @Override
    public Observable<DataType> rxQueryForSameId(final DataType data) {
        return Observable.defer(new Func0<Observable<DataType>>() {
            @Override
            public Observable<DataType> call()
            {
                try {
                    return Observable.just(queryForSameId(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Runs the prepared query passed in and emits every matching row in one list, in the order the
     * query defines.
     */
    @Override
    public Observable<List<DataType>> rxQuery(final PreparedQuery<DataType> orderQuery) {
        return Observable.defer(new Func0<Observable<List<DataType>>>() {
            @Override
            public Observable<List<DataType>> call()
            {
                try {
                    return Observable.just(query(orderQuery));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the number of rows inserted by create, normally one. A database-generated id is
     * written back into data during that call, so read it after the Integer arrives, not right
     * after this method returns.
     */
    @Override
    public Observable<Integer> rxCreate(final DataType data)  {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(create(data));
                } catch (SQLException e) {

                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the stored row when one with data's id already exists, otherwise inserts data and
     * emits data itself.
     */
    @Override
    public Observable<DataType> rxCreateIfNotExists(final DataType data)  {
        return Observable.defer(new Func0<Observable<DataType>>() {
            @Override
            public  Observable<DataType> call()
            {
                try {

                    return Observable.just(createIfNotExists(data));
                } catch (SQLException e) {

                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The emitted status tells whether the row was created or updated and how many lines changed;
     * the choice is made from data's id at subscription time, not when this method is called.
     */
    @Override
    public Observable<CreateOrUpdateStatus> rxCreateOrUpdate(final DataType data)  {
        return Observable.defer(new Func0<Observable<CreateOrUpdateStatus>>() {
            @Override
            public  Observable<CreateOrUpdateStatus> call()
            {
                try {
                    return Observable.just(createOrUpdate(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the number of rows updated by id; zero means no row had data's id, and it arrives as a
     * normal item, not as an error.
     */
    @Override
    public Observable<Integer> rxUpdate(final DataType data) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(update(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Changes the id column of the row identified by data's current id to newId and emits the row
     * count, so zero signals that the old id was not found.
     */
    @Override
    public Observable<Integer> rxUpdateId(final DataType data, final IdType newId)  {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(updateId(data, newId));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Overload for a statement from the update builder, which can change many rows at once; the
     * emitted count covers every row it touched.
     */
    @Override
    public Observable<Integer> rxUpdate(final PreparedUpdate<DataType> preparedUpdate) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(update(preparedUpdate));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Reloads data's fields from the database in place and emits the number of rows found, so a
     * subscriber should read data only after the count arrives; zero means the row is gone.
     */
    @Override
    public Observable<Integer> rxRefresh(final DataType data)  {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(refresh(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Deletes by data's id and emits the deleted count, zero when the row was already absent.
     */
    @Override
    public Observable<Integer> rxDelete(final DataType data)  {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(delete(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Deletes by id alone, with no entity object needed, and emits how many rows were removed;
     * zero again is a normal result.
     */
    @Override
    public Observable<Integer> rxDeleteById(final IdType id)  {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(deleteById(id));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * This overload and rxDeleteIds read their collection at subscription, so changes made to it
     * between the call and the subscribe do apply.
     */
    @Override
    public Observable<Integer> rxDelete(final Collection<DataType> datas) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(delete(datas));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits one total for the whole collection, not one count per id.
     */
    @Override
    public Observable<Integer> rxDeleteIds(final Collection<IdType> ids) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(deleteIds(ids));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Runs a prepared delete from the delete builder; its where clause picks the rows, and the
     * emitted count is their total.
     */
    @Override
    public Observable<Integer> rxDelete(final PreparedDelete<DataType> preparedDelete) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call()
            {
                try {
                    return Observable.just(delete(preparedDelete));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * No try block here, because the inherited iterator method declares no SQLException. The
     * emitted CloseableIterator keeps a database cursor open, so the subscriber owns it and must
     * close it or read it to the end.
     */
    @Override
    public Observable<CloseableIterator<DataType>> rxIterator() {
        return Observable.defer(new Func0<Observable<CloseableIterator<DataType>>>() {
            @Override
            public  Observable<CloseableIterator<DataType>> call() {
                return Observable.just(iterator());
            }
        });
    }

    /**
     * Same ownership rule as rxIterator; resultFlags pass unchanged to the inherited call that
     * opens the cursor.
     */
    @Override
    public Observable<CloseableIterator<DataType>> rxIterator(final int resultFlags) {
        return Observable.defer(new Func0<Observable<CloseableIterator<DataType>>>() {
            @Override
            public  Observable<CloseableIterator<DataType>> call() {
                return Observable.just(iterator(resultFlags));
            }
        });
    }

    /**
     * Unlike the plain iterator, this overload declares SQLException, so a failure while opening
     * the cursor arrives as onError; a returned iterator must still be closed by the subscriber.
     */
    @Override
    public Observable<CloseableIterator<DataType>> rxIterator(final PreparedQuery<DataType> preparedQuery) {
        return Observable.defer(new Func0<Observable<CloseableIterator<DataType>>>() {
            @Override
            public  Observable<CloseableIterator<DataType>> call() {
                try {
                    return Observable.just(iterator(preparedQuery));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Combines the prepared query with resultFlags; the same error route and the same duty to
     * close apply.
     */
    @Override
    public Observable<CloseableIterator<DataType>> rxIterator(final PreparedQuery<DataType> preparedQuery, final int resultFlags) {
        return Observable.defer(new Func0<Observable<CloseableIterator<DataType>>>() {
            @Override
            public  Observable<CloseableIterator<DataType>> call() {
                try {

                    return Observable.just(iterator(preparedQuery, resultFlags));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The emitted iterable is Closeable and should be closed after use to release any iterator it
     * has opened; no try block because the inherited call declares no checked exception.
     */
    @Override
    public Observable<CloseableWrappedIterable<DataType>> rxGetWrappedIterable() {
        return Observable.defer(new Func0<Observable<CloseableWrappedIterable<DataType>>>() {
            @Override
            public  Observable<CloseableWrappedIterable<DataType>> call() {
                return Observable.just(getWrappedIterable());
            }
        });
    }

    /**
     * Same as the overload above, limited to rows matching preparedQuery.
     */
    @Override
    public Observable<CloseableWrappedIterable<DataType>> rxGetWrappedIterable(final PreparedQuery<DataType> preparedQuery) {
        return Observable.defer(new Func0<Observable<CloseableWrappedIterable<DataType>>>() {
            @Override
            public  Observable<CloseableWrappedIterable<DataType>> call() {
                return Observable.just(getWrappedIterable(preparedQuery));
            }
        });
    }

    /**
     * Each row arrives as a String array of column values, and the results hold an open cursor
     * that should be closed. The varargs array is captured by reference, so its values are bound
     * to the query's placeholders as they stand when a subscriber arrives.
     */
    @Override
    public Observable<GenericRawResults<String[]>> rxQueryRaw(final String query, final String... arguments) {
        return Observable.defer(new Func0<Observable<GenericRawResults<String[]>>>() {
            @Override
            public  Observable<GenericRawResults<String[]>> call() {
                try {
                    return Observable.just(queryRaw(query, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * mapper turns each raw row into a UO while the results are iterated, not when this Observable
     * emits, so mapping errors surface during iteration.
     */
    @Override
    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(final String query, final RawRowMapper<UO> mapper, final String... arguments) {
        return Observable.defer(new Func0<Observable<GenericRawResults<UO>>>() {
            @Override
            public  Observable<GenericRawResults<UO>> call() {
                try {
                    return Observable.just(queryRaw(query, mapper, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The fully qualified enum type is needed because the class's own generic parameter is also
     * named DataType and would shadow it. columnTypes gives the conversion for each column in
     * order before mapper sees the row.
     */
    @Override
    public <UO> Observable<GenericRawResults<UO>> rxQueryRaw(final String query, final com.j256.ormlite.field.DataType[] columnTypes, final RawRowObjectMapper<UO> mapper, final String... arguments) {
        return Observable.defer(new Func0<Observable<GenericRawResults<UO>>>() {
            @Override
            public  Observable<GenericRawResults<UO>> call() {
                try {
                    return Observable.just(queryRaw(query, columnTypes, mapper, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Without a mapper, each row arrives as an Object array whose elements are converted according
     * to columnTypes.
     */
    @Override
    public Observable<GenericRawResults<Object[]>> rxQueryRaw(final String query, final com.j256.ormlite.field.DataType[] columnTypes, final String... arguments) {
        return Observable.defer(new Func0<Observable<GenericRawResults<Object[]>>>() {
            @Override
            public  Observable<GenericRawResults<Object[]>> call() {
                try {
                    return Observable.just(queryRaw(query, columnTypes, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the first column of the first row as a long, which suits count or max style queries.
     */
    @Override
    public Observable<Long> rxQueryRawValue(final String query, final String... arguments) {
        return Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public  Observable<Long> call() {
                try {
                    return Observable.just(queryRawValue(query, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the number of rows the statement changed, as the driver reports it; arguments bind to
     * the statement's placeholders in order.
     */
    @Override
    public Observable<Integer> rxExecuteRaw(final String statement, final String... arguments) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call() {
                try {
                    return Observable.just(executeRaw(statement, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * No arguments are bound, so the statement text runs exactly as given; suited to statements
     * without placeholders.
     */
    @Override
    public Observable<Integer> rxExecuteRawNoArgs(final String statement) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call() {
                try {
                    return Observable.just(executeRawNoArgs(statement));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Like rxExecuteRaw, emits the changed-row count; meant for statements that modify data.
     */
    @Override
    public Observable<Integer> rxUpdateRaw(final String statement, final String... arguments) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public  Observable<Integer> call() {
                try {
                    return Observable.just(updateRaw(statement, arguments));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The callable runs through ORMLite's batch support only when subscribed, and its result is
     * emitted as the single item; on some databases ORMLite groups the work into one transaction.
     */
    @Override
    public <CT> Observable<CT> rxCallBatchTasks(final Callable<CT> callable) throws Exception {
        return Observable.defer(new Func0<Observable<CT>>() {
            @Override
            public  Observable<CT> call() {
                try {

                    return Observable.just(callBatchTasks(callable));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Compares the two objects field by field using the table's mapped fields rather than their
     * equals methods, and emits true only when every mapped field matches.
     */
    @Override
    public Observable<Boolean> rxObjectsEqual(final DataType data1, final DataType data2)  {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public  Observable<Boolean> call() {
                try {

                    return Observable.just(objectsEqual(data1,data2));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Reads the value of data's id field through the table mapping and emits it.
     */
    @Override
    public Observable<IdType> rxExtractId(final DataType data)  {
        return Observable.defer(new Func0<Observable<IdType>>() {
            @Override
            public  Observable<IdType> call() {
                try {
                    return Observable.just(extractId(data));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The data class does not change after construction, so defer here only postpones a cheap
     * getter, and every subscriber gets the same value.
     */
    @Override
    public Observable<Class<DataType>> rxGetDataClass() {
        return Observable.defer(new Func0<Observable<Class<DataType>>>() {
            @Override
            public  Observable<Class<DataType>> call() {
                return Observable.just(getDataClass());
            }
        });
    }

    /**
     * Looks for a field of DataType that is a foreign reference to clazz; no try block because the
     * inherited call declares no SQLException.
     */
    @Override
    public Observable<FieldType> rxFindForeignFieldType(final Class<?> clazz) {
        return Observable.defer(new Func0<Observable<FieldType>>() {
            @Override
            public  Observable<FieldType> call()  {
                    return Observable.just(findForeignFieldType(clazz));

            }
        });
    }

    /**
     * Reports whether ORMLite allows updates on this table, which depends on the table mapping
     * having an id field.
     */
    @Override
    public Observable<Boolean> rxIsUpdatable() {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public  Observable<Boolean> call() {
                return Observable.just(isUpdatable());
            }
        });
    }

    /**
     * Checks the database at subscription, so creating or dropping the table between this call and
     * the subscribe changes the answer.
     */
    @Override
    public Observable<Boolean> rxIsTableExists()  {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public  Observable<Boolean> call()  {
                try {
                    return Observable.just(isTableExists());
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the row count of the whole table, zero for an empty table.
     */
    @Override
    public Observable<Long> rxCountOf()  {
        return Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public  Observable<Long> call()  {
                try {
                    return Observable.just(countOf());
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * preparedQuery must be built as a count query, with setCountOf on the query builder, because
     * ORMLite rejects an ordinary select here.
     */
    @Override
    public Observable<Long> rxCountOf(final PreparedQuery<DataType> preparedQuery)  {
        return Observable.defer(new Func0<Observable<Long>>() {
            @Override
            public  Observable<Long> call()  {
                try {
                    return Observable.just(countOf(preparedQuery));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits an empty collection tied to the foreign-collection field named fieldName, for filling
     * a new object before it is created.
     */
    @Override
    public <FT> Observable<ForeignCollection<FT>> rxGetEmptyForeignCollection(final String fieldName) {
        return Observable.defer(new Func0<Observable<ForeignCollection<FT>>>() {
            @Override
            public  Observable<ForeignCollection<FT>> call()  {
                try {
                    return Observable.just(getEmptyForeignCollection(fieldName));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Reads the cache at subscription, so a cache set or cleared in between is what the subscriber
     * sees.
     */
    @Override
    public Observable<ObjectCache> rxGetObjectCache() {
        return Observable.defer(new Func0<Observable<ObjectCache>>() {
            @Override
            public  Observable<ObjectCache> call() {
                return Observable.just(getObjectCache());
            }
        });
    }

    /**
     * results must already be positioned on a row from a select of all columns, since that row is
     * mapped column by column into a DataType.
     */
    @Override
    public Observable<DataType> rxMapSelectStarRow(final DatabaseResults results) {
        return Observable.defer(new Func0<Observable<DataType>>() {
            @Override
            public  Observable<DataType> call()  {
                try {
                    return Observable.just(mapSelectStarRow(results));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The emitted mapper turns select-all result rows into DataType objects, for use with results
     * produced outside the query methods above.
     */
    @Override
    public Observable<GenericRowMapper<DataType>> rxGetSelectStarRowMapper() {
        return Observable.defer(new Func0<Observable<GenericRowMapper<DataType>>>() {
            @Override
            public  Observable<GenericRowMapper<DataType>> call()  {
                try {
                    return Observable.just(getSelectStarRowMapper());
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The raw mapper converts the String column values from queryRaw into DataType objects.
     */
    @Override
    public Observable<RawRowMapper<DataType>> rxGetRawRowMapper() {
        return Observable.defer(new Func0<Observable<RawRowMapper<DataType>>>() {
            @Override
            public  Observable<RawRowMapper<DataType>> call() {
                return Observable.just(getRawRowMapper());
            }
        });
    }

    /**
     * Emits whether a row with this id exists, as a boolean rather than a loaded object.
     */
    @Override
    public Observable<Boolean> rxIdExists(final IdType id) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public  Observable<Boolean> call() {
                try {
                    return Observable.just(idExists(id));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * The connection stays bound to the thread that ran the factory until released with the
     * inherited endThreadConnection. Because defer runs on the subscribing thread, that same
     * thread is the one that must release it.
     */
    @Override
    public Observable<DatabaseConnection> rxStartThreadConnection() {
        return Observable.defer(new Func0<Observable<DatabaseConnection>>() {
            @Override
            public  Observable<DatabaseConnection> call() {
                try {
                    return Observable.just(startThreadConnection());
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the auto-commit state of the given connection, such as one obtained from
     * rxStartThreadConnection.
     */
    @Override
    public Observable<Boolean> rxIsAutoCommit(final DatabaseConnection connection) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public  Observable<Boolean> call() {
                try {
                    return Observable.just(isAutoCommit(connection));
                } catch (SQLException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    /**
     * Emits the connection source shared by every wrapper here, as it stands when a subscriber
     * arrives.
     */
    @Override
    public Observable<ConnectionSource> rxGetConnectionSource() {
        return Observable.defer(new Func0<Observable<ConnectionSource>>() {
            @Override
            public  Observable<ConnectionSource> call() {
                return Observable.just(getConnectionSource());
            }
        });
    }
}
