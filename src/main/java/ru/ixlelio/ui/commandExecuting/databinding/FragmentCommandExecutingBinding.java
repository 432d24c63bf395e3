/*
 * Wraps a layout whose LinearLayout root holds two RelativeLayout tabs, each with a cursor view,
 * plus a Chip for an unread count and a FrameLayout container, and exposes each of those views as
 * a final field. Callers use an inflate overload to build the view tree, or call bind directly to
 * wrap a tree that already exists. Both paths end in bind, which looks each child up once so later
 * code reads fields instead of searching the tree again. If any child is absent, bind throws a
 * NullPointerException that names the first missing ID.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import ru.ixlelio.ui.commandExecuting.R;

public final class FragmentCommandExecutingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commandHistoryTab;

  @NonNull
  public final View commandHistoryTabCursor;

  @NonNull
  public final RelativeLayout commandListTab;

  @NonNull
  public final View commandListTabCursor;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Chip unreadCommandHistoryCount;

  private FragmentCommandExecutingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commandHistoryTab, @NonNull View commandHistoryTabCursor,
      @NonNull RelativeLayout commandListTab, @NonNull View commandListTabCursor,
      @NonNull FrameLayout fragmentContainer, @NonNull Chip unreadCommandHistoryCount) {
    this.rootView = rootView;
    this.commandHistoryTab = commandHistoryTab;
    this.commandHistoryTabCursor = commandHistoryTabCursor;
    this.commandListTab = commandListTab;
    this.commandListTabCursor = commandListTabCursor;
    this.fragmentContainer = fragmentContainer;
    this.unreadCommandHistoryCount = unreadCommandHistoryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandExecutingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandExecutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the new root, and bind would then search the wrong tree. Passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must not be null, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_command_executing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandExecutingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id on
    // the first missing view, and the message below names that view. findChildViewById searches
    // below rootView, not rootView itself.
    missingId: {
      id = R.id.command_history_tab;
      RelativeLayout commandHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (commandHistoryTab == null) {
        break missingId;
      }

      id = R.id.command_history_tab_cursor;
      View commandHistoryTabCursor = ViewBindings.findChildViewById(rootView, id);
      if (commandHistoryTabCursor == null) {
        break missingId;
      }

      id = R.id.command_list_tab;
      RelativeLayout commandListTab = ViewBindings.findChildViewById(rootView, id);
      if (commandListTab == null) {
        break missingId;
      }

      id = R.id.command_list_tab_cursor;
      View commandListTabCursor = ViewBindings.findChildViewById(rootView, id);
      if (commandListTabCursor == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.unread_command_history_count;
      Chip unreadCommandHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCommandHistoryCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentCommandExecutingBinding((LinearLayout) rootView, commandHistoryTab,
          commandHistoryTabCursor, commandListTab, commandListTabCursor, fragmentContainer,
          unreadCommandHistoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
