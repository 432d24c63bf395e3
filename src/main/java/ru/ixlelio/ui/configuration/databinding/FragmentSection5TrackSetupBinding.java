/*
 * Gives typed access to the seven input views of the fragment_section5_track_setup layout: four
 * TextInputEditText fields, two SwitchMaterial toggles and one MaterialSpinner. inflate builds
 * that layout and passes its top view to bind, which looks each child up by id in a fixed order
 * and stops at the first one missing. When all are present, bind returns an instance holding them
 * and the ScrollView root, which getRoot exposes.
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

public final class FragmentSection5TrackSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is listed first because ids are ordered as strings, where p11 sorts before p4.
   * Every public view field is non-null in any instance, because bind checks each one before
   * construction.
   */
  @NonNull
  public final TextInputEditText trackPointsP11;

  @NonNull
  public final MaterialSpinner trackPointsP4;

  @NonNull
  public final TextInputEditText trackPointsP5;

  @NonNull
  public final SwitchMaterial trackPointsP6;

  @NonNull
  public final TextInputEditText trackPointsP7;

  @NonNull
  public final SwitchMaterial trackPointsP8;

  @NonNull
  public final TextInputEditText trackPointsP9;

  /**
   * Only bind calls this constructor, passing views it has already null-checked, and the
   * constructor stores them without further checks.
   */
  private FragmentSection5TrackSetupBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText trackPointsP11, @NonNull MaterialSpinner trackPointsP4,
      @NonNull TextInputEditText trackPointsP5, @NonNull SwitchMaterial trackPointsP6,
      @NonNull TextInputEditText trackPointsP7, @NonNull SwitchMaterial trackPointsP8,
      @NonNull TextInputEditText trackPointsP9) {
    this.rootView = rootView;
    this.trackPointsP11 = trackPointsP11;
    this.trackPointsP4 = trackPointsP4;
    this.trackPointsP5 = trackPointsP5;
    this.trackPointsP6 = trackPointsP6;
    this.trackPointsP7 = trackPointsP7;
    this.trackPointsP8 = trackPointsP8;
    this.trackPointsP9 = trackPointsP9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection5TrackSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and container-dependent layout attributes
    // on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection5TrackSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, the ScrollView bind expects,
    // instead of parent. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section5_track_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection5TrackSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its id. For a layout lacking track_points_p6, the
    // lookups for p11, p4 and p5 succeed, p7 through p9 are skipped, and the exception names
    // track_points_p6.
    missingId: {
      id = R.id.track_points_p11;
      TextInputEditText trackPointsP11 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP11 == null) {
        break missingId;
      }

      id = R.id.track_points_p4;
      MaterialSpinner trackPointsP4 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP4 == null) {
        break missingId;
      }

      id = R.id.track_points_p5;
      TextInputEditText trackPointsP5 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP5 == null) {
        break missingId;
      }

      id = R.id.track_points_p6;
      SwitchMaterial trackPointsP6 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP6 == null) {
        break missingId;
      }

      id = R.id.track_points_p7;
      TextInputEditText trackPointsP7 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP7 == null) {
        break missingId;
      }

      id = R.id.track_points_p8;
      SwitchMaterial trackPointsP8 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP8 == null) {
        break missingId;
      }

      id = R.id.track_points_p9;
      TextInputEditText trackPointsP9 = ViewBindings.findChildViewById(rootView, id);
      if (trackPointsP9 == null) {
        break missingId;
      }

      // The ScrollView cast happens after all seven lookups, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new FragmentSection5TrackSetupBinding((ScrollView) rootView, trackPointsP11,
          trackPointsP4, trackPointsP5, trackPointsP6, trackPointsP7, trackPointsP8, trackPointsP9);
    }
    // This is reachable only by a break; getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
