/*
 * Stand-in for Google Play services' ad request test-device list (shrunk to c.b.b.a.a.e).
 */
package c.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<String> devices = new ArrayList<>();

    /** addTestDevice. */
    public void a(String device) {
        devices.add(device);
    }
}
