/*
 * Refreshes a fragment after one of its dialogs is dismissed. Action 0 casts the host to
 * AtmosphereFragment and updates its sound count and rows. Any other value casts it to
 * SavedFragment and reloads its saved items, so the host's type must match the action.
 */
package app.atmosphere;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.ui.library.SavedFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int action;
   public final Fragment host;

   public DismissListener(int action, Fragment host) {
      this.action = action;
      this.host = host;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch (this.action) {
         case 0:
            AtmosphereFragment atmosphereFragment = (AtmosphereFragment)this.host;
            atmosphereFragment.updateSoundCount();
            atmosphereFragment.refreshSoundRows();
            break;
         default:
            SavedFragment savedFragment = (SavedFragment)this.host;
            savedFragment.loadSavedItems();
      }

   }
}
