// Stand-in for Play Services Base: a clock.
package time;

public interface Clock {}
