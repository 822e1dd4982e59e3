/*
 * Acts as the RecyclerView adapter for several unrelated card lists, one kind per instance: the
 * type chosen at construction picks both the layout inflated in onCreateViewHolder and the model
 * class each item is cast to in onBindViewHolder. Creation and binding share only the type,
 * context and items fields, so the holder made for a type must be the class that type's bind
 * branch expects. Sound and subscription cards look up their views one by one and fail fast naming
 * the first missing id. Subscription binding turns billing phases into trial, price and monthly
 * badge text.
 */
package atmospheres;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubscriptionCardBinding;

import com.google.android.gms.internal.ads.a91;
import com.melvilor.moonie.R;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.billing.PlanItem;
import app.billing.PlanViewHolder;
import app.session2.SessionFileStore;
import app.sounds.ItemViewHolder;
import app.sounds.ListEntry;
import app.ui.library.SavedItemHolder;
import app.ui.reminders.ReminderItem;
import app.ui.reminders.ReminderViewHolder;
import breathing2.BreathingItem;
import breathing2.BreathingViewHolder;
import db.SavedSettingsItem;
import views.ViewFinder;
import animation.ProgressBarAnimation;
import meditations.MeditationItem;
import meditations.MeditationViewHolder;
import lessons.LessonItem;
import lessons.LessonViewHolder;
import purchases.SubscriptionPhase;

public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; every override switches on it rather than on the position, so one
     * adapter shows one card kind: 0 collections, 1 breathing, 2 lessons, 3 saved settings, 4
     * sounds, 5 meditations, 6 plans, anything else reminders.
     */
    public final int type;
    public final Context context;
    /**
     * Each element must be the model class that the type's bind branch casts to, or binding throws
     * ClassCastException.
     */
    public final ArrayList items;

    /**
     * Used by callers that choose the type; the given list is kept, not copied, so the caller's
     * later edits reach getItemCount and binding.
     */
    public CardAdapter(int type, Context context, ArrayList items) {
        super();
        this.type = type;
        this.context = context;
        this.items = items;
    }

    /**
     * Plans constructor: fixes type 6 and copies the list, so later changes to the caller's list
     * do not reach this adapter.
     */
    public CardAdapter(Activity activity, List list) {
        super();
        this.type = 6;
        this.context = activity;
        this.items = new ArrayList(list);
    }

    @Override
    public final int getItemCount() {
        // Every type reaches the default branch, so the count is always the list size.
        int viewType = this.type;
        ArrayList list;
        switch (viewType) {
            default: {
                list = this.items;
                return list.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        int viewType = this.type;
        // 8 is View.GONE and 0 is View.VISIBLE; the value starts hidden and branches below switch
        // it to visible where needed.
        int visibility = 8;
        Context c = this.context;
        ArrayList list = this.items;
        switch (viewType) {
            case 0: {
                CollectionViewHolder collectionHolder = (CollectionViewHolder) viewHolder;
                AtmosphereItem atmosphereItem = (AtmosphereItem) list.get(index);
                String s = atmosphereItem.name;
                collectionHolder.header.setText(s);
                // Example: an item with 3 players and description Rain gives "3 ", the sounds
                // string, " - Rain".
                s = atmosphereItem.players.length +
                        " " +
                        c.getResources().getString(R.string.sounds) +
                        " - " +
                        atmosphereItem.description;
                collectionHolder.subheader.setText(s);
                // Glide loads the resource id into the view and ties the request to the context's
                // lifecycle.
                com.bumptech.glide.Glide.with(c).load(atmosphereItem.imageRes).into(collectionHolder.image);
                // Visibility is set for both outcomes because a recycled holder may still show the
                // badge from an earlier recommended item.
                if (atmosphereItem.recommended) {
                    visibility = 0;
                }
                collectionHolder.iconRecommended.setVisibility(visibility);
                return;
            }
            case 1: {
                BreathingViewHolder breathingHolder = (BreathingViewHolder) viewHolder;
                BreathingItem item = (BreathingItem) list.get(index);
                // Breathing cards set title, subtitle and icon only; they keep no visibility
                // state, so nothing needs resetting on reuse.
                String s = item.title;
                breathingHolder.header.setText(s);
                s = item.subtitle;
                breathingHolder.subheader.setText(s);
                com.bumptech.glide.Glide.with(c).load(item.imageRes).into(breathingHolder.icon);
                return;
            }
            case 2: {
                LessonViewHolder lessonHolder = (LessonViewHolder) viewHolder;
                LessonItem lessonItem = (LessonItem) list.get(index);
                String text = lessonItem.description;
                lessonHolder.subtitleView.setText(text);
                // index is zero-based, so index 0 shows the lesson string followed by 1.
                text = c.getResources().getString(R.string.lesson) + " " + (lessonItem.index + 1);
                lessonHolder.titleView.setText(text);
                // Every lesson shows the same five-minute duration whatever the item holds.
                text = "5 " + c.getResources().getString(R.string.minutes_small);
                lessonHolder.durationView.setText(text);
                StringBuilder builder = new StringBuilder();
                int progress = lessonItem.progress;
                text = a91.h(builder, progress, "%");
                lessonHolder.percentView.setText(text);
                // The bar animates from 0 to ten times progress over 250 ms, e.g. progress 40 ends
                // at 400.
                Animation animation = new ProgressBarAnimation(lessonHolder.progressBar, 0.0f, progress * 10);
                animation.setDuration(250L);
                lessonHolder.progressBar.startAnimation(animation);
                return;
            }
            case 3: {
                SavedItemHolder savedHolder = (SavedItemHolder) viewHolder;
                SavedSettingsItem savedItem = (SavedSettingsItem) list.get(index);
                // size is read on every bind, so the last position is judged against the current
                // list length; after an append, the old last card keeps the 150 dp margin until it
                // is rebound.
                int size = list.size();
                Resources resources = c.getResources();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp become pixels by screen density and
                // the cast truncates; at density 2.0, 24 dp is 48 px and 150 dp is 300 px.
                int sideMargin = (int) TypedValue.applyDimension(1, 24.0F, resources.getDisplayMetrics());
                int bottomMargin = (int) TypedValue.applyDimension(1, 150.0F, resources.getDisplayMetrics());
                // The last card gets extra space below it, the others the layout's margin
                if (index == size - 1) {
                    View cardView = savedHolder.cardView;
                    // The cast needs the card's parent to give it margin-capable params;
                    // setLayoutParams afterwards requests a layout with the changed margins.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                    layoutParams.leftMargin = sideMargin;
                    layoutParams.topMargin = 0;
                    layoutParams.rightMargin = sideMargin;
                    layoutParams.bottomMargin = bottomMargin;
                    cardView.setLayoutParams(layoutParams);
                } else {
                    // A reused holder gets back the layout's 12 dp between cards.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) savedHolder.cardView.getLayoutParams();
                    layoutParams.bottomMargin = (int) TypedValue.applyDimension(1, 12.0F, resources.getDisplayMetrics());
                    savedHolder.cardView.setLayoutParams(layoutParams);
                }
                String title = savedItem.name;
                savedHolder.nameView.setText(title);
                String description = savedItem.date;
                savedHolder.descriptionView.setText(description);
                return;
            }
            case 4: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                ListEntry listEntry = (ListEntry) list.get(index);
                String title = listEntry.text;
                itemViewHolder.titleView.setText(title);
                // Icon, overlay, text color and background are all set on every bind, so a reused
                // holder never keeps another entry's state.
                com.bumptech.glide.Glide.with(c).load(listEntry.iconRes).into(itemViewHolder.iconView);
                // The overlay shows only for a recommended entry.
                int overlayVisibility = visibility;
                if (listEntry.recommended) {
                    overlayVisibility = 0;
                }
                itemViewHolder.overlay.setVisibility(overlayVisibility);
                Resources resources;
                int backgroundRes;
                // An active entry gets the main text color and the selected background.
                // Otherwise it gets the secondary color and the default background.
                if (listEntry.active) {
                    itemViewHolder.titleView.setTextColor(
                            c.getResources().getColor(R.color.colorTextMain, null)
                    );
                    resources = c.getResources();
                    backgroundRes = R.drawable.sound_background_selected;
                } else {
                    itemViewHolder.titleView.setTextColor(
                            c.getResources().getColor(R.color.colorTextAdditional, null)
                    );
                    resources = c.getResources();
                    backgroundRes = R.drawable.sound_background_default;
                }
                // A null theme resolves the drawable without applying a theme.
                itemViewHolder.rootLayout.setBackground(resources.getDrawable(backgroundRes, null));
                return;
            }
            case 5: {
                MeditationViewHolder meditationHolder = (MeditationViewHolder) viewHolder;
                MeditationItem meditationItem = (MeditationItem) list.get(index);
                String text = meditationItem.title;
                meditationHolder.titleView.setText(text);
                // Example: 10 minutes gives "10 " followed by the minutes string.
                text = meditationItem.minutes +
                        " " +
                        c.getResources().getString(R.string.minutes);
                meditationHolder.durationView.setText(text);
                com.bumptech.glide.Glide.with(c)
                        .load(meditationItem.imageRes)
                        .into(meditationHolder.imageView);
                return;
            }
            case 6: {
                PlanViewHolder planHolder = (PlanViewHolder) viewHolder;
                PlanItem planItem = (PlanItem) list.get(index);
                Resources resources;
                int backgroundRes;
                if (planItem.selected) {
                    planHolder.priceView.setTextColor(c.getResources().getColor(R.color.colorTextMain, null));
                    planHolder.periodView.setTextColor(c.getResources().getColor(R.color.colorTextMain, null));
                    resources = c.getResources();
                    backgroundRes = R.drawable.button_dark_selected;
                } else {
                    planHolder.priceView.setTextColor(c.getResources().getColor(R.color.colorTextAdditional, null));
                    planHolder.periodView.setTextColor(c.getResources().getColor(R.color.colorTextAdditional, null));
                    resources = c.getResources();
                    backgroundRes = R.drawable.button_dark;
                }
                // Colors and background flip together with selected, and setChecked below follows
                // the same flag.
                planHolder.layoutRoot.setBackground(resources.getDrawable(backgroundRes, null));
                boolean selected = planItem.selected;
                planHolder.radioButton.setChecked(selected);
                // The radio button only mirrors planItem.selected; turning off clickability keeps
                // a tap from toggling it apart from the item state.
                planHolder.radioButton.setClickable(false);
                // Phases are read in offer order; an empty list makes the get(0) calls below throw
                // IndexOutOfBoundsException.
                ArrayList phases = planItem.offer.phases.items;
                SubscriptionPhase subscriptionPhase;
                // A free first phase of two is a trial
                if (phases.size() == 2 && ((SubscriptionPhase) phases.get(0)).price == 0L) {
                    planHolder.freeDaysView.setVisibility(0);
                    // With a trial, the second phase is the paid one whose period and price fill
                    // the card.
                    subscriptionPhase = (SubscriptionPhase) phases.get(1);
                    // Every "7" in first_days_free is replaced, by "14" when the trial period is
                    // P2W (ISO 8601 for two weeks) and by "7" otherwise, which leaves the text
                    // unchanged.
                    planHolder.freeDaysView.setText(c.getResources().getString(R.string.first_days_free)
                            .replace("7", ((SubscriptionPhase) phases.get(0)).billingPeriod.equals("P2W") ? "14" : "7"));
                } else {
                    planHolder.freeDaysView.setVisibility(8);
                    // Without a trial of this shape, including offers of one phase or of three or
                    // more, the first phase sets the price.
                    subscriptionPhase = (SubscriptionPhase) phases.get(0);
                }
                // Logs the phase count on each bind under the tag ITEM.
                Log.d("ITEM", "PHASES " + phases.size());
                // Only P1M and P1Y fill the period, price and badge; any other period returns with
                // those views as the layout or a previous bind left them.
                if (subscriptionPhase.billingPeriod.equals("P1M")) {
                    planHolder.saveLabel.setVisibility(View.GONE);
                    planHolder.periodView.setText(c.getResources().getString(R.string.monthly));
                    String planTrialText = subscriptionPhase.formattedPrice;
                    planHolder.priceView.setText(planTrialText + " / " + c.getResources().getString(R.string.month));
                    // The per-month badge shows only for yearly plans.
                    planHolder.badgeView.setVisibility(8);
                    return;
                }
                if (subscriptionPhase.billingPeriod.equals("P1Y")) {
                    // savePercent replaces "44" in the savings text, so 30 gives 30 where 44 stood.
                    // A savePercent of 0 or less hides the card.
                    if (planItem.savePercent > 0) {
                        planHolder.saveLabel.setVisibility(View.VISIBLE);
                        String saveText = c.getResources()
                                .getString(R.string.save_percent)
                                .replace("44", String.valueOf(planItem.savePercent));
                        planHolder.saveLabelText.setText(saveText);
                    } else {
                        planHolder.saveLabel.setVisibility(View.GONE);
                    }
                    planHolder.periodView.setText(c.getResources().getString(R.string.yearly));
                    String planTrialText = subscriptionPhase.formattedPrice;
                    // The shown yearly price is formattedPrice as supplied; only the monthly badge
                    // is computed here from the raw price.
                    planHolder.priceView.setText(planTrialText + " / " + c.getResources().getString(R.string.year));
                    // price is divided by one million, so 59990000 gives 59.99 for the year and
                    // 59.99 / 12 about 4.999 a month.
                    float yearlyPrice = (float) subscriptionPhase.price / 1000000.0f;
                    planHolder.badgeView.setVisibility(0);
                    float monthlyPrice = yearlyPrice / 12;
                    String planPriceText = String.valueOf(monthlyPrice);
                    // Show the monthly price with at most two decimals
                    if (planPriceText.length() - planPriceText.indexOf(".") >= 3) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("(");
                        // Currency.getInstance throws IllegalArgumentException for a code that is
                        // not ISO 4217, and getSymbol uses the default locale, so the same code
                        // may show as a symbol or as the code itself.
                        stringBuilder.append(Currency.getInstance(subscriptionPhase.currencyCode).getSymbol());
                        stringBuilder.append(" ");
                        stringBuilder.append(planPriceText.substring(0, planPriceText.indexOf(".") + 3));
                        stringBuilder.append(" / ");
                        stringBuilder.append(c.getResources().getString(R.string.month));
                        stringBuilder.append(")");
                        planHolder.badgeView.setText(stringBuilder.toString());
                    } else {
                        // Both branches produce "(", symbol, space, price, " / ", the month string
                        // and ")".
                        planPriceText = "(" + Currency.getInstance(subscriptionPhase.currencyCode).getSymbol() + " " + planPriceText;
                        planHolder.badgeView.setText(planPriceText + " / " + c.getResources().getString(R.string.month) + ")");
                    }
                }
                return;
            }
            default: {
                // Reached for any type outside 0 to 6.
                ReminderViewHolder reminderHolder = (ReminderViewHolder) viewHolder;
                ReminderItem reminderItem = (ReminderItem) list.get(index);
                String text = reminderItem.title;
                reminderHolder.headerView.setText(text);
                text = reminderItem.summary;
                reminderHolder.subheaderView.setText(text);
                com.bumptech.glide.Glide.with(c).load(reminderItem.icon).into(reminderHolder.iconView);
                boolean enabled = reminderItem.enabled;
                // setChecked fires the switch's checked-change listener if one is attached, so
                // such a listener also runs during binding.
                reminderHolder.switchButton.setChecked(enabled);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {

        // The layout depends only on type, so every holder this adapter creates is of one kind.
        int viewType = this.type;
        View view;
        switch (viewType) {
            case 0: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_collection,
                                (parent),
                                false);
                return new CollectionViewHolder(view);
            }
            case 1: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_breathing,
                                (parent),
                                false);
                return new BreathingViewHolder(view);
            }
            case 2: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_lesson,
                                (parent),
                                false);
                return new LessonViewHolder(view);
            }
            case 3: {
                ViewGroup viewGroup = (parent);
                view = LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.card_saved_settings,
                                viewGroup,
                                false);
                return new SavedItemHolder(view);
            }
            case 4: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_sound,
                                (parent),
                                false);
                // missingId always holds the id of the lookup in progress, so when a lookup
                // returns null the exception below names that first missing view.
                int missingId = R.id.constraint;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(view, missingId);
                if (constraintLayout != null) {
                    missingId = R.id.rec_icon;
                    RelativeLayout recIcon = (RelativeLayout) ViewFinder.find(view, missingId);
                    if (recIcon != null) {
                        missingId = R.id.sound_card;
                        RelativeLayout soundCard = (RelativeLayout) ViewFinder.find(view, missingId);
                        if (soundCard != null) {
                            missingId = R.id.sound_icon;
                            ImageView soundIcon = (ImageView) ViewFinder.find(view, missingId);
                            if (soundIcon != null) {
                                missingId = R.id.sound_name;
                                TextView soundName = (TextView) ViewFinder.find(view, missingId);
                                if (soundName != null) {
                                    // The cast needs card_sound's root to be a LinearLayout, or it
                                    // throws ClassCastException.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // The root and the five found views go to SessionFileStore,
                                    // which the ItemViewHolder wraps.
                                    return new ItemViewHolder(
                                            new SessionFileStore(linearLayout,
                                                    constraintLayout,
                                                    recIcon,
                                                    soundCard,
                                                    soundIcon,
                                                    soundName,
                                                    10));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the NullPointerException carries that
                // view's resource name.
                String s = "Missing required view with ID: ";
                // getResourceName returns the full package:type/entry form, e.g. ending in
                // id/sound_icon.
                String name = view.getResources().getResourceName(missingId);
                throw new NullPointerException(s.concat(name));
            }
            case 5: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_meditation,
                                (parent),
                                false);
                return new MeditationViewHolder(view);
            }
            case 6: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_subscription,
                                (parent),
                                false);
                // Same fail-fast chain as the sound card, over the eight views of the subscription
                // card.
                int missingId = R.id.background;
                RelativeLayout background = (RelativeLayout) ViewFinder.find(view, missingId);
                if (background != null) {
                    missingId = R.id.label_save;
                    RelativeLayout labelSave = (RelativeLayout) ViewFinder.find(view, missingId);
                    if (labelSave != null) {
                        missingId = R.id.label_save_text;
                        TextView textView = (TextView) ViewFinder.find(view, missingId);
                        if (textView != null) {
                            missingId = R.id.radio_button;
                            AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewFinder.find(view, missingId);
                            if (radioButton != null) {
                                missingId = R.id.text_billing_period;
                                TextView billingPeriod = (TextView) ViewFinder.find(view, missingId);
                                if (billingPeriod != null) {
                                    missingId = R.id.text_free_days;
                                    TextView freeDays = (TextView) ViewFinder.find(view, missingId);
                                    if (freeDays != null) {
                                        missingId = R.id.text_price;
                                        TextView price = (TextView) ViewFinder.find(view, missingId);
                                        if (price != null) {
                                            missingId = R.id.text_price_additional;
                                            TextView priceAdditional = (TextView) ViewFinder.find(view, missingId);
                                            if (priceAdditional != null) {
                                                // The root must be a RelativeLayout for this cast to
                                                // pass.
                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                return new PlanViewHolder(new SubscriptionCardBinding(rootLayout,
                                                        background,
                                                        labelSave,
                                                        textView,
                                                        radioButton,
                                                        billingPeriod,
                                                        freeDays,
                                                        price,
                                                        priceAdditional,
                                                        11));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached the same way as for sound cards, naming the first subscription view not
                // found.
                String s = "Missing required view with ID: ";
                String name = view.getResources().getResourceName(missingId);
                throw new NullPointerException(s.concat(name));
            }
            default: {
                view = LayoutInflater
                        .from((parent).getContext())
                        .inflate(R.layout.card_reminder,
                                (parent),
                                false);
                // Type values outside 0 to 6 all get reminder cards.
                return new ReminderViewHolder(view);
            }
        }
    }
}
