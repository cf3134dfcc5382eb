/*
 * Stand-in for Google Play services' OnSuccessListener (shrunk to c.b.b.a.n.b_2).
 */
package c.b.b.a.n;

public interface b_2<T> {
    /** onSuccess. */
    void a(T result);
}
