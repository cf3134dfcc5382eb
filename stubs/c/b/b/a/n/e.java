/*
 * Stand-in for Google Play services' Task (shrunk to c.b.b.a.n.e), always finished: a listener
 * added for its outcome is called at once.
 */
package c.b.b.a.n;

public class e<T> {
    private final T result;
    private final Exception exception;

    public e(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** addOnSuccessListener. */
    public e<T> a(b_2<T> listener) {
        if (exception == null) {
            listener.a(result);
        }
        return this;
    }

    /** addOnFailureListener. */
    public e<T> a(a_2 listener) {
        if (exception != null) {
            listener.a(exception);
        }
        return this;
    }
}
