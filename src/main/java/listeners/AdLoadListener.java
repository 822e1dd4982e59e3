package listeners;

/**
 * One-method callback: told once an ad, consent or result step is finished (the argument may be
 * null).
 */
public interface AdLoadListener { void onComplete(Object result); }
