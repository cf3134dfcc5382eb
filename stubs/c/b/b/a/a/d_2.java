/*
 * Stand-in for Google Play services' AdRequest (shrunk to c.b.b.a.a.d_2) and its Builder (a_2).
 */
package c.b.b.a.a;

public class d_2 {
    public final e testDevices;

    public d_2(e testDevices) {
        this.testDevices = testDevices;
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** the test devices being collected. */
        public final e a = new e();

        /** build. */
        public d_2 a() {
            return new d_2(a);
        }
    }
}
