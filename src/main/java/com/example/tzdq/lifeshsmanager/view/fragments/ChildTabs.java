/*
 * tag gives each index its fixed tag. restoredOr picks either the restored page or the fresh one
 * for that index. hideOthers queues hides on the caller's transaction, so a single commit also
 * shows the chosen tab.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

/**
 * Tab pages that a fragment keeps in its child fragment manager under the tags "tab0", "tab1"…
 * After re-creation the manager restores them: they are reused, and hidden when another tab is
 * shown, instead of new pages being added over them.
 */
public class ChildTabs {

    public static String tag(int index) {
        // Index 2 gives "tab2"; a page must be added under this same tag for restoredOr to find it
        // later.
        return "tab" + index;
    }

    /** the page restored under the tab's tag, else the new one, which gets the arguments */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T restoredOr(FragmentManager manager, int index, T created, Bundle arguments) {
        Fragment restored = manager.findFragmentByTag(tag(index));
        if (restored != null) {
            // A restored page keeps its own arguments, and created and arguments are ignored.
            return (T) restored;
        }
        created.setArguments(arguments);
        return created;
    }

    /** hides every shown page but the one at index, restored ones included */
    public static void hideOthers(FragmentTransaction transaction, Fragment[] tabs, int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Entries must not be null. Pages not yet added, or already hidden, are skipped.
            if (i != index && tabs[i].isAdded() && !tabs[i].isHidden()) {
                transaction.hide(tabs[i]);
            }
        }
    }
}
