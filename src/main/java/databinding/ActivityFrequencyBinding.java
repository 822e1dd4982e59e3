package databinding;

/**
 * The views of activity_frequency, in the order they are passed: x is the root, y the close
 * button, navigationIcon its icon, progressBar and stepCounter the top bar's progress.
 */
public final class ActivityFrequencyBinding {
    public final Object x;
    public final Object y;
    public final Object navigationIcon;
    public final Object progressBar;
    public final Object stepCounter;

    public ActivityFrequencyBinding(Object root, Object btnClose, Object btnCloseIcon, Object fragmentsPlaceholder, Object progress,
            Object progressBar, Object progressText, Object topBar) {
        this.x = root;
        this.y = btnClose;
        this.navigationIcon = btnCloseIcon;
        this.progressBar = progressBar;
        this.stepCounter = progressText;
    }
}
