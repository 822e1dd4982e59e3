// Stand-in for User Messaging Platform: ConsentForm.OnConsentFormDismissedListener, run when the form closes.
package support;

public interface FormDismissListener {
    void finishConsent();
}
