/*
 * Wraps one inflated settings layout whose root is a ScrollView and keeps typed handles to its
 * seven id-bearing child views: two MaterialSpinner, four SwitchMaterial and one
 * TextInputEditText. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view hierarchy to bind. Both paths end in bind, which looks up every id and
 * only then calls the private constructor. The fields are final, so a binding keeps the views it
 * was built from, and getRoot returns the ScrollView for placing on screen.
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

/**
 * An instance exists only when all seven child views were found, so no field is null after
 * construction.
 */
public final class FragmentSection7StopsAndCoordinateAveragingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialSpinner trackCoordaverP1;

  @NonNull
  public final SwitchMaterial trackCoordaverP2Bit1;

  @NonNull
  public final SwitchMaterial trackCoordaverP2Bit2;

  @NonNull
  public final SwitchMaterial trackCoordaverP2Bit3;

  @NonNull
  public final SwitchMaterial trackCoordaverP2Bit4;

  @NonNull
  public final MaterialSpinner trackMovesensP1;

  @NonNull
  public final TextInputEditText trackMovesensP2;

  /**
   * Private so that bind is the only way in; it stores views that bind has already checked and
   * does no checks of its own.
   */
  private FragmentSection7StopsAndCoordinateAveragingBinding(@NonNull ScrollView rootView,
      @NonNull MaterialSpinner trackCoordaverP1, @NonNull SwitchMaterial trackCoordaverP2Bit1,
      @NonNull SwitchMaterial trackCoordaverP2Bit2, @NonNull SwitchMaterial trackCoordaverP2Bit3,
      @NonNull SwitchMaterial trackCoordaverP2Bit4, @NonNull MaterialSpinner trackMovesensP1,
      @NonNull TextInputEditText trackMovesensP2) {
    this.rootView = rootView;
    this.trackCoordaverP1 = trackCoordaverP1;
    this.trackCoordaverP2Bit1 = trackCoordaverP2Bit1;
    this.trackCoordaverP2Bit2 = trackCoordaverP2Bit2;
    this.trackCoordaverP2Bit3 = trackCoordaverP2Bit3;
    this.trackCoordaverP2Bit4 = trackCoordaverP2Bit4;
    this.trackMovesensP1 = trackMovesensP1;
    this.trackMovesensP2 = trackMovesensP2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSection7StopsAndCoordinateAveragingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection7StopsAndCoordinateAveragingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself, which bind needs; attaching happens separately
    // below. When attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_section7_stops_and_coordinate_averaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection7StopsAndCoordinateAveragingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found; with several views absent, the order here decides which one
    // is reported.
    missingId: {
      id = R.id.track_coordaver_p1;
      MaterialSpinner trackCoordaverP1 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordaverP1 == null) {
        break missingId;
      }

      id = R.id.track_coordaver_p2_bit1;
      SwitchMaterial trackCoordaverP2Bit1 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordaverP2Bit1 == null) {
        break missingId;
      }

      id = R.id.track_coordaver_p2_bit2;
      SwitchMaterial trackCoordaverP2Bit2 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordaverP2Bit2 == null) {
        break missingId;
      }

      id = R.id.track_coordaver_p2_bit3;
      SwitchMaterial trackCoordaverP2Bit3 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordaverP2Bit3 == null) {
        break missingId;
      }

      id = R.id.track_coordaver_p2_bit4;
      SwitchMaterial trackCoordaverP2Bit4 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordaverP2Bit4 == null) {
        break missingId;
      }

      id = R.id.track_movesens_p1;
      MaterialSpinner trackMovesensP1 = ViewBindings.findChildViewById(rootView, id);
      if (trackMovesensP1 == null) {
        break missingId;
      }

      id = R.id.track_movesens_p2;
      TextInputEditText trackMovesensP2 = ViewBindings.findChildViewById(rootView, id);
      if (trackMovesensP2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for example when bind
      // is handed the root of another layout.
      return new FragmentSection7StopsAndCoordinateAveragingBinding((ScrollView) rootView,
          trackCoordaverP1, trackCoordaverP2Bit1, trackCoordaverP2Bit2, trackCoordaverP2Bit3,
          trackCoordaverP2Bit4, trackMovesensP1, trackMovesensP2);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message names
    // the view; when only the last lookup fails, the message ends in id/track_movesens_p2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
