/*
 * Binds the telemetry-resending dialog: a ScrollView root holding begin and end date and time
 * input layouts, a switch each for the begin and end times, and a server spinner. inflate creates
 * the view tree and hands it to bind. bind resolves all seven children in a fixed order and either
 * returns one binding holding them all or throws naming the first one missing. The fields are
 * final, so a binding refers only to the views of the tree it was built from.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ntc.control.R;

public final class DialogTelemetryResendingToServerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout beginDate;

  @NonNull
  public final TextInputLayout beginTime;

  @NonNull
  public final SwitchMaterial enableBeginTime;

  @NonNull
  public final SwitchMaterial enableEndTime;

  @NonNull
  public final TextInputLayout endDate;

  @NonNull
  public final TextInputLayout endTime;

  @NonNull
  public final MaterialSpinner server;

  private DialogTelemetryResendingToServerBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout beginDate, @NonNull TextInputLayout beginTime,
      @NonNull SwitchMaterial enableBeginTime, @NonNull SwitchMaterial enableEndTime,
      @NonNull TextInputLayout endDate, @NonNull TextInputLayout endTime,
      @NonNull MaterialSpinner server) {
    this.rootView = rootView;
    this.beginDate = beginDate;
    this.beginTime = beginTime;
    this.enableBeginTime = enableBeginTime;
    this.enableEndTime = enableEndTime;
    this.endDate = endDate;
    this.endTime = endTime;
    this.server = server;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelemetryResendingToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelemetryResendingToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findChildViewById returns an unchecked generic type, so if the layout declares a different
    // widget class for any of these ids, the assignment to the typed local in bind fails with
    // ClassCastException.
    View root = inflater.inflate(R.layout.dialog_telemetry_resending_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelemetryResendingToServerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order, and id is overwritten before each search. When
    // several views are missing, only the first in this order is reported; begin_date comes before
    // server.
    missingId: {
      id = R.id.begin_date;
      TextInputLayout beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.begin_time;
      TextInputLayout beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.enable_begin_time;
      SwitchMaterial enableBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (enableBeginTime == null) {
        break missingId;
      }

      id = R.id.enable_end_time;
      SwitchMaterial enableEndTime = ViewBindings.findChildViewById(rootView, id);
      if (enableEndTime == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputLayout endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.server;
      MaterialSpinner server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast requires the layout's top element to be a
      // ScrollView.
      return new DialogTelemetryResendingToServerBinding((ScrollView) rootView, beginDate,
          beginTime, enableBeginTime, enableEndTime, endDate, endTime, server);
    }
    // Turns the numeric id back into its package:type/entry resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
