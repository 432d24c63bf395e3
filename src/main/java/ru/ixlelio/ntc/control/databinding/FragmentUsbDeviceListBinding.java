/*
 * Binds the USB device list fragment: a RelativeLayout root holding a ListView of devices and a
 * text view with the insert-device message. bind looks up the message first and the list second
 * and throws naming the first that is missing. Otherwise it wraps all three views in one binding
 * with final fields.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class FragmentUsbDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView insertYourUsbDeviceMessage;

  /**
   * A ListView, not a RecyclerView as on the Bluetooth scanning screen, so its items come from a
   * ListAdapter set on this field.
   */
  @NonNull
  public final ListView usbDeviceList;

  private FragmentUsbDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView insertYourUsbDeviceMessage, @NonNull ListView usbDeviceList) {
    this.rootView = rootView;
    this.insertYourUsbDeviceMessage = insertYourUsbDeviceMessage;
    this.usbDeviceList = usbDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsbDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsbDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout parameters from
    // parent. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_usb_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsbDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insert_your_usb_device_message;
      TextView insertYourUsbDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (insertYourUsbDeviceMessage == null) {
        break missingId;
      }

      id = R.id.usb_device_list;
      ListView usbDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (usbDeviceList == null) {
        break missingId;
      }

      return new FragmentUsbDeviceListBinding((RelativeLayout) rootView, insertYourUsbDeviceMessage,
          usbDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
