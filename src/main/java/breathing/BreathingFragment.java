/*
 * Reads the interval and header from the fragment arguments, starts a Chronometer as a session
 * clock and calls startCycle(). startCycle() and BreathingAnimationListener then alternate filling
 * and emptying the bar. The listener reads the public fields progressBar, interval and the two
 * labels, so onCreateView() must have set them before the first animation ends. onDestroy() uses
 * the timerRunning flag so the session time is saved at most once per start.
 */
package breathing;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import animation.ProgressBarAnimation;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.breathing.BreathingActivity;

import storage.Prefs;

/**
 * Breathing exercise screen. A progress bar fills and empties over the "interval" argument while
 * the in and out labels trade colors. The session time is added to the stored "breathing_time"
 * total in onDestroy().
 */
public class BreathingFragment extends Fragment {

    /**
     * The listener treats MODE_GROW as the end of a fill and any other value as the end of an
     * emptying pass.
     */
    public static final int MODE_GROW = 0;
    static final int MODE_SHRINK = 1;

    public BreathingActivity activity;
    public Chronometer timer;
    public ProgressBar progressBar;
    public TextView breatheInText;
    public TextView breatheOutText;
    public boolean timerRunning = false;
    /**
     * Used directly as the Animation duration in milliseconds for both halves of a cycle, and
     * stays 0 when there are no arguments.
     */
    public long interval;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (BreathingActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_breathing, container, false);

        // Stays empty when the fragment has no arguments bundle.
        String header = "";
        Bundle arguments = mArguments;
        if(arguments != null) {
            interval = arguments.getInt("interval");
            header = arguments.getString("header");
        }

        RelativeLayout btnClose = view.findViewById(R.id.btn_close);
        progressBar = view.findViewById(R.id.progress_bar);
        breatheInText = view.findViewById(R.id.breathe_in_text);
        breatheOutText = view.findViewById(R.id.breathe_out_text);
        TextView breathingHeader = view.findViewById(R.id.breathing_header);

        breathingHeader.setText(header);

        // The Chronometer is built in code rather than taken from the layout, and only its base is
        // read later, in onDestroy().
        timer = new Chronometer(activity);

        // The guard keeps the start time from being reset while a session is still being counted.
        // onDestroy() clears the flag once the time is saved.
        if(!timerRunning) {
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();
            timerRunning = true;
        }

        btnClose.setOnClickListener(v -> activity.onBackPressed());

        startCycle();
        Analytics.logEvent(activity, 32,
                new String[]{"Started"},new String[]{"Yes"});
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(timerRunning) {
            timer.stop();
            timerRunning = false;
            SharedPreferences sharedPref =
                    activity.getSharedPreferences("visits", Context.MODE_PRIVATE);
            // The elapsed time is now minus base: a base of 1,000,000 with a current time of
            // 1,090,000 adds 90,000 ms to the stored total.
            long breathingTime = sharedPref.getLong("breathing_time", 0);
            Prefs.putLong(activity, "breathing_time",
                    breathingTime + SystemClock.elapsedRealtime() - timer.getBase());
        }
    }

    /**
     * Fills the bar from 0 to 10000, which is the upper end that the listener's emptying animation
     * starts from. The MODE_GROW listener empties the bar, and the MODE_SHRINK listener calls this
     * method again.
     */
    public final void startCycle() {
        // Fill the bar over one interval; the listener then runs it back down
        Animation progressAnimation = new ProgressBarAnimation(progressBar, 0, 10000);
        progressAnimation.setDuration(interval);
        progressBar.startAnimation(progressAnimation);

        progressAnimation.setAnimationListener(new BreathingAnimationListener(this, MODE_GROW));

        // During the fill, the in label animates to white and the out label to
        // colorBackgroundWindowTwo, and the listener reverses this for the emptying half.
        dimText(breatheInText);
        highlightText(breatheOutText);
    }

    /**
     * Animates textColor from white to colorBackgroundWindowTwo over 500 ms. ArgbEvaluator blends
     * each color channel separately instead of interpolating the packed ints as plain numbers.
     */
    public final void highlightText(TextView whichText) {
        ObjectAnimator textColorAnim = ObjectAnimator.ofInt(
                whichText, "textColor",
                activity.getResources().getColor(android.R.color.white, null),
                activity.getResources().getColor(R.color.colorBackgroundWindowTwo, null));
        textColorAnim.setEvaluator(new ArgbEvaluator());
        textColorAnim.setDuration(500);
        textColorAnim.start();
    }

    /**
     * Runs the reverse of highlightText(), from colorBackgroundWindowTwo to white over 500 ms.
     */
    public final void dimText(TextView whichText) {
        ObjectAnimator textColorAnim = ObjectAnimator.ofInt(
                whichText, "textColor",
                activity.getResources().getColor(R.color.colorBackgroundWindowTwo, null),
                activity.getResources().getColor(android.R.color.white, null));
        textColorAnim.setEvaluator(new ArgbEvaluator());
        textColorAnim.setDuration(500);
        textColorAnim.start();
    }
}
