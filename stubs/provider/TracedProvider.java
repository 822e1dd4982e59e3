// Stand-in for Firebase Common: a component factory that is run inside a trace section.
package provider;

public final class TracedProvider {
    public final InfoProvider provider;

    public TracedProvider(InfoProvider provider) {
        this.provider = provider;
    }
}
