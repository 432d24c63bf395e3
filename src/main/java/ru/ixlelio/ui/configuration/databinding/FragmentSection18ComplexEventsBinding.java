/*
 * Binds a scrolling layout that holds one required switch: inflate parses the layout resource and
 * bind looks up the switch, so callers get both the root and the switch as typed fields.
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

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection18ComplexEventsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial cmplxevntsGlobalP1;

  private FragmentSection18ComplexEventsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial cmplxevntsGlobalP1) {
    this.rootView = rootView;
    this.cmplxevntsGlobalP1 = cmplxevntsGlobalP1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection18ComplexEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, since the inflater is told not to attach; with
   * attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentSection18ComplexEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section18_complex_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labeled block, and the missing-view exception is thrown in
   * place with the switch's full resource name. The ScrollView cast comes after the lookup, so a
   * root of another type fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentSection18ComplexEventsBinding bind(@NonNull View rootView) {
    int id = R.id.cmplxevnts_global_p1;
    SwitchMaterial cmplxevntsGlobalP1 = ViewBindings.findChildViewById(rootView, id);
    if (cmplxevntsGlobalP1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSection18ComplexEventsBinding((ScrollView) rootView, cmplxevntsGlobalP1);
  }
}
