// Stand-in for the count-down view (com.alexfu.countdownview.CountDownView) that activity_rahma_hour shows:
// a text that counts the set duration down to zero, second by second, as hh:mm:ss.
package com.alexfu.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CountDownView extends AppCompatTextView {

    private long startDuration;
    private CountDownTimer timer;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartDuration(long millis) {
        startDuration = millis;
        show(millis);
    }

    public void start() {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(startDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
