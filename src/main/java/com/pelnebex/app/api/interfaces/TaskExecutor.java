package com.pelnebex.app.api.interfaces;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.services.common.AuthenticationTask;
import com.pelnebex.app.api.services.common.PublicIPTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.events.SessionTimeoutEvent;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.StateHelper;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The Class TaskExecutor is responsible for running multiple tasks
 * asynchronously one by one. You can create new instance of TaskExecutor class
 * and add single or multiple tasks to it and then easily call execute method.
 * It shows a Pop Up Loading message while the tasks run, which can be
 * turned off.
 */
public class TaskExecutor extends AsyncTask<Void, APIResponse, Boolean> {

    private  Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    private boolean showDialog = true;
    private Queue<Task> taskQueue = new LinkedList<>();
    private StateHelper stateHelper;
    private TaskExecutorCallback taskExecutorCallback;
    private CountDownLatch ipLookupLatch = new CountDownLatch(0);


    /**
     * Creates the executor and queues an authentication task when the
     * access token is not valid.
     *
     * @param callback the callback for task results
     */
    public TaskExecutor(TaskExecutorCallback callback) {
        super();
        // The helper is bound to whichever activity is on top when the executor is built.
        this.stateHelper = new StateHelper(getActivity(), null);
        this.taskExecutorCallback = callback;

        // Without a country IP the lookup runs first, and the auth task is queued ahead of the
        // other tasks only if it succeeds; on failure none is queued. The run waits for the lookup.
        if (Utils.isNullOrEmpty(CountryIP.getCountryIP())) {
            ipLookupLatch = new CountDownLatch(1);
            new PublicIPTask(new OnGetPublicIPListener() {
                @Override
                public void onSuccess() {
                    synchronized (taskQueue) {
                        Queue<Task> pending = new LinkedList<>(taskQueue);
                        taskQueue.clear();
                        callAuthApiIfNeeded();
                        taskQueue.addAll(pending);
                    }
                    ipLookupLatch.countDown();
                }

                @Override
                public void onFail() {
                    ipLookupLatch.countDown();
                }
            }).execute();

        } else {
            // Here the auth task is queued at once, ahead of any task added later.
            callAuthApiIfNeeded();
        }
    }

    private void callAuthApiIfNeeded() {
        if (sessionManager.getValue().isValidAccessToken()) {
            return;
        }

        Task mTask = new AuthenticationTask().withTag(APITags.Authentication);
        // Blockable, so a failed authentication stops the rest of the queue.
        mTask.setBlookable(true);
        addTask(mTask);
    }

    /**
     * This method adds a new task to executor.
     *
     * @param task the task
     */
    public void addTask(Task task) {
        synchronized (taskQueue) {
            taskQueue.add(task);
        }
    }

    /**
     * With task.
     *
     * @param task the task
     * @return the TaskExecutor instance
     */
    public TaskExecutor withTask(Task task) {
        synchronized (taskQueue) {
            taskQueue.add(task);
        }
        return this;
    }

    /**
     * Shows Pop Up Loading Message automatically for each task.
     *
     * @return true, if is show dialog
     */
    private boolean isShowDialog() {
        return showDialog;
    }

    /**
     * Sets the shows the dialog.
     *
     * @param showDialog the new shows the dialog
     */
    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    /**
     * With show dialog.
     *
     * @param showDialog the show dialog
     * @return the TaskExecutor instance
     */
    public TaskExecutor withShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /*********** Start of AsyncTask implementations ************/
    protected void onPreExecute() {
        // The loader is shown only when a top activity exists, and it is posted to the main
        // looper.
        if (isShowDialog() && getActivity()!=null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                stateHelper.showPopupLoading();
            });
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            ipLookupLatch.await();
            while (true) {
                Task task;
                synchronized (taskQueue) {
                    task = taskQueue.poll();
                }
                if (task == null) {
                    break;
                }
                APIResponse taskResponse = task.execute(TaskExecutor.this);

                // These lines log after the task has already run.
                Log.i(this.getClass().getSimpleName(), "*** Start Task ***");
                Log.i(this.getClass().getSimpleName(), "Name: " + (task.getAPIName()));
                Log.i(this.getClass().getSimpleName(), "************************");

                if (!taskResponse.isResult()) {
                    // The error callback is skipped when no activity is on top, while
                    // onTaskFinished below falls back to the background thread.
                    if (taskExecutorCallback != null && getActivity() != null)
                    getActivity().runOnUiThread(() -> taskExecutorCallback.onExecutorError(taskResponse));

                    // A failed task that is not blockable still falls through to onTaskFinished
                    // after onExecutorError.
                    if (task.isBlookable()) {
                        break;
                    }

                }

                // The session check runs for failed responses too; a match posts a timeout and
                // drops the remaining tasks.
                if (Arrays.asList(AppConstants.CONSUMER_LOGIN_SESSION).contains(taskResponse.getResCod())) {
                    BusProvider
                            .getInstance()
                            .post(new SessionTimeoutEvent(taskResponse));
                    break;
                }

                if (taskExecutorCallback != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                taskExecutorCallback.onTaskFinished(TaskExecutor.this,
                                        taskResponse);
                            }
                        });
                    } else {
                        // With no activity this callback runs on the background thread.
                        taskExecutorCallback.onTaskFinished(TaskExecutor.this, taskResponse);
                    }

                }
                publishProgress(taskResponse);
            }
        } catch (Exception e) {
            // Any exception ends the run with false, drops the remaining tasks and reports a null
            // response.
            if(getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if(taskExecutorCallback!=null)
                taskExecutorCallback.onExecutorError(null);});
            return false;
        }

        return true;
    }

    protected void onProgressUpdate(APIResponse... progress) {
    }

    @Override
    protected void onPostExecute(Boolean result) {

        // Dismissal runs whether the run succeeded or not.
        if (isShowDialog()) {
            dismissWithTryCatch();
        }

    }

    /*********** End of AsyncTask implementations ************/

    /**
     * Dismiss the dialog safely.
     */
    private void dismissWithTryCatch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            stateHelper.hidePopupLoading();
        });
    }

    private FragmentActivity getActivity() {
        // Null when no activity is in front; callers check for it.
        return  (FragmentActivity) ActivityUtils.getTopActivity();
    }
}
