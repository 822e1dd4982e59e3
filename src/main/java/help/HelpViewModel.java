package help;

import androidx.lifecycle.ViewModel;

/**
 * The help screen's view model; the screen keeps no state in it yet.
 */
public final class HelpViewModel extends ViewModel {
}
