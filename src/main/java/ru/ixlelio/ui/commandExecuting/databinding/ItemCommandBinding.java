/*
 * Wraps an item layout whose RelativeLayout root holds a TextView for a command name and an
 * ImageView arrow, and exposes both as fields. inflate builds the tree and passes it to bind. bind
 * resolves both children and throws a NullPointerException carrying the resource name of the first
 * one missing.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.commandExecuting.R;

public final class ItemCommandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView commandName;

  private ItemCommandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView commandName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.commandName = commandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the root passed to bind is the
    // new view and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow is looked up first, so when both children are absent the error names arrow rather
      // than command_name.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.command_name;
      TextView commandName = ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ItemCommandBinding((RelativeLayout) rootView, arrow, commandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
