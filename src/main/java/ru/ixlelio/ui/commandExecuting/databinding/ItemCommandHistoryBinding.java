/*
 * Wraps an item layout whose root is an ExpansionPanel holding TextViews for the command, the
 * answer and the sent and received times, and exposes each as a field. inflate creates the tree
 * and passes it to bind. bind finds the four TextViews and throws a NullPointerException naming
 * the first absent ID. The root panel is reachable twice, through getRoot and through the
 * commandName field.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.commandExecuting.R;
import ru.ixlelio.ui.core.component.ExpansionPanel;

public final class ItemCommandHistoryBinding implements ViewBinding {
  @NonNull
  private final ExpansionPanel rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView command;

  /**
   * The same object as rootView. bind takes it from the root without a lookup.
   */
  @NonNull
  public final ExpansionPanel commandName;

  @NonNull
  public final TextView receivedAt;

  @NonNull
  public final TextView sentAt;

  private ItemCommandHistoryBinding(@NonNull ExpansionPanel rootView, @NonNull TextView answer,
      @NonNull TextView command, @NonNull ExpansionPanel commandName, @NonNull TextView receivedAt,
      @NonNull TextView sentAt) {
    this.rootView = rootView;
    this.answer = answer;
    this.command = command;
    this.commandName = commandName;
    this.receivedAt = receivedAt;
    this.sentAt = sentAt;
  }

  @Override
  @NonNull
  public ExpansionPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the ExpansionPanel itself and not the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_command_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      // The commandName ID belongs to the root itself, which findChildViewById does not search.
      // The root is therefore cast and reused, and needs no missing-ID check. A root of another
      // type throws a ClassCastException here, before the remaining lookups run.
      ExpansionPanel commandName = (ExpansionPanel) rootView;

      id = R.id.received_at;
      TextView receivedAt = ViewBindings.findChildViewById(rootView, id);
      if (receivedAt == null) {
        break missingId;
      }

      id = R.id.sent_at;
      TextView sentAt = ViewBindings.findChildViewById(rootView, id);
      if (sentAt == null) {
        break missingId;
      }

      // The first and fourth arguments are the same ExpansionPanel, so rootView and commandName
      // always refer to one view.
      return new ItemCommandHistoryBinding((ExpansionPanel) rootView, answer, command, commandName,
          receivedAt, sentAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
