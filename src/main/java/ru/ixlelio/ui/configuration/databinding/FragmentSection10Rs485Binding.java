/*
 * Binds the views of the fragment_section10_rs485 layout into one object of typed, final
 * references, so callers can reach each control without their own lookups. Callers can use either
 * inflate method, and both end in bind, or they can pass an already inflated view straight to
 * bind. bind looks up twenty-two children of the root in a fixed order and builds the object only
 * when all of them are present. Otherwise it throws, naming the first absent ID. The root must be
 * a ScrollView, because bind casts it to one.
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
 * Holds view references and no other state; every field is assigned once in the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class FragmentSection10Rs485Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, already typed as the ScrollView that bind cast it
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout groupLlsSetup;

  /**
   * The controls named rs485Fs1 to rs485Fs6 repeat one pattern of three for each number: a switch
   * ending in P1, a text field ending in P3 and a switch ending in P5. Each is matched to the
   * layout ID of the same name in snake case, such as rs485_fs1_p1.
   */
  @NonNull
  public final SwitchMaterial rs485Fs1P1;

  @NonNull
  public final TextInputEditText rs485Fs1P3;

  @NonNull
  public final SwitchMaterial rs485Fs1P5;

  @NonNull
  public final SwitchMaterial rs485Fs2P1;

  @NonNull
  public final TextInputEditText rs485Fs2P3;

  @NonNull
  public final SwitchMaterial rs485Fs2P5;

  @NonNull
  public final SwitchMaterial rs485Fs3P1;

  @NonNull
  public final TextInputEditText rs485Fs3P3;

  @NonNull
  public final SwitchMaterial rs485Fs3P5;

  @NonNull
  public final SwitchMaterial rs485Fs4P1;

  @NonNull
  public final TextInputEditText rs485Fs4P3;

  @NonNull
  public final SwitchMaterial rs485Fs4P5;

  @NonNull
  public final SwitchMaterial rs485Fs5P1;

  @NonNull
  public final TextInputEditText rs485Fs5P3;

  @NonNull
  public final SwitchMaterial rs485Fs5P5;

  @NonNull
  public final SwitchMaterial rs485Fs6P1;

  @NonNull
  public final TextInputEditText rs485Fs6P3;

  @NonNull
  public final SwitchMaterial rs485Fs6P5;

  /**
   * This single spinner is looked up by the ID rs485_fsN_p2, with the capital N kept as it stands
   * in the resource name.
   */
  @NonNull
  public final MaterialSpinner rs485FsNP2;

  @NonNull
  public final MaterialSpinner rs485OptionsP1;

  @NonNull
  public final LinearLayout section;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the parameters follow the same order as the fields and the lookups.
   */
  private FragmentSection10Rs485Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupLlsSetup, @NonNull SwitchMaterial rs485Fs1P1,
      @NonNull TextInputEditText rs485Fs1P3, @NonNull SwitchMaterial rs485Fs1P5,
      @NonNull SwitchMaterial rs485Fs2P1, @NonNull TextInputEditText rs485Fs2P3,
      @NonNull SwitchMaterial rs485Fs2P5, @NonNull SwitchMaterial rs485Fs3P1,
      @NonNull TextInputEditText rs485Fs3P3, @NonNull SwitchMaterial rs485Fs3P5,
      @NonNull SwitchMaterial rs485Fs4P1, @NonNull TextInputEditText rs485Fs4P3,
      @NonNull SwitchMaterial rs485Fs4P5, @NonNull SwitchMaterial rs485Fs5P1,
      @NonNull TextInputEditText rs485Fs5P3, @NonNull SwitchMaterial rs485Fs5P5,
      @NonNull SwitchMaterial rs485Fs6P1, @NonNull TextInputEditText rs485Fs6P3,
      @NonNull SwitchMaterial rs485Fs6P5, @NonNull MaterialSpinner rs485FsNP2,
      @NonNull MaterialSpinner rs485OptionsP1, @NonNull LinearLayout section) {
    this.rootView = rootView;
    this.groupLlsSetup = groupLlsSetup;
    this.rs485Fs1P1 = rs485Fs1P1;
    this.rs485Fs1P3 = rs485Fs1P3;
    this.rs485Fs1P5 = rs485Fs1P5;
    this.rs485Fs2P1 = rs485Fs2P1;
    this.rs485Fs2P3 = rs485Fs2P3;
    this.rs485Fs2P5 = rs485Fs2P5;
    this.rs485Fs3P1 = rs485Fs3P1;
    this.rs485Fs3P3 = rs485Fs3P3;
    this.rs485Fs3P5 = rs485Fs3P5;
    this.rs485Fs4P1 = rs485Fs4P1;
    this.rs485Fs4P3 = rs485Fs4P3;
    this.rs485Fs4P5 = rs485Fs4P5;
    this.rs485Fs5P1 = rs485Fs5P1;
    this.rs485Fs5P3 = rs485Fs5P3;
    this.rs485Fs5P5 = rs485Fs5P5;
    this.rs485Fs6P1 = rs485Fs6P1;
    this.rs485Fs6P3 = rs485Fs6P3;
    this.rs485Fs6P5 = rs485Fs6P5;
    this.rs485FsNP2 = rs485FsNP2;
    this.rs485OptionsP1 = rs485OptionsP1;
    this.section = section;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so no parent layout params are applied and the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentSection10Rs485Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection10Rs485Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent, and that root is what bind needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_section10_rs485, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection10Rs485Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still holding the ID that was being searched for.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; for example, group_lls_setup wins over rs485_fs1_p1.
      id = R.id.group_lls_setup;
      LinearLayout groupLlsSetup = ViewBindings.findChildViewById(rootView, id);
      if (groupLlsSetup == null) {
        break missingId;
      }

      id = R.id.rs485_fs1_p1;
      SwitchMaterial rs485Fs1P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs1P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs1_p3;
      TextInputEditText rs485Fs1P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs1P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs1_p5;
      SwitchMaterial rs485Fs1P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs1P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fs2_p1;
      SwitchMaterial rs485Fs2P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs2P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs2_p3;
      TextInputEditText rs485Fs2P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs2P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs2_p5;
      SwitchMaterial rs485Fs2P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs2P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fs3_p1;
      SwitchMaterial rs485Fs3P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs3P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs3_p3;
      TextInputEditText rs485Fs3P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs3P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs3_p5;
      SwitchMaterial rs485Fs3P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs3P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fs4_p1;
      SwitchMaterial rs485Fs4P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs4P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs4_p3;
      TextInputEditText rs485Fs4P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs4P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs4_p5;
      SwitchMaterial rs485Fs4P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs4P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fs5_p1;
      SwitchMaterial rs485Fs5P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs5P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs5_p3;
      TextInputEditText rs485Fs5P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs5P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs5_p5;
      SwitchMaterial rs485Fs5P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs5P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fs6_p1;
      SwitchMaterial rs485Fs6P1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs6P1 == null) {
        break missingId;
      }

      id = R.id.rs485_fs6_p3;
      TextInputEditText rs485Fs6P3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs6P3 == null) {
        break missingId;
      }

      id = R.id.rs485_fs6_p5;
      SwitchMaterial rs485Fs6P5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Fs6P5 == null) {
        break missingId;
      }

      id = R.id.rs485_fsN_p2;
      MaterialSpinner rs485FsNP2 = ViewBindings.findChildViewById(rootView, id);
      if (rs485FsNP2 == null) {
        break missingId;
      }

      id = R.id.rs485_options_p1;
      MaterialSpinner rs485OptionsP1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485OptionsP1 == null) {
        break missingId;
      }

      id = R.id.section;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ScrollView, even when every child
      // was found.
      return new FragmentSection10Rs485Binding((ScrollView) rootView, groupLlsSetup, rs485Fs1P1,
          rs485Fs1P3, rs485Fs1P5, rs485Fs2P1, rs485Fs2P3, rs485Fs2P5, rs485Fs3P1, rs485Fs3P3,
          rs485Fs3P5, rs485Fs4P1, rs485Fs4P3, rs485Fs4P5, rs485Fs5P1, rs485Fs5P3, rs485Fs5P5,
          rs485Fs6P1, rs485Fs6P3, rs485Fs6P5, rs485FsNP2, rs485OptionsP1, section);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, for
    // example one ending in id/rs485_fs1_p3 when that view is the first one missing. If the ID is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message is this fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
