/*
 * Holds typed references to the views of the fragment_section1_server_addresses layout: a
 * ScrollView root and three matching groups of nine child views, one group for each trans_srv
 * index from 1 to 3. Callers either inflate the layout through one of the two inflate methods,
 * which pass the new view tree to bind, or call bind directly on a tree that already exists. bind
 * looks up all 27 child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id that is missing. All fields are final and set once in
 * the private constructor, so an instance never changes after bind returns it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} to instantiate this class.
 */
@SuppressWarnings("unchecked")
public final class FragmentSection1ServerAddressesBinding implements ViewBinding {
  /**
   * Top of the bound view tree; getRoot returns it, and it is the view that inflate adds to the
   * parent when asked to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of the nine views in the trans_srv1 group. Groups 2 and 3 below repeat the same nine
   * types in the same order: an ImageView, an ExpansionHeader, an ExpansionLayout, MaterialSpinner
   * fields at P1 and P6, and TextInputEditText fields at P2 to P5.
   */
  @NonNull
  public final ImageView transSrv1ExpansionArrow;

  @NonNull
  public final ExpansionHeader transSrv1ExpansionHeader;

  @NonNull
  public final ExpansionLayout transSrv1ExpansionLayout;

  @NonNull
  public final MaterialSpinner transSrv1P1;

  @NonNull
  public final TextInputEditText transSrv1P2;

  @NonNull
  public final TextInputEditText transSrv1P3;

  @NonNull
  public final TextInputEditText transSrv1P4;

  @NonNull
  public final TextInputEditText transSrv1P5;

  @NonNull
  public final MaterialSpinner transSrv1P6;

  /**
   * Start of the trans_srv2 group, laid out like group 1.
   */
  @NonNull
  public final ImageView transSrv2ExpansionArrow;

  @NonNull
  public final ExpansionHeader transSrv2ExpansionHeader;

  @NonNull
  public final ExpansionLayout transSrv2ExpansionLayout;

  @NonNull
  public final MaterialSpinner transSrv2P1;

  @NonNull
  public final TextInputEditText transSrv2P2;

  @NonNull
  public final TextInputEditText transSrv2P3;

  @NonNull
  public final TextInputEditText transSrv2P4;

  @NonNull
  public final TextInputEditText transSrv2P5;

  @NonNull
  public final MaterialSpinner transSrv2P6;

  /**
   * Start of the trans_srv3 group, laid out like group 1.
   */
  @NonNull
  public final ImageView transSrv3ExpansionArrow;

  @NonNull
  public final ExpansionHeader transSrv3ExpansionHeader;

  @NonNull
  public final ExpansionLayout transSrv3ExpansionLayout;

  @NonNull
  public final MaterialSpinner transSrv3P1;

  @NonNull
  public final TextInputEditText transSrv3P2;

  @NonNull
  public final TextInputEditText transSrv3P3;

  @NonNull
  public final TextInputEditText transSrv3P4;

  @NonNull
  public final TextInputEditText transSrv3P5;

  @NonNull
  public final MaterialSpinner transSrv3P6;

  private FragmentSection1ServerAddressesBinding(@NonNull ScrollView rootView,
      @NonNull ImageView transSrv1ExpansionArrow, @NonNull ExpansionHeader transSrv1ExpansionHeader,
      @NonNull ExpansionLayout transSrv1ExpansionLayout, @NonNull MaterialSpinner transSrv1P1,
      @NonNull TextInputEditText transSrv1P2, @NonNull TextInputEditText transSrv1P3,
      @NonNull TextInputEditText transSrv1P4, @NonNull TextInputEditText transSrv1P5,
      @NonNull MaterialSpinner transSrv1P6, @NonNull ImageView transSrv2ExpansionArrow,
      @NonNull ExpansionHeader transSrv2ExpansionHeader,
      @NonNull ExpansionLayout transSrv2ExpansionLayout, @NonNull MaterialSpinner transSrv2P1,
      @NonNull TextInputEditText transSrv2P2, @NonNull TextInputEditText transSrv2P3,
      @NonNull TextInputEditText transSrv2P4, @NonNull TextInputEditText transSrv2P5,
      @NonNull MaterialSpinner transSrv2P6, @NonNull ImageView transSrv3ExpansionArrow,
      @NonNull ExpansionHeader transSrv3ExpansionHeader,
      @NonNull ExpansionLayout transSrv3ExpansionLayout, @NonNull MaterialSpinner transSrv3P1,
      @NonNull TextInputEditText transSrv3P2, @NonNull TextInputEditText transSrv3P3,
      @NonNull TextInputEditText transSrv3P4, @NonNull TextInputEditText transSrv3P5,
      @NonNull MaterialSpinner transSrv3P6) {
    this.rootView = rootView;
    this.transSrv1ExpansionArrow = transSrv1ExpansionArrow;
    this.transSrv1ExpansionHeader = transSrv1ExpansionHeader;
    this.transSrv1ExpansionLayout = transSrv1ExpansionLayout;
    this.transSrv1P1 = transSrv1P1;
    this.transSrv1P2 = transSrv1P2;
    this.transSrv1P3 = transSrv1P3;
    this.transSrv1P4 = transSrv1P4;
    this.transSrv1P5 = transSrv1P5;
    this.transSrv1P6 = transSrv1P6;
    this.transSrv2ExpansionArrow = transSrv2ExpansionArrow;
    this.transSrv2ExpansionHeader = transSrv2ExpansionHeader;
    this.transSrv2ExpansionLayout = transSrv2ExpansionLayout;
    this.transSrv2P1 = transSrv2P1;
    this.transSrv2P2 = transSrv2P2;
    this.transSrv2P3 = transSrv2P3;
    this.transSrv2P4 = transSrv2P4;
    this.transSrv2P5 = transSrv2P5;
    this.transSrv2P6 = transSrv2P6;
    this.transSrv3ExpansionArrow = transSrv3ExpansionArrow;
    this.transSrv3ExpansionHeader = transSrv3ExpansionHeader;
    this.transSrv3ExpansionLayout = transSrv3ExpansionLayout;
    this.transSrv3P1 = transSrv3P1;
    this.transSrv3P2 = transSrv3P2;
    this.transSrv3P3 = transSrv3P3;
    this.transSrv3P4 = transSrv3P4;
    this.transSrv3P5 = transSrv3P5;
    this.transSrv3P6 = transSrv3P6;
  }

  /**
   * Returns the same ScrollView instance on every call, the one bind received and cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSection1ServerAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection1ServerAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the layout
    // root rather than the parent, while parent is still used to build layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_section1_server_addresses, parent, false);
    // With attachToParent true, parent must be non-null; a null parent reaches addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the layout, bind throws here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, because it is cast right before the constructor call; any other
   * type throws ClassCastException, but only after all 27 lookups have succeeded.
   */
  @NonNull
  public static FragmentSection1ServerAddressesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Assigning id before the lookup rather than after it is what the code after the block
      // relies on; moving an assignment below its null check would report the previous, already
      // found id instead.
      id = R.id.trans_srv1_expansion_arrow;
      // The target type comes from the declared variable; if the view with this id has another
      // class, the assignment throws ClassCastException instead of reaching the break.
      ImageView transSrv1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.trans_srv1_expansion_header;
      ExpansionHeader transSrv1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.trans_srv1_expansion_layout;
      ExpansionLayout transSrv1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p1;
      MaterialSpinner transSrv1P1 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P1 == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p2;
      TextInputEditText transSrv1P2 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P2 == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p3;
      TextInputEditText transSrv1P3 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P3 == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p4;
      TextInputEditText transSrv1P4 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P4 == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p5;
      TextInputEditText transSrv1P5 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P5 == null) {
        break missingId;
      }

      id = R.id.trans_srv1_p6;
      MaterialSpinner transSrv1P6 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv1P6 == null) {
        break missingId;
      }

      id = R.id.trans_srv2_expansion_arrow;
      ImageView transSrv2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.trans_srv2_expansion_header;
      ExpansionHeader transSrv2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.trans_srv2_expansion_layout;
      ExpansionLayout transSrv2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.trans_srv2_p1;
      MaterialSpinner transSrv2P1 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P1 == null) {
        break missingId;
      }

      id = R.id.trans_srv2_p2;
      TextInputEditText transSrv2P2 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P2 == null) {
        break missingId;
      }

      id = R.id.trans_srv2_p3;
      TextInputEditText transSrv2P3 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P3 == null) {
        break missingId;
      }

      // Worked case: with trans_srv2_p4 absent, the 15 lookups before this one succeed, this one
      // returns null, and the break skips the 11 lookups after it together with the constructor
      // call.
      id = R.id.trans_srv2_p4;
      TextInputEditText transSrv2P4 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P4 == null) {
        break missingId;
      }

      id = R.id.trans_srv2_p5;
      TextInputEditText transSrv2P5 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P5 == null) {
        break missingId;
      }

      id = R.id.trans_srv2_p6;
      MaterialSpinner transSrv2P6 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv2P6 == null) {
        break missingId;
      }

      // Group 3 lookups follow. The order decides only which id is reported when several are
      // missing, since the first one reached wins.
      id = R.id.trans_srv3_expansion_arrow;
      ImageView transSrv3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.trans_srv3_expansion_header;
      ExpansionHeader transSrv3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.trans_srv3_expansion_layout;
      ExpansionLayout transSrv3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p1;
      MaterialSpinner transSrv3P1 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P1 == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p2;
      TextInputEditText transSrv3P2 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P2 == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p3;
      TextInputEditText transSrv3P3 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P3 == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p4;
      TextInputEditText transSrv3P4 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P4 == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p5;
      TextInputEditText transSrv3P5 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P5 == null) {
        break missingId;
      }

      id = R.id.trans_srv3_p6;
      MaterialSpinner transSrv3P6 = ViewBindings.findChildViewById(rootView, id);
      if (transSrv3P6 == null) {
        break missingId;
      }

      // Reached only when none of the 27 lookups broke out; the cast to ScrollView happens here,
      // after all children were found.
      return new FragmentSection1ServerAddressesBinding((ScrollView) rootView, transSrv1ExpansionArrow,
          transSrv1ExpansionHeader, transSrv1ExpansionLayout, transSrv1P1, transSrv1P2, transSrv1P3,
          transSrv1P4, transSrv1P5, transSrv1P6, transSrv2ExpansionArrow, transSrv2ExpansionHeader,
          transSrv2ExpansionLayout, transSrv2P1, transSrv2P2, transSrv2P3, transSrv2P4, transSrv2P5,
          transSrv2P6, transSrv3ExpansionArrow, transSrv3ExpansionHeader, transSrv3ExpansionLayout,
          transSrv3P1, transSrv3P2, transSrv3P3, transSrv3P4, transSrv3P5, transSrv3P6);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/trans_srv2_p4 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partial binding; the views
    // found before the failure are not kept anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
