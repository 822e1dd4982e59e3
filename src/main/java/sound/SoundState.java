package sound;

import android.content.Context;
import android.content.res.TypedArray;

import com.melvilor.moonie.R;

/**
 * One sound of the mix: its id (the index in sounds_names), the raw sound and icon at that index,
 * its volume and speed, and the players that play it.
 */
public final class SoundState {
    public final int id;
    public final int resId;
    public final int iconRes;
    public float volume;
    public float speed;
    public SoundInfo info;

    public SoundState(Context context, int id, float volume, float speed) {
        this.id = id;
        this.volume = volume;
        this.speed = speed;
        TypedArray sounds = context.getResources().obtainTypedArray(R.array.sounds_res_id);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.sounds_icon_res_id);
        this.resId = sounds.getResourceId(id, 0);
        this.iconRes = icons.getResourceId(id, 0);
        sounds.recycle();
        icons.recycle();
    }
}
