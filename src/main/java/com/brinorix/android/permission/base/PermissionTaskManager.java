/*
 * Queues permission work and runs one task at a time against a PermissionExecutor. Every public
 * call first enqueues a check task (request code -1). When a check finds a missing permission, the
 * request variants enqueue a request task with a fresh positive code. The head task stays queued
 * until it finishes, either through the executor callback or through handlePermissionResult
 * matching its code. onTaskFinish then removes it, clears the busy flag, starts the next task, and
 * posts the user callback to the UI thread. Queue changes happen under the static lock signal.
 */
package com.brinorix.android.permission.base;

import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.permission.base.task.PermissionTask;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PermissionTaskManager {

    /**
     * Copy-on-write, so iterating in getPermissionTask sees a snapshot even while tasks are added
     * or removed.
     */
    private final List<PermissionTask> permissionTasks;

    private final PermissionExecutor permissionExecutor;

    /**
     * Static, so codes stay distinct across every manager instance; each request task takes the
     * current value and then increments it.
     */
    private static int nextRequestCode = 4000;

    /**
     * Static, so every manager instance shares this one lock.
     */
    private static final Object signal = new Object();

    /**
     * True from the start of the head task until onTaskFinish, which stops a second task from
     * starting alongside it.
     */
    private volatile boolean executingTask = false;


    public PermissionTaskManager(PermissionExecutor permissionExecutor) {
        this.permissionExecutor = permissionExecutor;
        this.permissionTasks = new CopyOnWriteArrayList<>();
    }


    /**
     * Returns false when no queued task owns requestCode, so results meant for other code are left
     * untouched.
     */
    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        System.out.println("on permission result,request code " + requestCode + ",permissions " + Arrays.toString(permissions) + ",results " + Arrays.toString(grantResults));
        synchronized (signal) {
            PermissionTask permissionTask = getPermissionTask(requestCode);
            if (permissionTask != null) {
                // An empty permissions array is treated as all of the task's permissions being
                // denied.
                if (permissions != null && permissions.length > 0) {
                    onTaskFinish(permissionTask, new PermissionResult(permissions, grantResults));
                } else {
                    onTaskFinish(permissionTask, new PermissionResult(permissionTask.getPermissions(), null, permissionTask.getPermissions()));
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * When the check finds everything granted, the callback gets the check result and no request
     * is made. Otherwise a request without a prompt is queued.
     */
    public void requestPermission(final String[] permissions, final PermissionCallback callback) {
        addCheckPermissionTask(permissions, new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                if (result.allGranted()) {
                    if (callback != null) callback.onPermissionResult(result);
                } else {
                    // The request task joins the back of the queue and shares the same callback.
                    addRequestPermissionTask(null, permissions, callback);
                }
            }
        });
    }

    public void requestPermissionWithPrompt(final String prompt, final String[] permissions, final PermissionCallback callback) {
        addCheckPermissionTask(permissions, new PermissionCallback() {
            @Override
            public void onPermissionResult(PermissionResult result) {
                if (result.allGranted()) {
                    if (callback != null) callback.onPermissionResult(result);
                } else {
                    addRequestPermissionTask(prompt, permissions, callback);
                }
            }
        });

    }

    public void checkPermission(String[] permissions, PermissionCallback callback) {
        addCheckPermissionTask(permissions, callback);
    }


    private void onTaskFinish(final PermissionTask task, final PermissionResult result) {
        synchronized (signal) {
            // Removed before executeNextPermissionTask, so the next task becomes the head.
            permissionTasks.remove(task);
            executingTask = false;
            executeNextPermissionTask();
            // The user callback is posted to the UI thread after the next task has already been
            // started.
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    PermissionCallback callback = task.getCallback();
                    if (callback != null) {
                        callback.onPermissionResult(result);
                    }
                }
            });
        }
    }

    private void addCheckPermissionTask(String[] permissions, PermissionCallback callback) {
        synchronized (signal) {
            // -1 marks a check task; executeNextPermissionTask only requests when the code is
            // positive.
            PermissionTask permissionTask = new PermissionTask(permissions, callback, -1, null);
            permissionTasks.add(permissionTask);
            // Always true right after the add, so execution is attempted each time; the
            // executingTask flag decides whether anything starts.
            if (permissionTasks.size() >= 1) {
                executeNextPermissionTask();
            }
        }
    }

    private void addRequestPermissionTask(String prompt, String[] permissions, PermissionCallback callback) {
        synchronized (signal) {
            PermissionTask permissionTask = new PermissionTask(permissions, callback, nextRequestCode, prompt);
            nextRequestCode++;
            permissionTasks.add(permissionTask);
            if (permissionTasks.size() >= 1) {
                executeNextPermissionTask();
            }
        }
    }


    /**
     * Called with signal held, from the add methods and from onTaskFinish.
     */
    private void executeNextPermissionTask() {
        if (permissionTasks.size() > 0 && !executingTask) {
            executingTask = true;
            final PermissionTask task = permissionTasks.get(0);
            if (task.getRequestCode() > 0) {
                // With ActivityPermissionExecutor and no prompt, this callback is not reached; the
                // task instead finishes through handlePermissionResult.
                permissionExecutor.requestPermissions(task.getPrompt(), task.getPermissions(), task.getRequestCode(), new PermissionExecuteCallback() {
                    @Override
                    public void onPermissionResult(PermissionResult result) {
                        onTaskFinish(task, result);
                    }
                });
            } else {
                // Both executors call back synchronously here, so onTaskFinish runs inside this
                // call. It re-enters the reentrant monitor and starts the following task
                // recursively.
                permissionExecutor.checkPermissions(task.getPermissions(), new PermissionExecuteCallback() {
                    @Override
                    public void onPermissionResult(PermissionResult result) {
                        onTaskFinish(task, result);
                    }
                });
            }
        }
    }

    private PermissionTask getPermissionTask(int requestCode) {
        for (PermissionTask permissionTask : permissionTasks) {
            // Returns the first task with this code.
            if (permissionTask.getRequestCode() == requestCode) {
                return permissionTask;
            }
        }
        return null;
    }
}
