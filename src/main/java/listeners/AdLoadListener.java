package listeners;

/**
 * Told once when an asynchronous step ends (an ad, a consent form or a billing query), with the
 * step's result.
 */
public interface AdLoadListener {
    void onChanged(Object result);
}
