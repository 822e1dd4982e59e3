// Stand-in for Google Mobile Ads: RequestConfiguration; -1 leaves a tag unspecified.
package request;

public final class RequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
