/*
 * Gives typed access to the views of the layout_section12_group_input_n layout. Either inflate
 * method inflates the layout and hands its root to bind. bind looks up 24 required child views by
 * id and passes them, with the root, to the private constructor. bind can also be called directly
 * on a view tree inflated elsewhere. A binding holds only final references, so it keeps pointing
 * at the views it was built from even if the tree later changes. If a required view is missing,
 * binding stops with a NullPointerException naming that view's id.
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

public final class LayoutSection12GroupInputNBinding implements ViewBinding {
  /**
   * Root of the bound tree, which is the view passed to bind cast to LinearLayout; it is private,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a view that bind found under the root. None is null once
   * construction succeeds, because bind rejects any missing id before it calls the constructor.
   */
  @NonNull
  public final MaterialSpinner sensorsInNP2;

  @NonNull
  public final TextInputLayout sensorsInNadin4TextInputLayout;

  @NonNull
  public final TextInputLayout sensorsInNadin5TextInputLayout;

  @NonNull
  public final SwitchMaterial sensorsInNadinP1;

  @NonNull
  public final SwitchMaterial sensorsInNadinP2;

  @NonNull
  public final MaterialSpinner sensorsInNadinP3;

  @NonNull
  public final TextInputEditText sensorsInNadinP4;

  @NonNull
  public final TextInputEditText sensorsInNadinP5;

  @NonNull
  public final SwitchMaterial sensorsInNainP3;

  @NonNull
  public final SwitchMaterial sensorsInNdinP1;

  @NonNull
  public final SwitchMaterial sensorsInNdinP2;

  @NonNull
  public final MaterialSpinner sensorsInNdinP3;

  @NonNull
  public final SwitchMaterial sensorsInNfrqP1;

  @NonNull
  public final SwitchMaterial sensorsInNfrqP4;

  @NonNull
  public final SwitchMaterial sensorsInNplsP1;

  @NonNull
  public final SwitchMaterial sensorsInNplsP11;

  @NonNull
  public final MaterialSpinner sensorsInNplsP7;

  @NonNull
  public final SwitchMaterial sensorsInNtahoP1;

  @NonNull
  public final TextInputEditText sensorsInNtahoP5;

  /**
   * The five subgroup containers are looked up after all the input controls, so a missing control
   * is reported ahead of a missing container.
   */
  @NonNull
  public final LinearLayout subgroup1InputN;

  @NonNull
  public final LinearLayout subgroup2InputN;

  @NonNull
  public final LinearLayout subgroup3InputN;

  @NonNull
  public final LinearLayout subgroup4InputN;

  @NonNull
  public final LinearLayout subgroup5InputN;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks none
   * of them. Argument order must match the call in bind, since many parameters share a type and a
   * swapped pair would still compile.
   */
  private LayoutSection12GroupInputNBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner sensorsInNP2, @NonNull TextInputLayout sensorsInNadin4TextInputLayout,
      @NonNull TextInputLayout sensorsInNadin5TextInputLayout,
      @NonNull SwitchMaterial sensorsInNadinP1, @NonNull SwitchMaterial sensorsInNadinP2,
      @NonNull MaterialSpinner sensorsInNadinP3, @NonNull TextInputEditText sensorsInNadinP4,
      @NonNull TextInputEditText sensorsInNadinP5, @NonNull SwitchMaterial sensorsInNainP3,
      @NonNull SwitchMaterial sensorsInNdinP1, @NonNull SwitchMaterial sensorsInNdinP2,
      @NonNull MaterialSpinner sensorsInNdinP3, @NonNull SwitchMaterial sensorsInNfrqP1,
      @NonNull SwitchMaterial sensorsInNfrqP4, @NonNull SwitchMaterial sensorsInNplsP1,
      @NonNull SwitchMaterial sensorsInNplsP11, @NonNull MaterialSpinner sensorsInNplsP7,
      @NonNull SwitchMaterial sensorsInNtahoP1, @NonNull TextInputEditText sensorsInNtahoP5,
      @NonNull LinearLayout subgroup1InputN, @NonNull LinearLayout subgroup2InputN,
      @NonNull LinearLayout subgroup3InputN, @NonNull LinearLayout subgroup4InputN,
      @NonNull LinearLayout subgroup5InputN) {
    this.rootView = rootView;
    this.sensorsInNP2 = sensorsInNP2;
    this.sensorsInNadin4TextInputLayout = sensorsInNadin4TextInputLayout;
    this.sensorsInNadin5TextInputLayout = sensorsInNadin5TextInputLayout;
    this.sensorsInNadinP1 = sensorsInNadinP1;
    this.sensorsInNadinP2 = sensorsInNadinP2;
    this.sensorsInNadinP3 = sensorsInNadinP3;
    this.sensorsInNadinP4 = sensorsInNadinP4;
    this.sensorsInNadinP5 = sensorsInNadinP5;
    this.sensorsInNainP3 = sensorsInNainP3;
    this.sensorsInNdinP1 = sensorsInNdinP1;
    this.sensorsInNdinP2 = sensorsInNdinP2;
    this.sensorsInNdinP3 = sensorsInNdinP3;
    this.sensorsInNfrqP1 = sensorsInNfrqP1;
    this.sensorsInNfrqP4 = sensorsInNfrqP4;
    this.sensorsInNplsP1 = sensorsInNplsP1;
    this.sensorsInNplsP11 = sensorsInNplsP11;
    this.sensorsInNplsP7 = sensorsInNplsP7;
    this.sensorsInNtahoP1 = sensorsInNtahoP1;
    this.sensorsInNtahoP5 = sensorsInNtahoP5;
    this.subgroup1InputN = subgroup1InputN;
    this.subgroup2InputN = subgroup2InputN;
    this.subgroup3InputN = subgroup3InputN;
    this.subgroup4InputN = subgroup4InputN;
    this.subgroup5InputN = subgroup5InputN;
  }

  /**
   * Returns the same LinearLayout that bind received; a caller that inflated without attaching
   * adds this view to its own parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutSection12GroupInputNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutSection12GroupInputNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams built for that parent's type, while false stops
    // the inflater from attaching it. This means the call returns the layout's own root rather
    // than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_section12_group_input_n, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the root is left added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one produced by inflate. It throws
   * ClassCastException if rootView is not a LinearLayout, or if a view with one of these ids is of
   * a different class than its field, because findChildViewById returns the found view as the
   * assigned type.
   */
  @NonNull
  public static LayoutSection12GroupInputNBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup failed.
    // The lookups run in this fixed order, so when several views are missing only the first is
    // reported: with both sensors_inN_p2 and subgroup5_inputN absent, the message names
    // sensors_inN_p2.
    missingId: {
      id = R.id.sensors_inN_p2;
      MaterialSpinner sensorsInNP2 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNP2 == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_4_textInputLayout;
      TextInputLayout sensorsInNadin4TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadin4TextInputLayout == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_5_textInputLayout;
      TextInputLayout sensorsInNadin5TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadin5TextInputLayout == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_p1;
      SwitchMaterial sensorsInNadinP1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadinP1 == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_p2;
      SwitchMaterial sensorsInNadinP2 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadinP2 == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_p3;
      MaterialSpinner sensorsInNadinP3 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadinP3 == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_p4;
      TextInputEditText sensorsInNadinP4 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadinP4 == null) {
        break missingId;
      }

      id = R.id.sensors_inNadin_p5;
      TextInputEditText sensorsInNadinP5 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNadinP5 == null) {
        break missingId;
      }

      id = R.id.sensors_inNain_p3;
      SwitchMaterial sensorsInNainP3 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNainP3 == null) {
        break missingId;
      }

      id = R.id.sensors_inNdin_p1;
      SwitchMaterial sensorsInNdinP1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNdinP1 == null) {
        break missingId;
      }

      id = R.id.sensors_inNdin_p2;
      SwitchMaterial sensorsInNdinP2 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNdinP2 == null) {
        break missingId;
      }

      id = R.id.sensors_inNdin_p3;
      MaterialSpinner sensorsInNdinP3 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNdinP3 == null) {
        break missingId;
      }

      id = R.id.sensors_inNfrq_p1;
      SwitchMaterial sensorsInNfrqP1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNfrqP1 == null) {
        break missingId;
      }

      id = R.id.sensors_inNfrq_p4;
      SwitchMaterial sensorsInNfrqP4 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNfrqP4 == null) {
        break missingId;
      }

      id = R.id.sensors_inNpls_p1;
      SwitchMaterial sensorsInNplsP1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNplsP1 == null) {
        break missingId;
      }

      id = R.id.sensors_inNpls_p11;
      SwitchMaterial sensorsInNplsP11 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNplsP11 == null) {
        break missingId;
      }

      id = R.id.sensors_inNpls_p7;
      MaterialSpinner sensorsInNplsP7 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNplsP7 == null) {
        break missingId;
      }

      id = R.id.sensors_inNtaho_p1;
      SwitchMaterial sensorsInNtahoP1 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNtahoP1 == null) {
        break missingId;
      }

      id = R.id.sensors_inNtaho_p5;
      TextInputEditText sensorsInNtahoP5 = ViewBindings.findChildViewById(rootView, id);
      if (sensorsInNtahoP5 == null) {
        break missingId;
      }

      id = R.id.subgroup1_inputN;
      LinearLayout subgroup1InputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup1InputN == null) {
        break missingId;
      }

      id = R.id.subgroup2_inputN;
      LinearLayout subgroup2InputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup2InputN == null) {
        break missingId;
      }

      id = R.id.subgroup3_inputN;
      LinearLayout subgroup3InputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup3InputN == null) {
        break missingId;
      }

      id = R.id.subgroup4_inputN;
      LinearLayout subgroup4InputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup4InputN == null) {
        break missingId;
      }

      id = R.id.subgroup5_inputN;
      LinearLayout subgroup5InputN = ViewBindings.findChildViewById(rootView, id);
      if (subgroup5InputN == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view.
      return new LayoutSection12GroupInputNBinding((LinearLayout) rootView, sensorsInNP2,
          sensorsInNadin4TextInputLayout, sensorsInNadin5TextInputLayout, sensorsInNadinP1,
          sensorsInNadinP2, sensorsInNadinP3, sensorsInNadinP4, sensorsInNadinP5, sensorsInNainP3,
          sensorsInNdinP1, sensorsInNdinP2, sensorsInNdinP3, sensorsInNfrqP1, sensorsInNfrqP4,
          sensorsInNplsP1, sensorsInNplsP11, sensorsInNplsP7, sensorsInNtahoP1, sensorsInNtahoP5,
          subgroup1InputN, subgroup2InputN, subgroup3InputN, subgroup4InputN, subgroup5InputN);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing
    // subgroup3_inputN yields a message ending in id/subgroup3_inputN. This local String shares
    // its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
