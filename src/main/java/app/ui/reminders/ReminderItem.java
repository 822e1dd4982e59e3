/*
 * Holds one reminder: its time, chosen day numbers, icon, enabled flag, one numeric id per chosen
 * day, and display texts. The full constructor reads the title and notification texts from string
 * arrays at the given position and builds a summary of the form HH:MM followed by day names. The
 * short constructor leaves these fields unset for callers to fill through addDay, addDayId and
 * buildSummary.
 */
package app.ui.reminders;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melvilor.moonie.R;

import java.util.ArrayList;

public final class ReminderItem {
    public int hour;
    public int minute;
    public String title;
    public final Context context;
    public String summary;
    public String alarmId;
    public Drawable icon;
    public final ArrayList days;
    public String notificationTitle;
    public String notificationText;
    public boolean enabled;
    public int position;
    public ArrayList dayIds;

    public ReminderItem(Context context, int position, ArrayList days, int hour,
            int minute, Drawable icon, int lastAlarmId) {
        this.context  = context;
        this.alarmId  = null;          // generated later
        this.position = position;
        this.days     = days;
        this.hour     = hour;
        this.minute   = minute;
        this.icon     = icon;
        this.enabled  = true;

        // allocate dayIds and assign consecutive IDs
        int count = days.size();
        dayIds = new ArrayList();
        // Ids run from lastAlarmId + 1 for days.size() values, so lastAlarmId 4 with two days
        // gives 5 and 6, and no days gives none.
        for (int i = lastAlarmId + 1; i < (count + lastAlarmId + 1); i++) {
            dayIds.add(i);
        }

        // look up titles/texts from resources using the position index
        this.title             = context.getResources().getStringArray(R.array.reminder_headers)[position];
        // Called only after hour, minute and days are set, because the summary reads all three.
        this.buildSummary();
        this.notificationTitle = context.getResources().getStringArray(R.array.reminder_notification_headers)[position];
        this.notificationText  = context.getResources().getStringArray(R.array.reminder_notification_subheaders)[position];
    }

    /**
     * Leaves hour and minute at 0, the texts null and enabled false, and summary stays null until
     * buildSummary runs after the days are added.
     */
    public ReminderItem(Context ctx) {
        context = ctx;
        days = new ArrayList();
        dayIds = new ArrayList();
    }

    public void addDayId(int id) {
        dayIds.add(id);
    }

    public void addDay(int day) { days.add(day); }

    public void buildSummary() {
        StringBuilder strBuilder = new StringBuilder();

        // Pads the hour to two digits, and the minute below works the same way, so hour 7 and
        // minute 5 give 07:05.
        if (hour < 10) {
            strBuilder.append("0");
        }

        strBuilder.append(hour);
        strBuilder.append(":");

        if (minute < 10) {
            strBuilder.append("0");
        }
        strBuilder.append(minute);

        // Each day number indexes days_of_week, and a number outside that array is caught and
        // printed instead of stopping the summary.
        for (Integer d : (ArrayList<Integer>) days) {
            try {
                strBuilder.append(", ");
                strBuilder.append(context.getResources().getStringArray(R.array.days_of_week)[d]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        summary = strBuilder.toString();
    }
}
