/*
 * Stand-in for the support library's FragmentTransaction (shrunk to a.b.g.a.C).
 */
package a.b.g.a;

public abstract class C {
    /** add to a container. */
    public abstract C a(int containerViewId, j fragment);

    /** add by tag. */
    public abstract C a(j fragment, String tag);

    /** addToBackStack. */
    public abstract C a(String name);

    /** commit. */
    public abstract int a();
}
