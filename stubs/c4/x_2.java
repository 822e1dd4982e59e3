// Stand-in for AndroidX Work: StartStopToken, the token of one run of a work item.
package c4;

public final class x_2 {
    public final String x;

    public x_2(String workSpecId) {
        x = workSpecId;
    }
}
