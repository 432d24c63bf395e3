/*
 * Binds the views of the fragment_section11_temperature_sensors_ds1820 layout into one object
 * holding typed, final references. Either inflate method inflates that layout and passes its root
 * to bind, and bind can also be called directly on a view that is already inflated. bind searches
 * the root for twenty-five children in a fixed order: four discover buttons, then the section
 * container, then five views for each of four numbered sensor groups. It builds the object only if
 * every lookup succeeds; otherwise it throws with the first missing ID. It also requires the root
 * to be a ScrollView.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ru.ixlelio.ui.configuration.R;

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views it was created from and holds no other state.
 */
public final class FragmentSection11TemperatureSensorsDs1820Binding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the ScrollView that bind cast the given root to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Four buttons looked up by the IDs discover1 to discover4. Nothing here attaches click handling
   * to them, so any listener has to be set by the code that uses the binding.
   */
  @NonNull
  public final MaterialButton discover1;

  @NonNull
  public final MaterialButton discover2;

  @NonNull
  public final MaterialButton discover3;

  @NonNull
  public final MaterialButton discover4;

  /**
   * Typed as the expansion panel library's ExpansionsViewGroupLinearLayout rather than a plain
   * LinearLayout, so the view under R.id.section in the layout must be of that class.
   */
  @NonNull
  public final ExpansionsViewGroupLinearLayout section;

  /**
   * Sensor groups 1 to 4 each have the same five views: an ImageView arrow, an ExpansionHeader, an
   * ExpansionLayout, a TextInputEditText ending in P1 and a SwitchMaterial ending in P5. They are
   * matched to IDs such as tempsens_sens1_expansion_arrow.
   */
  @NonNull
  public final ImageView tempsensSens1ExpansionArrow;

  /**
   * The header, its layout and the arrow are held as separate references, and nothing in this
   * class connects them to each other; any pairing between them comes from the layout or the
   * calling code.
   */
  @NonNull
  public final ExpansionHeader tempsensSens1ExpansionHeader;

  @NonNull
  public final ExpansionLayout tempsensSens1ExpansionLayout;

  @NonNull
  public final TextInputEditText tempsensSens1P1;

  @NonNull
  public final SwitchMaterial tempsensSens1P5;

  @NonNull
  public final ImageView tempsensSens2ExpansionArrow;

  @NonNull
  public final ExpansionHeader tempsensSens2ExpansionHeader;

  @NonNull
  public final ExpansionLayout tempsensSens2ExpansionLayout;

  @NonNull
  public final TextInputEditText tempsensSens2P1;

  @NonNull
  public final SwitchMaterial tempsensSens2P5;

  @NonNull
  public final ImageView tempsensSens3ExpansionArrow;

  @NonNull
  public final ExpansionHeader tempsensSens3ExpansionHeader;

  @NonNull
  public final ExpansionLayout tempsensSens3ExpansionLayout;

  @NonNull
  public final TextInputEditText tempsensSens3P1;

  @NonNull
  public final SwitchMaterial tempsensSens3P5;

  @NonNull
  public final ImageView tempsensSens4ExpansionArrow;

  @NonNull
  public final ExpansionHeader tempsensSens4ExpansionHeader;

  @NonNull
  public final ExpansionLayout tempsensSens4ExpansionLayout;

  @NonNull
  public final TextInputEditText tempsensSens4P1;

  @NonNull
  public final SwitchMaterial tempsensSens4P5;

  /**
   * Private, so instances come only from bind after all twenty-five lookups have succeeded. The
   * parameter order matches the field order and the lookup order.
   */
  private FragmentSection11TemperatureSensorsDs1820Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton discover1, @NonNull MaterialButton discover2,
      @NonNull MaterialButton discover3, @NonNull MaterialButton discover4,
      @NonNull ExpansionsViewGroupLinearLayout section,
      @NonNull ImageView tempsensSens1ExpansionArrow,
      @NonNull ExpansionHeader tempsensSens1ExpansionHeader,
      @NonNull ExpansionLayout tempsensSens1ExpansionLayout,
      @NonNull TextInputEditText tempsensSens1P1, @NonNull SwitchMaterial tempsensSens1P5,
      @NonNull ImageView tempsensSens2ExpansionArrow,
      @NonNull ExpansionHeader tempsensSens2ExpansionHeader,
      @NonNull ExpansionLayout tempsensSens2ExpansionLayout,
      @NonNull TextInputEditText tempsensSens2P1, @NonNull SwitchMaterial tempsensSens2P5,
      @NonNull ImageView tempsensSens3ExpansionArrow,
      @NonNull ExpansionHeader tempsensSens3ExpansionHeader,
      @NonNull ExpansionLayout tempsensSens3ExpansionLayout,
      @NonNull TextInputEditText tempsensSens3P1, @NonNull SwitchMaterial tempsensSens3P5,
      @NonNull ImageView tempsensSens4ExpansionArrow,
      @NonNull ExpansionHeader tempsensSens4ExpansionHeader,
      @NonNull ExpansionLayout tempsensSens4ExpansionLayout,
      @NonNull TextInputEditText tempsensSens4P1, @NonNull SwitchMaterial tempsensSens4P5) {
    this.rootView = rootView;
    this.discover1 = discover1;
    this.discover2 = discover2;
    this.discover3 = discover3;
    this.discover4 = discover4;
    this.section = section;
    this.tempsensSens1ExpansionArrow = tempsensSens1ExpansionArrow;
    this.tempsensSens1ExpansionHeader = tempsensSens1ExpansionHeader;
    this.tempsensSens1ExpansionLayout = tempsensSens1ExpansionLayout;
    this.tempsensSens1P1 = tempsensSens1P1;
    this.tempsensSens1P5 = tempsensSens1P5;
    this.tempsensSens2ExpansionArrow = tempsensSens2ExpansionArrow;
    this.tempsensSens2ExpansionHeader = tempsensSens2ExpansionHeader;
    this.tempsensSens2ExpansionLayout = tempsensSens2ExpansionLayout;
    this.tempsensSens2P1 = tempsensSens2P1;
    this.tempsensSens2P5 = tempsensSens2P5;
    this.tempsensSens3ExpansionArrow = tempsensSens3ExpansionArrow;
    this.tempsensSens3ExpansionHeader = tempsensSens3ExpansionHeader;
    this.tempsensSens3ExpansionLayout = tempsensSens3ExpansionLayout;
    this.tempsensSens3P1 = tempsensSens3P1;
    this.tempsensSens3P5 = tempsensSens3P5;
    this.tempsensSens4ExpansionArrow = tempsensSens4ExpansionArrow;
    this.tempsensSens4ExpansionHeader = tempsensSens4ExpansionHeader;
    this.tempsensSens4ExpansionLayout = tempsensSens4ExpansionLayout;
    this.tempsensSens4P1 = tempsensSens4P1;
    this.tempsensSens4P5 = tempsensSens4P5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection11TemperatureSensorsDs1820Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params, and the
    // caller has to place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection11TemperatureSensorsDs1820Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false regardless of the argument, so the returned view is the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_section11_temperature_sensors_ds1820, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection11TemperatureSensorsDs1820Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, leaving id set
    // to the ID being searched for, so the code after the block can name it.
    missingId: {
      // The four button lookups come first, so a layout lacking both discover2 and a sensor view
      // reports discover2.
      id = R.id.discover1;
      MaterialButton discover1 = ViewBindings.findChildViewById(rootView, id);
      if (discover1 == null) {
        break missingId;
      }

      id = R.id.discover2;
      MaterialButton discover2 = ViewBindings.findChildViewById(rootView, id);
      if (discover2 == null) {
        break missingId;
      }

      id = R.id.discover3;
      MaterialButton discover3 = ViewBindings.findChildViewById(rootView, id);
      if (discover3 == null) {
        break missingId;
      }

      id = R.id.discover4;
      MaterialButton discover4 = ViewBindings.findChildViewById(rootView, id);
      if (discover4 == null) {
        break missingId;
      }

      id = R.id.section;
      // The assignment to this declared type casts the found view, so a layout that puts a
      // different view class under R.id.section fails here with ClassCastException rather than
      // reaching the missing-ID path.
      ExpansionsViewGroupLinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      // From here the lookups go group by group, with all five views of group 1 before any of
      // group 2. If groups 2 and 3 are both absent, the reported ID is
      // tempsens_sens2_expansion_arrow.
      id = R.id.tempsens_sens1_expansion_arrow;
      ImageView tempsensSens1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.tempsens_sens1_expansion_header;
      ExpansionHeader tempsensSens1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.tempsens_sens1_expansion_layout;
      ExpansionLayout tempsensSens1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.tempsens_sens1_p1;
      TextInputEditText tempsensSens1P1 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens1P1 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens1_p5;
      SwitchMaterial tempsensSens1P5 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens1P5 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens2_expansion_arrow;
      ImageView tempsensSens2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.tempsens_sens2_expansion_header;
      ExpansionHeader tempsensSens2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.tempsens_sens2_expansion_layout;
      ExpansionLayout tempsensSens2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.tempsens_sens2_p1;
      TextInputEditText tempsensSens2P1 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens2P1 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens2_p5;
      SwitchMaterial tempsensSens2P5 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens2P5 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens3_expansion_arrow;
      ImageView tempsensSens3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.tempsens_sens3_expansion_header;
      ExpansionHeader tempsensSens3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.tempsens_sens3_expansion_layout;
      ExpansionLayout tempsensSens3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.tempsens_sens3_p1;
      TextInputEditText tempsensSens3P1 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens3P1 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens3_p5;
      SwitchMaterial tempsensSens3P5 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens3P5 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens4_expansion_arrow;
      ImageView tempsensSens4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.tempsens_sens4_expansion_header;
      ExpansionHeader tempsensSens4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.tempsens_sens4_expansion_layout;
      ExpansionLayout tempsensSens4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens4ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.tempsens_sens4_p1;
      TextInputEditText tempsensSens4P1 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens4P1 == null) {
        break missingId;
      }

      id = R.id.tempsens_sens4_p5;
      SwitchMaterial tempsensSens4P5 = ViewBindings.findChildViewById(rootView, id);
      if (tempsensSens4P5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ScrollView, even after every child
      // was found.
      return new FragmentSection11TemperatureSensorsDs1820Binding((ScrollView) rootView, discover1,
          discover2, discover3, discover4, section, tempsensSens1ExpansionArrow,
          tempsensSens1ExpansionHeader, tempsensSens1ExpansionLayout, tempsensSens1P1,
          tempsensSens1P5, tempsensSens2ExpansionArrow, tempsensSens2ExpansionHeader,
          tempsensSens2ExpansionLayout, tempsensSens2P1, tempsensSens2P5, tempsensSens3ExpansionArrow,
          tempsensSens3ExpansionHeader, tempsensSens3ExpansionLayout, tempsensSens3P1,
          tempsensSens3P5, tempsensSens4ExpansionArrow, tempsensSens4ExpansionHeader,
          tempsensSens4ExpansionLayout, tempsensSens4P1, tempsensSens4P5);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, for
    // instance one ending in id/tempsens_sens3_p1 when that is the first view missing. It throws
    // Resources.NotFoundException instead if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying this fixed prefix followed by
    // the resource name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
