/*
 * Holds typed references to the views of the fragment_section3_roaming_setup layout: one
 * LinearLayout group, two TextInputEditText fields, five SwitchMaterial toggles and two
 * MaterialSpinner pickers. inflate builds the tree from that layout and passes its top view to
 * bind, which resolves the ten children by id in a fixed order. bind throws on the first child
 * that is absent, and otherwise returns an instance holding the children together with the
 * ScrollView root.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection3RoamingSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field here, this is non-null in any instance, since only bind calls the
   * private constructor and it checks each view first.
   */
  @NonNull
  public final LinearLayout groupSim2;

  @NonNull
  public final TextInputEditText transRoamP1;

  @NonNull
  public final TextInputEditText transRoamP3;

  @NonNull
  public final SwitchMaterial transRoamP5;

  /**
   * The sim1 and sim2 fields are two parallel sets of one spinner and two switches. Each view is
   * looked up on its own, so the layout must contain both sets for bind to succeed.
   */
  @NonNull
  public final MaterialSpinner transRoamsim1P1;

  @NonNull
  public final SwitchMaterial transRoamsim1P3;

  @NonNull
  public final SwitchMaterial transRoamsim1P4;

  @NonNull
  public final MaterialSpinner transRoamsim2P1;

  @NonNull
  public final SwitchMaterial transRoamsim2P3;

  @NonNull
  public final SwitchMaterial transRoamsim2P4;

  private FragmentSection3RoamingSetupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupSim2, @NonNull TextInputEditText transRoamP1,
      @NonNull TextInputEditText transRoamP3, @NonNull SwitchMaterial transRoamP5,
      @NonNull MaterialSpinner transRoamsim1P1, @NonNull SwitchMaterial transRoamsim1P3,
      @NonNull SwitchMaterial transRoamsim1P4, @NonNull MaterialSpinner transRoamsim2P1,
      @NonNull SwitchMaterial transRoamsim2P3, @NonNull SwitchMaterial transRoamsim2P4) {
    this.rootView = rootView;
    this.groupSim2 = groupSim2;
    this.transRoamP1 = transRoamP1;
    this.transRoamP3 = transRoamP3;
    this.transRoamP5 = transRoamP5;
    this.transRoamsim1P1 = transRoamsim1P1;
    this.transRoamsim1P3 = transRoamsim1P3;
    this.transRoamsim1P4 = transRoamsim1P4;
    this.transRoamsim2P1 = transRoamsim2P1;
    this.transRoamsim2P3 = transRoamsim2P3;
    this.transRoamsim2P4 = transRoamsim2P4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection3RoamingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that depend on a container are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection3RoamingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind receives
    // the ScrollView even when attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_section3_roaming_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection3RoamingSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that lookup's id. For example, a layout lacking
    // trans_roamsim2_p1 passes the first seven lookups, and the thrown message names
    // trans_roamsim2_p1.
    missingId: {
      id = R.id.group_sim2;
      LinearLayout groupSim2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSim2 == null) {
        break missingId;
      }

      id = R.id.trans_roam_p1;
      TextInputEditText transRoamP1 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamP1 == null) {
        break missingId;
      }

      id = R.id.trans_roam_p3;
      TextInputEditText transRoamP3 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamP3 == null) {
        break missingId;
      }

      id = R.id.trans_roam_p5;
      SwitchMaterial transRoamP5 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamP5 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim1_p1;
      MaterialSpinner transRoamsim1P1 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim1P1 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim1_p3;
      SwitchMaterial transRoamsim1P3 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim1P3 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim1_p4;
      SwitchMaterial transRoamsim1P4 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim1P4 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim2_p1;
      MaterialSpinner transRoamsim2P1 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim2P1 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim2_p3;
      SwitchMaterial transRoamsim2P3 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim2P3 == null) {
        break missingId;
      }

      id = R.id.trans_roamsim2_p4;
      SwitchMaterial transRoamsim2P4 = ViewBindings.findChildViewById(rootView, id);
      if (transRoamsim2P4 == null) {
        break missingId;
      }

      // The cast follows all the lookups, so a root that is not a ScrollView fails here with
      // ClassCastException only once every child is present.
      return new FragmentSection3RoamingSetupBinding((ScrollView) rootView, groupSim2, transRoamP1,
          transRoamP3, transRoamP5, transRoamsim1P1, transRoamsim1P3, transRoamsim1P4,
          transRoamsim2P1, transRoamsim2P3, transRoamsim2P4);
    }
    // This is reachable only through a break, since the block ends in a return; the name comes
    // back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
