// Stand-in for Guava: ListenableFuture, reduced to its value.
package g9;

public interface b_2 {
    Object get();
}
