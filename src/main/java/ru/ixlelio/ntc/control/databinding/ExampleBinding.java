/*
 * Binds a LinearLayout screen with an app bar, a toolbar, and two text views for an actual value
 * and received data, giving callers typed access to each. Inflation and binding are separate
 * steps: inflate builds the tree, and bind checks every child and wraps them. Code that inflated
 * the layout by other means can still call bind directly.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ixlelio.ntc.control.R;

public final class ExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualValue;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView dataReceived;

  /**
   * This is the androidx appcompat Toolbar rather than the platform android.widget.Toolbar. The
   * layout must declare a matching class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView actualValue,
      @NonNull AppBarLayout appbar, @NonNull TextView dataReceived, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actualValue = actualValue;
    this.appbar = appbar;
    this.dataReceived = dataReceived;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name it. With toolbar missing and the
    // other three present, the message ends with the toolbar's resource name.
    int id;
    missingId: {
      id = R.id.actual_value;
      TextView actualValue = ViewBindings.findChildViewById(rootView, id);
      if (actualValue == null) {
        break missingId;
      }

      // Each lookup starts from rootView, not from appbar, even for views that may sit inside the
      // app bar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.data_received;
      TextView dataReceived = ViewBindings.findChildViewById(rootView, id);
      if (dataReceived == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ExampleBinding((LinearLayout) rootView, actualValue, appbar, dataReceived, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
