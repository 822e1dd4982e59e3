// Stand-in for User Messaging Platform: the component that consent forms are built in.
package m7;

public final class d_2 {
}
