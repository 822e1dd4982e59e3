// Stand-in for User Messaging Platform: the runnable that tells the consent-info listener the update succeeded (kind 25).
package androidx.activity;

import com.google.android.ump.ConsentInformation;

public final class h_2 implements Runnable {
    public final int x;
    public final Object y;

    public h_2(int kind, Object listener) {
        x = kind;
        y = listener;
    }

    @Override
    public final void run() {
        if (x == 25) {
            ((ConsentInformation.OnConsentInfoUpdateSuccessListener) y).onConsentInfoUpdateSuccess();
        }
    }
}
