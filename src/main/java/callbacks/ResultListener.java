/*
 * Declares the single callback through which a ResultValue is handed over.
 */
package callbacks;

public interface ResultListener {
    void onResult(ResultValue resultValue);
}
