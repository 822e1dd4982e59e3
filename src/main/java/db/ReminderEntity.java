package db;

/**
 * One row of the "reminders" table. dayId0 (Sunday) to dayId6 (Saturday) hold the alarm id of
 * each chosen day, or -1 for a day without an alarm; enabled is 1 or 0.
 */
public final class ReminderEntity {
    public int id;
    public int position;
    public int hour;
    public int minute;
    public int dayId0;
    public int dayId1;
    public int dayId2;
    public int dayId3;
    public int dayId4;
    public int dayId5;
    public int dayId6;
    public int enabled;
}
