/*
 * Holds typed references to the views of the fragment_section14_subscribers layout, whose root is
 * a ScrollView, so callers can reach each view without their own id lookups. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and wraps the five included group layouts in their own
 * LayoutSection14GroupSubscriberNBinding. Only when every lookup succeeds does it call the private
 * constructor. A missing view ends bind with a NullPointerException naming the resource, so no
 * partly filled instance is ever returned.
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

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection14SubscribersBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ScrollView and returned by getRoot; a layout whose
   * root is any other view type would fail that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding rather than a view: its own fields expose the views inside the included
   * layout for this group. Groups 2 to 5 below repeat the same four-field pattern of nested
   * binding, arrow, header and expansion layout.
   */
  @NonNull
  public final LayoutSection14GroupSubscriberNBinding groupSubscriber1;

  /**
   * Arrow, header and expansion layout for group 1 are looked up directly under the fragment's
   * root, not through the nested binding.
   */
  @NonNull
  public final ImageView groupSubscriber1ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupSubscriber1ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupSubscriber1ExpansionLayout;

  @NonNull
  public final LayoutSection14GroupSubscriberNBinding groupSubscriber2;

  @NonNull
  public final ImageView groupSubscriber2ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupSubscriber2ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupSubscriber2ExpansionLayout;

  @NonNull
  public final LayoutSection14GroupSubscriberNBinding groupSubscriber3;

  @NonNull
  public final ImageView groupSubscriber3ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupSubscriber3ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupSubscriber3ExpansionLayout;

  @NonNull
  public final LayoutSection14GroupSubscriberNBinding groupSubscriber4;

  @NonNull
  public final ImageView groupSubscriber4ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupSubscriber4ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupSubscriber4ExpansionLayout;

  @NonNull
  public final LayoutSection14GroupSubscriberNBinding groupSubscriber5;

  @NonNull
  public final ImageView groupSubscriber5ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupSubscriber5ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupSubscriber5ExpansionLayout;

  /**
   * Two switches and two containers follow the five groups; the containers are typed only as
   * LinearLayout, so their children are not bound by this class.
   */
  @NonNull
  public final SwitchMaterial phonesCallsP1;

  @NonNull
  public final SwitchMaterial phonesCallsP2;

  @NonNull
  public final LinearLayout phonesVolumeP1;

  @NonNull
  public final LinearLayout phonesVolumeP2;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match both
   * the field list and the argument list in bind. Adding a view means changing all three in step.
   */
  private FragmentSection14SubscribersBinding(@NonNull ScrollView rootView,
      @NonNull LayoutSection14GroupSubscriberNBinding groupSubscriber1,
      @NonNull ImageView groupSubscriber1ExpansionArrow,
      @NonNull ExpansionHeader groupSubscriber1ExpansionHeader,
      @NonNull ExpansionLayout groupSubscriber1ExpansionLayout,
      @NonNull LayoutSection14GroupSubscriberNBinding groupSubscriber2,
      @NonNull ImageView groupSubscriber2ExpansionArrow,
      @NonNull ExpansionHeader groupSubscriber2ExpansionHeader,
      @NonNull ExpansionLayout groupSubscriber2ExpansionLayout,
      @NonNull LayoutSection14GroupSubscriberNBinding groupSubscriber3,
      @NonNull ImageView groupSubscriber3ExpansionArrow,
      @NonNull ExpansionHeader groupSubscriber3ExpansionHeader,
      @NonNull ExpansionLayout groupSubscriber3ExpansionLayout,
      @NonNull LayoutSection14GroupSubscriberNBinding groupSubscriber4,
      @NonNull ImageView groupSubscriber4ExpansionArrow,
      @NonNull ExpansionHeader groupSubscriber4ExpansionHeader,
      @NonNull ExpansionLayout groupSubscriber4ExpansionLayout,
      @NonNull LayoutSection14GroupSubscriberNBinding groupSubscriber5,
      @NonNull ImageView groupSubscriber5ExpansionArrow,
      @NonNull ExpansionHeader groupSubscriber5ExpansionHeader,
      @NonNull ExpansionLayout groupSubscriber5ExpansionLayout,
      @NonNull SwitchMaterial phonesCallsP1, @NonNull SwitchMaterial phonesCallsP2,
      @NonNull LinearLayout phonesVolumeP1, @NonNull LinearLayout phonesVolumeP2) {
    // Plain assignments with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.groupSubscriber1 = groupSubscriber1;
    this.groupSubscriber1ExpansionArrow = groupSubscriber1ExpansionArrow;
    this.groupSubscriber1ExpansionHeader = groupSubscriber1ExpansionHeader;
    this.groupSubscriber1ExpansionLayout = groupSubscriber1ExpansionLayout;
    this.groupSubscriber2 = groupSubscriber2;
    this.groupSubscriber2ExpansionArrow = groupSubscriber2ExpansionArrow;
    this.groupSubscriber2ExpansionHeader = groupSubscriber2ExpansionHeader;
    this.groupSubscriber2ExpansionLayout = groupSubscriber2ExpansionLayout;
    this.groupSubscriber3 = groupSubscriber3;
    this.groupSubscriber3ExpansionArrow = groupSubscriber3ExpansionArrow;
    this.groupSubscriber3ExpansionHeader = groupSubscriber3ExpansionHeader;
    this.groupSubscriber3ExpansionLayout = groupSubscriber3ExpansionLayout;
    this.groupSubscriber4 = groupSubscriber4;
    this.groupSubscriber4ExpansionArrow = groupSubscriber4ExpansionArrow;
    this.groupSubscriber4ExpansionHeader = groupSubscriber4ExpansionHeader;
    this.groupSubscriber4ExpansionLayout = groupSubscriber4ExpansionLayout;
    this.groupSubscriber5 = groupSubscriber5;
    this.groupSubscriber5ExpansionArrow = groupSubscriber5ExpansionArrow;
    this.groupSubscriber5ExpansionHeader = groupSubscriber5ExpansionHeader;
    this.groupSubscriber5ExpansionLayout = groupSubscriber5ExpansionLayout;
    this.phonesCallsP1 = phonesCallsP1;
    this.phonesCallsP2 = phonesCallsP2;
    this.phonesVolumeP1 = phonesVolumeP1;
    this.phonesVolumeP2 = phonesVolumeP2;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is not attached anywhere and LayoutInflater does
   * not build layout params for it; the caller must add the view itself.
   */
  @NonNull
  public static FragmentSection14SubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection14SubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent. bind needs that root. The parent still supplies layout params
    // when it is non-null.
    View root = inflater.inflate(R.layout.fragment_section14_subscribers, parent, false);
    // Attaching requires a non-null parent; calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view that is absent, in declaration order, and does not report
   * later ones.
   */
  @NonNull
  public static FragmentSection14SubscribersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failing resource.
    // For example, if only phones_calls_p2 is missing, every earlier lookup succeeds, the break
    // happens with id equal to R.id.phones_calls_p2, and the error names that id.
    missingId: {
      id = R.id.groupSubscriber1;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth, not only as direct children.
      View groupSubscriber1 = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber1 == null) {
        break missingId;
      }
      // The nested bind runs immediately after the null check and does its own lookups. A view
      // missing inside the included layout therefore throws from there, before any later outer id
      // is checked.
      LayoutSection14GroupSubscriberNBinding binding_groupSubscriber1 = LayoutSection14GroupSubscriberNBinding.bind(groupSubscriber1);

      // The arrow, header and layout ids are snake_case while the include id is camelCase; each
      // must match its XML id exactly.
      id = R.id.group_subscriber1_expansion_arrow;
      ImageView groupSubscriber1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_subscriber1_expansion_header;
      ExpansionHeader groupSubscriber1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_subscriber1_expansion_layout;
      ExpansionLayout groupSubscriber1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber1ExpansionLayout == null) {
        break missingId;
      }

      // Group 2 repeats group 1's steps: include view and nested bind, then arrow, header and
      // layout.
      id = R.id.groupSubscriber2;
      View groupSubscriber2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber2 == null) {
        break missingId;
      }
      LayoutSection14GroupSubscriberNBinding binding_groupSubscriber2 = LayoutSection14GroupSubscriberNBinding.bind(groupSubscriber2);

      id = R.id.group_subscriber2_expansion_arrow;
      ImageView groupSubscriber2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_subscriber2_expansion_header;
      ExpansionHeader groupSubscriber2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_subscriber2_expansion_layout;
      ExpansionLayout groupSubscriber2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber2ExpansionLayout == null) {
        break missingId;
      }

      // Group 3, same four-step sequence; moving these blocks changes which missing id is reported
      // first.
      id = R.id.groupSubscriber3;
      View groupSubscriber3 = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber3 == null) {
        break missingId;
      }
      LayoutSection14GroupSubscriberNBinding binding_groupSubscriber3 = LayoutSection14GroupSubscriberNBinding.bind(groupSubscriber3);

      id = R.id.group_subscriber3_expansion_arrow;
      ImageView groupSubscriber3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_subscriber3_expansion_header;
      ExpansionHeader groupSubscriber3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_subscriber3_expansion_layout;
      ExpansionLayout groupSubscriber3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber3ExpansionLayout == null) {
        break missingId;
      }

      // Group 4, same sequence as the groups above.
      id = R.id.groupSubscriber4;
      View groupSubscriber4 = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber4 == null) {
        break missingId;
      }
      LayoutSection14GroupSubscriberNBinding binding_groupSubscriber4 = LayoutSection14GroupSubscriberNBinding.bind(groupSubscriber4);

      id = R.id.group_subscriber4_expansion_arrow;
      ImageView groupSubscriber4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_subscriber4_expansion_header;
      ExpansionHeader groupSubscriber4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_subscriber4_expansion_layout;
      ExpansionLayout groupSubscriber4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber4ExpansionLayout == null) {
        break missingId;
      }

      // Group 5, the last group before the switches and containers.
      id = R.id.groupSubscriber5;
      View groupSubscriber5 = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber5 == null) {
        break missingId;
      }
      LayoutSection14GroupSubscriberNBinding binding_groupSubscriber5 = LayoutSection14GroupSubscriberNBinding.bind(groupSubscriber5);

      id = R.id.group_subscriber5_expansion_arrow;
      ImageView groupSubscriber5ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber5ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_subscriber5_expansion_header;
      ExpansionHeader groupSubscriber5ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber5ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_subscriber5_expansion_layout;
      ExpansionLayout groupSubscriber5ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscriber5ExpansionLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of the wrong class under this id passes the null
      // check and fails with ClassCastException at the assignment, not with the missing-view
      // error.
      id = R.id.phones_calls_p1;
      SwitchMaterial phonesCallsP1 = ViewBindings.findChildViewById(rootView, id);
      if (phonesCallsP1 == null) {
        break missingId;
      }

      id = R.id.phones_calls_p2;
      SwitchMaterial phonesCallsP2 = ViewBindings.findChildViewById(rootView, id);
      if (phonesCallsP2 == null) {
        break missingId;
      }

      id = R.id.phones_volume_p1;
      LinearLayout phonesVolumeP1 = ViewBindings.findChildViewById(rootView, id);
      if (phonesVolumeP1 == null) {
        break missingId;
      }

      id = R.id.phones_volume_p2;
      LinearLayout phonesVolumeP2 = ViewBindings.findChildViewById(rootView, id);
      if (phonesVolumeP2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups are non-null. The ScrollView cast happens here, after
      // every child has been found.
      return new FragmentSection14SubscribersBinding((ScrollView) rootView, binding_groupSubscriber1,
          groupSubscriber1ExpansionArrow, groupSubscriber1ExpansionHeader,
          groupSubscriber1ExpansionLayout, binding_groupSubscriber2, groupSubscriber2ExpansionArrow,
          groupSubscriber2ExpansionHeader, groupSubscriber2ExpansionLayout, binding_groupSubscriber3,
          groupSubscriber3ExpansionArrow, groupSubscriber3ExpansionHeader,
          groupSubscriber3ExpansionLayout, binding_groupSubscriber4, groupSubscriber4ExpansionArrow,
          groupSubscriber4ExpansionHeader, groupSubscriber4ExpansionLayout, binding_groupSubscriber5,
          groupSubscriber5ExpansionArrow, groupSubscriber5ExpansionHeader,
          groupSubscriber5ExpansionLayout, phonesCallsP1, phonesCallsP2, phonesVolumeP1,
          phonesVolumeP2);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows which XML id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception instead of a null return, so callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
