// Stand-in for User Messaging Platform: FormError, handed to a failure listener; consent never fails here, so none is made.
package errors;

public final class ActionListener {
}
