/*
 * Gives typed access to the views of the fragment_section6_coordinate_processing layout: one
 * SwitchMaterial and six TextInputEditText fields numbered p2 to p7. inflate builds that layout
 * and hands its top view to bind, which looks up the seven children by id in order. bind stops at
 * the first child that is absent and throws with its resource name. Otherwise bind wraps the
 * children and the ScrollView root in a new instance, and getRoot returns that root.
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

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection6CoordinateProcessingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it is given to
   * ScrollView before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and each text field below are non-null in any instance, since the private
   * constructor is reached only from bind after all seven lookups succeed.
   */
  @NonNull
  public final SwitchMaterial trackCoordfltP1;

  @NonNull
  public final TextInputEditText trackCoordfltP2;

  @NonNull
  public final TextInputEditText trackCoordfltP3;

  @NonNull
  public final TextInputEditText trackCoordfltP4;

  @NonNull
  public final TextInputEditText trackCoordfltP5;

  @NonNull
  public final TextInputEditText trackCoordfltP6;

  @NonNull
  public final TextInputEditText trackCoordfltP7;

  private FragmentSection6CoordinateProcessingBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial trackCoordfltP1, @NonNull TextInputEditText trackCoordfltP2,
      @NonNull TextInputEditText trackCoordfltP3, @NonNull TextInputEditText trackCoordfltP4,
      @NonNull TextInputEditText trackCoordfltP5, @NonNull TextInputEditText trackCoordfltP6,
      @NonNull TextInputEditText trackCoordfltP7) {
    this.rootView = rootView;
    this.trackCoordfltP1 = trackCoordfltP1;
    this.trackCoordfltP2 = trackCoordfltP2;
    this.trackCoordfltP3 = trackCoordfltP3;
    this.trackCoordfltP4 = trackCoordfltP4;
    this.trackCoordfltP5 = trackCoordfltP5;
    this.trackCoordfltP6 = trackCoordfltP6;
    this.trackCoordfltP7 = trackCoordfltP7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection6CoordinateProcessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is attached nowhere and gets no LayoutParams from a container, so
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection6CoordinateProcessingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept from attaching so that it returns the layout root rather than parent. parent
    // still shapes the root's LayoutParams, and addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_section6_coordinate_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection6CoordinateProcessingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries the failing id out of the block. With track_coordflt_p4 missing, p1 to p3
    // are found, p5 to p7 are never searched, and p4 is named in the exception.
    missingId: {
      id = R.id.track_coordflt_p1;
      SwitchMaterial trackCoordfltP1 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP1 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p2;
      TextInputEditText trackCoordfltP2 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP2 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p3;
      TextInputEditText trackCoordfltP3 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP3 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p4;
      TextInputEditText trackCoordfltP4 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP4 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p5;
      TextInputEditText trackCoordfltP5 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP5 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p6;
      TextInputEditText trackCoordfltP6 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP6 == null) {
        break missingId;
      }

      id = R.id.track_coordflt_p7;
      TextInputEditText trackCoordfltP7 = ViewBindings.findChildViewById(rootView, id);
      if (trackCoordfltP7 == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a root of another type raises
      // ClassCastException only when no child is missing.
      return new FragmentSection6CoordinateProcessingBinding((ScrollView) rootView, trackCoordfltP1,
          trackCoordfltP2, trackCoordfltP3, trackCoordfltP4, trackCoordfltP5, trackCoordfltP6,
          trackCoordfltP7);
    }
    // This is reached only by a break, because the block ends in a return; the message carries the
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
