/*
 * Wraps a layout whose FrameLayout root holds a RecyclerView and a RelativeLayout named noData,
 * and exposes both as fields. Each inflate overload builds the tree and passes it to bind. bind
 * looks each view up once and throws a NullPointerException naming the first ID it cannot find.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.commandExecuting.R;

public final class FragmentCommandHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commandHistory;

  @NonNull
  public final RelativeLayout noData;

  private FragmentCommandHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commandHistory, @NonNull RelativeLayout noData) {
    this.rootView = rootView;
    this.commandHistory = commandHistory;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_command_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before noData, so if both are absent the error names
      // command_history.
      id = R.id.command_history;
      RecyclerView commandHistory = ViewBindings.findChildViewById(rootView, id);
      if (commandHistory == null) {
        break missingId;
      }

      id = R.id.no_data;
      RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentCommandHistoryBinding((FrameLayout) rootView, commandHistory, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
