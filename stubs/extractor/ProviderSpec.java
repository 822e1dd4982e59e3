// Stand-in for Firebase Common: which app or device value a library version reports; 8 target SDK, 9 min SDK, 10 device type, others installer.
package extractor;

public final class ProviderSpec {
    public final int kind;

    public ProviderSpec(int kind) {
        this.kind = kind;
    }
}
