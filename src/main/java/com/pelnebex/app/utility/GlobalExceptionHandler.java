package com.pelnebex.app.utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.ui.activities.loginRegister.SplashActivity;

/**
 * Default handler for uncaught exceptions: records the crash, schedules a restart of the app
 * (SplashActivity with the "crash" extra, which BaseActivity reports to the user) and then lets
 * the handler that was installed before it end the process.
 */
public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final long RESTART_DELAY_MS = 500;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
            scheduleRestart(Init.getContext());
        } catch (Throwable ignore) {
            // Nothing more may go wrong while the app is already crashing.
        }
        Thread.UncaughtExceptionHandler previous = Init.defaultUncaughtExceptionHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    private void scheduleRestart(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("crash", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY_MS, pendingIntent);
        }
    }
}
