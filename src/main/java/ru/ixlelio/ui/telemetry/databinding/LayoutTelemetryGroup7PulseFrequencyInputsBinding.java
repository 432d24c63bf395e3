/*
 * Binds the twelve text views of the pulse and frequency input table: six frequency inputs and six
 * pulse inputs. inflate builds the layout and passes its root to bind. bind looks up all six
 * frequency views first, then all six pulse views, stopping at the first absent one. On success it
 * returns an instance whose fields are all set; otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class LayoutTelemetryGroup7PulseFrequencyInputsBinding implements ViewBinding {
  /**
   * bind casts the root to TableLayout, so the layout file's top element has to be one.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView frequencyInput1;

  @NonNull
  public final TextView frequencyInput2;

  @NonNull
  public final TextView frequencyInput3;

  @NonNull
  public final TextView frequencyInput4;

  @NonNull
  public final TextView frequencyInput5;

  @NonNull
  public final TextView frequencyInput6;

  @NonNull
  public final TextView pulseInput1;

  @NonNull
  public final TextView pulseInput2;

  @NonNull
  public final TextView pulseInput3;

  @NonNull
  public final TextView pulseInput4;

  @NonNull
  public final TextView pulseInput5;

  @NonNull
  public final TextView pulseInput6;

  /**
   * Only bind calls this, after all twelve lookups returned a view, so every field is non-null for
   * the life of the instance.
   */
  private LayoutTelemetryGroup7PulseFrequencyInputsBinding(@NonNull TableLayout rootView,
      @NonNull TextView frequencyInput1, @NonNull TextView frequencyInput2,
      @NonNull TextView frequencyInput3, @NonNull TextView frequencyInput4,
      @NonNull TextView frequencyInput5, @NonNull TextView frequencyInput6,
      @NonNull TextView pulseInput1, @NonNull TextView pulseInput2, @NonNull TextView pulseInput3,
      @NonNull TextView pulseInput4, @NonNull TextView pulseInput5, @NonNull TextView pulseInput6) {
    this.rootView = rootView;
    this.frequencyInput1 = frequencyInput1;
    this.frequencyInput2 = frequencyInput2;
    this.frequencyInput3 = frequencyInput3;
    this.frequencyInput4 = frequencyInput4;
    this.frequencyInput5 = frequencyInput5;
    this.frequencyInput6 = frequencyInput6;
    this.pulseInput1 = pulseInput1;
    this.pulseInput2 = pulseInput2;
    this.pulseInput3 = pulseInput3;
    this.pulseInput4 = pulseInput4;
    this.pulseInput5 = pulseInput5;
    this.pulseInput6 = pulseInput6;
  }

  /**
   * Returns the root passed to bind, typed as TableLayout.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutTelemetryGroup7PulseFrequencyInputsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the returned view is the layout root and not
   * the parent. When attachToParent is true, the root is added to the parent here, and the parent
   * must then be non-null.
   */
  @NonNull
  public static LayoutTelemetryGroup7PulseFrequencyInputsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group7_pulse_frequency_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup7PulseFrequencyInputsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // All frequency ids are checked before any pulse id. If frequency_input4 and pulse_input1
      // are both absent, the message names frequency_input4.
      id = R.id.frequency_input1;
      TextView frequencyInput1 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput1 == null) {
        break missingId;
      }

      id = R.id.frequency_input2;
      TextView frequencyInput2 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput2 == null) {
        break missingId;
      }

      id = R.id.frequency_input3;
      TextView frequencyInput3 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput3 == null) {
        break missingId;
      }

      id = R.id.frequency_input4;
      TextView frequencyInput4 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput4 == null) {
        break missingId;
      }

      id = R.id.frequency_input5;
      TextView frequencyInput5 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput5 == null) {
        break missingId;
      }

      id = R.id.frequency_input6;
      TextView frequencyInput6 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyInput6 == null) {
        break missingId;
      }

      // Reached only after all six frequency views were found; pulse lookups follow in the same
      // numbered order.
      id = R.id.pulse_input1;
      TextView pulseInput1 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput1 == null) {
        break missingId;
      }

      id = R.id.pulse_input2;
      TextView pulseInput2 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput2 == null) {
        break missingId;
      }

      id = R.id.pulse_input3;
      TextView pulseInput3 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput3 == null) {
        break missingId;
      }

      id = R.id.pulse_input4;
      TextView pulseInput4 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput4 == null) {
        break missingId;
      }

      id = R.id.pulse_input5;
      TextView pulseInput5 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput5 == null) {
        break missingId;
      }

      id = R.id.pulse_input6;
      TextView pulseInput6 = ViewBindings.findChildViewById(rootView, id);
      if (pulseInput6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, frequency inputs then pulse inputs. The
      // TableLayout cast runs only after every lookup succeeded.
      return new LayoutTelemetryGroup7PulseFrequencyInputsBinding((TableLayout) rootView,
          frequencyInput1, frequencyInput2, frequencyInput3, frequencyInput4, frequencyInput5,
          frequencyInput6, pulseInput1, pulseInput2, pulseInput3, pulseInput4, pulseInput5,
          pulseInput6);
    }
    // id holds the lookup that broke out. For example, with pulse_input2 absent, the six frequency
    // views and pulse_input1 are found first. The message then ends with a full resource name of
    // the form package:id/pulse_input2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
