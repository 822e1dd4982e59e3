// Stand-in for AndroidX Lifecycle: Observer, which receives each value of a LiveData.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
