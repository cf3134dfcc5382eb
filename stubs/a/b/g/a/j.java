/*
 * Stand-in for the support library's Fragment (shrunk to a.b.g.a.j). It hands on to the platform's
 * android.app fragments: a DialogFragment added to a container shows no dialog, so one platform
 * class serves as both Fragment and, through f, DialogFragment.
 */
package a.b.g.a;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class j extends DialogFragment {
    /** mArguments: the arguments that k() returns. */
    public Bundle i;
    /** mIndex: -1 until the fragment is added. */
    public int g = -1;

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        g = getId();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        g = -1;
    }

    /** getActivity. */
    public final k f() {
        return (k) getActivity();
    }

    /** getResources. */
    public final Resources w() {
        return getResources();
    }

    /** getString. */
    public final String a(int resId) {
        return getString(resId);
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** startActivity with options. */
    public void a(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    /** getArguments. */
    public final Bundle k() {
        return i;
    }

    /** isStateSaved. */
    public final boolean J() {
        return isStateSaved();
    }

    /** onDestroy. */
    public void N() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        N();
    }
}
