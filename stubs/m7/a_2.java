// Stand-in for Play Services Measurement: the state of the event-editing engine: the event given, the event as edited, and the events it created.
package m7;

public final class a_2 {
    public Object z;
    public Object A;
    public Object y;
}
