/*
 * Binds the item_list_firmware_file layout, a RelativeLayout row with a delete button, a device
 * model text and a firmware file name text. Both inflate overloads funnel into bind, which
 * resolves the three children by id. bind returns a binding only when all three were found and
 * otherwise throws with the name of the first missing one.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemListFirmwareFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteFirmwareFile;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView firmwareFileName;

  private ItemListFirmwareFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton deleteFirmwareFile, @NonNull TextView deviceModel,
      @NonNull TextView firmwareFileName) {
    this.rootView = rootView;
    this.deleteFirmwareFile = deleteFirmwareFile;
    this.deviceModel = deviceModel;
    this.firmwareFileName = firmwareFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFirmwareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFirmwareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the view is added to it by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_firmware_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFirmwareFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is delete button, device model, file name; with only the delete button found,
    // the break leaves id set to R.id.device_model and firmware_file_name is never checked.
    missingId: {
      id = R.id.delete_firmware_file;
      ImageButton deleteFirmwareFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFirmwareFile == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.firmware_file_name;
      TextView firmwareFileName = ViewBindings.findChildViewById(rootView, id);
      if (firmwareFileName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a wrong root type is detected
      // after the children were found.
      return new ItemListFirmwareFileBinding((RelativeLayout) rootView, deleteFirmwareFile,
          deviceModel, firmwareFileName);
    }
    // The numeric id is converted to its resource name so the thrown NullPointerException names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
