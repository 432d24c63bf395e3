/*
 * Exposes the dialog_connecting layout as a binding with nothing but its LinearLayout root, so
 * both inflate and bind yield an object whose only use is getRoot.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ixlelio.ntc.control.R;

public final class DialogConnectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogConnectingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectingBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument. Without this check, the cast below would
    // let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogConnectingBinding((LinearLayout) rootView);
  }
}
