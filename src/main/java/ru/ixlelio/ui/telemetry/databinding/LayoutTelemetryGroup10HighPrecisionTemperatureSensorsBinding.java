/*
 * Wraps an inflated TableLayout holding four temperature text views, so callers reach each view as
 * a typed field instead of looking it up by ID. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds every view before it calls the private constructor, so an
 * instance exists only when all four views were found. Otherwise bind throws NullPointerException
 * naming the first absent ID.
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

public final class LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Each of the four public fields is non-null in any instance, because bind returns only after
   * finding every one; they are final, so a binding stays tied to one view tree.
   */
  @NonNull
  public final TextView highPrecisionSensorTemperature1;

  @NonNull
  public final TextView highPrecisionSensorTemperature2;

  @NonNull
  public final TextView highPrecisionSensorTemperature3;

  @NonNull
  public final TextView highPrecisionSensorTemperature4;

  /**
   * Every parameter after the root is a TextView, so the compiler cannot catch two arguments
   * swapped in bind's call; the order there must match this list.
   */
  private LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding(@NonNull TableLayout rootView,
      @NonNull TextView highPrecisionSensorTemperature1,
      @NonNull TextView highPrecisionSensorTemperature2,
      @NonNull TextView highPrecisionSensorTemperature3,
      @NonNull TextView highPrecisionSensorTemperature4) {
    this.rootView = rootView;
    this.highPrecisionSensorTemperature1 = highPrecisionSensorTemperature1;
    this.highPrecisionSensorTemperature2 = highPrecisionSensorTemperature2;
    this.highPrecisionSensorTemperature3 = highPrecisionSensorTemperature3;
    this.highPrecisionSensorTemperature4 = highPrecisionSensorTemperature4;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive layout params from it
    // without attaching; attaching is done by addView afterward, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_telemetry_group10_high_precision_temperature_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the ID that failed; if
      // sensor 3 is absent after 1 and 2 were found, the exception names sensor 3's resource.
      id = R.id.high_precision_sensor_temperature1;
      TextView highPrecisionSensorTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (highPrecisionSensorTemperature1 == null) {
        break missingId;
      }

      id = R.id.high_precision_sensor_temperature2;
      TextView highPrecisionSensorTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (highPrecisionSensorTemperature2 == null) {
        break missingId;
      }

      id = R.id.high_precision_sensor_temperature3;
      TextView highPrecisionSensorTemperature3 = ViewBindings.findChildViewById(rootView, id);
      if (highPrecisionSensorTemperature3 == null) {
        break missingId;
      }

      id = R.id.high_precision_sensor_temperature4;
      TextView highPrecisionSensorTemperature4 = ViewBindings.findChildViewById(rootView, id);
      if (highPrecisionSensorTemperature4 == null) {
        break missingId;
      }

      return new LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding((TableLayout) rootView,
          highPrecisionSensorTemperature1, highPrecisionSensorTemperature2,
          highPrecisionSensorTemperature3, highPrecisionSensorTemperature4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
