/*
 * Gives the rest of the app a single lazily created entry point to HttpTest rows. On first use it
 * fetches the DAO from the HttpTools database. Inserts, lookups by tag, by day or for the whole
 * table, and a thirty-day cleanup all go through that DAO. When no database is available, reads
 * return an empty list, insert returns -1 and the cleanup does nothing.
 */
package com.brinorix.android.http.http_test.database;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.http.HttpDatabase;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.http_test.model.HttpTestModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HttpTestDatabaseGateway {

    private static HttpTestDatabaseGateway instance;

    private HttpTestDao dao;

    public static HttpTestDatabaseGateway getInstance() {
        if (instance == null)
            instance = new HttpTestDatabaseGateway();
        return instance;
    }

    private HttpTestDatabaseGateway() {
    }

    /**
     * The DAO is cached once found. While the database is null, dao stays null and the lookup is
     * tried again on the next call.
     */
    private HttpTestDao getDao() {
        if (dao == null) {
            HttpDatabase database = HttpTools.getInstance().getDatabase();
            if (database != null)
                dao = database.getHttpTestDao();
        }
        return dao;
    }

    public long insert(HttpTestModel model) {
        HttpTestDao dao = getDao();
        if (dao != null) {
            dao.insert(model);
            return model.getId();
        }
        return -1;
    }

    public List<HttpTestModel> getALLData() {
        return find(SqLiteSelection.create().orderBy("date").build());
    }

    public List<HttpTestModel> findTag(String tag) {
        return find(SqLiteSelection.create().equalTo("tag", tag).build());
    }

    public List<HttpTestModel> findDate(Date date) {
        long start = 0;
        long end = 0;
        try {
            if (date != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                // Formatting to yyyyMMdd and parsing back drops the time of day, so 14:30 on a day
                // becomes 00:00 of that day in local time. end then adds 86,400,000 ms, which is
                // one day. A null date or a failed parse leaves both bounds at 0.
                date = format.parse(format.format(date));
                start = date.getTime();
                end = start + 24 * 60 * 60 * 1000;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return find(SqLiteSelection.create().greaterThan("date", String.valueOf(start))
                .lessThan("date", String.valueOf(end)).build());
    }

    private List<HttpTestModel> find(SqLiteSelection sqLiteSelection) {
        HttpTestDao dao = getDao();
        if (dao != null) {
            List<HttpTestModel> models = dao.queryByParams(sqLiteSelection);
            if (models != null)
                return models;
        }
        // Callers always get a list and never null, even without a database.
        return new ArrayList<>();
    }

    public void deleteMoreThanThirtyDays() {
        // Long literals keep the product, 2,592,000,000 ms, from overflowing int. Rows whose
        // createTime falls at or before this point are deleted.
        long minDate = System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L;
        HttpTestDao dao = getDao();
        if (dao != null) {
            dao.delete(SqLiteSelection.create()
                    .lessThanOrEqualTo("createTime", String.valueOf(minDate))
                    .build());
        }
    }


}
