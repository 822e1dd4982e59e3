// Stand-in for Media3 ExoPlayer: ExoPlayerImpl, one media item played through android.media.MediaPlayer, with the inlined members the app calls.
package o1;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import h1.j1_2;
import h1.m0_2;

import java.io.IOException;

import k1.a0_2;
import k1.y_2;

import v.e_2;

public final class f0_2 implements q_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Context a;
    public final Looper b;
    /** Repeat mode: 0 off, 1 one. */
    public int C;
    /** Volume, 0 to 1. */
    public float R = 1.0F;
    /** Operations waiting for the playback thread to acknowledge them. */
    public int D;
    public c1_2 W = new c1_2(new j1_2(0), 1, 0, 0L);
    public final e_2 l = new e_2();
    public final Focus y = new Focus();
    public final Object r = new p1.x_2();
    /** The handler of the application thread. */
    public final y_2 i;
    /** The playback side: its handler takes repeat (11) and seek (3) messages. */
    public final Internal k;
    /** The owner told of playback info updates. */
    public final Owner j;

    m0_2 item;
    MediaPlayer mediaPlayer;
    boolean prepared;
    boolean playWhenReady;
    float appliedVolume = 1.0F;

    /** Audio focus is not taken here: the command follows playWhenReady (1 play, -1 do not play). */
    public static final class Focus {
        public float g = 1.0F;

        public final int e(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }

    public static final class Internal {
        public final y_2 E;

        Internal(y_2 handler) {
            E = handler;
        }
    }

    public static final class Owner {
        public final f0_2 x;

        Owner(f0_2 player) {
            x = player;
        }
    }

    public f0_2(p_2 builder) {
        a = builder.a;
        b = Looper.myLooper();
        i = new y_2(new Handler(b));
        // Seek and repeat messages run on the application looper, not on a separate playback
        // thread as in ExoPlayer.
        k = new Internal(new y_2(new Handler(b, this::handleMessage)));
        j = new Owner(this);
    }

    private boolean handleMessage(Message message) {
        if (message.what == 11) {
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(message.arg1 != 0);
            }
        } else if (message.what == 3 && prepared) {
            // A seek sent before preparation is dropped, whereas ExoPlayer keeps it as a pending
            // seek.
            mediaPlayer.seekTo((int) (((l0_2) message.obj).z / 1000));
        }
        return true;
    }

    /** setMediaItem */
    public final void a(m0_2 mediaItem) {
        item = mediaItem;
        W = new c1_2(new j1_2(1), W.e, W.m, 0L);
    }

    /** verifyApplicationThread */
    public final void E() {
        if (Looper.myLooper() != b) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** updateAvailableCommands: every command stays available here. */
    public final void z() {
    }

    /** sendRendererMessage: message 2 sets the audio volume. */
    public final void w(int trackType, Object payload, int messageType) {
        // Other message types and the track type are ignored here.
        if (messageType == 2) {
            appliedVolume = (Float) payload;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(appliedVolume, appliedVolume);
            }
        }
    }

    /** prepare */
    public final void u() {
        // Without an item this returns and the state stays idle; ExoPlayer moves an empty playlist
        // to ended.
        if (item == null || mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            setState(3);
            applyPlayWhenReady();
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (W.e == 2) {
                setState(3);
                applyPlayWhenReady();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (!mp.isLooping()) {
                W = new c1_2(W.a, 4, W.m, a0_2.B(mp.getDuration()));
                notifyState();
            }
        });
        try {
            mediaPlayer.setDataSource(a, item.x);
            mediaPlayer.setLooping(C != 0);
            mediaPlayer.setVolume(appliedVolume, appliedVolume);
            setState(2);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("ExoPlayerImpl", "Playback error", e);
            setState(1);
        }
    }

    /** getPlayWhenReady */
    public final boolean o() {
        return playWhenReady;
    }

    /** updatePlayWhenReady */
    public final void A(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        applyPlayWhenReady();
    }

    private void applyPlayWhenReady() {
        if (!prepared || W.e != 3) {
            return;
        }
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!playWhenReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** stop */
    public final void y(Object error) {
        long positionUs = a0_2.B(j());
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
        W = new c1_2(W.a, 1, 0, positionUs);
        notifyState();
    }

    /** release */
    public final void v() {
        k.E.a.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        W = W.f(1);
    }

    /** getDuration in ms, TIME_UNSET until the media is prepared. */
    public final long n() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    /** getCurrentPosition in ms */
    public final long j() {
        return prepared ? mediaPlayer.getCurrentPosition() : W.r / 1000;
    }

    /** getCurrentMediaItemIndex */
    public final int i() {
        return 0;
    }

    /** isPlayingAd: a local file has no ads. */
    public final boolean r() {
        return false;
    }

    /** getPeriodPositionUsAfterTimelineChanged, here the position in ms itself. */
    public final Object t(j1_2 timeline, int windowIndex, long positionMs) {
        return positionMs;
    }

    /** maskTimelineAndPosition */
    public final c1_2 s(c1_2 playbackInfo, j1_2 timeline, Object periodPosition) {
        return new c1_2(timeline, playbackInfo.e, playbackInfo.m, a0_2.B((Long) periodPosition));
    }

    /** getCurrentPositionUsInternal */
    public final long k(c1_2 playbackInfo) {
        return playbackInfo.r;
    }

    /** updatePlaybackInfo: listeners hear of a new playback state. */
    public final void B(c1_2 playbackInfo, int changeReason, int discontinuityReason, boolean positionDiscontinuity,
            int mediaItemTransitionReason, long discontinuityPositionUs, int oldMediaItemIndex) {
        // Only a change of playback state notifies listeners; ExoPlayer also reports timeline,
        // position and other changes.
        boolean changed = playbackInfo.e != W.e;
        W = playbackInfo;
        if (changed) {
            notifyState();
        }
    }

    private void setState(int playbackState) {
        if (W.e != playbackState) {
            W = W.f(playbackState);
            notifyState();
        }
    }

    private void notifyState() {
        final int state = W.e;
        l.l(4, listener -> listener.x(state));
    }
}
