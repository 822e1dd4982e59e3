// Stand-in for Guava: a supplier of values.
package app.base;

public interface ValueSupplier {}
