/*
 * Fetches a file's length in the background through GetFileLengthGateway and retries failed
 * attempts with a growing delay. getFileLength reports start and calls request. After each
 * failure, request schedules itself again through Executors delay instead of looping, so working
 * stays true across the whole retry chain. waitTimeMap holds the next delay in seconds for each
 * entity id: it is set to NORMAL_TIME at start, raised by NORMAL_TIME before each retry, and
 * removed once a length arrives. Results go to GetFileLengthCallback through Executors ui as
 * success, failed, or stop.
 */
package com.brinorix.android.http.download_file.get_file_length;

import android.text.TextUtils;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;

import java.util.HashMap;
import java.util.Map;

public class GetFileLengthUseCase {

    /**
     * Serves both as the first delay and as the step added before each retry.
     */
    private static final int NORMAL_TIME = 5;

    private volatile boolean working = false;
    private GetFileLengthGateway getFileLengthGateway;
    private GetFileLengthCallback fileLengthCallback;
    private Map<Long, Integer> waitTimeMap;  //单位：秒

    public GetFileLengthUseCase(GetFileLengthGateway getFileLengthGateway, GetFileLengthCallback fileLengthCallback) {
        this.getFileLengthGateway = getFileLengthGateway;
        this.fileLengthCallback = fileLengthCallback;
        this.waitTimeMap = new HashMap<>();
    }

    public void getFileLength(final DownloadEntity downloadingEntity) {

        // Both early returns give no callback, not even start.
        if (working)
            return;

        if (downloadingEntity == null)
            return;

        working = true;

        if (waitTimeMap != null) {
            waitTimeMap.put(downloadingEntity.getId(), NORMAL_TIME);
        }

        if (fileLengthCallback != null) {
            fileLengthCallback.start();
        }

        request(downloadingEntity);
    }


    private void request(final DownloadEntity downloadingEntity) {
        Executors.getInstance().background(() -> {
            try {
                final GetFileLengthResponse response = getFileLengthGateway.getLength(downloadingEntity);
                if (response.isSuccess()) {
                    // A length of zero ends with stop instead of success.
                    if (response.getLength() == 0) {
                        Executors.getInstance().ui(() -> {
                            if (fileLengthCallback != null) {
                                fileLengthCallback.stop("需要下载的文件长度为0 ");
                            }
                            if (waitTimeMap != null) {
                                waitTimeMap.remove(downloadingEntity.getId());
                            }
                            // working is cleared inside the ui task, so a new getFileLength call
                            // is refused until that task has run.
                            working = false;
                        });
                    } else {
                        Executors.getInstance().ui(() -> {

                            if (fileLengthCallback != null) {
                                fileLengthCallback.success(response.getLength());
                            }

                            if (waitTimeMap != null) {
                                waitTimeMap.remove(downloadingEntity.getId());
                            }

                            working = false;
                        });
                    }
                } else {

                    int delayTime = NORMAL_TIME;

                    if (waitTimeMap != null) {
                        Integer dTime = waitTimeMap.get(downloadingEntity.getId());
                        if (dTime != null) {
                            delayTime = dTime;
                        }
                    }

                    int finalDelayTime = delayTime;

                    // Delays go 5, 10, ..., 60, and after the retry that waited 60 the stored
                    // value is 65. So the thirteenth failure in a row takes the stop branch.
                    if (delayTime <= 60) {

                        String timeStr = "，下一次执行间隔" + finalDelayTime + "秒";
                        Executors.getInstance().ui(() -> {
                            if (fileLengthCallback != null) {
                                // TextUtils.isEmpty covers both a null and an empty message,
                                // falling back to the generic text.
                                if (TextUtils.isEmpty(response.getErrorMsg())) {
                                    fileLengthCallback.failed("获取文件长度失败" + timeStr);
                                } else {
                                    fileLengthCallback.failed(response.getErrorMsg() + timeStr);
                                }
                            }
                        });

                        Executors.getInstance().delay(() -> {
                            // The delay is raised before the new request so that request's failure
                            // branch reads the larger value.
                            refreshWaitTime(finalDelayTime, downloadingEntity);
                            request(downloadingEntity);
                        }, delayTime * 1000L);

                    } else {
                        Executors.getInstance().ui(() -> {
                            if (fileLengthCallback != null) {
                                fileLengthCallback.stop("获取文件长度多次失败，停止当次下载任务，错误信息：" + response.getErrorMsg());
                            }
                        });
                        // Unlike the success paths, this branch clears working directly in the
                        // background task rather than inside the ui task.
                        working = false;

                    }
                }
            } catch (Exception e) {
                // Any exception from the attempt ends the retry chain with stop and clears
                // working.
                e.printStackTrace();
                Executors.getInstance().ui(() -> {
                    if (fileLengthCallback != null) {
                        fileLengthCallback.stop("获取文件长度异常，错误信息：" + e.getMessage());
                    }
                });
                working = false;
            }
        });
    }

    private void refreshWaitTime(int time, DownloadEntity entity) {
        if (waitTimeMap != null) {
            if (entity != null) {
                waitTimeMap.put(entity.getId(), time + NORMAL_TIME);
            }
        }
    }

}
