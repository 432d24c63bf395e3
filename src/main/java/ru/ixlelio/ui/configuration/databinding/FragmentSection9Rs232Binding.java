/*
 * Binds the rs232 section layout, a ScrollView root, to seven typed child views: two LinearLayout
 * containers, two switches, two MaterialSpinner and one text input. The inflate overloads inflate
 * the layout, attach it to a parent only on request and hand the root to bind. bind looks up each
 * id in turn and throws on the first missing one. The constructor stores the views only after
 * every lookup has succeeded.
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

/**
 * Holds the root and seven non-null child views; an instance is never built with a view missing.
 */
public final class FragmentSection9Rs232Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout groupLlsSetup;

  @NonNull
  public final SwitchMaterial rs232Fs1P1;

  @NonNull
  public final MaterialSpinner rs232Fs1P2;

  @NonNull
  public final TextInputEditText rs232Fs1P3;

  @NonNull
  public final SwitchMaterial rs232Fs1P5;

  @NonNull
  public final MaterialSpinner rs232OptionsP1;

  @NonNull
  public final LinearLayout section;

  private FragmentSection9Rs232Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupLlsSetup, @NonNull SwitchMaterial rs232Fs1P1,
      @NonNull MaterialSpinner rs232Fs1P2, @NonNull TextInputEditText rs232Fs1P3,
      @NonNull SwitchMaterial rs232Fs1P5, @NonNull MaterialSpinner rs232OptionsP1,
      @NonNull LinearLayout section) {
    this.rootView = rootView;
    this.groupLlsSetup = groupLlsSetup;
    this.rs232Fs1P1 = rs232Fs1P1;
    this.rs232Fs1P2 = rs232Fs1P2;
    this.rs232Fs1P3 = rs232Fs1P3;
    this.rs232Fs1P5 = rs232Fs1P5;
    this.rs232OptionsP1 = rs232OptionsP1;
    this.section = section;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection9Rs232Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection9Rs232Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only layout params, so bind gets the
    // ScrollView root rather than parent; adding it to parent happens only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_section9_rs232, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection9Rs232Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found;
    // the order of steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.group_lls_setup;
      LinearLayout groupLlsSetup = ViewBindings.findChildViewById(rootView, id);
      if (groupLlsSetup == null) {
        break missingId;
      }

      id = R.id.rs232_fs1_p1;
      SwitchMaterial rs232Fs1P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs232Fs1P1 == null) {
        break missingId;
      }

      id = R.id.rs232_fs1_p2;
      MaterialSpinner rs232Fs1P2 = ViewBindings.findChildViewById(rootView, id);
      if (rs232Fs1P2 == null) {
        break missingId;
      }

      id = R.id.rs232_fs1_p3;
      TextInputEditText rs232Fs1P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs232Fs1P3 == null) {
        break missingId;
      }

      id = R.id.rs232_fs1_p5;
      SwitchMaterial rs232Fs1P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs232Fs1P5 == null) {
        break missingId;
      }

      id = R.id.rs232_options_p1;
      MaterialSpinner rs232OptionsP1 = ViewBindings.findChildViewById(rootView, id);
      if (rs232OptionsP1 == null) {
        break missingId;
      }

      // section is looked up last, so a layout missing both group_lls_setup and section reports
      // group_lls_setup.
      id = R.id.section;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two LinearLayout and the two
      // MaterialSpinner parameters share types, so a swap would not be caught.
      return new FragmentSection9Rs232Binding((ScrollView) rootView, groupLlsSetup, rs232Fs1P1,
          rs232Fs1P2, rs232Fs1P3, rs232Fs1P5, rs232OptionsP1, section);
    }
    // Converts the numeric id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
