/*
 * Serves three kinds of list rows from one adapter, chosen by the viewType fixed at construction:
 * 0 for quiz options, 1 for frequency options, any other value for benefit cards.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts both the
 * holder and the item at that position to the matching types. The items list must therefore hold
 * only objects of the kind its viewType expects. The quiz fragment builds it with type 0.
 */
package app.education;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import java.util.ArrayList;

import app.billing.BenefitViewHolder;

import app.frequency2.FrequencyOption;

import app.frequency2.FrequencyOptionViewHolder;

import views.ViewFinder;

import common.PlanItemBinding;

import bindings.FrequencyOptionBinding;

public final class QuizOptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's life, so every row of one adapter uses the same layout.
     */
    public final int viewType;

    /**
     * Untyped: QuizOption for type 0, FrequencyOption for 1, String otherwise; a wrong element
     * type fails with ClassCastException when its row is bound.
     */
    public final ArrayList items;

    public QuizOptionAdapter(ArrayList items, int n) {
        super();
        this.viewType = n;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            default:
                return this.items.size();
            case 1:
                return this.items.size();
            case 0:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        switch (viewType) {
            default: {
                BenefitViewHolder benefitViewHolder = (BenefitViewHolder)holder;
                // Benefit rows bind a plain string as their label.
                String string2 = (String)this.items.get(n);
                benefitViewHolder.label.setText(string2);
                break;
            }
            case 1: {
                FrequencyOptionViewHolder frequencyOptionViewHolder = (FrequencyOptionViewHolder)holder;
                FrequencyOption frequencyOption = (FrequencyOption)this.items.get(n);
                boolean bl = frequencyOption.selected;
                AppCompatRadioButton appCompatRadioButton = frequencyOptionViewHolder.radioButton;
                appCompatRadioButton.setChecked(bl);
                // Not clickable, so the checked state shown always follows the item's selected
                // flag rather than a tap on the button itself.
                appCompatRadioButton.setClickable(false);
                frequencyOptionViewHolder.headerText.setText(frequencyOption.title);
                frequencyOptionViewHolder.descriptionText.setText(frequencyOption.description);
                if (frequencyOption.recommended) {
                    // Only recommended options show the label.
                    frequencyOptionViewHolder.container.setVisibility(View.VISIBLE);
                    break;
                }
                frequencyOptionViewHolder.container.setVisibility(View.GONE);
                break;
            }
            case 0: {
                OptionViewHolder optionViewHolder = (OptionViewHolder)holder;
                QuizOption quizOption = (QuizOption)this.items.get(n);
                boolean bl = quizOption.selected;
                RadioButton radioButton = optionViewHolder.radioButton;
                // As with frequency rows, the checked state is taken from the item's selected flag
                // and the button itself ignores taps.
                radioButton.setChecked(bl);
                radioButton.setClickable(false);
                optionViewHolder.label.setText(quizOption.text);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        switch (viewType) {
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_benefit, viewGroup, false);
                // n records the id being looked up, so the exception names the first view not
                // found; a missing text view reports R.id.text.
                int n = R.id.icon;
                ImageView imageView = (ImageView)ViewFinder.find(view, R.id.icon);
                if (imageView != null) {
                    n = R.id.text;
                    TextView textView = (TextView)ViewFinder.find(view, R.id.text);
                    if (textView != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout)view;
                        PlanItemBinding planItemBinding = new PlanItemBinding(relativeLayout2, imageView, textView, 18);
                        return new BenefitViewHolder(planItemBinding);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
                // Thrown when the inflated layout lacks a required view, instead of building a
                // holder around a null view.
                throw new NullPointerException(message);
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_method, viewGroup, false);
                // Same pattern, checked in order: description, header, radio button, recommended
                // label.
                int n = R.id.description;
                TextView textView = (TextView)ViewFinder.find(view, R.id.description);
                if (textView != null) {
                    n = R.id.header;
                    TextView textView2 = (TextView)ViewFinder.find(view, R.id.header);
                    if (textView2 != null) {
                        n = R.id.radio_button;
                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton)ViewFinder.find(view, R.id.radio_button);
                        if (appCompatRadioButton != null) {
                            n = R.id.recommended_label;
                            RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.find(view, R.id.recommended_label);
                            if (relativeLayout != null) {
                                FrequencyOptionBinding frequencyOptionBinding = new FrequencyOptionBinding((RelativeLayout)view, textView, textView2, appCompatRadioButton, relativeLayout);
                                return new FrequencyOptionViewHolder(frequencyOptionBinding);
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
                throw new NullPointerException(message);
            }
            case 0: 
        }
        // Reached only for viewType 0, since the other branches return or throw; this holder finds
        // its views without null checks.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_quiz_option, viewGroup, false);
        return new OptionViewHolder(view);
    }
}
