/*
 * Binds the views of the fragment_section20_user_parameters layout to typed final fields, so
 * callers reach three collapsible groups and their spinners without repeated ID lookups. The path
 * is inflate, then bind, then the private constructor. inflate builds the view tree and optionally
 * adds it to a parent. bind looks up each required view by ID in a fixed order and stops at the
 * first one it cannot find. Once an instance exists its fields never change, and getRoot hands
 * back the scrolling root that holds the whole tree.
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
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * An instance only holds references and adds no listeners or state of its own. Every public field
 * is final and is set once by the private constructor, which only bind reaches.
 */
public final class FragmentSection20UserParametersBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the view it was given to ScrollView only after
   * all lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Groups 1, 2 and 4 each get an arrow, a header and a layout with the same naming pattern. The
   * numbers jump from 2 to 4, so the digits in these names are IDs from the layout, not positions
   * in a list.
   */
  @NonNull
  public final ImageView groupProtocolUsrprm1ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupProtocolUsrprm1ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupProtocolUsrprm1ExpansionLayout;

  @NonNull
  public final ImageView groupProtocolUsrprm2ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupProtocolUsrprm2ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupProtocolUsrprm2ExpansionLayout;

  @NonNull
  public final ImageView groupProtocolUsrprm4ExpansionArrow;

  @NonNull
  public final ExpansionHeader groupProtocolUsrprm4ExpansionHeader;

  @NonNull
  public final ExpansionLayout groupProtocolUsrprm4ExpansionLayout;

  /**
   * Parent container found by the ID protocol_usrprm; it is looked up after the three group trios
   * and before any spinner.
   */
  @NonNull
  public final ExpansionsViewGroupLinearLayout protocolUsrprm;

  /**
   * Group 1 owns spinners P1 to P8, eight in all, declared here in numeric order.
   */
  @NonNull
  public final MaterialSpinner protocolUsrprm1P1;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P2;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P3;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P4;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P5;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P6;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P7;

  @NonNull
  public final MaterialSpinner protocolUsrprm1P8;

  /**
   * Group 2 owns spinners P1 to P12, but they are declared and passed in name order (P1, P10, P11,
   * P12, P2 … P9), not numeric order. Code that maps these fields to indexes must go by name, not
   * by declaration order.
   */
  @NonNull
  public final MaterialSpinner protocolUsrprm2P1;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P10;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P11;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P12;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P2;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P3;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P4;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P5;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P6;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P7;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P8;

  @NonNull
  public final MaterialSpinner protocolUsrprm2P9;

  /**
   * Group 4 owns spinners P1 to P4.
   */
  @NonNull
  public final MaterialSpinner protocolUsrprm4P1;

  @NonNull
  public final MaterialSpinner protocolUsrprm4P2;

  @NonNull
  public final MaterialSpinner protocolUsrprm4P3;

  @NonNull
  public final MaterialSpinner protocolUsrprm4P4;

  private FragmentSection20UserParametersBinding(@NonNull ScrollView rootView,
      @NonNull ImageView groupProtocolUsrprm1ExpansionArrow,
      @NonNull ExpansionHeader groupProtocolUsrprm1ExpansionHeader,
      @NonNull ExpansionLayout groupProtocolUsrprm1ExpansionLayout,
      @NonNull ImageView groupProtocolUsrprm2ExpansionArrow,
      @NonNull ExpansionHeader groupProtocolUsrprm2ExpansionHeader,
      @NonNull ExpansionLayout groupProtocolUsrprm2ExpansionLayout,
      @NonNull ImageView groupProtocolUsrprm4ExpansionArrow,
      @NonNull ExpansionHeader groupProtocolUsrprm4ExpansionHeader,
      @NonNull ExpansionLayout groupProtocolUsrprm4ExpansionLayout,
      @NonNull ExpansionsViewGroupLinearLayout protocolUsrprm,
      @NonNull MaterialSpinner protocolUsrprm1P1, @NonNull MaterialSpinner protocolUsrprm1P2,
      @NonNull MaterialSpinner protocolUsrprm1P3, @NonNull MaterialSpinner protocolUsrprm1P4,
      @NonNull MaterialSpinner protocolUsrprm1P5, @NonNull MaterialSpinner protocolUsrprm1P6,
      @NonNull MaterialSpinner protocolUsrprm1P7, @NonNull MaterialSpinner protocolUsrprm1P8,
      @NonNull MaterialSpinner protocolUsrprm2P1, @NonNull MaterialSpinner protocolUsrprm2P10,
      @NonNull MaterialSpinner protocolUsrprm2P11, @NonNull MaterialSpinner protocolUsrprm2P12,
      @NonNull MaterialSpinner protocolUsrprm2P2, @NonNull MaterialSpinner protocolUsrprm2P3,
      @NonNull MaterialSpinner protocolUsrprm2P4, @NonNull MaterialSpinner protocolUsrprm2P5,
      @NonNull MaterialSpinner protocolUsrprm2P6, @NonNull MaterialSpinner protocolUsrprm2P7,
      @NonNull MaterialSpinner protocolUsrprm2P8, @NonNull MaterialSpinner protocolUsrprm2P9,
      @NonNull MaterialSpinner protocolUsrprm4P1, @NonNull MaterialSpinner protocolUsrprm4P2,
      @NonNull MaterialSpinner protocolUsrprm4P3, @NonNull MaterialSpinner protocolUsrprm4P4) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.groupProtocolUsrprm1ExpansionArrow = groupProtocolUsrprm1ExpansionArrow;
    this.groupProtocolUsrprm1ExpansionHeader = groupProtocolUsrprm1ExpansionHeader;
    this.groupProtocolUsrprm1ExpansionLayout = groupProtocolUsrprm1ExpansionLayout;
    this.groupProtocolUsrprm2ExpansionArrow = groupProtocolUsrprm2ExpansionArrow;
    this.groupProtocolUsrprm2ExpansionHeader = groupProtocolUsrprm2ExpansionHeader;
    this.groupProtocolUsrprm2ExpansionLayout = groupProtocolUsrprm2ExpansionLayout;
    this.groupProtocolUsrprm4ExpansionArrow = groupProtocolUsrprm4ExpansionArrow;
    this.groupProtocolUsrprm4ExpansionHeader = groupProtocolUsrprm4ExpansionHeader;
    this.groupProtocolUsrprm4ExpansionLayout = groupProtocolUsrprm4ExpansionLayout;
    this.protocolUsrprm = protocolUsrprm;
    this.protocolUsrprm1P1 = protocolUsrprm1P1;
    this.protocolUsrprm1P2 = protocolUsrprm1P2;
    this.protocolUsrprm1P3 = protocolUsrprm1P3;
    this.protocolUsrprm1P4 = protocolUsrprm1P4;
    this.protocolUsrprm1P5 = protocolUsrprm1P5;
    this.protocolUsrprm1P6 = protocolUsrprm1P6;
    this.protocolUsrprm1P7 = protocolUsrprm1P7;
    this.protocolUsrprm1P8 = protocolUsrprm1P8;
    this.protocolUsrprm2P1 = protocolUsrprm2P1;
    this.protocolUsrprm2P10 = protocolUsrprm2P10;
    this.protocolUsrprm2P11 = protocolUsrprm2P11;
    this.protocolUsrprm2P12 = protocolUsrprm2P12;
    this.protocolUsrprm2P2 = protocolUsrprm2P2;
    this.protocolUsrprm2P3 = protocolUsrprm2P3;
    this.protocolUsrprm2P4 = protocolUsrprm2P4;
    this.protocolUsrprm2P5 = protocolUsrprm2P5;
    this.protocolUsrprm2P6 = protocolUsrprm2P6;
    this.protocolUsrprm2P7 = protocolUsrprm2P7;
    this.protocolUsrprm2P8 = protocolUsrprm2P8;
    this.protocolUsrprm2P9 = protocolUsrprm2P9;
    this.protocolUsrprm4P1 = protocolUsrprm4P1;
    this.protocolUsrprm4P2 = protocolUsrprm4P2;
    this.protocolUsrprm4P3 = protocolUsrprm4P3;
    this.protocolUsrprm4P4 = protocolUsrprm4P4;
  }

  /**
   * Narrows the return type from View to ScrollView through a covariant override, so callers get
   * the concrete root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached. With no parent, the layout
   * parameters declared on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static FragmentSection20UserParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection20UserParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent, when given, is
    // still used to build layout parameters for the new root.
    View root = inflater.inflate(R.layout.fragment_section20_user_parameters, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. If a required view is absent, the root is already inside the
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only one produced by inflate above. It
   * searches below that view for each ID and returns a full binding or throws.
   */
  @NonNull
  public static FragmentSection20UserParametersBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last ID tried is still readable after a break
    // leaves the block.
    int id;
    // The block exits in only two ways. The success path returns from inside it, and any failed
    // lookup breaks out to the error code that follows.
    missingId: {
      // Each step assigns id before searching, so when a break happens, id always names the view
      // that was not found.
      id = R.id.group_protocol_usrprm1_expansion_arrow;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type on assignment, so a view of
      // another type at this ID throws ClassCastException instead of taking the missing-view path.
      ImageView groupProtocolUsrprm1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm1_expansion_header;
      ExpansionHeader groupProtocolUsrprm1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm1_expansion_layout;
      ExpansionLayout groupProtocolUsrprm1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm2_expansion_arrow;
      ImageView groupProtocolUsrprm2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm2_expansion_header;
      ExpansionHeader groupProtocolUsrprm2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm2_expansion_layout;
      ExpansionLayout groupProtocolUsrprm2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm4_expansion_arrow;
      ImageView groupProtocolUsrprm4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm4_expansion_header;
      ExpansionHeader groupProtocolUsrprm4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group_protocol_usrprm4_expansion_layout;
      ExpansionLayout groupProtocolUsrprm4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupProtocolUsrprm4ExpansionLayout == null) {
        break missingId;
      }

      // Placed between the group views and the spinners in the sequence. If this container and a
      // later spinner are both absent, the error names the container.
      id = R.id.protocol_usrprm;
      ExpansionsViewGroupLinearLayout protocolUsrprm = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm == null) {
        break missingId;
      }

      // Spinner lookups follow field order: group 1, then group 2, then group 4.
      id = R.id.protocol_usrprm1_p1;
      MaterialSpinner protocolUsrprm1P1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P1 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p2;
      MaterialSpinner protocolUsrprm1P2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P2 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p3;
      MaterialSpinner protocolUsrprm1P3 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P3 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p4;
      MaterialSpinner protocolUsrprm1P4 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P4 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p5;
      MaterialSpinner protocolUsrprm1P5 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P5 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p6;
      MaterialSpinner protocolUsrprm1P6 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P6 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p7;
      MaterialSpinner protocolUsrprm1P7 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P7 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm1_p8;
      MaterialSpinner protocolUsrprm1P8 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm1P8 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p1;
      MaterialSpinner protocolUsrprm2P1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P1 == null) {
        break missingId;
      }

      // Because lookups go in name order, p10 is checked before p2. If both are absent, the
      // message names p10, since only the first failure in the sequence is reported.
      id = R.id.protocol_usrprm2_p10;
      MaterialSpinner protocolUsrprm2P10 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P10 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p11;
      MaterialSpinner protocolUsrprm2P11 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P11 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p12;
      MaterialSpinner protocolUsrprm2P12 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P12 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p2;
      MaterialSpinner protocolUsrprm2P2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P2 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p3;
      MaterialSpinner protocolUsrprm2P3 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P3 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p4;
      MaterialSpinner protocolUsrprm2P4 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P4 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p5;
      MaterialSpinner protocolUsrprm2P5 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P5 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p6;
      MaterialSpinner protocolUsrprm2P6 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P6 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p7;
      MaterialSpinner protocolUsrprm2P7 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P7 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p8;
      MaterialSpinner protocolUsrprm2P8 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P8 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm2_p9;
      MaterialSpinner protocolUsrprm2P9 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm2P9 == null) {
        break missingId;
      }

      // Group 4's four spinners are the last lookups; protocol_usrprm4_p4 can be reported only
      // when every other view exists.
      id = R.id.protocol_usrprm4_p1;
      MaterialSpinner protocolUsrprm4P1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm4P1 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm4_p2;
      MaterialSpinner protocolUsrprm4P2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm4P2 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm4_p3;
      MaterialSpinner protocolUsrprm4P3 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm4P3 == null) {
        break missingId;
      }

      id = R.id.protocol_usrprm4_p4;
      MaterialSpinner protocolUsrprm4P4 = ViewBindings.findChildViewById(rootView, id);
      if (protocolUsrprm4P4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The ScrollView cast is the last
      // way this method can still fail.
      return new FragmentSection20UserParametersBinding((ScrollView) rootView,
          groupProtocolUsrprm1ExpansionArrow, groupProtocolUsrprm1ExpansionHeader,
          groupProtocolUsrprm1ExpansionLayout, groupProtocolUsrprm2ExpansionArrow,
          groupProtocolUsrprm2ExpansionHeader, groupProtocolUsrprm2ExpansionLayout,
          groupProtocolUsrprm4ExpansionArrow, groupProtocolUsrprm4ExpansionHeader,
          groupProtocolUsrprm4ExpansionLayout, protocolUsrprm, protocolUsrprm1P1, protocolUsrprm1P2,
          protocolUsrprm1P3, protocolUsrprm1P4, protocolUsrprm1P5, protocolUsrprm1P6,
          protocolUsrprm1P7, protocolUsrprm1P8, protocolUsrprm2P1, protocolUsrprm2P10,
          protocolUsrprm2P11, protocolUsrprm2P12, protocolUsrprm2P2, protocolUsrprm2P3,
          protocolUsrprm2P4, protocolUsrprm2P5, protocolUsrprm2P6, protocolUsrprm2P7,
          protocolUsrprm2P8, protocolUsrprm2P9, protocolUsrprm4P1, protocolUsrprm4P2,
          protocolUsrprm4P3, protocolUsrprm4P4);
    }
    // Turns the recorded ID into its full resource name, in the form "package:type/entry". For
    // example, a missing tenth spinner of group 2 reports "Missing required view with ID:
    // ru.ixlelio.ui.configuration:id/protocol_usrprm2_p10".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // field. Callers either get a fully populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
