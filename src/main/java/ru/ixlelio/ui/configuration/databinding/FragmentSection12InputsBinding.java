/*
 * Binds the fragment_section12_inputs layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up six repeated groups of four views by id
 * and passes them to the private constructor. Each group is a nested
 * LayoutSection12GroupInputNBinding built from an included view, plus an ImageView, an
 * ExpansionHeader and an ExpansionLayout found anywhere under the same root. bind checks each
 * lookup in a fixed order and stops at the first absent view, turning its id into a resource name
 * for the thrown error.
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

import ru.ixlelio.ui.configuration.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is set once
 * there and none is null, because bind refuses to build the object when any lookup fails.
 */
public final class FragmentSection12InputsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast in bind from the plain View it was given, and returned by
   * getRoot for whoever displays the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First input group, bound through the nested binding type that all six groups share, so a
   * change to that included layout affects each of them alike.
   */
  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput1;

  /**
   * Found by searching the whole tree under the root, not inside groupInput1, as are the header
   * and layout below. If the id occurs more than once, only one matching view is bound.
   */
  @NonNull
  public final ImageView groupInput1ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput1ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput1ExpansionLayout;

  /**
   * Groups 2 to 6 repeat group 1's four fields, each with its own ids.
   */
  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput2;

  @NonNull
  public final ImageView groupInput2ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput2ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput2ExpansionLayout;

  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput3;

  @NonNull
  public final ImageView groupInput3ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput3ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput3ExpansionLayout;

  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput4;

  @NonNull
  public final ImageView groupInput4ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput4ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput4ExpansionLayout;

  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput5;

  @NonNull
  public final ImageView groupInput5ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput5ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput5ExpansionLayout;

  /**
   * Last of the six input groups. Adding a seventh would need new fields, constructor parameters
   * and a lookup block in bind, all in matching order.
   */
  @NonNull
  public final LayoutSection12GroupInputNBinding groupInput6;

  @NonNull
  public final ImageView groupInput6ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupInput6ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupInput6ExpansionLayout;

  /**
   * Takes the root and the 24 group views in the order bind passes them. Several neighbouring
   * parameters share a type, so a swapped argument would still compile but bind the wrong view.
   */
  private FragmentSection12InputsBinding(@NonNull ScrollView rootView,
      @NonNull LayoutSection12GroupInputNBinding groupInput1,
      @NonNull ImageView groupInput1ExpansionArrow,
      @NonNull ExpansionHeader groupInput1ExpansionHeader,
      @NonNull ExpansionLayout groupInput1ExpansionLayout,
      @NonNull LayoutSection12GroupInputNBinding groupInput2,
      @NonNull ImageView groupInput2ExpansionArrow,
      @NonNull ExpansionHeader groupInput2ExpansionHeader,
      @NonNull ExpansionLayout groupInput2ExpansionLayout,
      @NonNull LayoutSection12GroupInputNBinding groupInput3,
      @NonNull ImageView groupInput3ExpansionArrow,
      @NonNull ExpansionHeader groupInput3ExpansionHeader,
      @NonNull ExpansionLayout groupInput3ExpansionLayout,
      @NonNull LayoutSection12GroupInputNBinding groupInput4,
      @NonNull ImageView groupInput4ExpansionArrow,
      @NonNull ExpansionHeader groupInput4ExpansionHeader,
      @NonNull ExpansionLayout groupInput4ExpansionLayout,
      @NonNull LayoutSection12GroupInputNBinding groupInput5,
      @NonNull ImageView groupInput5ExpansionArrow,
      @NonNull ExpansionHeader groupInput5ExpansionHeader,
      @NonNull ExpansionLayout groupInput5ExpansionLayout,
      @NonNull LayoutSection12GroupInputNBinding groupInput6,
      @NonNull ImageView groupInput6ExpansionArrow,
      @NonNull ExpansionHeader groupInput6ExpansionHeader,
      @NonNull ExpansionLayout groupInput6ExpansionLayout) {
    this.rootView = rootView;
    this.groupInput1 = groupInput1;
    this.groupInput1ExpansionArrow = groupInput1ExpansionArrow;
    this.groupInput1ExpansionHeader = groupInput1ExpansionHeader;
    this.groupInput1ExpansionLayout = groupInput1ExpansionLayout;
    this.groupInput2 = groupInput2;
    this.groupInput2ExpansionArrow = groupInput2ExpansionArrow;
    this.groupInput2ExpansionHeader = groupInput2ExpansionHeader;
    this.groupInput2ExpansionLayout = groupInput2ExpansionLayout;
    this.groupInput3 = groupInput3;
    this.groupInput3ExpansionArrow = groupInput3ExpansionArrow;
    this.groupInput3ExpansionHeader = groupInput3ExpansionHeader;
    this.groupInput3ExpansionLayout = groupInput3ExpansionLayout;
    this.groupInput4 = groupInput4;
    this.groupInput4ExpansionArrow = groupInput4ExpansionArrow;
    this.groupInput4ExpansionHeader = groupInput4ExpansionHeader;
    this.groupInput4ExpansionLayout = groupInput4ExpansionLayout;
    this.groupInput5 = groupInput5;
    this.groupInput5ExpansionArrow = groupInput5ExpansionArrow;
    this.groupInput5ExpansionHeader = groupInput5ExpansionHeader;
    this.groupInput5ExpansionLayout = groupInput5ExpansionLayout;
    this.groupInput6 = groupInput6;
    this.groupInput6ExpansionArrow = groupInput6ExpansionArrow;
    this.groupInput6ExpansionHeader = groupInput6ExpansionHeader;
    this.groupInput6ExpansionLayout = groupInput6ExpansionLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, the type the root was cast to in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that need a container's LayoutParams are not
   * applied.
   */
  @NonNull
  public static FragmentSection12InputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added to it directly.
   * With false, the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentSection12InputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root rather than the parent,
    // since bind must receive that root. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_section12_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the tree makes bind throw here, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one from inflate. rootView must be a ScrollView, or
   * the cast at the end throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static FragmentSection12InputsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run group by group, and within a group the included view comes first. Only the first
    // absent view is reported, even if several are missing.
    missingId: {
      id = R.id.group_input1;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // only failure checked here.
      View groupInput1 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput1 == null) {
        break missingId;
      }
      // The included view is bound right away, before the rest of group 1 is checked, so the
      // nested binding is built even if a later lookup fails.
      LayoutSection12GroupInputNBinding binding_groupInput1 = LayoutSection12GroupInputNBinding.bind(groupInput1);

      id = R.id.group_input1_expansion_arrow;
      ImageView groupInput1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input1_expansion_header;
      ExpansionHeader groupInput1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_input1_expansion_layout;
      ExpansionLayout groupInput1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput1ExpansionLayout == null) {
        break missingId;
      }

      // Group 2 begins. From here each group repeats group 1's four steps with its own ids and the
      // same error path.
      id = R.id.group_input2;
      View groupInput2 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput2 == null) {
        break missingId;
      }
      LayoutSection12GroupInputNBinding binding_groupInput2 = LayoutSection12GroupInputNBinding.bind(groupInput2);

      id = R.id.group_input2_expansion_arrow;
      ImageView groupInput2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input2_expansion_header;
      ExpansionHeader groupInput2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_input2_expansion_layout;
      ExpansionLayout groupInput2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_input3;
      View groupInput3 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput3 == null) {
        break missingId;
      }
      LayoutSection12GroupInputNBinding binding_groupInput3 = LayoutSection12GroupInputNBinding.bind(groupInput3);

      id = R.id.group_input3_expansion_arrow;
      ImageView groupInput3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input3_expansion_header;
      ExpansionHeader groupInput3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_input3_expansion_layout;
      ExpansionLayout groupInput3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_input4;
      View groupInput4 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput4 == null) {
        break missingId;
      }
      LayoutSection12GroupInputNBinding binding_groupInput4 = LayoutSection12GroupInputNBinding.bind(groupInput4);

      id = R.id.group_input4_expansion_arrow;
      ImageView groupInput4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input4_expansion_header;
      ExpansionHeader groupInput4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_input4_expansion_layout;
      ExpansionLayout groupInput4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput4ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_input5;
      View groupInput5 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput5 == null) {
        break missingId;
      }
      LayoutSection12GroupInputNBinding binding_groupInput5 = LayoutSection12GroupInputNBinding.bind(groupInput5);

      id = R.id.group_input5_expansion_arrow;
      ImageView groupInput5ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput5ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input5_expansion_header;
      ExpansionHeader groupInput5ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput5ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_input5_expansion_layout;
      ExpansionLayout groupInput5ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput5ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_input6;
      View groupInput6 = ViewBindings.findChildViewById(rootView, id);
      if (groupInput6 == null) {
        break missingId;
      }
      LayoutSection12GroupInputNBinding binding_groupInput6 = LayoutSection12GroupInputNBinding.bind(groupInput6);

      id = R.id.group_input6_expansion_arrow;
      ImageView groupInput6ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupInput6ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_input6_expansion_header;
      ExpansionHeader groupInput6ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupInput6ExpansionHeader == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 24 views were found.
      id = R.id.group_input6_expansion_layout;
      ExpansionLayout groupInput6ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInput6ExpansionLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root, then for each group its binding,
      // arrow, header and layout.
      return new FragmentSection12InputsBinding((ScrollView) rootView, binding_groupInput1,
          groupInput1ExpansionArrow, groupInput1ExpansionHeader, groupInput1ExpansionLayout,
          binding_groupInput2, groupInput2ExpansionArrow, groupInput2ExpansionHeader,
          groupInput2ExpansionLayout, binding_groupInput3, groupInput3ExpansionArrow,
          groupInput3ExpansionHeader, groupInput3ExpansionLayout, binding_groupInput4,
          groupInput4ExpansionArrow, groupInput4ExpansionHeader, groupInput4ExpansionLayout,
          binding_groupInput5, groupInput5ExpansionArrow, groupInput5ExpansionHeader,
          groupInput5ExpansionLayout, binding_groupInput6, groupInput6ExpansionArrow,
          groupInput6ExpansionHeader, groupInput6ExpansionLayout);
    }
    // id still holds the failed lookup, so getResourceName yields its full name. For example, a
    // missing group_input3_expansion_header gives a name of the form
    // package:id/group_input3_expansion_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps every public field's
    // NonNull promise true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
