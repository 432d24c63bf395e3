/*
 * Gives typed access to the views of the layout_section14_group_subscriber_n layout. inflate
 * produces the root and passes it to bind, which finds five required child views by id and builds
 * the binding through the private constructor. It throws a NullPointerException naming the first
 * missing id.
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
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

public final class LayoutSection14GroupSubscriberNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phonesPhNP1;

  @NonNull
  public final MaterialSpinner phonesPhNP3;

  @NonNull
  public final MaterialSpinner phonesPhNP4;

  @NonNull
  public final MaterialSpinner phonesPhNP5;

  @NonNull
  public final SwitchMaterial phonesPhNP8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSection14GroupSubscriberNBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText phonesPhNP1, @NonNull MaterialSpinner phonesPhNP3,
      @NonNull MaterialSpinner phonesPhNP4, @NonNull MaterialSpinner phonesPhNP5,
      @NonNull SwitchMaterial phonesPhNP8) {
    this.rootView = rootView;
    this.phonesPhNP1 = phonesPhNP1;
    this.phonesPhNP3 = phonesPhNP3;
    this.phonesPhNP4 = phonesPhNP4;
    this.phonesPhNP5 = phonesPhNP5;
    this.phonesPhNP8 = phonesPhNP8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSection14GroupSubscriberNBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSection14GroupSubscriberNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind receives the layout root. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_section14_group_subscriber_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, or if a view with one of these
   * ids is of another class than its field.
   */
  @NonNull
  public static LayoutSection14GroupSubscriberNBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. With phones_phN_p3
    // and phones_phN_p8 both missing, only phones_phN_p3 is reported, because it is checked first.
    missingId: {
      id = R.id.phones_phN_p1;
      TextInputEditText phonesPhNP1 = ViewBindings.findChildViewById(rootView, id);
      if (phonesPhNP1 == null) {
        break missingId;
      }

      id = R.id.phones_phN_p3;
      MaterialSpinner phonesPhNP3 = ViewBindings.findChildViewById(rootView, id);
      if (phonesPhNP3 == null) {
        break missingId;
      }

      id = R.id.phones_phN_p4;
      MaterialSpinner phonesPhNP4 = ViewBindings.findChildViewById(rootView, id);
      if (phonesPhNP4 == null) {
        break missingId;
      }

      id = R.id.phones_phN_p5;
      MaterialSpinner phonesPhNP5 = ViewBindings.findChildViewById(rootView, id);
      if (phonesPhNP5 == null) {
        break missingId;
      }

      id = R.id.phones_phN_p8;
      SwitchMaterial phonesPhNP8 = ViewBindings.findChildViewById(rootView, id);
      if (phonesPhNP8 == null) {
        break missingId;
      }

      return new LayoutSection14GroupSubscriberNBinding((LinearLayout) rootView, phonesPhNP1,
          phonesPhNP3, phonesPhNP4, phonesPhNP5, phonesPhNP8);
    }
    // The message carries the full resource name, for example one ending in id/phones_phN_p1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
