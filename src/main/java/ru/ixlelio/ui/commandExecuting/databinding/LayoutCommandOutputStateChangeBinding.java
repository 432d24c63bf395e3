/*
 * Wraps a LinearLayout that holds four numbered pairs of views, each a MaterialCheckBox and a
 * SwitchMaterial, and exposes all eight as fields. inflate builds the tree from the layout and
 * passes it to bind. bind can also wrap a tree that already exists. It finds every child in turn
 * and throws a NullPointerException naming the first ID it cannot find, so a binding exists only
 * when all eight views are present.
 */
package ru.ixlelio.ui.commandExecuting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.ixlelio.ui.commandExecuting.R;

public final class LayoutCommandOutputStateChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in pairs: outputN is a check box and outputNState is the switch that shares
   * its number, for N from 1 to 4.
   */
  @NonNull
  public final MaterialCheckBox output1;

  @NonNull
  public final SwitchMaterial output1State;

  @NonNull
  public final MaterialCheckBox output2;

  @NonNull
  public final SwitchMaterial output2State;

  @NonNull
  public final MaterialCheckBox output3;

  @NonNull
  public final SwitchMaterial output3State;

  @NonNull
  public final MaterialCheckBox output4;

  @NonNull
  public final SwitchMaterial output4State;

  private LayoutCommandOutputStateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox output1, @NonNull SwitchMaterial output1State,
      @NonNull MaterialCheckBox output2, @NonNull SwitchMaterial output2State,
      @NonNull MaterialCheckBox output3, @NonNull SwitchMaterial output3State,
      @NonNull MaterialCheckBox output4, @NonNull SwitchMaterial output4State) {
    this.rootView = rootView;
    this.output1 = output1;
    this.output1State = output1State;
    this.output2 = output2;
    this.output2State = output2State;
    this.output3 = output3;
    this.output3State = output3State;
    this.output4 = output4;
    this.output4State = output4State;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommandOutputStateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommandOutputStateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because it would otherwise return parent, which is not
    // this layout's root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_command_output_state_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommandOutputStateChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in pair order, check box then switch, for pairs 1 to 4. For example, if
    // output2_state and output4 are both absent, the block breaks at output2_state, and the
    // message names that ID.
    missingId: {
      id = R.id.output1;
      MaterialCheckBox output1 = ViewBindings.findChildViewById(rootView, id);
      if (output1 == null) {
        break missingId;
      }

      id = R.id.output1_state;
      SwitchMaterial output1State = ViewBindings.findChildViewById(rootView, id);
      if (output1State == null) {
        break missingId;
      }

      id = R.id.output2;
      MaterialCheckBox output2 = ViewBindings.findChildViewById(rootView, id);
      if (output2 == null) {
        break missingId;
      }

      id = R.id.output2_state;
      SwitchMaterial output2State = ViewBindings.findChildViewById(rootView, id);
      if (output2State == null) {
        break missingId;
      }

      id = R.id.output3;
      MaterialCheckBox output3 = ViewBindings.findChildViewById(rootView, id);
      if (output3 == null) {
        break missingId;
      }

      id = R.id.output3_state;
      SwitchMaterial output3State = ViewBindings.findChildViewById(rootView, id);
      if (output3State == null) {
        break missingId;
      }

      id = R.id.output4;
      MaterialCheckBox output4 = ViewBindings.findChildViewById(rootView, id);
      if (output4 == null) {
        break missingId;
      }

      id = R.id.output4_state;
      SwitchMaterial output4State = ViewBindings.findChildViewById(rootView, id);
      if (output4State == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException. The arguments
      // follow the same order as the constructor's parameters.
      return new LayoutCommandOutputStateChangeBinding((LinearLayout) rootView, output1,
          output1State, output2, output2State, output3, output3State, output4, output4State);
    }
    // getResourceName turns the stored int into its full package:type/entry name, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
