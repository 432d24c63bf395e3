/*
 * Ties the six discrete-input text views of a table layout to final fields. Either inflate
 * overload creates the layout and hands the root to bind. bind finds every view by id before it
 * builds anything, and fails with a NullPointerException that names the first missing id, so
 * callers get a complete binding or none.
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

public final class LayoutTelemetryGroup6DiscreteInputsBinding implements ViewBinding {
  /**
   * The root element must be a TableLayout; bind casts to it without checking the type first.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView discreteInput1;

  @NonNull
  public final TextView discreteInput2;

  @NonNull
  public final TextView discreteInput3;

  @NonNull
  public final TextView discreteInput4;

  @NonNull
  public final TextView discreteInput5;

  @NonNull
  public final TextView discreteInput6;

  private LayoutTelemetryGroup6DiscreteInputsBinding(@NonNull TableLayout rootView,
      @NonNull TextView discreteInput1, @NonNull TextView discreteInput2,
      @NonNull TextView discreteInput3, @NonNull TextView discreteInput4,
      @NonNull TextView discreteInput5, @NonNull TextView discreteInput6) {
    this.rootView = rootView;
    this.discreteInput1 = discreteInput1;
    this.discreteInput2 = discreteInput2;
    this.discreteInput3 = discreteInput3;
    this.discreteInput4 = discreteInput4;
    this.discreteInput5 = discreteInput5;
    this.discreteInput6 = discreteInput6;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup6DiscreteInputsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so the method keeps a handle on the layout root.
   * It is attached afterwards only if asked, which needs a non-null parent.
   */
  @NonNull
  public static LayoutTelemetryGroup6DiscreteInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group6_discrete_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup6DiscreteInputsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Order of lookups decides which id the exception names: discrete_input1 is checked first
      // and discrete_input6 last.
      id = R.id.discrete_input1;
      TextView discreteInput1 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput1 == null) {
        break missingId;
      }

      id = R.id.discrete_input2;
      TextView discreteInput2 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput2 == null) {
        break missingId;
      }

      id = R.id.discrete_input3;
      TextView discreteInput3 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput3 == null) {
        break missingId;
      }

      id = R.id.discrete_input4;
      TextView discreteInput4 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput4 == null) {
        break missingId;
      }

      id = R.id.discrete_input5;
      TextView discreteInput5 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput5 == null) {
        break missingId;
      }

      id = R.id.discrete_input6;
      TextView discreteInput6 = ViewBindings.findChildViewById(rootView, id);
      if (discreteInput6 == null) {
        break missingId;
      }

      // Only reached once all six views exist; the cast to TableLayout throws ClassCastException
      // for any other root type.
      return new LayoutTelemetryGroup6DiscreteInputsBinding((TableLayout) rootView, discreteInput1,
          discreteInput2, discreteInput3, discreteInput4, discreteInput5, discreteInput6);
    }
    // The id from the failed step is turned into a readable name. For example, missing
    // discrete_input5 after inputs 1–4 are found gives a message ending in a name of the form
    // package:id/discrete_input5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
