/*
 * Wraps a layout that consists of a single TextView. There are no child views to find, so the
 * binding only holds that root and returns it. inflate creates the view and hands it to bind,
 * which checks it for null and casts it.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ixlelio.ui.commandExecuting.R;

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
    View root = inflater.inflate(R.layout.item_exposed_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExposedDropdownMenuBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below, and getRoot would return null
    // despite its NonNull contract. The message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws a ClassCastException here.
    return new ItemExposedDropdownMenuBinding((TextView) rootView);
  }
}
