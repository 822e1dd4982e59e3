// Stand-in for Firebase Sessions: the registered session subscribers.
package app.session;

import java.util.EnumMap;
import java.util.Map;

public final class SessionDependencies {
    public final Map<SubscriberKey, Dependency> dependencies = new EnumMap<>(SubscriberKey.class);

    /** The subscribers that are set, by name. */
    public Object getSubscribers(DependencyContinuation continuation) {
        Map<SubscriberKey, ReportTransport> subscribers = new EnumMap<>(SubscriberKey.class);
        for (Map.Entry<SubscriberKey, Dependency> entry : dependencies.entrySet()) {
            if (entry.getValue().subscriber != null) {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            }
        }
        return subscribers;
    }
}
