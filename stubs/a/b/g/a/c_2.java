/*
 * Stand-in for the support library's BackStackRecord (shrunk to a.b.g.a.c_2), the transaction that
 * p.a() hands out; it hands on to a platform android.app.FragmentTransaction.
 */
package a.b.g.a;

import android.app.FragmentTransaction;

public class c_2 extends C {
    /** mTransition, applied at commit. */
    public int g;
    public final FragmentTransaction transaction;

    public c_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** doAddOp: op 1 adds, op 2 replaces. */
    public void a(int containerViewId, j fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    @Override
    public C a(int containerViewId, j fragment) {
        a(containerViewId, fragment, null, 1);
        return this;
    }

    @Override
    public C a(j fragment, String tag) {
        a(0, fragment, tag, 1);
        return this;
    }

    @Override
    public C a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public int a() {
        transaction.setTransition(g);
        return transaction.commit();
    }
}
