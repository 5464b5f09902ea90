/*
 * Connects three views of a PhotoSelectDialog's layout to the dialog's onClick(View). The
 * constructor looks up the photograph, album and cancel views in source and gives each one a
 * debounced listener, and unbind removes those listeners. Each view is kept in a field here only
 * so unbind can reach it again; the dialog itself gets no view fields. unbind must follow the
 * constructor and may run only once.
 */
package com.example.tzdq.lifeshsmanager.view.customviews.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;

public class PhotoSelectDialog_ViewBinding<T extends PhotoSelectDialog> implements Unbinder {
  protected T target;

  private View viewTvPhotograph;

  private View viewTvAlbum;

  private View viewBtnPhotoCancel;

  public PhotoSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time with an error that carries this description when the
    // layout lacks the id, so a missing view shows up before any tap.
    view = finder.findRequiredView(source, R.id.tv_photograph, "method 'onClick'");
    viewTvPhotograph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick and pass the tapped view as p0, which is how
        // the dialog can tell them apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_photoCancel, "method 'onClick'");
    viewBtnPhotoCancel = view;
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
    // target doubles as the bound flag: it is nulled at the end of unbind, so a second call stops
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewTvPhotograph.setOnClickListener(null);
    viewTvPhotograph = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewBtnPhotoCancel.setOnClickListener(null);
    viewBtnPhotoCancel = null;

    this.target = null;
  }
}
