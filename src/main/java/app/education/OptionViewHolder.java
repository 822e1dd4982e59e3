/*
 * Holds a quiz option row's radio button and text label, looked up once when the row is created so
 * binding can reuse them.
 */
package app.education;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
  public final RadioButton radioButton;
  
  public final TextView label;
  
  public OptionViewHolder(View paramView) {
    super(paramView);
    this.radioButton = (RadioButton)paramView.findViewById(R.id.radio_button);
    this.label = (TextView)paramView.findViewById(R.id.text);
  }
}
