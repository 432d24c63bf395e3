/*
 * Holds typed references to the four views of the firmware list layout: the app bar, the
 * firmwareFileList ListView, the noFirmwareFileMessage TextView and the toolbar. inflate passes
 * the new layout to bind, which searches for each view by id. bind stops with a
 * NullPointerException naming the first id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ixlelio.ntc.control.R;

public final class ActivityFirmwareFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ListView firmwareFileList;

  @NonNull
  public final TextView noFirmwareFileMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFirmwareFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ListView firmwareFileList,
      @NonNull TextView noFirmwareFileMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.firmwareFileList = firmwareFileList;
    this.noFirmwareFileMessage = noFirmwareFileMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_firmware_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareFileListBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id at the missing view and skips straight to the error after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.firmware_file_list;
      ListView firmwareFileList = ViewBindings.findChildViewById(rootView, id);
      if (firmwareFileList == null) {
        break missingId;
      }

      // With both this message and the toolbar absent, the break occurs here and the error names
      // no_firmware_file_message.
      id = R.id.no_firmware_file_message;
      TextView noFirmwareFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFirmwareFileMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes a RelativeLayout root.
      return new ActivityFirmwareFileListBinding((RelativeLayout) rootView, appbar, firmwareFileList,
          noFirmwareFileMessage, toolbar);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
