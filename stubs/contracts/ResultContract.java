// Stand-in for AndroidX Activity: ActivityResultContracts.StartActivityForResult, which starts an intent for a result.
package contracts;

import android.app.Activity;
import android.content.Intent;

public class ResultContract {
    public void launch(Activity host, Object input, int requestCode) {
        host.startActivityForResult((Intent) input, requestCode);
    }

    public Object parseResult(int resultCode, Intent data) {
        return new androidx.activity.result.a_2(resultCode, data);
    }
}
