/*
 * Looks up the header, subheader, icon and switch views of one reminder row once at construction,
 * so binding code can reuse them without repeating findViewById.
 */
package app.ui.reminders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

/**
 * RecyclerView ViewHolder for a single reminder item row.
 */
public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerView;
    public final TextView subheaderView;
    public final ImageView iconView;
    public final SwitchCompat switchButton;

    public ReminderViewHolder(View view) {
        super(view);
        // An id missing from the row layout leaves that field null instead of failing here.
        headerView = (TextView) view.findViewById(R.id.header);
        subheaderView = (TextView) view.findViewById(R.id.subheader);
        iconView = (ImageView) view.findViewById(R.id.icon);
        switchButton = (SwitchCompat) view.findViewById(R.id.switch_button);
    }
}
