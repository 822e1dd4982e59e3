// Stand-in for Play Services Measurement: the tables of internal event names and their public names.
package m7;

public final class w_2 {
    public static final String[] g = {"_cmp", "_e", "_s", "_ai"};
    public static final String[] e = {"campaign_details", "user_engagement", "session_start", "in_app_purchase"};
}
