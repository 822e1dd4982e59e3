// Stand-in for Media3 ExoPlayer: CryptoConfig, a decoder's DRM settings.
package crypto;

public interface DecoderCryptoSettings {
}
