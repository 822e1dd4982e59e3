/*
 * Looks up a meditation card's title, length and image views once per holder, so each row can be
 * filled without searching the layout again.
 */
package meditations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

/**
 * Holds the views of one meditation card.
 */
public final class MeditationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView durationView;
    public final ImageView imageView;

    public MeditationViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.header);
        // The length text goes into the subheader view.
        this.durationView = (TextView) view.findViewById(R.id.subheader);
        this.imageView = (ImageView) view.findViewById(R.id.image);
    }
}
