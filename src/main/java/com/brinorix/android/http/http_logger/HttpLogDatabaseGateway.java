/*
 * Gives the http logger one shared entry point to the HttpLog table. It reaches the DAO lazily
 * through HttpTools and, while no database is available, returns -1, null or an empty list
 * instead.
 */
package com.brinorix.android.http.http_logger;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.http.HttpDatabase;
import com.brinorix.android.http.HttpTools;

import java.util.ArrayList;
import java.util.List;

public class HttpLogDatabaseGateway {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static HttpLogDatabaseGateway instance;

    private HttpLogDao dao;

    public static HttpLogDatabaseGateway getInstance() {
        if (instance == null) {
            instance = new HttpLogDatabaseGateway();
        }
        return instance;
    }

    private HttpLogDatabaseGateway() {

    }

    /**
     * Caches the DAO once the database exists; while HttpTools has no database this returns null
     * and tries again on the next call.
     */
    private HttpLogDao getDao() {
        if (null == dao) {
            HttpDatabase db = HttpTools.getInstance().getDatabase();
            if (null != db) {
                dao = db.getHttpLogDao();
            }
        }
        return dao;
    }

    /**
     * Returns the entity's id as read after the insert, or -1 when there is no DAO or the entity
     * is null.
     */
    public long insert(HttpLogEntity httpLogEntity) {
        HttpLogDao httpLogDao = getDao();
        if (null != httpLogDao && null != httpLogEntity) {
            httpLogDao.insert(httpLogEntity);
            return httpLogEntity.getId();
        }

        return -1L;
    }

    public HttpLogEntity findId(String requestId) {
        HttpLogDao httpLogDao = getDao();
        if (null != httpLogDao) {
            // Equality match on requestId; null when no database is available.
            return httpLogDao.query(SqLiteSelection
                    .create()
                    .equalTo("requestId", requestId)
                    .build());
        }
        return null;
    }

    public long update(HttpLogEntity httpLogEntity) {
        HttpLogDao httpLogDao = getDao();
        if (null != httpLogDao && null != httpLogEntity) {
            httpLogDao.update(httpLogEntity);
            return httpLogEntity.getId();
        }

        return -1L;
    }

    /**
     * 根据Tag查询所有的日志
     */
    public List<HttpLogEntity> findTag(String tag) {
        return find(SqLiteSelection.create().equalTo("tag", tag).orderBy("startTime")
                .desc().build());
    }

    /**
     * 根据起始时间查询日志
     */
    public List<HttpLogEntity> findByTime(long startTime, long endTime) {
        // At most 500 rows, newest first. A bound of 0 means no bound, and both comparisons are
        // strict: findByTime(1000, 0) returns rows with startTime above 1000, and findByTime(0, 0)
        // returns the latest 500 with no time filter.
        SqLiteSelection.Builder builder = SqLiteSelection.create().limit(500);
        if (startTime != 0 && endTime != 0) {
            builder.greaterThan("startTime", String.valueOf(startTime)).and().lessThan("startTime", String.valueOf(endTime));
        } else if (startTime != 0) {
            builder.greaterThan("startTime", String.valueOf(startTime));
        } else if (endTime != 0) {
            builder.lessThan("startTime", String.valueOf(endTime));
        }
        builder.orderBy("startTime").desc();
        return find(builder.build());
    }

    private List<HttpLogEntity> find(final SqLiteSelection sqLiteSelection) {
        HttpLogDao httpLogDao = getDao();
        if (null != httpLogDao) {
            List<HttpLogEntity> result = httpLogDao.queryByParams(sqLiteSelection);
            if (null != result) {
                return result;
            }
        }

        // An empty list stands in for a missing DAO or a null result, so callers need no null
        // check.
        return new ArrayList<>();
    }

    /**
     * 删除超过15天的HttpLog数据
     */
    public void deleteMoreThanFifteenDays() {
        // One day is 86,400,000 ms; times the long 15 this gives 1,296,000,000 ms, and rows whose
        // startTime is at or before now minus that are deleted.
        final int MILLI_DAY = 1000 * 60 * 60 * 24;
        long moreDay = 15L;
        long saveTime = System.currentTimeMillis() - (MILLI_DAY * moreDay);
        HttpLogDao httpLogDao = getDao();
        if (null != httpLogDao) {
            httpLogDao.deleteByParams(SqLiteSelection
                    .create()
                    .lessThanOrEqualTo("startTime", String.valueOf(saveTime))
                    .build());
        }
    }
}
