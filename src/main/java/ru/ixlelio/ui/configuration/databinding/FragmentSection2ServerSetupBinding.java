/*
 * Holds typed references to the views of the fragment_section2_server_setup layout: two
 * LinearLayout groups, five SwitchMaterial toggles, four TextInputEditText fields and one
 * MaterialSpinner. Either inflate overload builds the tree from that layout and passes its top
 * view to bind, which looks up each required child by id in a fixed order. The first absent child
 * stops the lookups and is reported by resource name. Otherwise bind wraps the ScrollView root and
 * all twelve children in a new instance, and getRoot returns the view a caller puts on screen.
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

public final class FragmentSection2ServerSetupBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot; it is typed as ScrollView
   * because bind casts its argument to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null in any instance, because the private constructor is reached
   * only from bind after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout groupPeriodicConnection;

  @NonNull
  public final LinearLayout groupPermanentConnection;

  @NonNull
  public final SwitchMaterial sendMessagesInGroups;

  @NonNull
  public final SwitchMaterial transRulesP1;

  /**
   * Fields and lookups follow the string order of the ids, which is why p10 sits between p1 and
   * p2.
   */
  @NonNull
  public final TextInputEditText transRulesP10;

  @NonNull
  public final SwitchMaterial transRulesP2;

  @NonNull
  public final MaterialSpinner transRulesP3;

  @NonNull
  public final TextInputEditText transRulesP4;

  @NonNull
  public final SwitchMaterial transRulesP5;

  @NonNull
  public final TextInputEditText transRulesP6;

  @NonNull
  public final TextInputEditText transRulesP8;

  @NonNull
  public final SwitchMaterial transRulesP9;

  private FragmentSection2ServerSetupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupPeriodicConnection,
      @NonNull LinearLayout groupPermanentConnection,
      @NonNull SwitchMaterial sendMessagesInGroups, @NonNull SwitchMaterial transRulesP1,
      @NonNull TextInputEditText transRulesP10, @NonNull SwitchMaterial transRulesP2,
      @NonNull MaterialSpinner transRulesP3, @NonNull TextInputEditText transRulesP4,
      @NonNull SwitchMaterial transRulesP5, @NonNull TextInputEditText transRulesP6,
      @NonNull TextInputEditText transRulesP8, @NonNull SwitchMaterial transRulesP9) {
    this.rootView = rootView;
    this.groupPeriodicConnection = groupPeriodicConnection;
    this.groupPermanentConnection = groupPermanentConnection;
    this.sendMessagesInGroups = sendMessagesInGroups;
    this.transRulesP1 = transRulesP1;
    this.transRulesP10 = transRulesP10;
    this.transRulesP2 = transRulesP2;
    this.transRulesP3 = transRulesP3;
    this.transRulesP4 = transRulesP4;
    this.transRulesP5 = transRulesP5;
    this.transRulesP6 = transRulesP6;
    this.transRulesP8 = transRulesP8;
    this.transRulesP9 = transRulesP9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection2ServerSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no LayoutParams from a container and is attached
    // nowhere, so the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection2ServerSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view, which
    // bind needs, rather than parent; parent still supplies LayoutParams for that view.
    View root = inflater.inflate(R.layout.fragment_section2_server_setup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection2ServerSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. If send_messages_in_groups
    // is missing, the two views before it were found, the later ones are never checked, and the
    // message names send_messages_in_groups.
    missingId: {
      id = R.id.group_periodic_connection;
      LinearLayout groupPeriodicConnection = ViewBindings.findChildViewById(rootView, id);
      if (groupPeriodicConnection == null) {
        break missingId;
      }

      id = R.id.group_permanent_connection;
      LinearLayout groupPermanentConnection = ViewBindings.findChildViewById(rootView, id);
      if (groupPermanentConnection == null) {
        break missingId;
      }

      id = R.id.send_messages_in_groups;
      SwitchMaterial sendMessagesInGroups = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagesInGroups == null) {
        break missingId;
      }

      id = R.id.trans_rules_p1;
      SwitchMaterial transRulesP1 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP1 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p10;
      TextInputEditText transRulesP10 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP10 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p2;
      SwitchMaterial transRulesP2 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP2 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p3;
      MaterialSpinner transRulesP3 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP3 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p4;
      TextInputEditText transRulesP4 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP4 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p5;
      SwitchMaterial transRulesP5 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP5 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p6;
      TextInputEditText transRulesP6 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP6 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p8;
      TextInputEditText transRulesP8 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP8 == null) {
        break missingId;
      }

      id = R.id.trans_rules_p9;
      SwitchMaterial transRulesP9 = ViewBindings.findChildViewById(rootView, id);
      if (transRulesP9 == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a missing child is reported before
      // a root of the wrong type would fail here with ClassCastException.
      return new FragmentSection2ServerSetupBinding((ScrollView) rootView, groupPeriodicConnection,
          groupPermanentConnection, sendMessagesInGroups, transRulesP1, transRulesP10, transRulesP2,
          transRulesP3, transRulesP4, transRulesP5, transRulesP6, transRulesP8, transRulesP9);
    }
    // This is reached only through a break, since the block above ends in a return;
    // getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
