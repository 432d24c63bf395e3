/*
 * Binds a scrolling layout to typed fields so callers can reach a spinner, a switch, four repeated
 * groups and a container without calling findViewById themselves. Either inflate overload parses
 * the layout resource and hands the root to bind. bind looks up every required child by id in a
 * fixed order and only then calls the private constructor, so a binding either holds every view or
 * is never created. Each of the four groups is bound through
 * FragmentSection17GroupBluetoothNBinding, so one group layout backs four sets of inner fields.
 * Each group's arrow, header and expansion layout are looked up separately from the outer root.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding keeps the views it found at creation and never refreshes them if the view hierarchy
 * later changes.
 */
public final class FragmentSection17BluetoothBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with its narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialSpinner bluetoothChannel1P1;

  @NonNull
  public final SwitchMaterial bluetoothGlobalP1;

  /**
   * Binding of the first group's own subtree rather than a single view; its inner fields were
   * found by searching only under that group's root, which is what lets all four groups reuse the
   * same inner ids without colliding.
   */
  @NonNull
  public final FragmentSection17GroupBluetoothNBinding groupBluetooth1;

  /**
   * Unlike the inner fields of groupBluetooth1, this arrow and the header and expansion layout
   * below are looked up from the outer root by ids that carry the group number.
   */
  @NonNull
  public final ImageView groupBluetooth1ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupBluetooth1ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupBluetooth1ExpansionLayout;

  /**
   * Groups 2 to 4 repeat the group 1 pattern: one inner binding plus three outer views whose ids
   * are unique to that group.
   */
  @NonNull
  public final FragmentSection17GroupBluetoothNBinding groupBluetooth2;

  @NonNull
  public final ImageView groupBluetooth2ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupBluetooth2ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupBluetooth2ExpansionLayout;

  @NonNull
  public final FragmentSection17GroupBluetoothNBinding groupBluetooth3;

  @NonNull
  public final ImageView groupBluetooth3ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupBluetooth3ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupBluetooth3ExpansionLayout;

  @NonNull
  public final FragmentSection17GroupBluetoothNBinding groupBluetooth4;

  @NonNull
  public final ImageView groupBluetooth4ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupBluetooth4ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupBluetooth4ExpansionLayout;

  /**
   * Looked up last; being a LinearLayout, it is a different view from the ScrollView returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout section;

  /**
   * Performs no checks of its own: the non-null promise of the public fields rests on bind having
   * tested each argument before this call.
   */
  private FragmentSection17BluetoothBinding(@NonNull ScrollView rootView,
      @NonNull MaterialSpinner bluetoothChannel1P1, @NonNull SwitchMaterial bluetoothGlobalP1,
      @NonNull FragmentSection17GroupBluetoothNBinding groupBluetooth1,
      @NonNull ImageView groupBluetooth1ExpansionArrow,
      @NonNull ExpansionHeader groupBluetooth1ExpansionHeader,
      @NonNull ExpansionLayout groupBluetooth1ExpansionLayout,
      @NonNull FragmentSection17GroupBluetoothNBinding groupBluetooth2,
      @NonNull ImageView groupBluetooth2ExpansionArrow,
      @NonNull ExpansionHeader groupBluetooth2ExpansionHeader,
      @NonNull ExpansionLayout groupBluetooth2ExpansionLayout,
      @NonNull FragmentSection17GroupBluetoothNBinding groupBluetooth3,
      @NonNull ImageView groupBluetooth3ExpansionArrow,
      @NonNull ExpansionHeader groupBluetooth3ExpansionHeader,
      @NonNull ExpansionLayout groupBluetooth3ExpansionLayout,
      @NonNull FragmentSection17GroupBluetoothNBinding groupBluetooth4,
      @NonNull ImageView groupBluetooth4ExpansionArrow,
      @NonNull ExpansionHeader groupBluetooth4ExpansionHeader,
      @NonNull ExpansionLayout groupBluetooth4ExpansionLayout, @NonNull LinearLayout section) {
    this.rootView = rootView;
    this.bluetoothChannel1P1 = bluetoothChannel1P1;
    this.bluetoothGlobalP1 = bluetoothGlobalP1;
    this.groupBluetooth1 = groupBluetooth1;
    this.groupBluetooth1ExpansionArrow = groupBluetooth1ExpansionArrow;
    this.groupBluetooth1ExpansionHeader = groupBluetooth1ExpansionHeader;
    this.groupBluetooth1ExpansionLayout = groupBluetooth1ExpansionLayout;
    this.groupBluetooth2 = groupBluetooth2;
    this.groupBluetooth2ExpansionArrow = groupBluetooth2ExpansionArrow;
    this.groupBluetooth2ExpansionHeader = groupBluetooth2ExpansionHeader;
    this.groupBluetooth2ExpansionLayout = groupBluetooth2ExpansionLayout;
    this.groupBluetooth3 = groupBluetooth3;
    this.groupBluetooth3ExpansionArrow = groupBluetooth3ExpansionArrow;
    this.groupBluetooth3ExpansionHeader = groupBluetooth3ExpansionHeader;
    this.groupBluetooth3ExpansionLayout = groupBluetooth3ExpansionLayout;
    this.groupBluetooth4 = groupBluetooth4;
    this.groupBluetooth4ExpansionArrow = groupBluetooth4ExpansionArrow;
    this.groupBluetooth4ExpansionHeader = groupBluetooth4ExpansionHeader;
    this.groupBluetooth4ExpansionLayout = groupBluetooth4ExpansionLayout;
    this.section = section;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller decides where it is added.
   */
  @NonNull
  public static FragmentSection17BluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection17BluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so parent only supplies layout parameters for
    // the root and the returned view is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_section17_bluetooth, parent, false);
    // Attaching is done by hand here; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 19 views in declaration order: channel spinner, global switch, then group, arrow,
   * header and layout for each of the four groups, then section. The first one missing ends the
   * search, so the exception names only that view even when several are absent. A group is bound
   * as soon as its view is found, before that group's arrow, header and layout are checked, so a
   * gap inside group 1 is reported ahead of a missing group 1 arrow.
   */
  @NonNull
  public static FragmentSection17BluetoothBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: every failed check breaks to the code after it with id
    // still holding the id just tried, and the successful path leaves only through the return
    // inside.
    missingId: {
      id = R.id.bluetooth_channel1_p1;
      MaterialSpinner bluetoothChannel1P1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothChannel1P1 == null) {
        break missingId;
      }

      id = R.id.bluetooth_global_p1;
      SwitchMaterial bluetoothGlobalP1 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothGlobalP1 == null) {
        break missingId;
      }

      id = R.id.group_bluetooth1;
      View groupBluetooth1 = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth1 == null) {
        break missingId;
      }
      // If a view inside the group is missing, the inner bind throws its own exception naming the
      // inner id; control never returns here, so the outer id is not reported in that case.
      FragmentSection17GroupBluetoothNBinding binding_groupBluetooth1 = FragmentSection17GroupBluetoothNBinding.bind(groupBluetooth1);

      id = R.id.group_bluetooth1_expansion_arrow;
      ImageView groupBluetooth1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_bluetooth1_expansion_header;
      ExpansionHeader groupBluetooth1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_bluetooth1_expansion_layout;
      ExpansionLayout groupBluetooth1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_bluetooth2;
      View groupBluetooth2 = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth2 == null) {
        break missingId;
      }
      FragmentSection17GroupBluetoothNBinding binding_groupBluetooth2 = FragmentSection17GroupBluetoothNBinding.bind(groupBluetooth2);

      id = R.id.group_bluetooth2_expansion_arrow;
      ImageView groupBluetooth2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_bluetooth2_expansion_header;
      ExpansionHeader groupBluetooth2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_bluetooth2_expansion_layout;
      ExpansionLayout groupBluetooth2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_bluetooth3;
      View groupBluetooth3 = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth3 == null) {
        break missingId;
      }
      FragmentSection17GroupBluetoothNBinding binding_groupBluetooth3 = FragmentSection17GroupBluetoothNBinding.bind(groupBluetooth3);

      id = R.id.group_bluetooth3_expansion_arrow;
      ImageView groupBluetooth3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_bluetooth3_expansion_header;
      ExpansionHeader groupBluetooth3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_bluetooth3_expansion_layout;
      ExpansionLayout groupBluetooth3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_bluetooth4;
      View groupBluetooth4 = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth4 == null) {
        break missingId;
      }
      FragmentSection17GroupBluetoothNBinding binding_groupBluetooth4 = FragmentSection17GroupBluetoothNBinding.bind(groupBluetooth4);

      id = R.id.group_bluetooth4_expansion_arrow;
      ImageView groupBluetooth4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_bluetooth4_expansion_header;
      ExpansionHeader groupBluetooth4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_bluetooth4_expansion_layout;
      ExpansionLayout groupBluetooth4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupBluetooth4ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.section;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a layout whose root is another
      // type fails here with ClassCastException rather than the missing-view message.
      return new FragmentSection17BluetoothBinding((ScrollView) rootView, bluetoothChannel1P1,
          bluetoothGlobalP1, binding_groupBluetooth1, groupBluetooth1ExpansionArrow,
          groupBluetooth1ExpansionHeader, groupBluetooth1ExpansionLayout, binding_groupBluetooth2,
          groupBluetooth2ExpansionArrow, groupBluetooth2ExpansionHeader,
          groupBluetooth2ExpansionLayout, binding_groupBluetooth3, groupBluetooth3ExpansionArrow,
          groupBluetooth3ExpansionHeader, groupBluetooth3ExpansionLayout, binding_groupBluetooth4,
          groupBluetooth4ExpansionArrow, groupBluetooth4ExpansionHeader,
          groupBluetooth4ExpansionLayout, section);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, so a
    // missing section view produces a message ending in id/section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
