// Stand-in for User Messaging Platform: a provider that makes one object on each call.
package m7;

public interface n0_2 {
    Object c();
}
