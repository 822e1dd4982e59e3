// Stand-in for Firebase Common: Component, what a library provides and how it is built.
package components;

import java.util.Set;

import provider.InfoProvider;

public final class ComponentSpec {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final int kind;
    public final InfoProvider provider;
    public final Set publishedEvents;

    public ComponentSpec(String name, Set providedTypes, Set dependencies, int instantiation, int kind, InfoProvider provider, Set publishedEvents) {
        this.name = name;
        // The sets are stored as given, not wrapped as unmodifiable sets as Firebase's Component
        // does.
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.kind = kind;
        this.provider = provider;
        this.publishedEvents = publishedEvents;
    }
}
