// Stand-in for Media3 ExoPlayer: a track format.
package media;

import java.util.List;

public final class Analytics {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    /**
     * Copies builder values as they are; Media3 normalizes language and null initializationData.
     */
    public Analytics(AnalyticsBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
