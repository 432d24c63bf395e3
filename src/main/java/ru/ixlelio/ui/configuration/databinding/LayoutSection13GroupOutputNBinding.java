/*
 * Gives typed access to the views of the layout_section13_group_output_n layout. The inflate
 * methods inflate the layout and pass its root to bind, which finds 11 required child views by id
 * and hands them, with the root, to the private constructor. A missing view ends binding with a
 * NullPointerException naming the first id not found. The binding keeps only final references to
 * the views it was built from.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

public final class LayoutSection13GroupOutputNBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to LinearLayout; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout outputsLineN6Layout;

  @NonNull
  public final SwitchMaterial outputsLineNP10;

  @NonNull
  public final SwitchMaterial outputsLineNP11;

  @NonNull
  public final MaterialSpinner outputsLineNP2;

  @NonNull
  public final MaterialSpinner outputsLineNP3;

  @NonNull
  public final MaterialSpinner outputsLineNP4;

  @NonNull
  public final TextInputEditText outputsLineNP5;

  @NonNull
  public final TextInputEditText outputsLineNP6;

  @NonNull
  public final SwitchMaterial outputsLineNP7;

  @NonNull
  public final TextInputEditText outputsLineNP9;

  @NonNull
  public final LinearLayout subgroup1OutputN;

  /**
   * Private, so only bind creates instances; it stores the references unchecked, relying on bind
   * to have rejected nulls, and the argument order must match the call in bind.
   */
  private LayoutSection13GroupOutputNBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout outputsLineN6Layout, @NonNull SwitchMaterial outputsLineNP10,
      @NonNull SwitchMaterial outputsLineNP11, @NonNull MaterialSpinner outputsLineNP2,
      @NonNull MaterialSpinner outputsLineNP3, @NonNull MaterialSpinner outputsLineNP4,
      @NonNull TextInputEditText outputsLineNP5, @NonNull TextInputEditText outputsLineNP6,
      @NonNull SwitchMaterial outputsLineNP7, @NonNull TextInputEditText outputsLineNP9,
      @NonNull LinearLayout subgroup1OutputN) {
    this.rootView = rootView;
    this.outputsLineN6Layout = outputsLineN6Layout;
    this.outputsLineNP10 = outputsLineNP10;
    this.outputsLineNP11 = outputsLineNP11;
    this.outputsLineNP2 = outputsLineNP2;
    this.outputsLineNP3 = outputsLineNP3;
    this.outputsLineNP4 = outputsLineNP4;
    this.outputsLineNP5 = outputsLineNP5;
    this.outputsLineNP6 = outputsLineNP6;
    this.outputsLineNP7 = outputsLineNP7;
    this.outputsLineNP9 = outputsLineNP9;
    this.subgroup1OutputN = subgroup1OutputN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSection13GroupOutputNBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the caller attaches
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSection13GroupOutputNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root that bind
    // expects; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_section13_group_output_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, or if a found view's class
   * differs from the type it is assigned to.
   */
  @NonNull
  public static LayoutSection13GroupOutputNBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is updated before each lookup so it names the failing view after a break. Ids are checked
    // in string order, so p10 and p11 come before p2; if both outputs_lineN_p2 and
    // outputs_lineN_p10 are missing, the message names outputs_lineN_p10.
    missingId: {
      id = R.id.outputs_lineN_6_layout;
      TextInputLayout outputsLineN6Layout = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineN6Layout == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p10;
      SwitchMaterial outputsLineNP10 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP10 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p11;
      SwitchMaterial outputsLineNP11 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP11 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p2;
      MaterialSpinner outputsLineNP2 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP2 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p3;
      MaterialSpinner outputsLineNP3 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP3 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p4;
      MaterialSpinner outputsLineNP4 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP4 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p5;
      TextInputEditText outputsLineNP5 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP5 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p6;
      TextInputEditText outputsLineNP6 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP6 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p7;
      SwitchMaterial outputsLineNP7 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP7 == null) {
        break missingId;
      }

      id = R.id.outputs_lineN_p9;
      TextInputEditText outputsLineNP9 = ViewBindings.findChildViewById(rootView, id);
      if (outputsLineNP9 == null) {
        break missingId;
      }

      id = R.id.subgroup1_outputN;
      LinearLayout subgroup1OutputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup1OutputN == null) {
        break missingId;
      }

      // Reached only when all 11 lookups found a view.
      return new LayoutSection13GroupOutputNBinding((LinearLayout) rootView, outputsLineN6Layout,
          outputsLineNP10, outputsLineNP11, outputsLineNP2, outputsLineNP3, outputsLineNP4,
          outputsLineNP5, outputsLineNP6, outputsLineNP7, outputsLineNP9, subgroup1OutputN);
    }
    // The resource name comes in the form package:id/entry, so the message ends with, for example,
    // id/outputs_lineN_p9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
