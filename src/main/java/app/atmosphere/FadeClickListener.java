/*
 * Plays the given fade animation on the tapped view and cancels the sheet's dialog. Both action
 * values do exactly this, so any int works as the action.
 */
package app.atmosphere;

import android.view.View;
import android.view.animation.AlphaAnimation;

import app.sheet.SoundSettingsSheet;

public final class FadeClickListener implements View.OnClickListener {
   public final int action;
   public final AlphaAnimation fadeAnimation;
   public final SoundSettingsSheet holder;

   public FadeClickListener(AlphaAnimation fadeAnimation, SoundSettingsSheet holder, int action) {
      this.action = action;
      this.fadeAnimation = fadeAnimation;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            view.startAnimation(fadeAnimation);
            // Per Android's Dialog contract, cancel also fires any cancel listener set on the
            // dialog before it is dismissed.
            holder.dialog.cancel();
            break;
         default:
            view.startAnimation(fadeAnimation);
            holder.dialog.cancel();
      }

   }
}
