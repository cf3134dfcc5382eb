/*
 * Stand-in for Google Play services' LocationSettingsResponse (shrunk to c.b.b.a.i.f).
 */
package c.b.b.a.i;

public class f {
}
