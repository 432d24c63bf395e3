/*
 * Binds the item_bluetooth_device layout, a LinearLayout row with an address text and a name text,
 * to typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the two text views by id and only then creates the instance, and it also accepts a root
 * inflated elsewhere. The root is stored in both rootView and bluetoothDevice, so those fields
 * refer to one object.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothDevice;

  @NonNull
  public final TextView bluetoothDeviceAddress;

  @NonNull
  public final TextView bluetoothDeviceName;

  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothDevice, @NonNull TextView bluetoothDeviceAddress,
      @NonNull TextView bluetoothDeviceName) {
    this.rootView = rootView;
    this.bluetoothDevice = bluetoothDevice;
    this.bluetoothDeviceAddress = bluetoothDeviceAddress;
    this.bluetoothDeviceName = bluetoothDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false leaves
    // attaching to the addView below; attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout bluetoothDevice = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view not found;
    // with the address present and the name absent, the throw reports bluetooth_device_name.
    missingId: {
      id = R.id.bluetooth_device_address;
      TextView bluetoothDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceAddress == null) {
        break missingId;
      }

      id = R.id.bluetooth_device_name;
      TextView bluetoothDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceName == null) {
        break missingId;
      }

      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, bluetoothDevice,
          bluetoothDeviceAddress, bluetoothDeviceName);
    }
    // getResourceName turns the numeric id into its package:type/name text for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
