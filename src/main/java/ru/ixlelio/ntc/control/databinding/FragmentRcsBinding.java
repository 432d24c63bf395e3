/*
 * Binds the RCS fragment's RelativeLayout root and its fourteen children. These are text input
 * layouts for APN, login, password, device SIM number and SMS control password; checkboxes for
 * changing operator settings and using the SMS control password; buttons to connect, disconnect,
 * copy and send an SMS command; a title text view; and two LinearLayout containers, smsSetup and
 * terminal. inflate builds the tree and hands it to bind, which must find every child before
 * building the binding. One missing view stops the whole bind with an exception naming it.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.ixlelio.ntc.control.R;

public final class FragmentRcsBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of several other bindings here. getRoot
   * returns that type, and bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper layouts rather than edit texts: typed text is reached through the wrapped EditText,
   * for example apn.getEditText().
   */
  @NonNull
  public final TextInputLayout apn;

  @NonNull
  public final CheckBox changeOperatorSettings;

  @NonNull
  public final MaterialButton connectMobileDeviceToRcs;

  /**
   * Declared as a plain Button while the other three buttons are MaterialButton. The typed
   * assignment in bind accepts any Button subclass the layout puts here.
   */
  @NonNull
  public final Button copySmsCommand;

  @NonNull
  public final TextInputLayout deviceSimNumber;

  @NonNull
  public final MaterialButton disconnectMobileDeviceFromRcs;

  @NonNull
  public final TextInputLayout login;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final MaterialButton sendSmsCommandToNtcDevice;

  @NonNull
  public final TextView simSetupTitle;

  @NonNull
  public final TextInputLayout smsControlPass;

  @NonNull
  public final LinearLayout smsSetup;

  /**
   * Same id name as the terminal container in the terminal dialog, but this field refers only to
   * the view in this fragment's tree.
   */
  @NonNull
  public final LinearLayout terminal;

  @NonNull
  public final CheckBox useSmsControlPass;

  private FragmentRcsBinding(@NonNull RelativeLayout rootView, @NonNull TextInputLayout apn,
      @NonNull CheckBox changeOperatorSettings,
      @NonNull MaterialButton connectMobileDeviceToRcs, @NonNull Button copySmsCommand,
      @NonNull TextInputLayout deviceSimNumber,
      @NonNull MaterialButton disconnectMobileDeviceFromRcs, @NonNull TextInputLayout login,
      @NonNull TextInputLayout password, @NonNull MaterialButton sendSmsCommandToNtcDevice,
      @NonNull TextView simSetupTitle, @NonNull TextInputLayout smsControlPass,
      @NonNull LinearLayout smsSetup, @NonNull LinearLayout terminal,
      @NonNull CheckBox useSmsControlPass) {
    this.rootView = rootView;
    this.apn = apn;
    this.changeOperatorSettings = changeOperatorSettings;
    this.connectMobileDeviceToRcs = connectMobileDeviceToRcs;
    this.copySmsCommand = copySmsCommand;
    this.deviceSimNumber = deviceSimNumber;
    this.disconnectMobileDeviceFromRcs = disconnectMobileDeviceFromRcs;
    this.login = login;
    this.password = password;
    this.sendSmsCommandToNtcDevice = sendSmsCommandToNtcDevice;
    this.simSetupTitle = simSetupTitle;
    this.smsControlPass = smsControlPass;
    this.smsSetup = smsSetup;
    this.terminal = terminal;
    this.useSmsControlPass = useSmsControlPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcsBinding bind(@NonNull View rootView) {
    // These ids are camelCase, matching the field names exactly, and the lookups run
    // alphabetically by field. If both login and terminal are missing, the first break happens
    // with id equal to R.id.login, so only login is reported.
    int id;
    missingId: {
      id = R.id.apn;
      TextInputLayout apn = ViewBindings.findChildViewById(rootView, id);
      if (apn == null) {
        break missingId;
      }

      id = R.id.changeOperatorSettings;
      CheckBox changeOperatorSettings = ViewBindings.findChildViewById(rootView, id);
      if (changeOperatorSettings == null) {
        break missingId;
      }

      id = R.id.connectMobileDeviceToRcs;
      MaterialButton connectMobileDeviceToRcs = ViewBindings.findChildViewById(rootView, id);
      if (connectMobileDeviceToRcs == null) {
        break missingId;
      }

      id = R.id.copySmsCommand;
      Button copySmsCommand = ViewBindings.findChildViewById(rootView, id);
      if (copySmsCommand == null) {
        break missingId;
      }

      id = R.id.deviceSimNumber;
      TextInputLayout deviceSimNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceSimNumber == null) {
        break missingId;
      }

      id = R.id.disconnectMobileDeviceFromRcs;
      MaterialButton disconnectMobileDeviceFromRcs = ViewBindings.findChildViewById(rootView, id);
      if (disconnectMobileDeviceFromRcs == null) {
        break missingId;
      }

      id = R.id.login;
      TextInputLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sendSmsCommandToNtcDevice;
      MaterialButton sendSmsCommandToNtcDevice = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCommandToNtcDevice == null) {
        break missingId;
      }

      id = R.id.simSetupTitle;
      TextView simSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (simSetupTitle == null) {
        break missingId;
      }

      id = R.id.smsControlPass;
      TextInputLayout smsControlPass = ViewBindings.findChildViewById(rootView, id);
      if (smsControlPass == null) {
        break missingId;
      }

      id = R.id.smsSetup;
      LinearLayout smsSetup = ViewBindings.findChildViewById(rootView, id);
      if (smsSetup == null) {
        break missingId;
      }

      id = R.id.terminal;
      LinearLayout terminal = ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = R.id.useSmsControlPass;
      CheckBox useSmsControlPass = ViewBindings.findChildViewById(rootView, id);
      if (useSmsControlPass == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // the five TextInputLayouts, so a swap would still compile and bind the wrong view to a
      // field.
      return new FragmentRcsBinding((RelativeLayout) rootView, apn, changeOperatorSettings,
          connectMobileDeviceToRcs, copySmsCommand, deviceSimNumber,
          disconnectMobileDeviceFromRcs, login, password, sendSmsCommandToNtcDevice, simSetupTitle,
          smsControlPass, smsSetup, terminal, useSmsControlPass);
    }
    // Only the first missing id is reported. Once it is added to the layout, the next missing one,
    // if any, surfaces on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
