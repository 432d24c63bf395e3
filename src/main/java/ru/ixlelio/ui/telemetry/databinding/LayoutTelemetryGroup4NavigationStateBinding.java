/*
 * Gives typed access to the twelve text views of the navigation-state table layout, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when every one was found. A missing view stops the lookups at once and throws a
 * NullPointerException naming its id, so an instance never holds a null field.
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

public final class LayoutTelemetryGroup4NavigationStateBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView coordinateFixation;

  @NonNull
  public final TextView coordinateTime;

  @NonNull
  public final TextView coordinateValidity;

  @NonNull
  public final TextView course;

  @NonNull
  public final TextView gnssJamming;

  @NonNull
  public final TextView gnssState;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView satelliteCount;

  @NonNull
  public final TextView speed;

  /**
   * Private, so bind is the only way in, and every argument has been null-checked before it gets
   * here.
   */
  private LayoutTelemetryGroup4NavigationStateBinding(@NonNull TableLayout rootView,
      @NonNull TextView coordinateFixation, @NonNull TextView coordinateTime,
      @NonNull TextView coordinateValidity, @NonNull TextView course, @NonNull TextView gnssJamming,
      @NonNull TextView gnssState, @NonNull TextView height, @NonNull TextView latitude,
      @NonNull TextView longitude, @NonNull TextView mileage, @NonNull TextView satelliteCount,
      @NonNull TextView speed) {
    this.rootView = rootView;
    this.coordinateFixation = coordinateFixation;
    this.coordinateTime = coordinateTime;
    this.coordinateValidity = coordinateValidity;
    this.course = course;
    this.gnssJamming = gnssJamming;
    this.gnssState = gnssState;
    this.height = height;
    this.latitude = latitude;
    this.longitude = longitude;
    this.mileage = mileage;
    this.satelliteCount = satelliteCount;
    this.speed = speed;
  }

  /**
   * Returns the view that was passed to bind, with the narrower TableLayout type in place of View.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutTelemetryGroup4NavigationStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to the parent afterwards.
   * This way bind gets the layout root and not the parent. The parent still supplies layout
   * parameters, and attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static LayoutTelemetryGroup4NavigationStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group4_navigation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup4NavigationStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.coordinate_fixation;
      TextView coordinateFixation = ViewBindings.findChildViewById(rootView, id);
      if (coordinateFixation == null) {
        break missingId;
      }

      id = R.id.coordinate_time;
      TextView coordinateTime = ViewBindings.findChildViewById(rootView, id);
      if (coordinateTime == null) {
        break missingId;
      }

      id = R.id.coordinate_validity;
      TextView coordinateValidity = ViewBindings.findChildViewById(rootView, id);
      if (coordinateValidity == null) {
        break missingId;
      }

      id = R.id.course;
      TextView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.gnss_jamming;
      TextView gnssJamming = ViewBindings.findChildViewById(rootView, id);
      if (gnssJamming == null) {
        break missingId;
      }

      id = R.id.gnss_state;
      TextView gnssState = ViewBindings.findChildViewById(rootView, id);
      if (gnssState == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.satellite_count;
      TextView satelliteCount = ViewBindings.findChildViewById(rootView, id);
      if (satelliteCount == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The TableLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all twelve ids were found.
      return new LayoutTelemetryGroup4NavigationStateBinding((TableLayout) rootView,
          coordinateFixation, coordinateTime, coordinateValidity, course, gnssJamming, gnssState,
          height, latitude, longitude, mileage, satelliteCount, speed);
    }
    // Every break lands here with id still set to the lookup that failed. For example, if latitude
    // is absent, id is R.id.latitude and the message ends with a full resource name of the form
    // package:id/latitude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
