/*
 * Refreshes the atmosphere fragment's premium views each time the "account" preference changes. A
 * null key or any other key is ignored.
 */
package app.atmosphere;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final AtmosphereFragment host;

   public PreferenceChangeListener(AtmosphereFragment host) {
      this.host = host;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      if (key != null && key.equals("account")) {
         host.updatePremiumViews();
      }

   }
}
