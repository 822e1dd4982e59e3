// Stand-in for Play Services Measurement: the measurement worker.
package p7;

public final class h2_2 {
    // Measurement tasks may run on any thread here, so there is nothing to check.
    public final void j() {
    }
}
