// Stand-in for Media3 ExoPlayer: ExtractorInput, the stream an extractor reads.
package extractor;

public interface MediaInput {
}
