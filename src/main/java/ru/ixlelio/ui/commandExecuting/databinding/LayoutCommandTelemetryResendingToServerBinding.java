/*
 * Wraps a layout whose ScrollView root holds an AutoCompleteTextView for a server, start and end
 * date and time inputs, and a switch for each of the start and end times, and exposes each view as
 * a field. Both inflate overloads end in bind. bind checks the seven children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The binding only hands out
 * view references; reading the inputs and reacting to the switches is up to callers.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ru.ixlelio.ui.commandExecuting.R;

public final class LayoutCommandTelemetryResendingToServerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The switches, the dates and the times each come as an end and start pair. Both the fields and
   * the lookups in bind list end before start.
   */
  @NonNull
  public final SwitchMaterial enableEndTime;

  @NonNull
  public final SwitchMaterial enableStartTime;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputEditText endTime;

  @NonNull
  public final AutoCompleteTextView server;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputEditText startTime;

  private LayoutCommandTelemetryResendingToServerBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial enableEndTime, @NonNull SwitchMaterial enableStartTime,
      @NonNull TextInputEditText endDate, @NonNull TextInputEditText endTime,
      @NonNull AutoCompleteTextView server, @NonNull TextInputEditText startDate,
      @NonNull TextInputEditText startTime) {
    this.rootView = rootView;
    this.enableEndTime = enableEndTime;
    this.enableStartTime = enableStartTime;
    this.endDate = endDate;
    this.endTime = endTime;
    this.server = server;
    this.startDate = startDate;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommandTelemetryResendingToServerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommandTelemetryResendingToServerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since it would then return parent rather than the
    // ScrollView root that bind casts. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_command_telemetry_resending_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommandTelemetryResendingToServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow alphabetical ID order, not field meaning: enable_end_time,
      // enable_start_time, end_date, end_time, server, start_date, start_time. If several are
      // absent, the message names the earliest in that sequence, for example end_date ahead of
      // server.
      id = R.id.enable_end_time;
      SwitchMaterial enableEndTime = ViewBindings.findChildViewById(rootView, id);
      if (enableEndTime == null) {
        break missingId;
      }

      id = R.id.enable_start_time;
      SwitchMaterial enableStartTime = ViewBindings.findChildViewById(rootView, id);
      if (enableStartTime == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputEditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.server;
      AutoCompleteTextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextInputEditText startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with a ClassCastException.
      return new LayoutCommandTelemetryResendingToServerBinding((ScrollView) rootView, enableEndTime,
          enableStartTime, endDate, endTime, server, startDate, startTime);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
