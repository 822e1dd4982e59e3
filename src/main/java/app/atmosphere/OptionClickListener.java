/*
 * Handles option taps for several screens, chosen by the action code. On the atmosphere and sounds
 * screens it saves the sound settings and closes the sheet. On the home screen it selects or
 * clears one of three levels. During onboarding it either swaps a new fragment into the onboarding
 * placeholder or pages forward. The two settings branches build a SettingsSaveTask from the host's
 * activity, utils and mixer or selection store, and call save before cancelling the sheet. The
 * onboarding branches that swap fragments fade their layout to transparent over 250 ms.
 */
package app.atmosphere;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import home.HomeFragment;

import com.melvilor.moonie.R;

import app.sounds.SoundsFragment;

import java.util.Objects;

import app.prefs.SettingsSaveTask;

import app.sheet.SoundSettingsSheet;

import analytics.Analytics;

import onboarding.OnboardingContentFragment;

import pc.OnboardingPagerFragment;

import onboarding.name.EnterNameFragment;

import steps.ProgressFragment;

import storage.Prefs;

/**
 * The meaning of the fields depends on the action, and each branch casts them. Host, animation and
 * payload are: 0 AtmosphereFragment, AlphaAnimation, SoundSettingsSheet; 1 HomeFragment,
 * RelativeLayout[], int[]; 2 SoundsFragment, AlphaAnimation, SoundSettingsSheet; 3
 * OnboardingContentFragment, AlphaAnimation, RelativeLayout; 4 OnboardingPagerFragment, AlphaAnimation,
 * RelativeLayout; any other value EnterNameFragment, AlphaAnimation, RelativeLayout. A wrong type
 * throws ClassCastException on click.
 */
public final class OptionClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Typed as Cloneable because it holds either an AlphaAnimation or, for action 1, a
    * RelativeLayout array. Both types are Cloneable.
    */
   public final Cloneable animation;
   public final Fragment host;
   public final Object payload;

   public OptionClickListener(Fragment host, Cloneable animation, Object payload, int action) {
      this.action = action;
      this.host = host;
      this.animation = animation;
      this.payload = payload;
   }

   @Override
   public final void onClick(final View v) {
      // The level that action 1 stores. It stays 0 unless the tap picks a level different from the
      // current one.
      int selected = 0;
      switch (action) {
         case 0:
            AtmosphereFragment atmosphereFragment = (AtmosphereFragment)this.host;
            AlphaAnimation atmosphereAnimation = (AlphaAnimation)animation;
            SoundSettingsSheet atmosphereSheet = (SoundSettingsSheet)payload;
            v.startAnimation(atmosphereAnimation);
            new SettingsSaveTask(atmosphereFragment.activity, atmosphereFragment.utils, atmosphereFragment.soundMixer).save();
            atmosphereSheet.dialog.cancel();
            break;
         case 1:
            HomeFragment statsFragment = (HomeFragment)this.host;
            RelativeLayout[] layouts = (RelativeLayout[])animation;
            int[] indexHolder = (int[])payload;

            // All three layouts are first reset to the default background and scaled with 0.9 and
            // 1.0. The array needs at least three entries, and a null entry throws from
            // requireNonNull.
            for(int i = 0; i < 3; ++i) {
               RelativeLayout layout = layouts[i];
               Objects.requireNonNull(layout);
               layout.setBackground(statsFragment.activity.getResources().getDrawable(R.drawable.sound_background_default_light, null));
               HomeFragment.scaleLayout(layout, 0.9F, 1.0F);
            }

            // the stored flag is the selected index plus one, zero means nothing selected
            if (statsFragment.selectedLevel != indexHolder[0] + 1) {
               RelativeLayout selectedLayout = layouts[indexHolder[0]];
               Objects.requireNonNull(selectedLayout);
               selectedLayout.setBackground(statsFragment.activity.getResources().getDrawable(R.drawable.sound_background_selected, null));
               HomeFragment.scaleLayout(selectedLayout, 1.0F, 0.9F);
               selected = indexHolder[0] + 1;
            }

            // Tapping the current level clears it. With selectedLevel 2 and indexHolder[0] 1, the
            // check fails, nothing is highlighted and 0 is stored. Tapping index 2 instead
            // highlights the third layout and stores 3.
            statsFragment.selectedLevel = selected;
            break;
         case 2:
            SoundsFragment soundsFragment = (SoundsFragment)this.host;
            AlphaAnimation soundsAnimation = (AlphaAnimation)animation;
            SoundSettingsSheet soundsSheet = (SoundSettingsSheet)payload;
            v.startAnimation(soundsAnimation);
            new SettingsSaveTask(soundsFragment.mainActivity, soundsFragment.utils, soundsFragment.selectionStore).save();
            soundsSheet.dialog.cancel();
            break;
         case 3:
            OnboardingContentFragment welcomeFragment = (OnboardingContentFragment)this.host;
            AlphaAnimation welcomeAnimation = (AlphaAnimation)animation;
            RelativeLayout welcomeLayout = (RelativeLayout)payload;
            v.startAnimation(welcomeAnimation);
            ViewPropertyAnimator welcomeAnimator = welcomeLayout.animate();
            welcomeAnimator.alpha(0.0F);
            welcomeAnimator.setDuration(250L);
            welcomeAnimator.start();
            Fragment enterNameFragment = new EnterNameFragment();
            FragmentManager welcomeManager = welcomeFragment.activity.getSupportFragmentManager();
            BackStackRecord welcomeTransaction = new BackStackRecord(welcomeManager);
            welcomeTransaction.replace(R.id.onboarding_fragment_placeholder, enterNameFragment, null);
            // commitInternal(false) is what AndroidX's commit() calls, so it throws if the
            // activity state was already saved. No back-stack entry is added.
            welcomeTransaction.commitInternal(false);
            break;
         case 4:
            OnboardingPagerFragment pagerFragment = (OnboardingPagerFragment)this.host;
            AlphaAnimation pagerAnimation = (AlphaAnimation)animation;
            RelativeLayout pagerLayout = (RelativeLayout)payload;
            v.startAnimation(pagerAnimation);
            // On page index 4 the guide flag is stored as "yes", the start event is logged, and
            // the pager is replaced by a ProgressFragment. On any other page the pager just moves
            // forward.
            if (pagerFragment.viewPager.getCurrentItem() == 4) {
               Prefs.putString(pagerFragment.activity, "guide", "yes");
               Analytics.logEvent(pagerFragment.activity, 3, new String[]{"Started"}, new String[]{"Yes"});
               ViewPropertyAnimator pagerAnimator = pagerLayout.animate();
               pagerAnimator.alpha(0.0F);
               pagerAnimator.setDuration(250L);
               pagerAnimator.start();
               Bundle arguments = new Bundle();
               arguments.putInt("key", 2);
               arguments.putInt("progress", 87);
               Fragment progressFragment = new ProgressFragment();
               progressFragment.setArguments(arguments);
               FragmentManager pagerManager = pagerFragment.activity.getSupportFragmentManager();
               BackStackRecord pagerTransaction = new BackStackRecord(pagerManager);
               pagerTransaction.replace(R.id.onboarding_fragment_placeholder, progressFragment, null);
               pagerTransaction.commitInternal(false);
            } else {
               ViewPager viewPager = pagerFragment.viewPager;
               // The target is the current page plus one, so page 2 moves to page 3.
               int nextItem = viewPager.getCurrentItem() + 1;
               viewPager.R = false;
               viewPager.u(nextItem, 0, true, false);
            }
            break;
         default:
            EnterNameFragment nameFragment = (EnterNameFragment)this.host;
            AlphaAnimation nameAnimation = (AlphaAnimation)animation;
            RelativeLayout nameLayout = (RelativeLayout)payload;
            v.startAnimation(nameAnimation);
            // The name screen passes its layout to showProgress instead of handling the transition
            // here.
            nameFragment.showProgress(nameLayout);
      }

   }
}
