/*
 * Gives typed access to the eight temperature text views of a table layout. Either inflate
 * overload creates the layout and forwards its root to bind. bind looks up the views one by one in
 * numbered order and builds an instance only when all eight exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a returned binding never has a
 * null field.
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

public final class LayoutTelemetryGroup9TemperatureSensorsBinding implements ViewBinding {
  /**
   * Declared as TableLayout because bind casts the root to it; a layout with a different root type
   * fails there.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView temperature1;

  @NonNull
  public final TextView temperature2;

  @NonNull
  public final TextView temperature3;

  @NonNull
  public final TextView temperature4;

  @NonNull
  public final TextView temperature5;

  @NonNull
  public final TextView temperature6;

  @NonNull
  public final TextView temperature7;

  @NonNull
  public final TextView temperature8;

  /**
   * Private, so every instance comes from bind with all eight views already checked.
   */
  private LayoutTelemetryGroup9TemperatureSensorsBinding(@NonNull TableLayout rootView,
      @NonNull TextView temperature1, @NonNull TextView temperature2,
      @NonNull TextView temperature3, @NonNull TextView temperature4,
      @NonNull TextView temperature5, @NonNull TextView temperature6,
      @NonNull TextView temperature7, @NonNull TextView temperature8) {
    this.rootView = rootView;
    this.temperature1 = temperature1;
    this.temperature2 = temperature2;
    this.temperature3 = temperature3;
    this.temperature4 = temperature4;
    this.temperature5 = temperature5;
    this.temperature6 = temperature6;
    this.temperature7 = temperature7;
    this.temperature8 = temperature8;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static LayoutTelemetryGroup9TemperatureSensorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the layout root itself. Attaching is
   * then done by hand, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutTelemetryGroup9TemperatureSensorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group9_temperature_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup9TemperatureSensorsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Sensors are checked from temperature1 to temperature8, and the first missing one is the
      // one reported, even if later ones are missing too.
      id = R.id.temperature1;
      TextView temperature1 = ViewBindings.findChildViewById(rootView, id);
      if (temperature1 == null) {
        break missingId;
      }

      id = R.id.temperature2;
      TextView temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (temperature2 == null) {
        break missingId;
      }

      id = R.id.temperature3;
      TextView temperature3 = ViewBindings.findChildViewById(rootView, id);
      if (temperature3 == null) {
        break missingId;
      }

      id = R.id.temperature4;
      TextView temperature4 = ViewBindings.findChildViewById(rootView, id);
      if (temperature4 == null) {
        break missingId;
      }

      id = R.id.temperature5;
      TextView temperature5 = ViewBindings.findChildViewById(rootView, id);
      if (temperature5 == null) {
        break missingId;
      }

      id = R.id.temperature6;
      TextView temperature6 = ViewBindings.findChildViewById(rootView, id);
      if (temperature6 == null) {
        break missingId;
      }

      id = R.id.temperature7;
      TextView temperature7 = ViewBindings.findChildViewById(rootView, id);
      if (temperature7 == null) {
        break missingId;
      }

      id = R.id.temperature8;
      TextView temperature8 = ViewBindings.findChildViewById(rootView, id);
      if (temperature8 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the TableLayout cast is the last check and
      // throws ClassCastException for another root type.
      return new LayoutTelemetryGroup9TemperatureSensorsBinding((TableLayout) rootView,
          temperature1, temperature2, temperature3, temperature4, temperature5, temperature6,
          temperature7, temperature8);
    }
    // id keeps the value from the failing step. For example, if temperature6 is absent, sensors
    // 1–5 are found, id is R.id.temperature6, and the message ends with a full resource name of
    // the form package:id/temperature6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
