/*
 * Wraps the operation mode and power state layout, which has a TableLayout root and six required
 * TextViews, in a binding object. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each field's ID under that root and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package ru.ixlelio.ui.telemetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.telemetry.R;

@SuppressWarnings("all")
public final class LayoutTelemetryGroup1OperationModeAndPowerStateBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Each TextView is set once from a lookup that bind has already checked, so it is never null in
   * a constructed binding.
   */
  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView deviceTimeRtc;

  @NonNull
  public final TextView engine;

  @NonNull
  public final TextView lastRecordNumber;

  @NonNull
  public final TextView mainPower;

  @NonNull
  public final TextView operationMode;

  private LayoutTelemetryGroup1OperationModeAndPowerStateBinding(@NonNull TableLayout rootView,
      @NonNull TextView battery, @NonNull TextView deviceTimeRtc, @NonNull TextView engine,
      @NonNull TextView lastRecordNumber, @NonNull TextView mainPower,
      @NonNull TextView operationMode) {
    this.rootView = rootView;
    this.battery = battery;
    this.deviceTimeRtc = deviceTimeRtc;
    this.engine = engine;
    this.lastRecordNumber = lastRecordNumber;
    this.mainPower = mainPower;
    this.operationMode = operationMode;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup1OperationModeAndPowerStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup1OperationModeAndPowerStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while still
    // returning the root itself. Attachment, if requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_telemetry_group1_operation_mode_and_power_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup1OperationModeAndPowerStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run as battery, device time, engine, last record number, main power, then
      // operation mode. If battery and device time are present but engine is absent, the exception
      // names the engine ID.
      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.device_time_rtc;
      TextView deviceTimeRtc = ViewBindings.findChildViewById(rootView, id);
      if (deviceTimeRtc == null) {
        break missingId;
      }

      id = R.id.engine;
      TextView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.last_record_number;
      TextView lastRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (lastRecordNumber == null) {
        break missingId;
      }

      id = R.id.main_power;
      TextView mainPower = ViewBindings.findChildViewById(rootView, id);
      if (mainPower == null) {
        break missingId;
      }

      id = R.id.operation_mode;
      TextView operationMode = ViewBindings.findChildViewById(rootView, id);
      if (operationMode == null) {
        break missingId;
      }

      // The cast requires the bound view to be a TableLayout; any other root type fails here,
      // after all lookups have succeeded.
      return new LayoutTelemetryGroup1OperationModeAndPowerStateBinding((TableLayout) rootView,
          battery, deviceTimeRtc, engine, lastRecordNumber, mainPower, operationMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
