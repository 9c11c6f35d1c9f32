/*
 * Downloads a whole file slice by slice on a background executor, taking each range from
 * DownloadFileGateway and advancing the entity's downloadLength until it reaches contentLength.
 * Every outcome goes to DownloadFileCallback through Executors ui: downloading for each slice,
 * failed before each retry, stop when retries run out or an exception escapes, and complete at the
 * end. The working flag lets one download run at a time per instance. waitTimeMap holds the
 * current retry delay for each entity id; it grows by five seconds after each failure and returns
 * to five after each good slice.
 */
package com.brinorix.android.http.download_file.download_file;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.response.ByteArrayResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DownloadFileUseCase {

    private final DownloadFileGateway downloadGateway;

    private final DownloadFileCallback downloadFileCallback;
    private final static int NORMAL_TIME = 5;
    /**
     * Retry delay in seconds, keyed by entity id; it starts at NORMAL_TIME and each good slice
     * resets it to that value.
     */
    private final Map<Long, Integer> waitTimeMap;

    /**
     * Set by the caller's thread and cleared from the background task. It is cleared on each exit
     * path: complete, stop, and exception.
     */
    private volatile boolean working = false;

    public DownloadFileUseCase(DownloadFileGateway downloadGateway, DownloadFileCallback downloadFileCallback) {
        this.downloadGateway = downloadGateway;
        this.downloadFileCallback = downloadFileCallback;
        this.waitTimeMap = new HashMap<>();
    }

    public void downLoadFile(final DownloadEntity entity) {

        // A call made while a download is running is dropped without any callback.
        if (working) {
            return;
        }

        working = true;

        waitTimeMap.put(entity.getId(), NORMAL_TIME);

        Executors.getInstance().background(() -> {

            try {
                boolean finish = true;
                // If downloadLength already equals or exceeds contentLength, the loop never runs
                // and complete is reported at once.
                while (entity.getDownloadLength() < entity.getContentLength()) {

                    final ByteArrayResponse response = downloadGateway.download(entity, entity.getDownloadLength(), entity.getContentLength());
                    // Only a 206 Partial Content reply with a body counts as a good slice.
                    // Anything else, including a null response, takes the retry path.
                    if (response == null || response.httpCode != 206 || response.response == null) {

                        Integer waitTime = waitTimeMap.get(entity.getId());
                        if (waitTime == null) {
                            waitTime = NORMAL_TIME;
                        }

                        // Delays run 5, 10, ..., 60 seconds, and after the 60-second sleep the
                        // stored value becomes 65. So the thirteenth failure in a row reaches this
                        // stop.
                        if (waitTime > 60) {
                            Executors.getInstance().ui(() -> {
                                if (response != null) {
                                    if (downloadFileCallback != null) {
                                        downloadFileCallback.stop("下载文件多次失败，停止当次下载任务===httpCode:" + response.httpCode + "，errMsg:" + Arrays.toString(response.getErrors().toArray(new String[0])));
                                    }
                                } else {
                                    if (downloadFileCallback != null) {
                                        downloadFileCallback.stop("下载文件多次失败，停止当次下载任务");
                                    }
                                }

                            });
                            // finish set to false keeps complete from being reported after the
                            // stop.
                            finish = false;
                            working = false;
                            break;
                        }

                        int finalWaitTime = waitTime;
                        Executors.getInstance().ui(() -> {
                            if (response != null) {
                                if (downloadFileCallback != null) {
                                    downloadFileCallback.failed("下载文件失败===httpCode:" + response.httpCode + "，errMsg:" + Arrays.toString(response.getErrors().toArray(new String[0])) + "，下一次执行间隔" + finalWaitTime + "秒");
                                }
                            } else {
                                if (downloadFileCallback != null) {
                                    downloadFileCallback.failed("下载文件失败，下一次执行间隔" + finalWaitTime + "秒");
                                }
                            }
                        });

                        // Waits waitTime seconds before the next attempt, then raises the stored wait by 5 seconds.
                        Thread.sleep(waitTime * 1000L);
                        refreshWaitTime(finalWaitTime, entity);

                    } else {

                        // Advances by the bytes actually received rather than the requested slice
                        // size, so a short reply is continued from where it ended on the next
                        // pass.
                        entity.setDownloadLength(entity.getDownloadLength() + response.response.length);

                        byte[] data = response.response;
                        Executors.getInstance().ui(() -> {

                            if (downloadFileCallback != null) {
                                downloadFileCallback.downloading(data, response.duration, entity);
                            }
                        });

                        finish = true;
                        // Resetting the delay here means only consecutive failures push toward the
                        // stop threshold.
                        waitTimeMap.put(entity.getId(), NORMAL_TIME);
                    }
                }

                if (finish) {
                    Executors.getInstance().ui(() -> {
                        if (downloadFileCallback != null) {
                            downloadFileCallback.complete();
                        }
                    });

                    working = false;
                }

            } catch (Exception e) {
                // Any exception, including an interrupt during the sleep, ends the task with stop.
                e.printStackTrace();
                Executors.getInstance().ui(() -> {
                    if (downloadFileCallback != null) {
                        downloadFileCallback.stop("下载文件长度异常，错误信息：" + e.getMessage());
                    }
                });
                working = false;
            }
        });
    }

    private void refreshWaitTime(int time, DownloadEntity entity) {
        if (entity != null) {
            waitTimeMap.put(entity.getId(), time + 5);
        }
    }
}
