/*
 * Adds a fragment to a container view only when it is not already added, through either the
 * activity's support fragment manager or a given manager.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    public static void addFragmentToActivity(@NonNull FragmentActivity activity, int frameId, Fragment fragment) {
        if (!fragment.isAdded()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            addFragment(supportFragmentManager, frameId, fragment);
        }
    }

    public static void addFragment(@NonNull FragmentManager fragmentManager,
                                   int frameId, Fragment fragment) {
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(frameId, fragment);
            // commit only schedules the transaction on the main thread, so the fragment is not yet
            // added when this returns.
            ft.commit();
        }
    }

}
