/*
 * Wraps the download DAO in query helpers; each builds an SqLiteSelection, runs it and returns a
 * list. The DAO is fetched lazily from the shared HttpDatabase on first use and then cached. While
 * no database is available, every list query returns a new empty list, insert returns -1 and the
 * deletes do nothing, so callers never get a null list.
 */
package com.brinorix.android.http.download_file.database;

import com.brinorix.android.database_util.SqLiteSelection;
import com.brinorix.android.http.HttpDatabase;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

public class DownloadDatabaseRepository {

    /**
     * Cached after the first successful lookup. It stays null, and is looked up again on each
     * call, for as long as HttpTools has no database.
     */
    private HttpDownloadDao dao;

    private HttpDownloadDao getDao(){
        if(dao ==null){
            HttpDatabase database = HttpTools.getInstance().getDatabase();
            if(database!=null){
                dao = database.getHttpDownloadDao();
            }
        }
        return dao;
    }

    public List<DownloadEntity> getAllUnComplete(){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // Treats a completeTime of 0 as not completed; the value is handed to the selection
            // builder as the text "0".
            SqLiteSelection sqLiteSelection = SqLiteSelection.create().equalTo("completeTime", "0").build();
            List<DownloadEntity> list = dao.queryByParams(sqLiteSelection);
            if(list!=null){
                return list;
            }
        }
        return new ArrayList<>();
    }

    public List<DownloadEntity> getDownloadEntity(String url,String name){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // Sorted newest first by createTime, so index 0 is the latest record with this exact
            // url and name.
            SqLiteSelection sqLiteSelection = SqLiteSelection.create().equalTo("url", url).equalTo("name",name).orderBy("createTime").desc().build();
            List<DownloadEntity> list = dao.queryByParams(sqLiteSelection);
            if(list!=null){
                return list;
            }
        }
        return new ArrayList<>();
    }

    public List<DownloadEntity> getDownloadEntity(String url){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            SqLiteSelection sqLiteSelection = SqLiteSelection.create().equalTo("url", url).orderBy("createTime").desc().build();
            List<DownloadEntity> list = dao.queryByParams(sqLiteSelection);
            if(list!=null){
                return list;
            }
        }
        return new ArrayList<>();
    }

    public long insert(DownloadEntity downloadEntity){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            dao.insert(downloadEntity);
            // The id is read back from the entity after the DAO insert, so the caller sees
            // whatever id the DAO leaves on it. A return of -1 means there was no database.
            return downloadEntity.getId();
        }
        return -1;
    }

    public List<DownloadEntity> getNumbersRecords(int number,int startIndex){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // One page of the whole history, newest first: limit(number) caps the page size and
            // start(startIndex) sets where in that order the page begins.
            SqLiteSelection sqLiteSelection = SqLiteSelection.create().orderBy("createTime").desc().limit(number).start(startIndex).build();
            List<DownloadEntity> list = dao.queryByParams(sqLiteSelection);
            if(list!=null){
                return list;
            }
        }
        return new ArrayList<>();
    }

    public List<DownloadEntity> getDownloadingRecords(){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // Matches PENDING, RUNNING or PAUSE by the constant's name(), which is the same text
            // the DAO stores in the status column. Results are ordered newest first.
            SqLiteSelection sqLiteSelection = SqLiteSelection.create().orderBy("createTime").desc()
                    .equalTo("status", DownloadStatus.PENDING.name())
                    .or()
                    .equalTo("status",DownloadStatus.RUNNING.name())
                    .or()
                    .equalTo("status",DownloadStatus.PAUSE.name()).build();
            List<DownloadEntity> list = dao.queryByParams(sqLiteSelection);
            if(list!=null){
                return list;
            }
        }
        return new ArrayList<>();
    }

    public void deleteMoreThanFifteenDays(){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // 15 days is 1000*60*60*24*15 = 1,296,000,000 ms, computed in int before widening to
            // long. That is below Integer.MAX_VALUE (2,147,483,647), but the same expression with
            // 25 days or more would overflow.
            long fifteenDays = 1000*60*60*24*15;
            long createTime = System.currentTimeMillis() - fifteenDays;        //以前的数据都要删除掉
            // Removes every record created at or before the cutoff, whatever its status, including
            // records that are not yet finished.
            dao.deleteByParams(SqLiteSelection.create().lessThanOrEqualTo("createTime",String.valueOf(createTime)).build());
        }
    }

    public void delete(DownloadEntity downloadEntity){
        HttpDownloadDao dao = getDao();
        if(dao!=null){
            // Deletes by id alone; a null entity throws NullPointerException at getId().
            dao.deleteById(downloadEntity.getId());
        }
    }

}
