/*
 * Empty support-library Fragment subclass with no behavior of its own.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.app.Fragment;

public class OrderBaseFragment extends Fragment {
}
