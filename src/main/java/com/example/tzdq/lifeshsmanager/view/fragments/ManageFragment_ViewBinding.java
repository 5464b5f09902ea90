/*
 * Connects a ManageFragment to its layout. titlebar is only looked up and stored, while
 * tvOrganization, empManager and userManager are stored and also send taps to the fragment's
 * onClick(View) through debounced listeners. Their views are kept in this binding too, so unbind
 * can detach the listeners after nulling the fragment's four fields. unbind may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

public class ManageFragment_ViewBinding<T extends ManageFragment> implements Unbinder {
  protected T target;

  private View viewTvOrganization;

  private View viewEmpManager;

  private View viewUserManager;

  public ManageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its type in one step. titlebar needs no
    // separate view reference because no listener is attached to it.
    target.titlebar = finder.findRequiredViewAsType(source, R.id.manager_TitleBar, "field 'titlebar'", RelativeLayout_TitleBar.class);
    // The description names both the field and the method, and it is what the error shows if
    // tvOrganization is missing from the layout.
    view = finder.findRequiredView(source, R.id.tvOrganization, "field 'tvOrganization' and method 'onClick'");
    target.tvOrganization = finder.castView(view, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    viewTvOrganization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.empManager, "field 'empManager' and method 'onClick'");
    target.empManager = finder.castView(view, R.id.empManager, "field 'empManager'", TextView.class);
    viewEmpManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userManager, "field 'userManager' and method 'onClick'");
    target.userManager = finder.castView(view, R.id.userManager, "field 'userManager'", TextView.class);
    viewUserManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are cleared here, so the fragment must not use them after unbind, for
    // example in code that outlives its view.
    target.titlebar = null;
    target.tvOrganization = null;
    target.empManager = null;
    target.userManager = null;

    viewTvOrganization.setOnClickListener(null);
    viewTvOrganization = null;
    viewEmpManager.setOnClickListener(null);
    viewEmpManager = null;
    viewUserManager.setOnClickListener(null);
    viewUserManager = null;

    this.target = null;
  }
}
