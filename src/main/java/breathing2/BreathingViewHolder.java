/*
 * Holds one list row's header, subheader and icon views, looked up by id once when the holder is
 * created so binding need not search the row again.
 */
package breathing2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

public final class BreathingViewHolder extends RecyclerView.ViewHolder {
    public final TextView header;
    public final TextView subheader;
    public final ImageView icon;

    public BreathingViewHolder(View view) {
        super(view);
        this.header = (TextView)view.findViewById(R.id.header);
        this.subheader = (TextView)view.findViewById(R.id.subheader);
        this.icon = (ImageView)view.findViewById(R.id.icon);
    }
}
