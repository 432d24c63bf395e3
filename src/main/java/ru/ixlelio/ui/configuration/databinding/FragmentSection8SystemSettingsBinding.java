/*
 * Binds the system settings layout, a ScrollView root, to thirteen typed child views: text inputs,
 * switches and one LinearLayout. Either inflate overload inflates the layout, optionally adds it
 * to a parent and then calls bind. bind resolves each id in a fixed order and gives up at the
 * first miss with a NullPointerException naming that id. Only when every lookup succeeds does it
 * call the private constructor, which copies the views into final public fields that callers read
 * directly.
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

import ru.ixlelio.ui.configuration.R;

/**
 * All thirteen public fields are set once in the constructor and are non-null, because bind never
 * builds an instance while any lookup has failed.
 */
public final class FragmentSection8SystemSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial systemEngsensP1;

  @NonNull
  public final TextInputEditText systemEngsensP2;

  @NonNull
  public final TextInputEditText systemEngsensP5;

  @NonNull
  public final SwitchMaterial systemEvacP1;

  @NonNull
  public final SwitchMaterial systemNtpP1;

  @NonNull
  public final TextInputEditText systemPassP1;

  @NonNull
  public final TextInputEditText systemPassP2;

  @NonNull
  public final TextInputEditText systemPwrsensP1;

  @NonNull
  public final TextInputEditText systemPwrsensP2;

  @NonNull
  public final TextInputEditText systemPwrsensP3;

  @NonNull
  public final SwitchMaterial systemPwrsensP4;

  @NonNull
  public final SwitchMaterial systemSimP1;

  @NonNull
  public final LinearLayout systemTimeP1;

  /**
   * Reachable only from bind; the argument order must match the order in which bind passes the
   * views, since several adjacent parameters share a type and a swap would not be caught.
   */
  private FragmentSection8SystemSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial systemEngsensP1, @NonNull TextInputEditText systemEngsensP2,
      @NonNull TextInputEditText systemEngsensP5, @NonNull SwitchMaterial systemEvacP1,
      @NonNull SwitchMaterial systemNtpP1, @NonNull TextInputEditText systemPassP1,
      @NonNull TextInputEditText systemPassP2, @NonNull TextInputEditText systemPwrsensP1,
      @NonNull TextInputEditText systemPwrsensP2, @NonNull TextInputEditText systemPwrsensP3,
      @NonNull SwitchMaterial systemPwrsensP4, @NonNull SwitchMaterial systemSimP1,
      @NonNull LinearLayout systemTimeP1) {
    this.rootView = rootView;
    this.systemEngsensP1 = systemEngsensP1;
    this.systemEngsensP2 = systemEngsensP2;
    this.systemEngsensP5 = systemEngsensP5;
    this.systemEvacP1 = systemEvacP1;
    this.systemNtpP1 = systemNtpP1;
    this.systemPassP1 = systemPassP1;
    this.systemPassP2 = systemPassP2;
    this.systemPwrsensP1 = systemPwrsensP1;
    this.systemPwrsensP2 = systemPwrsensP2;
    this.systemPwrsensP3 = systemPwrsensP3;
    this.systemPwrsensP4 = systemPwrsensP4;
    this.systemSimP1 = systemSimP1;
    this.systemTimeP1 = systemTimeP1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentSection8SystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection8SystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root instead of parent, and
    // parent is used only for layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_section8_system_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection8SystemSettingsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Labeled block used as an early exit. For example, if system_pass_p1 is absent, the first
    // five lookups succeed, the sixth breaks out with id still holding R.id.system_pass_p1, and
    // the later ids are never searched.
    missingId: {
      id = R.id.system_engsens_p1;
      SwitchMaterial systemEngsensP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemEngsensP1 == null) {
        break missingId;
      }

      id = R.id.system_engsens_p2;
      TextInputEditText systemEngsensP2 = ViewBindings.findChildViewById(rootView, id);
      if (systemEngsensP2 == null) {
        break missingId;
      }

      id = R.id.system_engsens_p5;
      TextInputEditText systemEngsensP5 = ViewBindings.findChildViewById(rootView, id);
      if (systemEngsensP5 == null) {
        break missingId;
      }

      id = R.id.system_evac_p1;
      SwitchMaterial systemEvacP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemEvacP1 == null) {
        break missingId;
      }

      id = R.id.system_ntp_p1;
      SwitchMaterial systemNtpP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemNtpP1 == null) {
        break missingId;
      }

      id = R.id.system_pass_p1;
      TextInputEditText systemPassP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemPassP1 == null) {
        break missingId;
      }

      id = R.id.system_pass_p2;
      TextInputEditText systemPassP2 = ViewBindings.findChildViewById(rootView, id);
      if (systemPassP2 == null) {
        break missingId;
      }

      id = R.id.system_pwrsens_p1;
      TextInputEditText systemPwrsensP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemPwrsensP1 == null) {
        break missingId;
      }

      id = R.id.system_pwrsens_p2;
      TextInputEditText systemPwrsensP2 = ViewBindings.findChildViewById(rootView, id);
      if (systemPwrsensP2 == null) {
        break missingId;
      }

      id = R.id.system_pwrsens_p3;
      TextInputEditText systemPwrsensP3 = ViewBindings.findChildViewById(rootView, id);
      if (systemPwrsensP3 == null) {
        break missingId;
      }

      id = R.id.system_pwrsens_p4;
      SwitchMaterial systemPwrsensP4 = ViewBindings.findChildViewById(rootView, id);
      if (systemPwrsensP4 == null) {
        break missingId;
      }

      id = R.id.system_sim_p1;
      SwitchMaterial systemSimP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemSimP1 == null) {
        break missingId;
      }

      id = R.id.system_time_p1;
      // The result is assigned to a LinearLayout variable, so a view with this id of another type
      // fails here with ClassCastException rather than returning null; the same holds for every
      // typed lookup in this method.
      LinearLayout systemTimeP1 = ViewBindings.findChildViewById(rootView, id);
      if (systemTimeP1 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is given a root of another type,
      // even when all child ids were found.
      return new FragmentSection8SystemSettingsBinding((ScrollView) rootView, systemEngsensP1,
          systemEngsensP2, systemEngsensP5, systemEvacP1, systemNtpP1, systemPassP1, systemPassP2,
          systemPwrsensP1, systemPwrsensP2, systemPwrsensP3, systemPwrsensP4, systemSimP1,
          systemTimeP1);
    }
    // Reached only after a break, so id is always one of the ids searched above; getResourceName
    // gives its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
