// Stand-in for AndroidX Core: Consumer, which accepts one value.
package l0;

public interface a_2 {
    void b(Object value);
}
