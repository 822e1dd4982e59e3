// Stand-in for Play Services Measurement: the measurement service, which hands its work to the engine.
package p7;

public final class n2_2 {
    public final c4_2 x;

    public n2_2(c4_2 engine) {
        x = engine;
    }
}
