package timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * The sleep timer of a sounds screen: holds the running countdown (a SleepCountdown) and the label
 * that shows the time left.
 */
public final class TimerController {
    public CountDownTimer countdown;

    public TimerController(Context context) {
    }

    /** The mix plays again: the label shows while a countdown runs. */
    public final void start(TextView label) {
        if (countdown != null) {
            label.setVisibility(View.VISIBLE);
        }
    }

    /** Stops the countdown, if one runs, and hides the label. */
    public final void cancel(TextView label) {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        label.setVisibility(View.GONE);
    }
}
