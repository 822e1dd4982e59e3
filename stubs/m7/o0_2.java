// Stand-in for User Messaging Platform: a handler of the actions the consent form sends, with the executor it runs on.
package m7;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface o0_2 {
    Executor a();

    // True when this handler took the action.
    boolean b(String action, JSONObject args);
}
