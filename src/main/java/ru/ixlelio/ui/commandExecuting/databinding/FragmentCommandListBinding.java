/*
 * Wraps a layout whose FrameLayout root holds a single RecyclerView and exposes that list as a
 * field. Both inflate overloads create the tree and hand it to bind. bind throws a
 * NullPointerException naming the list's ID when the list is absent.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.commandExecuting.R;

public final class FragmentCommandListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commandList;

  private FragmentCommandListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commandList) {
    this.rootView = rootView;
    this.commandList = commandList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_command_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required here. If it is absent, id still holds its value and the message
      // below names commandList.
      id = R.id.commandList;
      RecyclerView commandList = ViewBindings.findChildViewById(rootView, id);
      if (commandList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentCommandListBinding((FrameLayout) rootView, commandList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
