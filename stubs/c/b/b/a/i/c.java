/*
 * Stand-in for Google Play services' LocationRequest (shrunk to c.b.b.a.i.c).
 */
package c.b.b.a.i;

public class c {
    /** the update interval in milliseconds. */
    public final long a;

    public c(long interval) {
        this.a = interval;
    }
}
