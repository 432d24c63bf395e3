/*
 * Connects the communication state layout to code through a binding that holds its TableLayout
 * root and eleven TextViews. These cover the GSM state, SIM, signal level, registration, Bluetooth
 * and three server connections, among others. Creation runs from inflate to bind to the private
 * constructor, and bind may also be called on its own with a view inflated elsewhere. The fields
 * are public, final and fixed for the life of the binding, so each new layout instance needs its
 * own bind call.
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
public final class LayoutTelemetryGroup3CommunicationStateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a TableLayout, which is the type bind casts to.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView communicationState;

  @NonNull
  public final TextView communicationViaBluetooth;

  @NonNull
  public final TextView communicationWithRcsRfuDrc;

  @NonNull
  public final TextView communicationWithServer1;

  @NonNull
  public final TextView communicationWithServer2;

  @NonNull
  public final TextView communicationWithServer3;

  @NonNull
  public final TextView gsmJamming;

  @NonNull
  public final TextView gsmState;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView signalLevel;

  @NonNull
  public final TextView sim;

  /**
   * Arguments arrive in the order bind looks the views up, which here is alphabetical by ID. Each
   * field has one lookup in bind and one matching constructor argument, and these must stay
   * aligned.
   */
  private LayoutTelemetryGroup3CommunicationStateBinding(@NonNull TableLayout rootView,
      @NonNull TextView communicationState, @NonNull TextView communicationViaBluetooth,
      @NonNull TextView communicationWithRcsRfuDrc, @NonNull TextView communicationWithServer1,
      @NonNull TextView communicationWithServer2, @NonNull TextView communicationWithServer3,
      @NonNull TextView gsmJamming, @NonNull TextView gsmState, @NonNull TextView registration,
      @NonNull TextView signalLevel, @NonNull TextView sim) {
    this.rootView = rootView;
    this.communicationState = communicationState;
    this.communicationViaBluetooth = communicationViaBluetooth;
    this.communicationWithRcsRfuDrc = communicationWithRcsRfuDrc;
    this.communicationWithServer1 = communicationWithServer1;
    this.communicationWithServer2 = communicationWithServer2;
    this.communicationWithServer3 = communicationWithServer3;
    this.gsmJamming = gsmJamming;
    this.gsmState = gsmState;
    this.registration = registration;
    this.signalLevel = signalLevel;
    this.sim = sim;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static LayoutTelemetryGroup3CommunicationStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup3CommunicationStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root. parent, when
    // given, only shapes the layout params until the addView below.
    View root = inflater.inflate(R.layout.layout_telemetry_group3_communication_state, parent, false);
    // Runs before bind, so if the layout lacks a required ID, the root is already in parent when
    // the exception is thrown. A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup3CommunicationStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The eleven checks run one after another. A layout missing both gsm_state and sim reports
      // only gsm_state, the first one reached; once that is fixed, binding again reports sim.
      id = R.id.communication_state;
      TextView communicationState = ViewBindings.findChildViewById(rootView, id);
      if (communicationState == null) {
        break missingId;
      }

      id = R.id.communication_via_bluetooth;
      TextView communicationViaBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (communicationViaBluetooth == null) {
        break missingId;
      }

      id = R.id.communication_with_rcs_rfu_drc;
      TextView communicationWithRcsRfuDrc = ViewBindings.findChildViewById(rootView, id);
      if (communicationWithRcsRfuDrc == null) {
        break missingId;
      }

      id = R.id.communication_with_server1;
      TextView communicationWithServer1 = ViewBindings.findChildViewById(rootView, id);
      if (communicationWithServer1 == null) {
        break missingId;
      }

      id = R.id.communication_with_server2;
      TextView communicationWithServer2 = ViewBindings.findChildViewById(rootView, id);
      if (communicationWithServer2 == null) {
        break missingId;
      }

      id = R.id.communication_with_server3;
      TextView communicationWithServer3 = ViewBindings.findChildViewById(rootView, id);
      if (communicationWithServer3 == null) {
        break missingId;
      }

      id = R.id.gsm_jamming;
      TextView gsmJamming = ViewBindings.findChildViewById(rootView, id);
      if (gsmJamming == null) {
        break missingId;
      }

      id = R.id.gsm_state;
      TextView gsmState = ViewBindings.findChildViewById(rootView, id);
      if (gsmState == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.signal_level;
      TextView signalLevel = ViewBindings.findChildViewById(rootView, id);
      if (signalLevel == null) {
        break missingId;
      }

      id = R.id.sim;
      TextView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast to TableLayout is the
      // last check before the binding is built.
      return new LayoutTelemetryGroup3CommunicationStateBinding((TableLayout) rootView,
          communicationState, communicationViaBluetooth, communicationWithRcsRfuDrc,
          communicationWithServer1, communicationWithServer2, communicationWithServer3, gsmJamming,
          gsmState, registration, signalLevel, sim);
    }
    // getResourceName turns id into a full resource name, so the message says which view is
    // missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
