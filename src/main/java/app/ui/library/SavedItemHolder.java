/*
 * Holds the name, description and card views of one saved-item row so they are looked up once per
 * row.
 */
package app.ui.library;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

public final class SavedItemHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView descriptionView;
    public final CardView cardView;

    public SavedItemHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the row layout lacks that id.
        nameView = itemView.findViewById(R.id.name);
        descriptionView = itemView.findViewById(R.id.description);
        cardView = itemView.findViewById(R.id.card);
    }

}
