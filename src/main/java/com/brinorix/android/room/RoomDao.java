/*
 * Provides a common layer of insert, delete, update and query calls over the single table named by
 * getTableName(). Subclasses implement the abstract double-underscore primitives. The public
 * methods stamp create and modify times, turn an SqLiteSelection into SQL, and reach the
 * primitives only through private wrappers. Those wrappers time each call and log an error when it
 * runs longer than the limit. Delete methods return how far the row count fell, measured with
 * COUNT before and after, and pass the removed objects to the onDeleted hooks.
 */
package com.brinorix.android.room;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.log.singleton.Logs;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomDao<T extends RoomObject> {
    /**
     * Limit in milliseconds, compared with a System.currentTimeMillis difference; a call taking
     * 501 ms logs an error, while one taking exactly 500 ms does not.
     */
    private static final long MAX_EXECUTE_TIME = 500;

    protected abstract long __insert(T arg);

    protected abstract long[] __insert(List<T> args);

    protected abstract void __delete(T arg);

    protected abstract int __delete(SupportSQLiteQuery query);

    protected abstract void __update(T arg);

    protected abstract int __update(List<T> args);

    protected abstract Cursor __queryCursor(SupportSQLiteQuery query);

    protected abstract List<T> __queryList(SupportSQLiteQuery query);

    protected abstract T __query(SupportSQLiteQuery query);

    protected abstract int __queryInt(SupportSQLiteQuery query);

    // insert~~~~~~
    public void insert(T arg) {
        if (arg != null) {
            // An existing creation time is kept; only zero or negative values are replaced. The
            // RoomObject constructor already sets the current time, so this branch fires only
            // after the time was cleared or a Builder left it at 0.
            if (arg.getCreateTime() <= 0) {
                arg.setCreateTime(System.currentTimeMillis());
            }
            arg.setModifyTime(System.currentTimeMillis());
            long ret = __insert__(arg);
            // Copies the returned row id back only to an entity that has no id yet; for example,
            // an entity with id 0 whose insert returns 42 ends up with id 42, while an entity with
            // id 7 keeps 7.
            if (arg instanceof RoomEntity) {
                if (ret > 0 && ((RoomEntity) arg).getId() <= 0) {
                    ((RoomEntity) arg).setId(ret);
                }
            }
        }
    }

    /**
     * Every element must be non-null, because getCreateTime is called on each one before anything
     * is written.
     */
    public void insert(List<T> args) {
        if (args != null && args.size() > 0) {
            for (T arg : args) {
                if (arg.getCreateTime() <= 0) {
                    arg.setCreateTime(System.currentTimeMillis());
                }
                arg.setModifyTime(System.currentTimeMillis());
            }
            long[] ret = __insert__(args);
            // Only the first element is checked for RoomEntity, and ret[i] is matched to
            // args.get(i) by position.
            if (args.get(0) instanceof RoomEntity) {
                for (int i = 0; i < ret.length; i++) {
                    if (ret[i] > 0 && ((RoomEntity) args.get(i)).getId() <= 0) {
                        ((RoomEntity) args.get(i)).setId(ret[i]);
                    }
                }
            }
        }
    }

    // delete~~~~~~
    public int delete(T arg) {
        if (arg != null) {
            // Returns 0 for null without touching the database; otherwise the result is COUNT
            // before minus COUNT after, so a row that was not stored gives 0. onDeleted is still
            // called in that case.
            int beforeCount = queryCount(), afterCount;
            __delete__(arg);
            onDeleted(arg);
            afterCount = queryCount();
            return beforeCount - afterCount;
        }
        return 0;
    }

    public int deleteAll() {
        return this.delete(SqLiteSelection.create().build());
    }

    public int deleteByIds(List<Long> ids) {
        // A null or empty id list returns 0 before any query is built, so an empty IN list never
        // reaches SQL.
        if (ids != null && ids.size() > 0) {
            return this.delete(SqLiteSelection.create().inLong("id", ids).build());
        }
        return 0;
    }

    public int deleteByIds(long[] ids) {
        if (ids != null && ids.length > 0) {
            return this.delete(SqLiteSelection.create().in("id", ids).build());
        }
        return 0;
    }

    public int deleteByIds(String ids) {
        if (ids != null && ids.length() > 0) {
            return this.delete(SqLiteSelection.create().in("id", ids).build());
        }
        return 0;
    }

    public int deleteById(Long id) {
        // Only positive ids are deleted; null, 0 and negative ids return 0.
        if (id != null && id > 0) {
            return this.delete(SqLiteSelection.create().equalTo("id", String.valueOf(id)).build());
        }
        return 0;
    }

    public int delete(String columnName, String columnValue) {
        // A null name or value returns 0 without running any statement.
        if (columnName != null && columnValue != null) {
            return this.delete(SqLiteSelection.create().equalTo(columnName, columnValue).build());
        }
        return 0;
    }

    @Deprecated
    public int deleteByParams(SqLiteSelection selection) {
        return this.delete(selection);
    }

    /**
     * The selection must be non-null. The DELETE wraps a SELECT of rowids so that the selection's
     * GROUP BY, ORDER BY and LIMIT can apply. For example, ordering by modifyTime with limit 10
     * gives "DELETE FROM t WHERE rowid IN (SELECT rowid FROM t ORDER BY modifyTime LIMIT 10)".
     */
    public int delete(SqLiteSelection selection) {
        int beforeCount = queryCount(), afterCount;
        // 删除之后就查询不到已删除的数据了，所以要在删除之前查询
        List<T> deleted = queryAll(selection);
        __delete__(
                new SimpleSQLiteQuery("DELETE FROM " + getTableName() + " WHERE rowid IN (SELECT rowid FROM "
                        + getTableName() + this.getClause(selection) + ")",
                        selection.getArgs())
        );
        // The count returned by the primitive is ignored; the result comes from the two COUNT
        // queries instead.
        afterCount = queryCount();
        onDeleted(deleted);
        return beforeCount - afterCount;
    }

    public void update(T arg) {
        if (arg != null) {
            // Only the modify time is refreshed; the creation time is left as it is on the object.
            arg.setModifyTime(System.currentTimeMillis());
            __update__(arg);
        }
    }

    public void update(List<T> args) {
        if (args != null && args.size() > 0) {
            for (T arg : args) {
                arg.setModifyTime(System.currentTimeMillis());
            }
            __update__(args);
        }
    }

    // query~~~~~~
    public int queryCount() {
        return this.queryCount(SqLiteSelection.create().build());
    }

    public int queryCount(SqLiteSelection selection) {
        return __queryInt__(
                new SimpleSQLiteQuery("SELECT COUNT(1) FROM " + getTableName() + this.getClause(selection),
                        selection.getArgs())
        );
    }

    public T query(String key, String value) {
        return this.query(SqLiteSelection.create().equalTo(key, value).build());
    }

    public T queryById(Long id) {
        // A null id becomes the text "null" through String.valueOf, whereas deleteById rejects
        // null and non-positive ids.
        return this.query(SqLiteSelection.create().equalTo("id", String.valueOf(id)).build());
    }

    public T query(SqLiteSelection selection) {
        return __query__(
                new SimpleSQLiteQuery("SELECT * FROM " + getTableName() + this.getClause(selection),
                        selection.getArgs())
        );
    }

    public List<T> queryAll(String key, String value) {
        return this.queryAll(SqLiteSelection.create().equalTo(key, value).build());
    }

    public List<T> queryAll() {
        return this.queryAll(SqLiteSelection.create().build());
    }

    public List<T> queryByIds(List<Long> ids) {
        return queryInLong("id", ids);
    }

    public List<T> queryByIds(long[] ids) {
        return queryIn("id", ids);
    }

    public List<T> queryByIds(String ids) {
        return queryIn("id", ids);
    }

    public List<T> queryIn(String key, String value) {
        return this.queryAll(SqLiteSelection.create().in(key, value).build());
    }

    public List<T> queryIn(String key, List<String> value) {
        return this.queryAll(SqLiteSelection.create().in(key, value).build());
    }

    public List<T> queryIn(String key, String[] value) {
        return this.queryAll(SqLiteSelection.create().in(key, value).build());
    }

    public List<T> queryInLong(String key, List<Long> value) {
        return this.queryAll(SqLiteSelection.create().inLong(key, value).build());
    }

    public List<T> queryIn(String key, long[] value) {
        return this.queryAll(SqLiteSelection.create().in(key, value).build());
    }

    public List<T> queryByParams(SqLiteSelection selection) {
        return this.queryAll(selection);
    }

    /**
     * Copies the result into a new list, so callers always get a non-null, modifiable list even
     * when the primitive returns null.
     */
    public List<T> queryAll(SqLiteSelection selection) {
        List<T> ret = new ArrayList<>();
        List<T> list = __queryList__(
                new SimpleSQLiteQuery("SELECT * FROM " + getTableName() + this.getClause(selection),
                        selection.getArgs())
        );
        if (list != null) {
            ret.addAll(list);
        }
        return ret;
    }

    public Cursor queryAllToCursor() {
        return this.queryCursor(SqLiteSelection.create().build());
    }

    public Cursor queryToCursor(SqLiteSelection selection) {
        return this.queryCursor(selection);
    }

    /**
     * The Cursor is returned open; closing it is left to the caller.
     */
    public Cursor queryCursor(SqLiteSelection selection) {
        return __queryCursor__(
                new SimpleSQLiteQuery("SELECT * FROM " + getTableName() + this.getClause(selection),
                        selection.getArgs())
        );
    }

    public abstract String getTableName();

    /**
     * Empty by default. Single-object deletes pass the argument as given, even if no row was
     * removed.
     */
    protected void onDeleted(T deleted) {

    }

    /**
     * Receives the rows that queryAll read before the delete, since they can no longer be read
     * once the statement has run.
     */
    protected void onDeleted(List<T> deleted) {

    }

    /**
     * Each wrapper times only the primitive call itself; building the SQL and the log calls fall
     * outside the measured span.
     */
    private long __insert__(T arg) {
        long start = System.currentTimeMillis();
        long ret = __insert(arg);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e("INSERT INTO `" + getTableName() + "` 用时:" + execute + "ms");
        }
        return ret;
    }

    private long[] __insert__(List<T> args) {
        long start = System.currentTimeMillis();
        long[] ret = __insert(args);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e("INSERT INTO `" + getTableName() + "` 用时:" + execute + "ms");
        }
        return ret;
    }

    private void __update__(T arg) {
        long start = System.currentTimeMillis();
        __update(arg);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e("UPDATE OR ABORT `" + getTableName() + "` 用时:" + execute + "ms");
        }
    }

    private int __update__(List<T> args) {
        long start = System.currentTimeMillis();
        int ret = __update(args);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e("UPDATE OR ABORT `" + getTableName() + "` 用时:" + execute + "ms");
        }
        return ret;
    }

    /**
     * Query wrappers and the query-based delete log the SQL at info level before running it; the
     * insert, update and single-object delete wrappers log only when a call is slow.
     */
    private Cursor __queryCursor__(SupportSQLiteQuery query) {
        Logs.get().i("Execute sql:\"" + query.getSql());
        long start = System.currentTimeMillis();
        Cursor ret = __queryCursor(query);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e(query.getSql() + " 用时:" + execute + "ms");
        }
        return ret;
    }

    private List<T> __queryList__(SupportSQLiteQuery query) {
        Logs.get().i("Execute sql:\"" + query.getSql());
        long start = System.currentTimeMillis();
        List<T> ret = __queryList(query);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e(query.getSql() + " 用时:" + execute + "ms");
        }
        return ret;
    }

    private T __query__(SupportSQLiteQuery query) {
        Logs.get().i("Execute sql:\"" + query.getSql());
        long start = System.currentTimeMillis();
        T ret = __query(query);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e(query.getSql() + " 用时:" + execute + "ms");
        }
        return ret;
    }

    private int __queryInt__(SupportSQLiteQuery query) {
        Logs.get().i("Execute sql:\"" + query.getSql());
        long start = System.currentTimeMillis();
        int ret = __queryInt(query);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e(query.getSql() + " 用时:" + execute + "ms");
        }
        return ret;
    }

    private void __delete__(T arg) {
        long start = System.currentTimeMillis();
        __delete(arg);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e("DELETE FROM `" + getTableName() + "` 用时:" + execute + "ms");
        }
    }

    private int __delete__(SupportSQLiteQuery query) {
        Logs.get().i("Execute sql:\"" + query.getSql());
        long start = System.currentTimeMillis();
        int ret = __delete(query);
        long execute = System.currentTimeMillis() - start;
        if (execute > MAX_EXECUTE_TIME) {
            Logs.get().e(query.getSql() + " 用时:" + execute + "ms");
        }
        return ret;
    }

    /**
     * Appends the parts in the order SQL requires: WHERE, GROUP BY, ORDER BY, LIMIT. Each part is
     * added only when it is not blank and starts with a space, so it can follow the table name
     * directly. For example, "id = ?" with limit "1" gives " WHERE id = ? LIMIT 1".
     */
    private String getClause(SqLiteSelection selection) {
        return (isEmpty((selection.getSelection())) ? "" : " WHERE " + selection.getSelection())
                + (isEmpty((selection.getGroupBy())) ? "" : " GROUP BY " + selection.getGroupBy())
                + (isEmpty((selection.getOrderBy())) ? "" : " ORDER BY " + selection.getOrderBy())
                + (isEmpty((selection.getLimit())) ? "" : " LIMIT " + selection.getLimit());
    }

    /**
     * Text made only of whitespace counts as empty, so "  " adds no clause.
     */
    private boolean isEmpty(String text) {
        return text == null || text.length() == 0 || text.trim().length() == 0;
    }
}
