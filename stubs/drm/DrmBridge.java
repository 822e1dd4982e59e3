// Stand-in for Media3 ExoPlayer: ExoMediaDrm, the DRM interface a player asks for sessions and keys.
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypto.DecoderCryptoSettings;
import events.EventCallback;

/**
 * Declares only part of ExoMediaDrm; acquire, release and the property getters and setters are
 * absent.
 */
public interface DrmBridge {
    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    Map<String, String> queryKeyStatus(byte[] sessionId);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ProvisionRequestData getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    KeyRequestData getKeyRequest(byte[] scope, List<?> schemeDatas, int keyType, HashMap<?, ?> optionalParameters);

    int cryptoType();

    DecoderCryptoSettings createCryptoConfig(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    /** setOnEventListener */
    void onEvent(EventCallback listener);
}
