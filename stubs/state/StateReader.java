// Stand-in for Media3 ExoPlayer: reads the audio capabilities from an HDMI audio plug broadcast.
package state;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public final class StateReader {
    // The supported encodings, or PCM 16-bit (2) alone when nothing is plugged in.
    public static String read(Context context, Intent intent) {
        int[] encodings = intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0
                ? null : intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return Arrays.toString(encodings == null ? new int[]{2} : encodings);
    }
}
