/*
 * Gives typed access to the four input views of the fragment_section4_drc_connection layout: a
 * SwitchMaterial, two TextInputEditText fields and a MaterialSpinner. inflate creates the layout
 * and hands its root to bind, which finds each view by id. bind then either wraps the views and
 * the ScrollView root in a new instance, or throws naming the first id it could not find.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection4DrcConnectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This view is non-null in any instance, as are the other three, because only bind builds
   * instances and only after finding all four.
   */
  @NonNull
  public final SwitchMaterial transDrcP1;

  @NonNull
  public final TextInputEditText transDrcP2;

  @NonNull
  public final TextInputEditText transDrcP3;

  @NonNull
  public final MaterialSpinner transDrcP4;

  private FragmentSection4DrcConnectionBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial transDrcP1, @NonNull TextInputEditText transDrcP2,
      @NonNull TextInputEditText transDrcP3, @NonNull MaterialSpinner transDrcP4) {
    this.rootView = rootView;
    this.transDrcP1 = transDrcP1;
    this.transDrcP2 = transDrcP2;
    this.transDrcP3 = transDrcP3;
    this.transDrcP4 = transDrcP4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection4DrcConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection4DrcConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. The explicit addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section4_drc_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection4DrcConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If trans_drc_p1 and trans_drc_p2 are found but trans_drc_p3 is not, the break leaves id at
    // trans_drc_p3 and the fourth lookup is skipped.
    missingId: {
      id = R.id.trans_drc_p1;
      SwitchMaterial transDrcP1 = ViewBindings.findChildViewById(rootView, id);
      if (transDrcP1 == null) {
        break missingId;
      }

      id = R.id.trans_drc_p2;
      TextInputEditText transDrcP2 = ViewBindings.findChildViewById(rootView, id);
      if (transDrcP2 == null) {
        break missingId;
      }

      id = R.id.trans_drc_p3;
      TextInputEditText transDrcP3 = ViewBindings.findChildViewById(rootView, id);
      if (transDrcP3 == null) {
        break missingId;
      }

      id = R.id.trans_drc_p4;
      MaterialSpinner transDrcP4 = ViewBindings.findChildViewById(rootView, id);
      if (transDrcP4 == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException, but only after
      // all four children were found.
      return new FragmentSection4DrcConnectionBinding((ScrollView) rootView, transDrcP1, transDrcP2,
          transDrcP3, transDrcP4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
