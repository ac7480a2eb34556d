package com.melrora.sweaterdriver.Utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts up from a start time, telling its listener the elapsed time as "HH:MM:SS" at once and
 * then every second, on the main thread.
 */
public class Stopwatch {

    public interface Listener {
        void onTick(String time);
    }

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onTick(MyDate.millisecondsToCountDownString(System.currentTimeMillis() - startTime));
            handler.postDelayed(this, 1000);
        }
    };

    public Stopwatch(Listener listener) {
        this.listener = listener;
    }

    /**
     * startTime is in epoch milliseconds; starting again restarts from the new time.
     */
    public void start(long startTime) {
        handler.removeCallbacks(tick);
        this.startTime = startTime;
        running = true;
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
