/*
 * Binds one group layout to typed fields: six spinners, two text inputs and three containers.
 * inflate parses the layout resource and passes its root to bind. bind resolves eleven children by
 * id in a fixed order and calls the private constructor only when all are present. The outer
 * bluetooth binding calls bind once per group view, each time with that group's subtree as root,
 * so the same ids resolve to a separate set of views on each call.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * Each instance is tied to the single root passed to bind; its final fields never change
 * afterwards.
 */
public final class FragmentSection17GroupBluetoothNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSpinner bluetoothAsNP1;

  @NonNull
  public final MaterialSpinner bluetoothFsNP1;

  @NonNull
  public final MaterialSpinner bluetoothFsNP2;

  @NonNull
  public final MaterialSpinner bluetoothSensNP1;

  /**
   * Unlike the neighbouring spinners, this field and bluetoothSensNP3 are TextInputEditText, so
   * callers read typed text from them rather than a selected item.
   */
  @NonNull
  public final TextInputEditText bluetoothSensNP2;

  @NonNull
  public final TextInputEditText bluetoothSensNP3;

  @NonNull
  public final MaterialSpinner bluetoothTsNP1;

  @NonNull
  public final MaterialSpinner bluetoothTsNP2;

  /**
   * The three containers are exposed alongside the inputs; which inputs sit inside which container
   * is set by the layout resource, not by this class.
   */
  @NonNull
  public final LinearLayout subgroup1BluetoothN;

  @NonNull
  public final LinearLayout subgroup2BluetoothN;

  @NonNull
  public final LinearLayout subgroup3BluetoothN;

  private FragmentSection17GroupBluetoothNBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner bluetoothAsNP1, @NonNull MaterialSpinner bluetoothFsNP1,
      @NonNull MaterialSpinner bluetoothFsNP2, @NonNull MaterialSpinner bluetoothSensNP1,
      @NonNull TextInputEditText bluetoothSensNP2, @NonNull TextInputEditText bluetoothSensNP3,
      @NonNull MaterialSpinner bluetoothTsNP1, @NonNull MaterialSpinner bluetoothTsNP2,
      @NonNull LinearLayout subgroup1BluetoothN, @NonNull LinearLayout subgroup2BluetoothN,
      @NonNull LinearLayout subgroup3BluetoothN) {
    this.rootView = rootView;
    this.bluetoothAsNP1 = bluetoothAsNP1;
    this.bluetoothFsNP1 = bluetoothFsNP1;
    this.bluetoothFsNP2 = bluetoothFsNP2;
    this.bluetoothSensNP1 = bluetoothSensNP1;
    this.bluetoothSensNP2 = bluetoothSensNP2;
    this.bluetoothSensNP3 = bluetoothSensNP3;
    this.bluetoothTsNP1 = bluetoothTsNP1;
    this.bluetoothTsNP2 = bluetoothTsNP2;
    this.subgroup1BluetoothN = subgroup1BluetoothN;
    this.subgroup2BluetoothN = subgroup2BluetoothN;
    this.subgroup3BluetoothN = subgroup3BluetoothN;
  }

  /**
   * When bound from the outer binding, this is the group view found there, returned with its
   * narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection17GroupBluetoothNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because the inflater is told not to attach; with
   * attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentSection17GroupBluetoothNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section17_group_bluetooth_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are confined to the subtree under rootView, which keeps the four groups apart; the
   * first absent id stops the search and is the only one reported.
   */
  @NonNull
  public static FragmentSection17GroupBluetoothNBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bluetooth_asN_p1;
      MaterialSpinner bluetoothAsNP1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothAsNP1 == null) {
        break missingId;
      }

      id = R.id.bluetooth_fsN_p1;
      MaterialSpinner bluetoothFsNP1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothFsNP1 == null) {
        break missingId;
      }

      id = R.id.bluetooth_fsN_p2;
      MaterialSpinner bluetoothFsNP2 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothFsNP2 == null) {
        break missingId;
      }

      id = R.id.bluetooth_sensN_p1;
      MaterialSpinner bluetoothSensNP1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSensNP1 == null) {
        break missingId;
      }

      id = R.id.bluetooth_sensN_p2;
      TextInputEditText bluetoothSensNP2 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSensNP2 == null) {
        break missingId;
      }

      id = R.id.bluetooth_sensN_p3;
      TextInputEditText bluetoothSensNP3 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSensNP3 == null) {
        break missingId;
      }

      id = R.id.bluetooth_tsN_p1;
      MaterialSpinner bluetoothTsNP1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTsNP1 == null) {
        break missingId;
      }

      id = R.id.bluetooth_tsN_p2;
      MaterialSpinner bluetoothTsNP2 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTsNP2 == null) {
        break missingId;
      }

      id = R.id.subgroup1_bluetoothN;
      LinearLayout subgroup1BluetoothN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup1BluetoothN == null) {
        break missingId;
      }

      id = R.id.subgroup2_bluetoothN;
      LinearLayout subgroup2BluetoothN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup2BluetoothN == null) {
        break missingId;
      }

      id = R.id.subgroup3_bluetoothN;
      LinearLayout subgroup3BluetoothN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup3BluetoothN == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup succeeds, so a group root of another type
      // fails here with ClassCastException.
      return new FragmentSection17GroupBluetoothNBinding((LinearLayout) rootView, bluetoothAsNP1,
          bluetoothFsNP1, bluetoothFsNP2, bluetoothSensNP1, bluetoothSensNP2, bluetoothSensNP3,
          bluetoothTsNP1, bluetoothTsNP2, subgroup1BluetoothN, subgroup2BluetoothN,
          subgroup3BluetoothN);
    }
    // Reached only after a break, with id still set to the failed lookup; a missing
    // bluetooth_tsN_p2 view, for example, yields a message ending in id/bluetooth_tsN_p2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
