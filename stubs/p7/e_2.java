// Stand-in for Play Services Measurement: the kinds of consent storage.
package p7;

public enum e_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
