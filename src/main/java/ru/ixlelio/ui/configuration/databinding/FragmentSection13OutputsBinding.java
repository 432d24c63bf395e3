/*
 * Binds the fragment_section13_outputs layout to typed fields, following the same
 * inflate-then-bind path for four output groups. Each group pairs a nested
 * LayoutSection13GroupOutputNBinding, built from an included view, with an arrow image, an
 * ExpansionHeader and an ExpansionLayout looked up under the root. bind stops at the first view it
 * cannot find and throws with that view's resource name. Otherwise it passes all sixteen views and
 * the root to the private constructor.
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
 * Built only by bind. Each reference is final and non-null once construction succeeds.
 */
public final class FragmentSection13OutputsBinding implements ViewBinding {
  /**
   * The layout's root as a ScrollView, the type getRoot exposes.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All four output groups use one nested binding type, so they share that included layout's
   * structure.
   */
  @NonNull
  public final LayoutSection13GroupOutputNBinding groupOutput1;

  /**
   * Searched for from the root rather than through groupOutput1, so its id is resolved across the
   * whole tree.
   */
  @NonNull
  public final ImageView groupOutput1ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupOutput1ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupOutput1ExpansionLayout;

  /**
   * Groups 2 to 4 mirror group 1's four fields with their own ids.
   */
  @NonNull
  public final LayoutSection13GroupOutputNBinding groupOutput2;

  @NonNull
  public final ImageView groupOutput2ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupOutput2ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupOutput2ExpansionLayout;

  @NonNull
  public final LayoutSection13GroupOutputNBinding groupOutput3;

  @NonNull
  public final ImageView groupOutput3ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupOutput3ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupOutput3ExpansionLayout;

  /**
   * Final output group. A fifth would need matching fields, constructor parameters and a lookup
   * block in bind.
   */
  @NonNull
  public final LayoutSection13GroupOutputNBinding groupOutput4;

  @NonNull
  public final ImageView groupOutput4ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupOutput4ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupOutput4ExpansionLayout;

  /**
   * Parameter order must match the call in bind exactly: root first, then binding, arrow, header
   * and layout for each group. Same-typed neighbours would compile even if swapped.
   */
  private FragmentSection13OutputsBinding(@NonNull ScrollView rootView,
      @NonNull LayoutSection13GroupOutputNBinding groupOutput1,
      @NonNull ImageView groupOutput1ExpansionArrow,
      @NonNull ExpansionHeader groupOutput1ExpansionHeader,
      @NonNull ExpansionLayout groupOutput1ExpansionLayout,
      @NonNull LayoutSection13GroupOutputNBinding groupOutput2,
      @NonNull ImageView groupOutput2ExpansionArrow,
      @NonNull ExpansionHeader groupOutput2ExpansionHeader,
      @NonNull ExpansionLayout groupOutput2ExpansionLayout,
      @NonNull LayoutSection13GroupOutputNBinding groupOutput3,
      @NonNull ImageView groupOutput3ExpansionArrow,
      @NonNull ExpansionHeader groupOutput3ExpansionHeader,
      @NonNull ExpansionLayout groupOutput3ExpansionLayout,
      @NonNull LayoutSection13GroupOutputNBinding groupOutput4,
      @NonNull ImageView groupOutput4ExpansionArrow,
      @NonNull ExpansionHeader groupOutput4ExpansionHeader,
      @NonNull ExpansionLayout groupOutput4ExpansionLayout) {
    this.rootView = rootView;
    this.groupOutput1 = groupOutput1;
    this.groupOutput1ExpansionArrow = groupOutput1ExpansionArrow;
    this.groupOutput1ExpansionHeader = groupOutput1ExpansionHeader;
    this.groupOutput1ExpansionLayout = groupOutput1ExpansionLayout;
    this.groupOutput2 = groupOutput2;
    this.groupOutput2ExpansionArrow = groupOutput2ExpansionArrow;
    this.groupOutput2ExpansionHeader = groupOutput2ExpansionHeader;
    this.groupOutput2ExpansionLayout = groupOutput2ExpansionLayout;
    this.groupOutput3 = groupOutput3;
    this.groupOutput3ExpansionArrow = groupOutput3ExpansionArrow;
    this.groupOutput3ExpansionHeader = groupOutput3ExpansionHeader;
    this.groupOutput3ExpansionLayout = groupOutput3ExpansionLayout;
    this.groupOutput4 = groupOutput4;
    this.groupOutput4ExpansionArrow = groupOutput4ExpansionArrow;
    this.groupOutput4ExpansionHeader = groupOutput4ExpansionHeader;
    this.groupOutput4ExpansionLayout = groupOutput4ExpansionLayout;
  }

  /**
   * Returns ScrollView in place of ViewBinding's View, matching the cast in bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means root layout attributes that depend on a container's
   * LayoutParams are dropped.
   */
  @NonNull
  public static FragmentSection13OutputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentSection13OutputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's root, not the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.fragment_section13_outputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws after the root may already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView. Another root type fails only at the cast,
   * after all lookups succeed.
   */
  @NonNull
  public static FragmentSection13OutputsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups go group by group, included view first. The first one that fails is the one
    // reported.
    missingId: {
      id = R.id.group_output1;
      // A null result from findChildViewById means no view under rootView has this id.
      View groupOutput1 = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput1 == null) {
        break missingId;
      }
      // The nested binding is created before the rest of group 1 is checked.
      LayoutSection13GroupOutputNBinding binding_groupOutput1 = LayoutSection13GroupOutputNBinding.bind(groupOutput1);

      id = R.id.group_output1_expansion_arrow;
      ImageView groupOutput1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_output1_expansion_header;
      ExpansionHeader groupOutput1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_output1_expansion_layout;
      ExpansionLayout groupOutput1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput1ExpansionLayout == null) {
        break missingId;
      }

      // Group 2 repeats group 1's four lookups with its own ids.
      id = R.id.group_output2;
      View groupOutput2 = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput2 == null) {
        break missingId;
      }
      LayoutSection13GroupOutputNBinding binding_groupOutput2 = LayoutSection13GroupOutputNBinding.bind(groupOutput2);

      id = R.id.group_output2_expansion_arrow;
      ImageView groupOutput2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_output2_expansion_header;
      ExpansionHeader groupOutput2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_output2_expansion_layout;
      ExpansionLayout groupOutput2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_output3;
      View groupOutput3 = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput3 == null) {
        break missingId;
      }
      LayoutSection13GroupOutputNBinding binding_groupOutput3 = LayoutSection13GroupOutputNBinding.bind(groupOutput3);

      id = R.id.group_output3_expansion_arrow;
      ImageView groupOutput3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_output3_expansion_header;
      ExpansionHeader groupOutput3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_output3_expansion_layout;
      ExpansionLayout groupOutput3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_output4;
      View groupOutput4 = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput4 == null) {
        break missingId;
      }
      LayoutSection13GroupOutputNBinding binding_groupOutput4 = LayoutSection13GroupOutputNBinding.bind(groupOutput4);

      id = R.id.group_output4_expansion_arrow;
      ImageView groupOutput4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_output4_expansion_header;
      ExpansionHeader groupOutput4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput4ExpansionHeader == null) {
        break missingId;
      }

      // Final check. Passing it means all 16 views exist.
      id = R.id.group_output4_expansion_layout;
      ExpansionLayout groupOutput4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOutput4ExpansionLayout == null) {
        break missingId;
      }

      // The unchecked ScrollView cast happens only here, after every view has been found.
      return new FragmentSection13OutputsBinding((ScrollView) rootView, binding_groupOutput1,
          groupOutput1ExpansionArrow, groupOutput1ExpansionHeader, groupOutput1ExpansionLayout,
          binding_groupOutput2, groupOutput2ExpansionArrow, groupOutput2ExpansionHeader,
          groupOutput2ExpansionLayout, binding_groupOutput3, groupOutput3ExpansionArrow,
          groupOutput3ExpansionHeader, groupOutput3ExpansionLayout, binding_groupOutput4,
          groupOutput4ExpansionArrow, groupOutput4ExpansionHeader, groupOutput4ExpansionLayout);
    }
    // id is the lookup that failed. For a missing group_output2_expansion_arrow, the message ends
    // with a name of the form package:id/group_output2_expansion_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
