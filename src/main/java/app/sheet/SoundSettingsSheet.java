/*
 * Builds the popup sheet for editing each sound's volume or speed. The constructor fixes sheetType
 * and saveMode. initSheet must run before any other field is read: it creates the PopupDialog,
 * picks its layout from sheetType, and fills five-slot arrays of rows, seek bars, icons and icon
 * buttons, plus the done and save footer buttons. Callers fill the slots and show dialog
 * themselves. initSheet also logs one analytics event chosen by both modes.
 */
package app.sheet;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.melvilor.moonie.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.appcompat.app.AppCompatActivity;

import analytics.Analytics;

import popup.PopupDialog;

public final class SoundSettingsSheet {

  public RelativeLayout[] soundRows;
  public ImageView[] soundIcons;
  public IndicatorSeekBar[] seekBars;
  public RelativeLayout[] iconButtons;
  public RelativeLayout[] footerButtons;
  /**
   * Null until initSheet runs.
   */
  public PopupDialog dialog;

  /**
   * 0 selects the volume layout and any other value the frequency layout.
   */
  public final int sheetType;
  /**
   * Used only to choose which analytics event initSheet logs.
   */
  public final int saveMode;

  public SoundSettingsSheet(int sheetType, int saveMode) {
    this.sheetType = sheetType;
    this.saveMode = saveMode;
  }

  public void initSheet(AppCompatActivity activity) {
    PopupDialog dialog = new PopupDialog(activity);

    // For example, sheetType 0 loads window_volume, and sheetType 1 or 2 loads window_frequency.
    int soundSheetId = sheetType == 0 ? R.layout.window_volume : R.layout.window_frequency;
    dialog.setContentView(soundSheetId);
    CardView cardView = dialog.findViewById(R.id.card_view);
    // The rounded background is applied only when the chosen layout contains card_view.
    if (cardView != null) {
      Drawable roundedDrawable =
            activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null);
      cardView.setBackground(roundedDrawable);
    }
    this.dialog = dialog;

    // findViewById returns null for any id the chosen layout lacks, so callers check each slot
    // before using it.
    soundRows =
          new RelativeLayout[] {
            dialog.findViewById(R.id.sound_one),
            dialog.findViewById(R.id.sound_two),
            dialog.findViewById(R.id.sound_three),
            dialog.findViewById(R.id.sound_four),
            dialog.findViewById(R.id.sound_five)
          };
    seekBars =
          new IndicatorSeekBar[] {
            (IndicatorSeekBar) dialog.findViewById(R.id.sound_one_seekbar),
            (IndicatorSeekBar) dialog.findViewById(R.id.sound_two_seekbar),
            (IndicatorSeekBar) dialog.findViewById(R.id.sound_three_seekbar),
            (IndicatorSeekBar) dialog.findViewById(R.id.sound_four_seekbar),
            (IndicatorSeekBar) dialog.findViewById(R.id.sound_five_seekbar)
          };
    soundIcons =
          new ImageView[] {
            dialog.findViewById(R.id.sound_one_icon),
            dialog.findViewById(R.id.sound_two_icon),
            dialog.findViewById(R.id.sound_three_icon),
            dialog.findViewById(R.id.sound_four_icon),
            dialog.findViewById(R.id.sound_five_icon)
          };

    iconButtons =
          new RelativeLayout[] {
            dialog.findViewById(R.id.sound_one_icon_btn),
            dialog.findViewById(R.id.sound_two_icon_btn),
            dialog.findViewById(R.id.sound_three_icon_btn),
            dialog.findViewById(R.id.sound_four_icon_btn),
            dialog.findViewById(R.id.sound_five_icon_btn)
          };

    footerButtons =
          new RelativeLayout[] {
            dialog.findViewById(R.id.btn_done), dialog.findViewById(R.id.btn_save)
          };

    // Exactly one event is logged per call: sheetType 0 logs 50 with saveMode 0 and 54 otherwise;
    // any other sheetType logs 49 with saveMode 0 and 53 otherwise.
    if (sheetType == 0) {
      if (saveMode == 0) {
        Analytics.logEvent(
              activity, 50, new String[] {"Changed"}, new String[] {"Yes"});
      } else {
        Analytics.logEvent(
              activity, 54, new String[] {"Changed"}, new String[] {"Yes"});
      }
    } else {
      if (saveMode == 0) {
        Analytics.logEvent(
              activity,
              49,
              new String[] {"Changed"},
              new String[] {"Yes"});
      } else {
        Analytics.logEvent(
              activity,
              53,
              new String[] {"Changed"},
              new String[] {"Yes"});
      }
    }
  }
}
