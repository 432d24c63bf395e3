/*
 * Gives typed access to the twenty views of the fragment_section0_sim_card_setup layout, whose
 * root is a ScrollView. Two SIM panels each contribute an expansion arrow, ExpansionHeader,
 * ExpansionLayout and MaterialSpinner. There is one LinearLayout group, eight TextInputEditText
 * fields in two sets of four, and three trans_simprior views. inflate builds the layout and passes
 * its root to bind. bind looks each view up by id in declaration order and builds the object only
 * if all twenty are found, otherwise it throws naming the first missing id. The binding only
 * stores references; wiring headers to layouts or spinners to data is left to callers.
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
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

public final class FragmentSection0SimCardSetupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts to ScrollView, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout groupWorkWithSimCards;

  /**
   * The four sim1 fields are separate lookups. A layout that drops any one of them makes bind
   * throw, even if the rest of the panel is present.
   */
  @NonNull
  public final ImageView sim1ExpansionArrow;

  @NonNull
  public final ExpansionHeader sim1ExpansionHeader;

  @NonNull
  public final ExpansionLayout sim1ExpansionLayout;

  @NonNull
  public final MaterialSpinner sim1Operator;

  @NonNull
  public final ImageView sim2ExpansionArrow;

  @NonNull
  public final ExpansionHeader sim2ExpansionHeader;

  @NonNull
  public final ExpansionLayout sim2ExpansionLayout;

  @NonNull
  public final MaterialSpinner sim2Operator;

  /**
   * Eight edit fields in two sets, transAp1P1 to P4 and transAp2P1 to P4. Each must exist under
   * its own id.
   */
  @NonNull
  public final TextInputEditText transAp1P1;

  @NonNull
  public final TextInputEditText transAp1P2;

  @NonNull
  public final TextInputEditText transAp1P3;

  @NonNull
  public final TextInputEditText transAp1P4;

  @NonNull
  public final TextInputEditText transAp2P1;

  @NonNull
  public final TextInputEditText transAp2P2;

  @NonNull
  public final TextInputEditText transAp2P3;

  @NonNull
  public final TextInputEditText transAp2P4;

  /**
   * The trans_simprior views mix types: P1 and P4 are MaterialSpinner, P5 is TextInputEditText. A
   * layout change of type must match here, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final MaterialSpinner transSimpriorP1;

  @NonNull
  public final MaterialSpinner transSimpriorP4;

  @NonNull
  public final TextInputEditText transSimpriorP5;

  /**
   * Private, so instances come only from bind. Arguments follow the same order as the lookups in
   * bind.
   */
  private FragmentSection0SimCardSetupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout groupWorkWithSimCards, @NonNull ImageView sim1ExpansionArrow,
      @NonNull ExpansionHeader sim1ExpansionHeader, @NonNull ExpansionLayout sim1ExpansionLayout,
      @NonNull MaterialSpinner sim1Operator, @NonNull ImageView sim2ExpansionArrow,
      @NonNull ExpansionHeader sim2ExpansionHeader, @NonNull ExpansionLayout sim2ExpansionLayout,
      @NonNull MaterialSpinner sim2Operator, @NonNull TextInputEditText transAp1P1,
      @NonNull TextInputEditText transAp1P2, @NonNull TextInputEditText transAp1P3,
      @NonNull TextInputEditText transAp1P4, @NonNull TextInputEditText transAp2P1,
      @NonNull TextInputEditText transAp2P2, @NonNull TextInputEditText transAp2P3,
      @NonNull TextInputEditText transAp2P4, @NonNull MaterialSpinner transSimpriorP1,
      @NonNull MaterialSpinner transSimpriorP4, @NonNull TextInputEditText transSimpriorP5) {
    this.rootView = rootView;
    this.groupWorkWithSimCards = groupWorkWithSimCards;
    this.sim1ExpansionArrow = sim1ExpansionArrow;
    this.sim1ExpansionHeader = sim1ExpansionHeader;
    this.sim1ExpansionLayout = sim1ExpansionLayout;
    this.sim1Operator = sim1Operator;
    this.sim2ExpansionArrow = sim2ExpansionArrow;
    this.sim2ExpansionHeader = sim2ExpansionHeader;
    this.sim2ExpansionLayout = sim2ExpansionLayout;
    this.sim2Operator = sim2Operator;
    this.transAp1P1 = transAp1P1;
    this.transAp1P2 = transAp1P2;
    this.transAp1P3 = transAp1P3;
    this.transAp1P4 = transAp1P4;
    this.transAp2P1 = transAp2P1;
    this.transAp2P2 = transAp2P2;
    this.transAp2P3 = transAp2P3;
    this.transAp2P4 = transAp2P4;
    this.transSimpriorP1 = transSimpriorP1;
    this.transSimpriorP4 = transSimpriorP4;
    this.transSimpriorP5 = transSimpriorP5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSection0SimCardSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes give it no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSection0SimCardSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; it is added below only when asked. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_section0_sim_card_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSection0SimCardSetupBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so it holds the id that failed when the block is left
    // by break.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both sim_2_operator and trans_ap1_p1 are missing, only
      // sim_2_operator is reported, since the first failure breaks out.
      id = R.id.group_work_with_sim_cards;
      LinearLayout groupWorkWithSimCards = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkWithSimCards == null) {
        break missingId;
      }

      id = R.id.sim_1_expansion_arrow;
      ImageView sim1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sim1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sim_1_expansion_header;
      ExpansionHeader sim1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sim1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sim_1_expansion_layout;
      ExpansionLayout sim1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sim1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sim_1_operator;
      MaterialSpinner sim1Operator = ViewBindings.findChildViewById(rootView, id);
      if (sim1Operator == null) {
        break missingId;
      }

      id = R.id.sim_2_expansion_arrow;
      ImageView sim2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sim2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sim_2_expansion_header;
      ExpansionHeader sim2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sim2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sim_2_expansion_layout;
      ExpansionLayout sim2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sim2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sim_2_operator;
      MaterialSpinner sim2Operator = ViewBindings.findChildViewById(rootView, id);
      if (sim2Operator == null) {
        break missingId;
      }

      // From here the eight edit fields are looked up, all of set ap1 before set ap2.
      id = R.id.trans_ap1_p1;
      TextInputEditText transAp1P1 = ViewBindings.findChildViewById(rootView, id);
      if (transAp1P1 == null) {
        break missingId;
      }

      id = R.id.trans_ap1_p2;
      TextInputEditText transAp1P2 = ViewBindings.findChildViewById(rootView, id);
      if (transAp1P2 == null) {
        break missingId;
      }

      id = R.id.trans_ap1_p3;
      TextInputEditText transAp1P3 = ViewBindings.findChildViewById(rootView, id);
      if (transAp1P3 == null) {
        break missingId;
      }

      id = R.id.trans_ap1_p4;
      TextInputEditText transAp1P4 = ViewBindings.findChildViewById(rootView, id);
      if (transAp1P4 == null) {
        break missingId;
      }

      id = R.id.trans_ap2_p1;
      TextInputEditText transAp2P1 = ViewBindings.findChildViewById(rootView, id);
      if (transAp2P1 == null) {
        break missingId;
      }

      id = R.id.trans_ap2_p2;
      TextInputEditText transAp2P2 = ViewBindings.findChildViewById(rootView, id);
      if (transAp2P2 == null) {
        break missingId;
      }

      id = R.id.trans_ap2_p3;
      TextInputEditText transAp2P3 = ViewBindings.findChildViewById(rootView, id);
      if (transAp2P3 == null) {
        break missingId;
      }

      id = R.id.trans_ap2_p4;
      TextInputEditText transAp2P4 = ViewBindings.findChildViewById(rootView, id);
      if (transAp2P4 == null) {
        break missingId;
      }

      // The last three lookups take the spinner or edit-field type from the variable's declared
      // type, so the id must point to a view of that kind.
      id = R.id.trans_simprior_p1;
      MaterialSpinner transSimpriorP1 = ViewBindings.findChildViewById(rootView, id);
      if (transSimpriorP1 == null) {
        break missingId;
      }

      id = R.id.trans_simprior_p4;
      MaterialSpinner transSimpriorP4 = ViewBindings.findChildViewById(rootView, id);
      if (transSimpriorP4 == null) {
        break missingId;
      }

      id = R.id.trans_simprior_p5;
      TextInputEditText transSimpriorP5 = ViewBindings.findChildViewById(rootView, id);
      if (transSimpriorP5 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast to ScrollView is the last check
      // that can fail.
      return new FragmentSection0SimCardSetupBinding((ScrollView) rootView,
          groupWorkWithSimCards, sim1ExpansionArrow, sim1ExpansionHeader, sim1ExpansionLayout,
          sim1Operator, sim2ExpansionArrow, sim2ExpansionHeader, sim2ExpansionLayout,
          sim2Operator, transAp1P1, transAp1P2, transAp1P3, transAp1P4, transAp2P1, transAp2P2,
          transAp2P3, transAp2P4, transSimpriorP1, transSimpriorP4, transSimpriorP5);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, a missing
    // trans_simprior_p5 gives a message ending in id/trans_simprior_p5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
