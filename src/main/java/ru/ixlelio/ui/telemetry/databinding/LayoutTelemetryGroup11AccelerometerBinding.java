/*
 * Binds the seven text views of an inflated accelerometer TableLayout to public fields. inflate
 * builds the tree from the layout resource and passes its root to bind. bind searches the tree for
 * each required ID in a fixed order and builds the binding only when all seven are present;
 * otherwise it throws NullPointerException with the first missing resource name. getRoot returns
 * the table so it can be placed in a container or set as content.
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

public final class LayoutTelemetryGroup11AccelerometerBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView calibration;

  @NonNull
  public final TextView displacementSh3;

  @NonNull
  public final TextView pitchAngle;

  @NonNull
  public final TextView rollAngle;

  @NonNull
  public final TextView strongImpactSh2;

  @NonNull
  public final TextView tiltSh4;

  @NonNull
  public final TextView weakImpactSh1;

  /**
   * Parameters are in alphabetical order of field name; since all seven are TextView, bind's
   * argument list must keep this exact sequence or fields would silently point at the wrong views.
   */
  private LayoutTelemetryGroup11AccelerometerBinding(@NonNull TableLayout rootView,
      @NonNull TextView calibration, @NonNull TextView displacementSh3, @NonNull TextView pitchAngle,
      @NonNull TextView rollAngle, @NonNull TextView strongImpactSh2, @NonNull TextView tiltSh4,
      @NonNull TextView weakImpactSh1) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.displacementSh3 = displacementSh3;
    this.pitchAngle = pitchAngle;
    this.rollAngle = rollAngle;
    this.strongImpactSh2 = strongImpactSh2;
    this.tiltSh4 = tiltSh4;
    this.weakImpactSh1 = weakImpactSh1;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup11AccelerometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup11AccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout resource must be a TableLayout, because bind casts it to one; any
    // other root type would fail with ClassCastException after all IDs were found.
    View root = inflater.inflate(R.layout.layout_telemetry_group11_accelerometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup11AccelerometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run calibration, displacement_sh3, pitch_angle, roll_angle, strong_impact_sh2,
      // tilt_sh4, weak_impact_sh1; with roll_angle and tilt_sh4 both absent, the block breaks at
      // roll_angle and only that name is reported.
      id = R.id.calibration;
      TextView calibration = ViewBindings.findChildViewById(rootView, id);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.displacement_sh3;
      TextView displacementSh3 = ViewBindings.findChildViewById(rootView, id);
      if (displacementSh3 == null) {
        break missingId;
      }

      id = R.id.pitch_angle;
      TextView pitchAngle = ViewBindings.findChildViewById(rootView, id);
      if (pitchAngle == null) {
        break missingId;
      }

      id = R.id.roll_angle;
      TextView rollAngle = ViewBindings.findChildViewById(rootView, id);
      if (rollAngle == null) {
        break missingId;
      }

      id = R.id.strong_impact_sh2;
      TextView strongImpactSh2 = ViewBindings.findChildViewById(rootView, id);
      if (strongImpactSh2 == null) {
        break missingId;
      }

      id = R.id.tilt_sh4;
      TextView tiltSh4 = ViewBindings.findChildViewById(rootView, id);
      if (tiltSh4 == null) {
        break missingId;
      }

      id = R.id.weak_impact_sh1;
      TextView weakImpactSh1 = ViewBindings.findChildViewById(rootView, id);
      if (weakImpactSh1 == null) {
        break missingId;
      }

      return new LayoutTelemetryGroup11AccelerometerBinding((TableLayout) rootView, calibration,
          displacementSh3, pitchAngle, rollAngle, strongImpactSh2, tiltSh4, weakImpactSh1);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified
    // package:type/entry name, so the message ends with something like id/roll_angle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
