// Stand-in for AndroidX Room: RoomDatabase.Builder (a addCallback, b build).
package o3;

import android.content.Context;

import java.util.ArrayList;

import app.support.AppUtils;
import persistence.Database;

public final class v_2 {
    public final Context context;
    public final Class klass;
    public final String name;
    public final ArrayList callbacks = new ArrayList();

    public v_2(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public v_2 a(Database.Callback callback) {
        callbacks.add(callback);
        return this;
    }

    /** Creates the generated X_Impl class of the database; AppUtils is the framework open-helper factory. */
    public Database b() {
        Database database;
        try {
            database = (Database) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
        database.init(new c_2(context, name, new AppUtils(), callbacks));
        return database;
    }
}
