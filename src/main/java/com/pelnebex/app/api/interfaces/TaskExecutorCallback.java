/*
 * Receives each finished task's response; onExecutorError does nothing unless overridden.
 */
package com.pelnebex.app.api.interfaces;

import com.pelnebex.app.api.entities.APIResponse;

public interface TaskExecutorCallback {

    void onTaskFinished(TaskExecutor taskExecutor, final APIResponse response);

   default void onExecutorError(APIResponse response){};
}
