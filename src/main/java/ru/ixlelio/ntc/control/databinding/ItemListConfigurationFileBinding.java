/*
 * Binds the item_list_configuration_file layout, a RelativeLayout row with a file name text, a
 * device model text and a delete button. inflate creates the view tree and passes the root to
 * bind, which finds the three children by id in turn. Only when all three are present does bind
 * create the binding around the root cast to RelativeLayout.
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

public final class ItemListConfigurationFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView configurationFileName;

  @NonNull
  public final ImageButton deleteConfigurationFile;

  @NonNull
  public final TextView deviceModel;

  private ItemListConfigurationFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView configurationFileName,
      @NonNull ImageButton deleteConfigurationFile, @NonNull TextView deviceModel) {
    this.rootView = rootView;
    this.configurationFileName = configurationFileName;
    this.deleteConfigurationFile = deleteConfigurationFile;
    this.deviceModel = deviceModel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfigurationFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfigurationFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters without attaching; attaching is left to addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_configuration_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfigurationFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if configuration_file_name and delete_configuration_file
    // are found but device_model is not, the break leaves id at R.id.device_model.
    missingId: {
      id = R.id.configuration_file_name;
      TextView configurationFileName = ViewBindings.findChildViewById(rootView, id);
      if (configurationFileName == null) {
        break missingId;
      }

      id = R.id.delete_configuration_file;
      ImageButton deleteConfigurationFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfigurationFile == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      // The cast happens after the three lookups, so a root that is not a RelativeLayout raises
      // ClassCastException only when every child was found.
      return new ItemListConfigurationFileBinding((RelativeLayout) rootView, configurationFileName,
          deleteConfigurationFile, deviceModel);
    }
    // Converts the id that stopped the block into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
