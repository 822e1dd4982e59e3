/*
 * Looks up the five views of a lesson card once, when the holder is created. Whoever fills a row
 * can then reuse these references instead of searching the layout again.
 */
package lessons;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

/**
 * Holds the views of one lesson card.
 */
public final class LessonViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;
    public final TextView percentView;
    public final ProgressBar progressBar;

    public LessonViewHolder(View view) {
        super(view);
        // The ids name the card's header, subheader, time, percent text and progress bar; if the
        // layout lacks one of them, that field is null.
        this.titleView = (TextView) view.findViewById(R.id.header);
        this.subtitleView = (TextView) view.findViewById(R.id.subheader);
        this.durationView = (TextView) view.findViewById(R.id.lesson_time);
        this.percentView = (TextView) view.findViewById(R.id.progress_text);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
    }
}
