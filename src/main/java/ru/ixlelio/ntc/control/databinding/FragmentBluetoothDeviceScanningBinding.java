/*
 * Binds the Bluetooth device scanning fragment: a LinearLayout root with a search text field and a
 * RecyclerView for the device list. inflate builds the tree with the inflater and optionally
 * attaches it to a parent. bind then resolves both children and wraps them with the root.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.ixlelio.ntc.control.R;

public final class FragmentBluetoothDeviceScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText bluetoothDeviceSearch;

  /**
   * Held as the RecyclerView itself, so its adapter and other properties are set directly on this
   * field.
   */
  @NonNull
  public final RecyclerView bluetoothDevices;

  private FragmentBluetoothDeviceScanningBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText bluetoothDeviceSearch,
      @NonNull RecyclerView bluetoothDevices) {
    this.rootView = rootView;
    this.bluetoothDeviceSearch = bluetoothDeviceSearch;
    this.bluetoothDevices = bluetoothDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDeviceScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater without attaching lets the root's layout parameters be resolved
   * against parent. The attach decision is left to the addView call below.
   */
  @NonNull
  public static FragmentBluetoothDeviceScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bluetooth_device_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDeviceScanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is checked first, so if both children are missing the exception names
      // bluetooth_device_search.
      id = R.id.bluetooth_device_search;
      TextInputEditText bluetoothDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceSearch == null) {
        break missingId;
      }

      id = R.id.bluetooth_devices;
      RecyclerView bluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevices == null) {
        break missingId;
      }

      return new FragmentBluetoothDeviceScanningBinding((LinearLayout) rootView,
          bluetoothDeviceSearch, bluetoothDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
