// Stand-in for Google Mobile Ads: the receiver multiplexer's registry (receiver to filter).
package dispatch;

import java.util.HashMap;
import java.util.Map;

public final class ReceiverRegistry {
    public final Map filters = new HashMap();
}
