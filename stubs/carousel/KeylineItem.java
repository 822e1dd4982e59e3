// Stand-in for Material Components: one keyline of a carousel.
package carousel;

public final class KeylineItem {}
