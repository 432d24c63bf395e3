/*
 * Binds the telemetry sending screen layout to typed fields. These are server address and port
 * inputs, a protocol version MaterialSpinner, send, cancel and resume buttons, a progress
 * indicator, a file list container, and an aborted-state panel with its message. inflate creates
 * activity_telemetry_file_list_sending and forwards the root to bind. bind looks up all twelve
 * child views by id and constructs the binding only when each one exists; a single missing view
 * stops binding with an exception that names it.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ntc.control.R;

public final class ActivityTelemetryFileListSendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton cancelTelemetryFileListSending;

  @NonNull
  public final MaterialSpinner flexProtocolVersion;

  @NonNull
  public final MaterialButton resumeTelemetryFileListSending;

  @NonNull
  public final MaterialButton sendTelemetryFileList;

  /**
   * Shares the telemetry_file_list id with the file list screen's ListView but is typed here as a
   * LinearLayout. Each binding searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final LinearLayout telemetryFileList;

  @NonNull
  public final LinearProgressIndicator telemetryFileListSendingIndicator;

  @NonNull
  public final LinearLayout telemetryFileSendingAborted;

  @NonNull
  public final TextView telemetryFileSendingAbortedMessage;

  /**
   * These are plain text fields; this binding does no parsing or validation of the address or port
   * entered.
   */
  @NonNull
  public final TextInputEditText telemetryServerIp;

  @NonNull
  public final TextInputEditText telemetryServerPort;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTelemetryFileListSendingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton cancelTelemetryFileListSending,
      @NonNull MaterialSpinner flexProtocolVersion,
      @NonNull MaterialButton resumeTelemetryFileListSending,
      @NonNull MaterialButton sendTelemetryFileList, @NonNull LinearLayout telemetryFileList,
      @NonNull LinearProgressIndicator telemetryFileListSendingIndicator,
      @NonNull LinearLayout telemetryFileSendingAborted,
      @NonNull TextView telemetryFileSendingAbortedMessage,
      @NonNull TextInputEditText telemetryServerIp,
      @NonNull TextInputEditText telemetryServerPort, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cancelTelemetryFileListSending = cancelTelemetryFileListSending;
    this.flexProtocolVersion = flexProtocolVersion;
    this.resumeTelemetryFileListSending = resumeTelemetryFileListSending;
    this.sendTelemetryFileList = sendTelemetryFileList;
    this.telemetryFileList = telemetryFileList;
    this.telemetryFileListSendingIndicator = telemetryFileListSendingIndicator;
    this.telemetryFileSendingAborted = telemetryFileSendingAborted;
    this.telemetryFileSendingAbortedMessage = telemetryFileSendingAbortedMessage;
    this.telemetryServerIp = telemetryServerIp;
    this.telemetryServerPort = telemetryServerPort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelemetryFileListSendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelemetryFileListSendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Passing attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_telemetry_file_list_sending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelemetryFileListSendingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id set to the view just searched,
    // skipping the constructor and falling through to the error path.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cancel_telemetry_file_list_sending;
      // findChildViewById returns a generic type that is checked on assignment. A view with this
      // id but a different class therefore fails with ClassCastException rather than the
      // missing-view error.
      MaterialButton cancelTelemetryFileListSending = ViewBindings.findChildViewById(rootView, id);
      if (cancelTelemetryFileListSending == null) {
        break missingId;
      }

      id = R.id.flex_protocol_version;
      MaterialSpinner flexProtocolVersion = ViewBindings.findChildViewById(rootView, id);
      if (flexProtocolVersion == null) {
        break missingId;
      }

      id = R.id.resume_telemetry_file_list_sending;
      MaterialButton resumeTelemetryFileListSending = ViewBindings.findChildViewById(rootView, id);
      if (resumeTelemetryFileListSending == null) {
        break missingId;
      }

      id = R.id.send_telemetry_file_list;
      MaterialButton sendTelemetryFileList = ViewBindings.findChildViewById(rootView, id);
      if (sendTelemetryFileList == null) {
        break missingId;
      }

      id = R.id.telemetry_file_list;
      LinearLayout telemetryFileList = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileList == null) {
        break missingId;
      }

      id = R.id.telemetry_file_list_sending_indicator;
      LinearProgressIndicator telemetryFileListSendingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileListSendingIndicator == null) {
        break missingId;
      }

      id = R.id.telemetry_file_sending_aborted;
      LinearLayout telemetryFileSendingAborted = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileSendingAborted == null) {
        break missingId;
      }

      id = R.id.telemetry_file_sending_aborted_message;
      TextView telemetryFileSendingAbortedMessage = ViewBindings.findChildViewById(rootView, id);
      if (telemetryFileSendingAbortedMessage == null) {
        break missingId;
      }

      id = R.id.telemetry_server_ip;
      TextInputEditText telemetryServerIp = ViewBindings.findChildViewById(rootView, id);
      if (telemetryServerIp == null) {
        break missingId;
      }

      id = R.id.telemetry_server_port;
      TextInputEditText telemetryServerPort = ViewBindings.findChildViewById(rootView, id);
      if (telemetryServerPort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is deferred until all children are found; a root of a
      // different type throws ClassCastException here.
      return new ActivityTelemetryFileListSendingBinding((LinearLayout) rootView, appbar,
          cancelTelemetryFileListSending, flexProtocolVersion, resumeTelemetryFileListSending,
          sendTelemetryFileList, telemetryFileList, telemetryFileListSendingIndicator,
          telemetryFileSendingAborted, telemetryFileSendingAbortedMessage, telemetryServerIp,
          telemetryServerPort, toolbar);
    }
    // Example: if only the port field is absent, the message ends with id/telemetry_server_port,
    // since that id was the last one written before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
