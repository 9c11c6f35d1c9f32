/*
 * Runs file downloads: initialization waits for the Files library and for file permission, then
 * sets the root folder and the record repository that every download needs. A request registers
 * its callback in CallbackPool, picks a DownloadEntity from the stored history by DownloadMode,
 * and stores it as PENDING. GetFileLengthUseCase then fetches the remote length, and
 * DownloadFileUseCase appends the bytes to the temp file and renames it to the final path at the
 * end. Each status change is written back through repository.insert and passed on to CallbackPool.
 * downloadingMap holds the URLs in flight, so a second request for a running URL is dropped.
 */
package com.brinorix.android.http.download_file.manager;

import android.content.Context;
import android.text.TextUtils;

import com.brinorix.android.block.Box;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.file.FilePermissionCallback;
import com.brinorix.android.file.file.FileWrapper;
import com.brinorix.android.file.singleton.Files;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.HttpUi;
import com.brinorix.android.http.InitializableObject;
import com.brinorix.android.http.download_file.CallbackPool;
import com.brinorix.android.http.download_file.DownloadEntity;
import com.brinorix.android.http.download_file.DownloadMode;
import com.brinorix.android.http.download_file.MatchAllDownloadCallbackWrapper;
import com.brinorix.android.http.download_file.MultiFileCallback;
import com.brinorix.android.http.download_file.UrlMatchDownloadCallbackWrapper;
import com.brinorix.android.http.download_file.converter.entity.DownloadStatus;
import com.brinorix.android.http.download_file.database.DownloadDatabaseRepository;
import com.brinorix.android.http.download_file.download_file.DownloadFileCallback;
import com.brinorix.android.http.download_file.download_file.DownloadFileGateway;
import com.brinorix.android.http.download_file.download_file.DownloadFileUseCase;
import com.brinorix.android.http.download_file.get_file_length.GetFileLengthCallback;
import com.brinorix.android.http.download_file.get_file_length.GetFileLengthGateway;
import com.brinorix.android.http.download_file.get_file_length.GetFileLengthUseCase;
import com.brinorix.android.http.download_file.ui.DownloadRecordsUi;
import com.brinorix.android.life_cycle.LifeCycleManager;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.network_util.Networks;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadFileManager extends InitializableObject {
    private static final String TAG = DownloadFileManager.class.getSimpleName();


    private static DownloadFileManager instance;

    private DownloadFileManager() {
    }

    /**
     * Lazily creates the single shared manager on the first call; later calls return the same
     * object.
     */
    public static DownloadFileManager getInstance() {
        if (instance == null) {
            instance = new DownloadFileManager();
        }
        return instance;
    }

    /**
     * Used as the key given to LifeCycleManager.notify once permission is granted, so code waiting
     * on this name is released only after repository and root exist.
     */
    public String getLibraryName() {
        return "HttpDownloadManager";
    }

    /**
     * Stays null until file permission is granted; every method that uses it checks for null and
     * falls back to an empty list, -1 or doing nothing.
     */
    private DownloadDatabaseRepository repository;
    /**
     * Folder in which new download files are created; set from Files on permission grant unless
     * setRoot already gave one.
     */
    private FileWrapper root;
    /**
     * Created lazily by showRecords or showDownloadingTask and then shared by both.
     */
    private DownloadRecordsUi ui;


    @Override
    protected void doInitialWork(Context context) {
        // Permission is requested only after the Files library signals readiness, since the root
        // folder comes from it. On denial nothing is assigned, so getDownloadEntity returns null
        // for every request and no download starts.
        LifeCycleManager.getInstance()
                .wait(Files.getInstance().getLibraryName())
                .then(() -> {
                    if (context != null) {
                        Files.getInstance().requestFilePermission(new FilePermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Assigned only when null, so a root set earlier through setRoot
                                // is kept and a repeated grant does not replace it.
                                if (root == null) {
                                    root = Files.getInstance().getRootDir();
                                }

                                if (repository == null) {
                                    // The repository is built once, and old records are pruned
                                    // right after it is created.
                                    repository = new DownloadDatabaseRepository();
                                    repository.deleteMoreThanFifteenDays();
                                }

                                LifeCycleManager.getInstance()
                                        .notify(getLibraryName());
                            }

                            @Override
                            public void onDenied() {

                            }

                        });
                    }
                })
        ;

    }

    /**
     * Only the in-flight map is cleared, so later requests for those URLs are no longer seen as
     * running; repository, root and ui are kept.
     */
    @Override
    protected void doDestroyWork(Context context) {
        try {
            downloadingMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null root is ignored and the current one stays.
     */
    public void setRoot(FileWrapper root) {
        if (root != null) {
            this.root = root;
        }
    }

    /**
     * The path string is resolved through Files; a null or empty path is ignored.
     */
    public void setRoot(String root) {
        if (root != null && root.length() > 0) {
            setRoot(Files.getInstance().getFile(root));
        }
    }

    /**
     * Returns a new empty list when the URL is empty or the repository is not ready yet.
     */
    public List<DownloadEntity> getDownloadEntities(String url) {
        if (url != null && url.length() > 0 && repository != null) {
            return repository.getDownloadEntity(url);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the repository's insert result, or -1 when the entity is null or the repository is
     * not ready.
     */
    public long insert(DownloadEntity entity) {
        if (entity != null && repository != null) {
            return repository.insert(entity);
        }
        return -1;
    }


    /**
     * The match-all wrapper receives events from every download; the URL overloads below wrap the
     * callback so that it gets only events for that URL, and needAutoClear is handed to the
     * wrapper unchanged.
     */
    public void addCallback(DownloadCallback downloadCallback) {
        CallbackPool.getInstance().add(new MatchAllDownloadCallbackWrapper(downloadCallback));
    }

    public void addCallback(boolean needAutoClear, DownloadCallback downloadCallback) {
        CallbackPool.getInstance().add(new MatchAllDownloadCallbackWrapper(downloadCallback, needAutoClear));
    }

    public void addCallback(String url, DownloadCallback downloadCallback) {
        CallbackPool.getInstance().add(new UrlMatchDownloadCallbackWrapper(downloadCallback, url));
    }

    public void addCallback(String url, boolean needAutoClear, DownloadCallback downloadCallback) {
        CallbackPool.getInstance().add(new UrlMatchDownloadCallbackWrapper(downloadCallback, url, needAutoClear));
    }

    /**
     * The URL list is set on the callback before it joins the pool.
     */
    public void addCallback(List<String> tasks, MultiFileCallback downloadCallback) {
        downloadCallback.setUrls(tasks);
        CallbackPool.getInstance().add(downloadCallback);
    }

    public void downloadFiles(List<String> urls, DownloadMode downloadMode, MultiFileCallback downloadCallback) {
        downloadFiles(urls, null, downloadMode, downloadCallback);
    }

    /**
     * names is read by the same index as urls, so when it is not null it needs at least
     * urls.size() entries; a null list gives "" and getDownloadEntity derives each name from its
     * URL. All entities are resolved first and only then are the length requests started; null
     * results (already running, ignored by mode, already complete, or not ready) are skipped.
     * Unlike downloadFile, no progress notification is created.
     */
    public void downloadFiles(List<String> urls, List<String> names, DownloadMode downloadMode, MultiFileCallback downloadCallback) {
        addCallback(urls, downloadCallback);

        List<DownloadEntity> tasks = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            DownloadEntity task = getDownloadEntity(urls.get(i), names == null ? "" : names.get(i), downloadMode);
            if (task != null) {
                tasks.add(task);
            }
        }
        Logs.get().i(TAG + " 批量下载 " + tasks.size() + "个");
        if (!tasks.isEmpty()) {
            for (DownloadEntity downloadEntity : tasks
            ) {
                getFileLength(downloadEntity);
            }
        }

    }

    public void downloadFile(String url, DownloadMode downloadMode, DownloadCallback downloadCallback) {
        downloadFile(url, null, downloadMode, downloadCallback);
    }

    public void downloadFile(String url, String name, DownloadMode downloadMode, DownloadCallback downloadCallback) {
        // The callback is registered before the entity is resolved, so a CONTINUE request for a
        // finished file still reaches it through the complete call inside getDownloadEntity.
        addCallback(url, downloadCallback);
        DownloadEntity downloadEntity = getDownloadEntity(url, name, downloadMode);
        if (downloadEntity != null) {
            // A notification is created only when a task actually goes ahead.
            DownloadNotificationManager.getInstance().createProgressNotification(url, name);
            getFileLength(downloadEntity);
        }
    }

    /**
     * 根据不同下载模式返回不同下载实体
     * 无历史记录：创建新的下载实体
     * 任务正在下载中：返回null
     * NEW：有历史记录时忽略，返回null
     * CONTINUE：已下载完成则直接回调完成，否则返回历史记录继续下载
     * OVERWRITE：删除所有历史记录并创建新的下载实体
     */
    private DownloadEntity getDownloadEntity(final String url, String name, DownloadMode downloadMode) {
        Logs.get().i(TAG + " getDownloadEntity "+url + " 命名" + name+ " 下载模式"+ downloadMode);
        if (TextUtils.isEmpty(name)) {
            name = url.substring(url.lastIndexOf("/"));
        }
        // Starts nothing until permission is granted in doInitialWork, which is what sets both
        // fields.
        if (repository == null || root == null) {
            return null;
        }
        // History is matched on both URL and name, so the same URL saved under another name counts
        // as a new task.
        List<DownloadEntity> downloadEntities = repository.getDownloadEntity(url, name);
        if (downloadEntities.size() == 0) {
            Logs.get().i(TAG + " 此任务无历史记录  添加下载 " + url);
            // With no history the mode does not matter: a file is created under root and a fresh
            // entity points at it.
            FileWrapper file = root.createFile(name);

            return new DownloadEntity(url, name, file.getPath(), System.currentTimeMillis());
        } else {
            for (DownloadEntity entity : downloadEntities
            ) {
                // A record counts as running only if its URL is in downloadingMap and it is
                // PENDING or RUNNING; a PENDING record left behind by an earlier process is not in
                // the map and goes on to the mode handling.
                if (entity != null &&
                        isDownloading(entity.getUrl()) &&
                        (entity.getStatus() == DownloadStatus.PENDING || entity.getStatus() == DownloadStatus.RUNNING)) {
                    Logs.get().i(TAG + " 此任务正在下载中 " + url);
                    return null;
                }
            }
        }

        // With history but a null mode, the switch is skipped and null is returned below.
        if (downloadMode != null) {
            switch (downloadMode) {
                case NEW:
                    Logs.get().i(TAG + " 此任务有历史记录 忽略 重命名 重新下载 " + url);
                    return null;
                case CONTINUE:
                    // Only the first record the repository returns is checked and resumed.
                    DownloadEntity record = downloadEntities.get(0);

                    // All four must hold: a nonzero length, fully downloaded, SUCCESS, and a file
                    // on disk of that size. For example, a 1000-of-1000 SUCCESS record whose file
                    // now has length 0 fails the last test and is returned to be downloaded again.
                    if (record.getContentLength() != 0 &&
                            record.getContentLength() == record.getDownloadLength() &&
                            record.getStatus() == DownloadStatus.SUCCESS &&
                            new File(record.getPath()).length() == record.getDownloadLength()) {// 文件已存在 且不需要下载
                        Logs.get().i(TAG + " 此任务有历史记录 且已下载完成 " + url);
                        // Completion goes straight to the pool and null is returned, so no length
                        // request or download is started.
                        complete(record);

                        return null;
                    } else {// 未下载的 下载并断点续传
                        Logs.get().i(TAG + " 此任务有历史记录 未下载完成 继续下载 " + url);
                        return record;
                    }
                case OVERWRITE:
                    Logs.get().i(TAG + " 此任务有历史记录 强制删除  重新下载 " + url);
                    // Every history record for this URL and name is deleted before a new entity is
                    // made for the same file name.
                    for (DownloadEntity downloadEntity : downloadEntities
                    ) {
                        if (repository != null) {
                            repository.delete(downloadEntity);
                        }
                    }

                    FileWrapper file = root.createFile(name);

                    record = new DownloadEntity(url, name, file.getPath(), System.currentTimeMillis());
                    return record;

            }
        }
        return null;
    }

    /**
     * Stores the entity as PENDING before any network work, then hands it to the length use case,
     * whose callbacks decide between finishing, downloading, failing and stopping. Any exception
     * thrown here is only printed, and no callback fires.
     */
    private void getFileLength(DownloadEntity downloadEntity) {
        try {
            if (downloadEntity == null) {
                return;
            }

            if (repository != null) {
                downloadEntity.setStatus(DownloadStatus.PENDING);
                repository.insert(downloadEntity);
            }
            Logs.get().i(TAG + " initializing 初始化下载任务 " + downloadEntity.getUrl());

            GetFileLengthUseCase getFileLengthUseCase = new GetFileLengthUseCase(new GetFileLengthGateway(), new GetFileLengthCallback() {
                @Override
                public void start() {
                    // The length request has begun, so the stored status moves from PENDING to
                    // RUNNING.
                    downloadEntity.setStatus(DownloadStatus.RUNNING);
                    if (repository != null) {
                        repository.insert(downloadEntity);
                    }
                }

                @Override
                public void success(long contentLength) {
                    try {
                        // An unknown length ends the task as a zero length does.
                        if (contentLength <= 0) {
                            stop("需要下载的文件长度未知 ");
                            return;
                        }

                        // The temp file is created empty if it is missing; if creation fails the
                        // task is reported failed and leaves downloadingMap.
                        File file = new File(downloadEntity.getTempPath());
                        if (!file.exists()) {
                            if (!file.createNewFile()) {
                                DownloadFileManager.this.failed(downloadEntity, "创建本地文件失败");
                                deleteDownloadingValue(downloadEntity.getUrl());
                                return;
                            }
                        }

                        // Bytes already in the temp file are the resume offset: with contentLength
                        // 5000 and a 2000-byte temp file, downloadLength becomes 2000 and
                        // downloading starts, while a temp file of 5000 bytes or more is reported
                        // complete without downloading.
                        long length = file.length();

                        if (length >= contentLength) {
                            complete(downloadEntity);
                        } else {
                            // Lengths are persisted before start is signalled, so the stored
                            // record shows the resume offset when listeners react.
                            downloadEntity.setContentLength(contentLength);
                            downloadEntity.setDownloadLength(length);
                            if (repository != null) {
                                repository.insert(downloadEntity);
                            }

                            DownloadFileManager.this.start(downloadEntity);
                            Logs.get().i(TAG + " start 开始下载 初始进度 " + downloadEntity.getUrl());
                            startDownload(downloadEntity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception in this path, such as an IOException from createNewFile,
                        // is reported as a failure and the URL leaves the map.
                        DownloadFileManager.this.failed(downloadEntity, "异常" + e.getMessage());
                        deleteDownloadingValue(downloadEntity.getUrl());
                    }
                }

                @Override
                public void failed(String msg) {
                    // With no context or no network the task is marked FAILED; while online it is
                    // marked PAUSE. Either way listeners get failed and the URL leaves the map.
                    if (getContext() == null || !Networks.getInstance().isOnline()) {
                        downloadEntity.setStatus(DownloadStatus.FAILED);
                    } else {
                        downloadEntity.setStatus(DownloadStatus.PAUSE);
                    }
                    if (repository != null) {
                        repository.insert(downloadEntity);
                    }

                    DownloadFileManager.this.failed(downloadEntity, msg);
                    deleteDownloadingValue(downloadEntity.getUrl());
                }

                @Override
                public void stop(String msg) {
                    // A stop from the length request is stored as STOP and the URL leaves the map.
                    downloadEntity.setStatus(DownloadStatus.STOP);
                    if (repository != null) {
                        repository.insert(downloadEntity);
                    }

                    DownloadFileManager.this.stop(downloadEntity, msg);
                    deleteDownloadingValue(downloadEntity.getUrl());

                }
            });
            // The URL is put in the map before the request starts, so a callback that removes it
            // finds it there and a second request meanwhile is seen as running.
            downloadingMap.put(downloadEntity.getUrl(), getFileLengthUseCase);
            getFileLengthUseCase.getFileLength(downloadEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDownload(DownloadEntity downloadEntity) {
        // If the temp path is empty or does not name an existing regular file, no download is
        // started and no callback fires.
        if (downloadEntity != null && !TextUtils.isEmpty(downloadEntity.getTempPath())) {
            // 读写 因此需要使用RandomAccessFile
            File file = new File(downloadEntity.getTempPath());
            if (file.exists() && file.isFile()) {

                new DownloadFileUseCase(new DownloadFileGateway(), new DownloadFileCallback() {
                    // Set by the first IOException while writing; later chunks are then dropped
                    // and complete reports a failure instead of renaming the file.
                    private boolean writeFailed;

                    @Override
                    public void downloading(byte[] data, long time, DownloadEntity downloadEntity) {
                        if (writeFailed) {
                            return;
                        }

                        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                            // Each chunk is appended at the file's current end, with the file
                            // opened and closed per chunk, so bytes from an earlier attempt stay
                            // in front.
                            randomAccessFile.seek(file.length());

                            randomAccessFile.write(data, 0, data.length);


                            if (repository != null) {
                                // This persists the entity the use case passes with each chunk;
                                // the parameter shadows the one startDownload received.
                                repository.insert(downloadEntity);
                            }

                            // Speed is bytes times 1000 over time: 4096 bytes in 200 gives 20480,
                            // bytes per second when time is in milliseconds. A time of 0 throws
                            // ArithmeticException after the write, which is logged below without
                            // setting writeFailed.
                            DownloadFileManager.this.downloading(downloadEntity, data.length * 1000L / time);
                        } catch (Exception exception) {
                            // Only I/O errors stop later writes; other exceptions are logged and
                            // the next chunk is still written.
                            if (exception instanceof IOException) {
                                writeFailed = true;
                            }
                            Logs.get().e(TAG + " failed 文件读写异常 " + downloadEntity.getUrl());
                        }

                    }

                    @Override
                    public void start() {

                    }

                    @Override
                    public void complete() {
                        if (writeFailed) {
                            // A finished transfer with a failed write is stored as PAUSE and
                            // reported as a failure, and the temp file is not renamed.
                            downloadEntity.setStatus(DownloadStatus.PAUSE);
                            if (repository != null) {
                                repository.insert(downloadEntity);
                            }

                            DownloadFileManager.this.failed(downloadEntity, "文件读写异常");
                            deleteDownloadingValue(downloadEntity.getUrl());
                            return;
                        }
                        // The temp file moves to the entity's final path before SUCCESS and the
                        // completion time are stored and listeners are told.
                        file.renameTo(new File(downloadEntity.getPath()));
                        downloadEntity.setCompleteTime(System.currentTimeMillis());
                        downloadEntity.setStatus(DownloadStatus.SUCCESS);
                        if (repository != null) {
                            repository.insert(downloadEntity);
                        }

                        DownloadFileManager.this.complete(downloadEntity);
                        deleteDownloadingValue(downloadEntity.getUrl());
                    }

                    @Override
                    public void failed(String msg) {
                        // A transfer failure is stored as PAUSE and reported; the URL is not
                        // removed from downloadingMap here.
                        downloadEntity.setStatus(DownloadStatus.PAUSE);
                        if (repository != null) {
                            repository.insert(downloadEntity);
                        }

                        DownloadFileManager.this.failed(downloadEntity, msg);
                    }

                    @Override
                    public void stop(String msg) {
                        // A stop during transfer is stored as STOP, reported, and the URL leaves
                        // the map.
                        downloadEntity.setStatus(DownloadStatus.STOP);
                        if (repository != null) {
                            repository.insert(downloadEntity);
                        }

                        DownloadFileManager.this.stop(downloadEntity, msg);
                        deleteDownloadingValue(downloadEntity.getUrl());
                    }
                }).downLoadFile(downloadEntity);

            }

        }
    }


    /**
     * These helpers pass each event to CallbackPool, which hands it to the registered wrappers.
     */
    private void complete(DownloadEntity downloadEntity) {
        CallbackPool.getInstance().complete(downloadEntity);
    }

    private void start(DownloadEntity downloadEntity) {
        CallbackPool.getInstance().start(downloadEntity);
    }

    private void failed(DownloadEntity downloadEntity, String msg) {
        CallbackPool.getInstance().failed(downloadEntity, msg);
    }

    /**
     * 停止
     */
    private void stop(DownloadEntity downloadEntity, String msg) {
        CallbackPool.getInstance().stop(downloadEntity, msg);
    }

    private void downloading(DownloadEntity downloadEntity, long speed) {
        CallbackPool.getInstance().downloading(downloadEntity, speed);
    }


    /**
     * The ui is built once from the HttpUi given by HttpTools, using the box of the first call;
     * boxes passed later are ignored. Showing is posted to the UI thread.
     */
    public void showRecords(Box box) {
        if (ui == null) {
            HttpUi httpUi = HttpTools.getInstance().getUi();
            if (httpUi != null) {
                ui = httpUi.getDownloadUi(box);
            }
        }

        if (ui != null) {
            Executors.getInstance().ui(ui::showUi);
        }
    }

    /**
     * Shares the cached ui with showRecords, so whichever runs first supplies the box.
     */
    public void showDownloadingTask(Box box) {
        if (ui == null) {
            HttpUi httpUi = HttpTools.getInstance().getUi();
            if (httpUi != null) {
                ui = httpUi.getDownloadUi(box);
            }
        }

        if (ui != null) {
            Executors.getInstance().ui(ui::showDownloadingUi);
        }
    }

    /**
     * Returns one page of 10 records starting at startIndex, or an empty list when the repository
     * is not ready.
     */
    public List<DownloadEntity> getRecords(int startIndex) {

        List<DownloadEntity> downloadEntities = new ArrayList<>();
        if (repository != null) {
            downloadEntities.addAll(repository.getNumbersRecords(10, startIndex));
        }

        return downloadEntities;
    }

    /**
     * Returns an empty list when the repository is not ready yet.
     */
    public List<DownloadEntity> getDownloadingRecords() {
        List<DownloadEntity> downloadEntities = new ArrayList<>();
        if (repository != null) {
            downloadEntities.addAll(repository.getDownloadingRecords());
        }

        return downloadEntities;
    }


    public void requestStopDownloadUi() {
        // The null check runs on the UI thread, so removal does nothing if no ui was ever made;
        // the field is kept, so later show calls reuse it.
        Executors.getInstance().ui(() -> {
            if (ui != null) {
                ui.removeUi();
            }
        });
    }

    /**
     * Forwards the flag to DownloadNotificationManager.
     */
    public void setShowNotification(boolean showNotification) {
        DownloadNotificationManager.getInstance().setShowNotification(showNotification);
    }

    /**
     * Maps each URL in flight to its length use case; entries are added in getFileLength and
     * removed by the failure, stop and completion paths.
     */
    private final Map<String, GetFileLengthUseCase> downloadingMap = new HashMap<>();

    private void deleteDownloadingValue(String url) {
        try {
            // An empty URL is ignored.
            if (!TextUtils.isEmpty(url)) {
                downloadingMap.remove(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDownloading(String url) {
        try {
            // An empty URL counts as not downloading.
            if (!TextUtils.isEmpty(url)) {
                return downloadingMap.containsKey(url);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
