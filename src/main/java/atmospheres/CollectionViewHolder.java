/*
 * Looks up the header, subheader, image and recommended badge of a collection card once, when the
 * holder is made, so CardAdapter's type 0 bind only sets them; an id absent from the layout leaves
 * its field null.
 */
package atmospheres;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {
    public final TextView header;
    public final ImageView image;
    public final RelativeLayout iconRecommended;
    public final TextView subheader;

    public CollectionViewHolder(View view) {
        super(view);
        this.header = view.findViewById(R.id.header);
        this.subheader = view.findViewById(R.id.subheader);
        this.image = view.findViewById(R.id.image);
        this.iconRecommended = view.findViewById(R.id.icon_recommended);
    }
}
