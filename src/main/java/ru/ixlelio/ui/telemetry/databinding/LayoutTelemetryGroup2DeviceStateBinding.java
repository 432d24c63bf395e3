/*
 * Binds the device state layout: a TableLayout root and seven TextViews, for states such as the
 * Bluetooth module, box opening, energy saving and the USB connector. inflate hands the freshly
 * inflated root to bind, and bind is the only caller of the private constructor. A binding
 * therefore exists only once all seven IDs have been found under the root.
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
public final class LayoutTelemetryGroup2DeviceStateBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Public, final and assigned only in the constructor. Callers read it directly rather than
   * searching the layout.
   */
  @NonNull
  public final TextView bluetoothModule;

  @NonNull
  public final TextView boxOpening;

  @NonNull
  public final TextView complexEventsApplication;

  @NonNull
  public final TextView energySaving;

  @NonNull
  public final TextView evacuation;

  @NonNull
  public final TextView rtcGeneratorType;

  @NonNull
  public final TextView usbConnector;

  private LayoutTelemetryGroup2DeviceStateBinding(@NonNull TableLayout rootView,
      @NonNull TextView bluetoothModule, @NonNull TextView boxOpening,
      @NonNull TextView complexEventsApplication, @NonNull TextView energySaving,
      @NonNull TextView evacuation, @NonNull TextView rtcGeneratorType,
      @NonNull TextView usbConnector) {
    this.rootView = rootView;
    this.bluetoothModule = bluetoothModule;
    this.boxOpening = boxOpening;
    this.complexEventsApplication = complexEventsApplication;
    this.energySaving = energySaving;
    this.evacuation = evacuation;
    this.rtcGeneratorType = rtcGeneratorType;
    this.usbConnector = usbConnector;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root is left unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static LayoutTelemetryGroup2DeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup2DeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so the
    // method still binds the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_telemetry_group2_device_state, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup2DeviceStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in field order. If the layout has bluetooth_module and box_opening but
      // lacks complex_events_application, the block is left there and the later IDs are never
      // looked up.
      id = R.id.bluetooth_module;
      TextView bluetoothModule = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModule == null) {
        break missingId;
      }

      id = R.id.box_opening;
      TextView boxOpening = ViewBindings.findChildViewById(rootView, id);
      if (boxOpening == null) {
        break missingId;
      }

      id = R.id.complex_events_application;
      TextView complexEventsApplication = ViewBindings.findChildViewById(rootView, id);
      if (complexEventsApplication == null) {
        break missingId;
      }

      id = R.id.energy_saving;
      TextView energySaving = ViewBindings.findChildViewById(rootView, id);
      if (energySaving == null) {
        break missingId;
      }

      id = R.id.evacuation;
      TextView evacuation = ViewBindings.findChildViewById(rootView, id);
      if (evacuation == null) {
        break missingId;
      }

      id = R.id.rtc_generator_type;
      TextView rtcGeneratorType = ViewBindings.findChildViewById(rootView, id);
      if (rtcGeneratorType == null) {
        break missingId;
      }

      id = R.id.usb_connector;
      TextView usbConnector = ViewBindings.findChildViewById(rootView, id);
      if (usbConnector == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a TableLayout for this
      // cast to pass.
      return new LayoutTelemetryGroup2DeviceStateBinding((TableLayout) rootView, bluetoothModule,
          boxOpening, complexEventsApplication, energySaving, evacuation, rtcGeneratorType,
          usbConnector);
    }
    // id still holds the value assigned just before the failed lookup, so the message carries the
    // resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
