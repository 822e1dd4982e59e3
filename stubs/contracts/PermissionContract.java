// Stand-in for AndroidX Activity: ActivityResultContracts.RequestPermission, which asks for one permission and answers whether it is granted.
package contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class PermissionContract extends ResultContract {
    public PermissionContract(int kind) {
    }

    @Override
    public void launch(Activity host, Object input, int requestCode) {
        host.requestPermissions(new String[]{(String) input}, requestCode);
    }

    /** The result code is the permission's grant result. */
    @Override
    public Object parseResult(int grantResult, Intent data) {
        return Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED);
    }
}
