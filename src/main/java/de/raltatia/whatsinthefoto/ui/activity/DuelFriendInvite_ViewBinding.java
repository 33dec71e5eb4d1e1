/*
 * ButterKnife binding for DuelFriendInvite. The constructor finds the required list and home views
 * in the source view and stores them in the activity's fields. It also gives the home icon a click
 * listener that calls onClickBack. unbind reverses this by nulling the fields and the listener. A
 * second unbind throws, because target is already null.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.raltatia.whatsinthefoto.R;

public class DuelFriendInvite_ViewBinding<T extends DuelFriendInvite> implements Unbinder {
  protected T target;

  private View viewIvHome;

  @UiThread
  public DuelFriendInvite_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, instead of
    // leaving the field null.
    target.lvShareButtons = Utils.findRequiredViewAsType(source, R.id.lvShareButtons, "field 'lvShareButtons'", ListView.class);
    view = Utils.findRequiredView(source, de.raltatia.whatsinthefoto.de.R.id.ivHome, "field 'ivHome' and method 'onClickBack'");
    target.ivHome = Utils.castView(view, de.raltatia.whatsinthefoto.de.R.id.ivHome, "field 'ivHome'", ImageView.class);
    viewIvHome = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap does not
    // call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvShareButtons = null;
    target.ivHome = null;

    // Removing the listener drops its reference to the target, so the activity is no longer held
    // through the view.
    viewIvHome.setOnClickListener(null);
    viewIvHome = null;

    this.target = null;
  }
}
