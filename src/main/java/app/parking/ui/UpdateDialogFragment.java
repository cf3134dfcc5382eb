package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lketech.android.parking.car.locator.R;

public class UpdateDialogFragment extends a.b.g.a.f {

    public int installedVersion;
    public String latestVersion;
    public String appPackageName;

    public UpdateDialogFragment() {
    	appPackageName =  "";
    }

    @Override
    public Dialog n(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(f());
        LayoutInflater inflater = f().getLayoutInflater();

        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.update_app);
        builder.setMessage(R.string.update_app_latest_version);

        // OK opens the store page for appPackageName.
        builder.setPositiveButton(R.string.ok, new UpdateClickListener(this));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // latestVersion must hold a decimal integer, or this throws when the dialog is dismissed.
        // Installed 12 with latest "13" runs the block; latest "12" or lower skips it.
        if( installedVersion < Integer.valueOf(latestVersion))
        {
            a.b.g.a.p p_i = f().d();
            a.b.g.a.C c = p_i.a();
            fa = false;
            ga = true;
            c.a(this, "calceloldparking");
            c.a();
        }
    }
}
