/*
 * Binds the firmware file info dialog: a ScrollView root holding text views for file name,
 * version, date and fixes, plus a WebView for features. inflate creates dialog_firmware_file_info
 * and forwards its root to bind. bind resolves the five children in the order date, features, file
 * name, fixes, version, and constructs the binding only if all of them are present.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class DialogFirmwareFileInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView date;

  /**
   * Because this is a WebView rather than a TextView, its content is set through WebView loading
   * methods, not setText.
   */
  @NonNull
  public final WebView features;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fixes;

  @NonNull
  public final TextView version;

  private DialogFirmwareFileInfoBinding(@NonNull ScrollView rootView, @NonNull TextView date,
      @NonNull WebView features, @NonNull TextView fileName, @NonNull TextView fixes,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.date = date;
    this.features = features;
    this.fileName = fileName;
    this.fixes = fixes;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirmwareFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirmwareFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_firmware_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirmwareFileInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.features;
      // A view with this id that is not a WebView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      WebView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fixes;
      TextView fixes = ViewBindings.findChildViewById(rootView, id);
      if (fixes == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new DialogFirmwareFileInfoBinding((ScrollView) rootView, date, features, fileName,
          fixes, version);
    }
    // For a layout missing both features and version, only features is reported, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
