/*
 * Wraps the item_exposed_dropdown_menu layout, whose root is itself a TextView with no child views
 * to resolve. inflate creates the view and bind only checks it and casts it, so getRoot returns
 * the text view directly.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ixlelio.ntc.control.R;

public final class ItemExposedDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemExposedDropdownMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExposedDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExposedDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_exposed_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposedDropdownMenuBinding bind(@NonNull View rootView) {
    // bind does no id lookups: a null root throws NullPointerException, and a root that is not a
    // TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExposedDropdownMenuBinding((TextView) rootView);
  }
}
