/*
 * Holds typed references to the thirteen views of the two-tone comparison. The constructor sets
 * each one once, in its parameter order, so callers read the views without lookups or casts.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of fragment_frequency_two_afc that the two-tone comparison uses.
 */
public final class FrequencyTwoAfcBinding {
    public final RelativeLayout root;
    public final LinearLayout higherButton;
    public final LinearLayout lowerButton;
    public final RelativeLayout nextButton;
    public final RelativeLayout restartButton;
    public final LinearLayout toneOneButton;
    public final LinearLayout toneOneClosestButton;
    public final LinearLayout toneTwoButton;
    public final LinearLayout toneTwoClosestButton;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonTwo;
    /**
     * This is the one field typed as a plain View rather than narrowed to a widget class.
     */
    public final View stepThreeFilter;
    public final TextView tipText;

    /**
     * Arguments map one-to-one to fields by position. Several share a type, such as the six
     * LinearLayouts and the two RadioButtons, so swapping two at the call site still compiles and
     * goes unnoticed.
     */
    public FrequencyTwoAfcBinding(RelativeLayout root, LinearLayout higherButton, LinearLayout lowerButton,
            RelativeLayout nextButton, RelativeLayout restartButton, LinearLayout toneOneButton,
            LinearLayout toneOneClosestButton, LinearLayout toneTwoButton, LinearLayout toneTwoClosestButton,
            RadioButton radioButtonOne, RadioButton radioButtonTwo, View stepThreeFilter, TextView tipText) {
        this.root = root;
        this.higherButton = higherButton;
        this.lowerButton = lowerButton;
        this.nextButton = nextButton;
        this.restartButton = restartButton;
        this.toneOneButton = toneOneButton;
        this.toneOneClosestButton = toneOneClosestButton;
        this.toneTwoButton = toneTwoButton;
        this.toneTwoClosestButton = toneTwoClosestButton;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.stepThreeFilter = stepThreeFilter;
        this.tipText = tipText;
    }
}
