/*
 * Stand-in for Google Play services' OnFailureListener (shrunk to c.b.b.a.n.a_2).
 */
package c.b.b.a.n;

public interface a_2 {
    /** onFailure. */
    void a(Exception exception);
}
