package app.binding;

import data.CrashSettings;

/**
 * The views of an inflated layout, in the order they are passed; kind tells the layouts apart
 * (11 is card_subscription).
 */
public final class SubscriptionCardBinding {
    public final Object root;
    public final Object layoutRoot;
    public final Object planCard;
    public final Object titleText;
    public final Object radioButton;
    public final Object periodText;
    public final Object priceText;
    public final Object trialText;
    public final Object badgeText;
    public final int kind;
    /** The settings role: what a SessionReportStore reads its limits from. */
    public CrashSettings settings;

    public SubscriptionCardBinding(Object root, Object layoutRoot, Object planCard, Object titleText, Object radioButton,
            Object periodText, Object priceText, Object trialText, Object badgeText, int kind) {
        this.root = root;
        this.layoutRoot = layoutRoot;
        this.planCard = planCard;
        this.titleText = titleText;
        this.radioButton = radioButton;
        this.periodText = periodText;
        this.priceText = priceText;
        this.trialText = trialText;
        this.badgeText = badgeText;
        this.kind = kind;
    }

    public final CrashSettings getSettings() {
        return settings;
    }
}
