// Stand-in for Media3 ExoPlayer: the format builder.
package media;

import java.util.List;

public final class AnalyticsBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
