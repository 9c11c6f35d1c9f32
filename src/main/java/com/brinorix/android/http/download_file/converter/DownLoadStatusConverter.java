/*
 * Converts a download state between three forms: a numeric code, the DownloadStatus enum and a
 * Chinese display label. Each lookup is a plain switch or null check. A null or unmatched input
 * gives the unknown form (UNKNOW, 0 or the unknown label), so none of the methods throws.
 */
package com.brinorix.android.http.download_file.converter;

import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;

public class DownLoadStatusConverter {

    /**
     * Codes 0 through 6 map in order to UNKNOW, PENDING, RUNNING, FAILED, SUCCESS, PAUSE and STOP.
     * Any other value, e.g. -1 or 7, falls out of the switch to UNKNOW.
     */
    public static DownloadStatus getStatus(int status){
        switch (status){
            case 0:                     //未知
                return DownloadStatus.UNKNOW;
            case 1:                    //待下载
                return DownloadStatus.PENDING;
            case 2:                    //下载中
                return DownloadStatus.RUNNING;
            case 3:                    //下载失败
                return DownloadStatus.FAILED;
            case 4:                  //下载完成
                return DownloadStatus.SUCCESS;
            case 5:                    //下载暂停
                return DownloadStatus.PAUSE;
            case 6:                    //已停止
                return DownloadStatus.STOP;
        }
        return DownloadStatus.UNKNOW;
    }

    /**
     * Returns the constant's declaration position, not a value from the table in getStatus(int).
     * The two match only while the enum declares its constants in that same order. A null status
     * gives 0.
     */
    public static int getStatusIndex(DownloadStatus status){
        if(status==null){
            return 0;
        }
        return status.ordinal();
    }

    /**
     * A null status and any constant without a case here both end on the unknown label.
     */
    public static String getStatus(DownloadStatus status){
        if(status==null){
            return "未知状态";
        }

        switch(status){
            case UNKNOW:                                        //未知
                return "未知状态";
            case PENDING:                                 //等待下载
                return "等待下载";
            case RUNNING:                                //正在下载
                return "正在下载";
            case FAILED:                                       //下载失败
                return "下载失败";
            case SUCCESS:                                  //下载完成
                return "下载完成";
            case PAUSE:                                         //下载暂停
                return "下载暂停";
            case STOP:                                         //已停止
                return "已停止";
        }
        return "未知状态";
    }

}
