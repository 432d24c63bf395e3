/*
 * Binds the item_list_sent_telemetry_file layout, a RelativeLayout row with a device model text, a
 * status image, a file name text and a sending progress text. inflate builds the tree and passes
 * its root to bind. bind resolves the four children by id in order and stops at the first one
 * absent. Only a complete set of views reaches the private constructor, so every public field of a
 * returned binding is non-null.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemListSentTelemetryFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceModel;

  /**
   * The status is an ImageView, while the progress is a separate TextView that can be updated on
   * its own.
   */
  @NonNull
  public final ImageView sentTelemetryFileStatus;

  @NonNull
  public final TextView telemetryFileName;

  @NonNull
  public final TextView telemetryFileSendingProgress;

  private ItemListSentTelemetryFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceModel, @NonNull ImageView sentTelemetryFileStatus,
      @NonNull TextView telemetryFileName, @NonNull TextView telemetryFileSendingProgress) {
    this.rootView = rootView;
    this.deviceModel = deviceModel;
    this.sentTelemetryFileStatus = sentTelemetryFileStatus;
    this.telemetryFileName = telemetryFileName;
    this.telemetryFileSendingProgress = telemetryFileSendingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSentTelemetryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSentTelemetryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but not attached to here; addView does that when
    // attachToParent is true, which makes a null parent fail.
    View root = inflater.inflate(R.layout.item_list_sent_telemetry_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSentTelemetryFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so on a break id names the first absent view; if the
    // model, status and name are found but telemetry_file_sending_progress is not, that id reaches
    // the message.
    missingId: {
      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.sent_telemetry_file_status;
      ImageView sentTelemetryFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (sentTelemetryFileStatus == null) {
        break missingId;
      }

      id = R.id.telemetry_file_name;
      TextView telemetryFileName = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileName == null) {
        break missingId;
      }

      id = R.id.telemetry_file_sending_progress;
      TextView telemetryFileSendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileSendingProgress == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, after all four lookups, so a missing child is
      // reported before any ClassCastException from a different root type.
      return new ItemListSentTelemetryFileBinding((RelativeLayout) rootView, deviceModel,
          sentTelemetryFileStatus, telemetryFileName, telemetryFileSendingProgress);
    }
    // getResourceName gives the package:type/name of the failing id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
