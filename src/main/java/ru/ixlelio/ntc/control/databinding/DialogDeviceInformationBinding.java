/*
 * Provides typed access to five text views of the device information dialog, whose root is a
 * TableLayout. inflate builds dialog_device_information and passes the root to bind. bind resolves
 * bhr, firmware date, firmware version, imei and model in that order and throws on the first
 * absent one, so callers can set each text without null checks.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class DialogDeviceInformationBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView bhr;

  @NonNull
  public final TextView firmwareDate;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView model;

  private DialogDeviceInformationBinding(@NonNull TableLayout rootView, @NonNull TextView bhr,
      @NonNull TextView firmwareDate, @NonNull TextView firmwareVersion, @NonNull TextView imei,
      @NonNull TextView model) {
    this.rootView = rootView;
    this.bhr = bhr;
    this.firmwareDate = firmwareDate;
    this.firmwareVersion = firmwareVersion;
    this.imei = imei;
    this.model = model;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, when a break exits the block, it still holds
    // the id that was not found.
    missingId: {
      id = R.id.bhr;
      TextView bhr = ViewBindings.findChildViewById(rootView, id);
      if (bhr == null) {
        break missingId;
      }

      id = R.id.firmware_date;
      TextView firmwareDate = ViewBindings.findChildViewById(rootView, id);
      if (firmwareDate == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      // The root is cast to TableLayout only once all five children exist; a root of a different
      // type throws ClassCastException.
      return new DialogDeviceInformationBinding((TableLayout) rootView, bhr, firmwareDate,
          firmwareVersion, imei, model);
    }
    // Example: if model is the only missing view, id ends at R.id.model and the message ends with
    // id/model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
