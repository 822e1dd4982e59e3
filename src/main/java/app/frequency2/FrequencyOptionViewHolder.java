/*
 * Holds the radio button, the header and description text, and the container of one option row,
 * all taken from the row's binding when the holder is created.
 */
package app.frequency2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FrequencyOptionBinding;

public final class FrequencyOptionViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatRadioButton radioButton;
    public final TextView headerText;
    public final TextView descriptionText;
    public final RelativeLayout container;

    public FrequencyOptionViewHolder(FrequencyOptionBinding itemBinding) {
        // The binding's root becomes the item view that the RecyclerView recycles.
        super((RelativeLayout) itemBinding.root);
        this.radioButton = (AppCompatRadioButton) itemBinding.radioButton;
        this.headerText = (TextView) itemBinding.header;
        this.descriptionText = (TextView) itemBinding.description;
        this.container = (RelativeLayout) itemBinding.container;
    }
}
