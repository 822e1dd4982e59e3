// Stand-in for Google Mobile Ads: AdRequest.Builder (the int is the shrinker's kind of the merged builder).
package app.receiver;

public final class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}
