/*
 * Holds typed references to the eleven views of the app settings layout, such as the appLogs
 * button, the rcsAddress and rcsPort fields and the telemetryRequestPeriod slider. inflate builds
 * the layout and passes it to bind, which looks each view up by id in a fixed order. bind throws a
 * NullPointerException naming the first view it cannot find. getRoot returns the RelativeLayout
 * under which the lookups ran.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ntc.control.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appLogs;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCheckBox disableSleepMode;

  @NonNull
  public final MaterialCheckBox enableLiteMode;

  @NonNull
  public final MaterialSpinner language;

  @NonNull
  public final TextInputEditText rcsAddress;

  @NonNull
  public final TextInputEditText rcsPort;

  @NonNull
  public final Slider telemetryRequestPeriod;

  @NonNull
  public final TextView telemetryRequestPeriodActualValue;

  /**
   * A plain CheckBox, unlike the two MaterialCheckBox fields above it.
   */
  @NonNull
  public final CheckBox timeSynchronization;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityAppSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button appLogs,
      @NonNull AppBarLayout appbar, @NonNull MaterialCheckBox disableSleepMode,
      @NonNull MaterialCheckBox enableLiteMode, @NonNull MaterialSpinner language,
      @NonNull TextInputEditText rcsAddress, @NonNull TextInputEditText rcsPort,
      @NonNull Slider telemetryRequestPeriod,
      @NonNull TextView telemetryRequestPeriodActualValue, @NonNull CheckBox timeSynchronization,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appLogs = appLogs;
    this.appbar = appbar;
    this.disableSleepMode = disableSleepMode;
    this.enableLiteMode = enableLiteMode;
    this.language = language;
    this.rcsAddress = rcsAddress;
    this.rcsPort = rcsPort;
    this.telemetryRequestPeriod = telemetryRequestPeriod;
    this.telemetryRequestPeriodActualValue = telemetryRequestPeriodActualValue;
    this.timeSynchronization = timeSynchronization;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; with attachToRoot false the inflater
    // returns the layout's own root, whereas true would return parent and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // below it.
    missingId: {
      id = R.id.app_logs;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id; a match of another view type fails with ClassCastException at this
      // assignment.
      Button appLogs = ViewBindings.findChildViewById(rootView, id);
      if (appLogs == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.disable_sleep_mode;
      MaterialCheckBox disableSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (disableSleepMode == null) {
        break missingId;
      }

      id = R.id.enable_lite_mode;
      MaterialCheckBox enableLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (enableLiteMode == null) {
        break missingId;
      }

      id = R.id.language;
      MaterialSpinner language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // Order decides the report: with both rcs_address and toolbar absent, the break happens here
      // and the message names rcs_address.
      id = R.id.rcs_address;
      TextInputEditText rcsAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcsAddress == null) {
        break missingId;
      }

      id = R.id.rcs_port;
      TextInputEditText rcsPort = ViewBindings.findChildViewById(rootView, id);
      if (rcsPort == null) {
        break missingId;
      }

      id = R.id.telemetry_request_period;
      Slider telemetryRequestPeriod = ViewBindings.findChildViewById(rootView, id);
      if (telemetryRequestPeriod == null) {
        break missingId;
      }

      id = R.id.telemetry_request_period_actual_value;
      TextView telemetryRequestPeriodActualValue = ViewBindings.findChildViewById(rootView, id);
      if (telemetryRequestPeriodActualValue == null) {
        break missingId;
      }

      id = R.id.time_synchronization;
      CheckBox timeSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (timeSynchronization == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast expects the layout root to be a
      // RelativeLayout.
      return new ActivityAppSettingsBinding((RelativeLayout) rootView, appLogs, appbar,
          disableSleepMode, enableLiteMode, language, rcsAddress, rcsPort, telemetryRequestPeriod,
          telemetryRequestPeriodActualValue, timeSynchronization, toolbar);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "ru.ixlelio.ntc.control:id/rcs_port" when the port field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
