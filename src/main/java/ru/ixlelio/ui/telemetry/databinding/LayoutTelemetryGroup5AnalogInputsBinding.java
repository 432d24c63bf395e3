/*
 * Binds the six analog-input text views of a table layout to final fields. inflate creates the
 * layout and passes its root to bind. bind resolves each id in order and either builds an instance
 * with all six views or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutTelemetryGroup5AnalogInputsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView analogInput1;

  @NonNull
  public final TextView analogInput2;

  @NonNull
  public final TextView analogInput3;

  @NonNull
  public final TextView analogInput4;

  @NonNull
  public final TextView analogInput5;

  @NonNull
  public final TextView analogInput6;

  /**
   * Reached only from bind, after all six views were found, so no field is ever null.
   */
  private LayoutTelemetryGroup5AnalogInputsBinding(@NonNull TableLayout rootView,
      @NonNull TextView analogInput1, @NonNull TextView analogInput2,
      @NonNull TextView analogInput3, @NonNull TextView analogInput4,
      @NonNull TextView analogInput5, @NonNull TextView analogInput6) {
    this.rootView = rootView;
    this.analogInput1 = analogInput1;
    this.analogInput2 = analogInput2;
    this.analogInput3 = analogInput3;
    this.analogInput4 = analogInput4;
    this.analogInput5 = analogInput5;
    this.analogInput6 = analogInput6;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup5AnalogInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the layout root as the returned view even when attaching.
   * The root is then added to the parent by hand. attachToParent set to true with a null parent
   * fails at addView.
   */
  @NonNull
  public static LayoutTelemetryGroup5AnalogInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group5_analog_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup5AnalogInputsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked from input 1 to input 6; if several are missing, the lowest-numbered one is
      // reported.
      id = R.id.analog_input1;
      TextView analogInput1 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput1 == null) {
        break missingId;
      }

      id = R.id.analog_input2;
      TextView analogInput2 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput2 == null) {
        break missingId;
      }

      id = R.id.analog_input3;
      TextView analogInput3 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput3 == null) {
        break missingId;
      }

      id = R.id.analog_input4;
      TextView analogInput4 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput4 == null) {
        break missingId;
      }

      id = R.id.analog_input5;
      TextView analogInput5 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput5 == null) {
        break missingId;
      }

      id = R.id.analog_input6;
      TextView analogInput6 = ViewBindings.findChildViewById(rootView, id);
      if (analogInput6 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a TableLayout throws
      // ClassCastException here.
      return new LayoutTelemetryGroup5AnalogInputsBinding((TableLayout) rootView, analogInput1,
          analogInput2, analogInput3, analogInput4, analogInput5, analogInput6);
    }
    // id is whatever the failed lookup set. For example, with analog_input3 absent, inputs 1 and 2
    // are found, the break happens with R.id.analog_input3, and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
