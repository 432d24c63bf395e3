/*
 * Gives typed access to the telemetry file list screen: an app bar with a toolbar, a search field
 * inside its wrapper, a radio group and three radio buttons, the list itself, an empty-list
 * message and a send button. inflate builds the activity_telemetry_file_list layout and passes its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind resolves each view
 * by id in a fixed order and throws on the first one that is absent. As a result the constructor
 * only receives found views, and the final fields are never reassigned.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.ixlelio.ntc.control.R;

public final class ActivityTelemetryFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadioButton byImei;

  @NonNull
  public final RadioButton byModel;

  @NonNull
  public final RadioButton byName;

  @NonNull
  public final RadioGroup filter;

  @NonNull
  public final TextView noTelemetryFilesMessage;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchWrapper;

  @NonNull
  public final MaterialButton sendToServer;

  @NonNull
  public final ListView telemetryFileList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTelemetryFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RadioButton byImei, @NonNull RadioButton byModel,
      @NonNull RadioButton byName, @NonNull RadioGroup filter,
      @NonNull TextView noTelemetryFilesMessage, @NonNull TextInputEditText search,
      @NonNull TextInputLayout searchWrapper, @NonNull MaterialButton sendToServer,
      @NonNull ListView telemetryFileList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.byImei = byImei;
    this.byModel = byModel;
    this.byName = byName;
    this.filter = filter;
    this.noTelemetryFilesMessage = noTelemetryFilesMessage;
    this.search = search;
    this.searchWrapper = searchWrapper;
    this.sendToServer = sendToServer;
    this.telemetryFileList = telemetryFileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelemetryFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: no parent supplies layout params, and the caller must add getRoot to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemetryFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent is used here only for
    // layout params. Adding happens below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_telemetry_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelemetryFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break the variable names exactly the
    // view that was not found. If both search and filter were missing, only filter is reported,
    // because it is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.by_imei;
      RadioButton byImei = ViewBindings.findChildViewById(rootView, id);
      if (byImei == null) {
        break missingId;
      }

      id = R.id.by_model;
      RadioButton byModel = ViewBindings.findChildViewById(rootView, id);
      if (byModel == null) {
        break missingId;
      }

      id = R.id.by_name;
      RadioButton byName = ViewBindings.findChildViewById(rootView, id);
      if (byName == null) {
        break missingId;
      }

      id = R.id.filter;
      RadioGroup filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.no_telemetry_files_message;
      TextView noTelemetryFilesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTelemetryFilesMessage == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      TextInputLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.send_to_server;
      MaterialButton sendToServer = ViewBindings.findChildViewById(rootView, id);
      if (sendToServer == null) {
        break missingId;
      }

      id = R.id.telemetry_file_list;
      ListView telemetryFileList = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the cast happens here, a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after every child has been found.
      return new ActivityTelemetryFileListBinding((RelativeLayout) rootView, appbar, byImei,
          byModel, byName, filter, noTelemetryFilesMessage, search, searchWrapper, sendToServer,
          telemetryFileList, toolbar);
    }
    // getResourceName renders the id as package:type/name. For a missing search field, for
    // example, the message ends with id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
