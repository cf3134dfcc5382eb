/*
 * Empty interface with no supertypes or methods, unlike the Binder-based interfaces beside it.
 */
package app.map.internal;

public interface Marker {
}
