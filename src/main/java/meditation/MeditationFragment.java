/*
 * onCreateView() reads the arguments, loads the image picked by index and builds two players, each
 * from its own builder. The melody player gets a fixed raw resource set to repeat at a lower
 * volume, and the voice player gets the raw resource named by "voice". It then wires the click,
 * finish and seek listeners and a TaskRunner for progress, starts both players and shows the
 * playing icon. The listeners reach the players and views through the public fields, so those are
 * set before any listener is attached. onDestroy() stops the progress task and then releases both
 * players.
 */
package meditation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import com.bumptech.glide.Glide;
import com.melvilor.moonie.R;
import com.melvilor.moonie.domain.animation.PlayPauseView;
import com.melvilor.moonie.ui.meditations.MeditationsActivity;

import app.dispatch.TaskRunner;

import h1.m0_2;

import java.util.concurrent.TimeUnit;

import k1.a0_2;
import k1.x_2;
import k1.y_2;

import o1.f0_2;
import o1.p_2;
import o1.w_2;

/**
 * Meditation screen. A fixed melody loops under the voice track named by the "voice" argument,
 * with play/pause, a seek bar and a close button. Both players are released in onDestroy().
 */
public class MeditationFragment extends Fragment {

    /**
     * Serves both as the default image index and as the play/pause mode of
     * MeditationClickListener.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexed by the "id" argument, so an id outside 0 to 2 throws ArrayIndexOutOfBoundsException
     * when the image is loaded.
     */
    public final int[] meditationImages =
            {R.drawable.meditation_one, R.drawable.meditation_two, R.drawable.meditation_three};

    public MeditationsActivity activity;
    public f0_2 voicePlayer;
    public f0_2 melodyPlayer;
    public int meditationTextId;
    public PlayPauseView playPauseView;
    /**
     * onDestroy() casts its payload to Handler and removes this runner from it, so the payload
     * must be a Handler.
     */
    public TaskRunner progressUpdater;
    public String meditationName;
    public String voiceFile;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (MeditationsActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_meditation, container, false);

        // Without arguments, the first image is shown and the name and voice file stay null.
        int id = DEFAULT_INDEX;
        Bundle arguments = mArguments;
        if(arguments != null) {
            id = arguments.getInt("id");
            meditationName = arguments.getString("name");
            meditationTextId = arguments.getInt("text");
            voiceFile = arguments.getString("voice");
        }

        RelativeLayout btnClose = view.findViewById(R.id.btn_close);
        TextView meditationTitle = view.findViewById(R.id.meditation_header);
        TextView meditationText = view.findViewById(R.id.meditation_text);
        ImageView meditationImage = view.findViewById(R.id.meditation_image);
        RelativeLayout btnPlay = view.findViewById(R.id.btn_play);
        playPauseView = view.findViewById(R.id.play_pause_icon);
        SeekBar progressBar = view.findViewById(R.id.seek_bar);
        TextView startTime = view.findViewById(R.id.start_time);
        TextView endTime = view.findViewById(R.id.end_time);

        Glide.with(activity)
                .load(meditationImages[id])
                .into(meditationImage);
        meditationTitle.setText(meditationName);

        p_2 builder = new p_2(activity);
        com.bumptech.glide.d_2.n(!builder.r);
        builder.r = true;
        melodyPlayer = new f0_2(builder);
        final String melodyName = "meditation_one_melody";
        // The voice Uri below uses the same scheme, so the "voice" argument must name a raw
        // resource in this package.
        Uri melodyUri = Uri.parse("android.resource://com.melvilor.moonie/raw/" + melodyName);
        h1.z_2 mediaItem = new h1.z_2();
        mediaItem.b = melodyUri;
        m0_2 media = mediaItem.a();
        melodyPlayer.a(media);

        // Loop the melody
        melodyPlayer.E();
        // The work runs only when C is not already 1, so a repeated call sends no second message
        // or event.
        if (melodyPlayer.C != 1) {
            melodyPlayer.C = 1;
            y_2 playerHandler = melodyPlayer.k.E;
            x_2 message = y_2.b();
            message.a = playerHandler.a.obtainMessage(11, 1, 0);
            message.a();
            h1.a_2 repeatEvent = new h1.a_2();
            v.e_2 listeners = melodyPlayer.l;
            listeners.j(8, repeatEvent);
            melodyPlayer.z();
            listeners.g();
        }

        // Melody plays at 80% volume
        melodyPlayer.E();
        float currentVolume = a0_2.f(0.8F, 0.0F, 1.0F);
        if (melodyPlayer.R != currentVolume) {
            melodyPlayer.R = currentVolume;
            melodyPlayer.w(1, melodyPlayer.y.g * currentVolume, 2);
            w_2 volumeEvent = new w_2(currentVolume);
            melodyPlayer.l.l(22, volumeEvent);
        }
        melodyPlayer.u();

        // A new builder is made because the first one now has its r flag set to true.
        builder = new p_2(activity);
        com.bumptech.glide.d_2.n(!builder.r);
        builder.r = true;
        voicePlayer = new f0_2(builder);
        Uri soundUri = Uri.parse("android.resource://com.melvilor.moonie/raw/" + voiceFile);
        mediaItem = new h1.z_2();
        mediaItem.b = soundUri;
        media = mediaItem.a();
        voicePlayer.a(media);
        voicePlayer.u();

        // One animation, from full opacity to 0.8, is shared by both buttons.
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f,0.8f);

        btnPlay.setOnClickListener(new MeditationClickListener(this, alphaAnim, DEFAULT_INDEX));
        btnClose.setOnClickListener(new MeditationClickListener(this, alphaAnim, 1));

        // Only the voice player reports its state here, so the end of the voice track ends the
        // session while the melody keeps looping.
        voicePlayer.l.a(new PlaybackFinishListener(this));

        progressUpdater = new TaskRunner(voicePlayer,
                new MeditationViews(this, meditationText, id, progressBar, startTime, endTime));

        // Without a seek bar no seek listener is attached, but the null bar is still passed to
        // MeditationViews.
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(
                    new ProgressSeekListener(this));
        }

        // Start both players
        voicePlayer.E();
        voicePlayer.E();
        int voiceState = voicePlayer.W.e;
        int voiceCommand = voicePlayer.y.e(voiceState, true);
        voicePlayer.A(voiceCommand, voiceCommand != 1 ? 2 : 1, true);
        melodyPlayer.E();
        melodyPlayer.E();
        int melodyState = melodyPlayer.W.e;
        int melodyCommand = melodyPlayer.y.e(melodyState, true);
        melodyPlayer.A(melodyCommand, melodyCommand != 1 ? 2 : 1, true);
        // This is the same icon state that the click listener shows after resuming.
        playPauseView.setState(1);

        Analytics.logEvent(activity, 34,
                new String[]{"Started"},new String[]{"Yes"});

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((Handler) progressUpdater.payload).removeCallbacks(progressUpdater);
        melodyPlayer.v();
        voicePlayer.v();
    }

    /**
     * Formats the minutes within the hour and the seconds within the minute as mm:ss, dropping
     * whole hours. For example, 3,725,000 ms gives 62 minutes minus 60, which is 2, and 3725
     * seconds minus 3720, which is 5, so the result is "02:05".
     */
    public static String formatTime(long duration) {
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.
                toMinutes(TimeUnit.MILLISECONDS.toHours(duration)));
        int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.
                toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        StringBuilder time = new StringBuilder();
        // The leading zero keeps both fields two digits wide, since both fall in 0 to 59.
        if(minutes <= 9) time.append("0");
        time.append(minutes);
        time.append(":");
        if(seconds <= 9) time.append("0");
        time.append(seconds);
        return time.toString();
    }
}
