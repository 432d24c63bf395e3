/*
 * Binds the five text views of a CAN bus TableLayout, such as engine speed and full mileage, to
 * public TextView fields. inflate builds the tree from the layout resource, optionally adds it to
 * a parent and passes it to bind. bind finds each ID in turn and constructs the binding only when
 * all five exist; otherwise it throws NullPointerException with the missing resource name.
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

public final class LayoutTelemetryGroup13CanBusBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView engineSpeed;

  @NonNull
  public final TextView engineTemperature;

  @NonNull
  public final TextView fuelLevel;

  @NonNull
  public final TextView fullFuelConsumption;

  @NonNull
  public final TextView fullMileage;

  /**
   * Argument order matches field order, engineSpeed through fullMileage; all are TextView, so bind
   * must pass them in this same order.
   */
  private LayoutTelemetryGroup13CanBusBinding(@NonNull TableLayout rootView,
      @NonNull TextView engineSpeed, @NonNull TextView engineTemperature,
      @NonNull TextView fuelLevel, @NonNull TextView fullFuelConsumption,
      @NonNull TextView fullMileage) {
    this.rootView = rootView;
    this.engineSpeed = engineSpeed;
    this.engineTemperature = engineTemperature;
    this.fuelLevel = fuelLevel;
    this.fullFuelConsumption = fullFuelConsumption;
    this.fullMileage = fullMileage;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup13CanBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup13CanBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own TableLayout, which
    // bind needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_telemetry_group13_can_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup13CanBusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks go engine_speed, engine_temperature, fuel_level, full_fuel_consumption,
      // full_mileage; if fuel_level is absent, the first two are found and the message names
      // fuel_level.
      id = R.id.engine_speed;
      TextView engineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (engineSpeed == null) {
        break missingId;
      }

      id = R.id.engine_temperature;
      TextView engineTemperature = ViewBindings.findChildViewById(rootView, id);
      if (engineTemperature == null) {
        break missingId;
      }

      id = R.id.fuel_level;
      TextView fuelLevel = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevel == null) {
        break missingId;
      }

      id = R.id.full_fuel_consumption;
      TextView fullFuelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (fullFuelConsumption == null) {
        break missingId;
      }

      id = R.id.full_mileage;
      TextView fullMileage = ViewBindings.findChildViewById(rootView, id);
      if (fullMileage == null) {
        break missingId;
      }

      return new LayoutTelemetryGroup13CanBusBinding((TableLayout) rootView, engineSpeed,
          engineTemperature, fuelLevel, fullFuelConsumption, fullMileage);
    }
    // id here still holds the ID from the failed check, since every assignment comes before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
