package sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

/**
 * The two players of one sound, on the left and the right channel, both looped. Building it
 * starts playback; release() on each player stops it.
 */
public final class SoundInfo {
    public final MediaPlayer player;
    public final MediaPlayer secondaryPlayer;

    public SoundInfo(Context context, int resId, float volume, float speed) {
        this.player = start(context, resId, volume, 0f, speed);
        this.secondaryPlayer = start(context, resId, 0f, volume, speed);
    }

    private static MediaPlayer start(Context context, int resId, float left, float right, float speed) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(left, right);
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        mediaPlayer.start();
        return mediaPlayer;
    }
}
