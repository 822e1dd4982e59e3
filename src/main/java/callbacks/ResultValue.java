package callbacks;

/**
 * The value a ResultListener is handed for each delivered result.
 */
public final class ResultValue {
}
