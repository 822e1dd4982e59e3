// Stand-in for AndroidX Activity: ActivityResultCallback, which receives the parsed result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
