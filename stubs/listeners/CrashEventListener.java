// Stand-in for Firebase Crashlytics: stores the native component in its proxy once it is available.
package listeners;

import app.crashreport.NativeCrashController;

import java.util.function.Consumer;

public final class CrashEventListener implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CrashEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object component) {
        ((NativeCrashController) target)._sessionRef.set(component);
    }
}
