/*
 * Binds the views of the fragment_section15_guard layout to typed, final fields so callers can
 * reach each widget without doing their own lookups. A caller either passes a LayoutInflater to
 * one of the two inflate methods, or calls bind directly on a view tree that already exists. Both
 * inflate methods build the tree and hand its root to bind. bind resolves every required id
 * beneath that root in a fixed order, casts the root to ScrollView and passes all results by
 * position to the private constructor, which stores them once. If any id resolves to nothing, no
 * binding is built and a NullPointerException naming that resource is thrown instead.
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

public final class FragmentSection15GuardBinding implements ViewBinding {
  /**
   * The root of the bound tree stays private and is handed out only through getRoot. bind fills it
   * by casting the view it was given, so a binding can exist only when that view is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText guardAddP1;

  /**
   * The guardAdd fields mix two widget classes. P2, P6 and P9 are SwitchMaterial, while P1, P3,
   * P4, P5, P7 and P8 are TextInputEditText. Code that walks them by number has to treat those
   * three as switches rather than text fields.
   */
  @NonNull
  public final SwitchMaterial guardAddP2;

  @NonNull
  public final TextInputEditText guardAddP3;

  @NonNull
  public final TextInputEditText guardAddP4;

  @NonNull
  public final TextInputEditText guardAddP5;

  @NonNull
  public final SwitchMaterial guardAddP6;

  @NonNull
  public final TextInputEditText guardAddP7;

  @NonNull
  public final TextInputEditText guardAddP8;

  @NonNull
  public final SwitchMaterial guardAddP9;

  /**
   * guardAutoguardP1 is a MaterialSpinner while its neighbour guardAutoguardP2 is a
   * TextInputEditText. The declared class is what bind's lookup result is cast to. If the layout
   * gives that id a view of an unrelated class, bind throws ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final MaterialSpinner guardAutoguardP1;

  @NonNull
  public final TextInputEditText guardAutoguardP2;

  @NonNull
  public final SwitchMaterial guardGlobalP1;

  /**
   * The mode0 fields from here through guardMode0P6Bit9IfS2651S2652 form one group that the mode1
   * fields repeat name for name, with only the mode digit changed. Each group holds two
   * LinearLayout fields, five MaterialSpinner fields and twenty-five SwitchMaterial fields. The
   * containers are exposed as fields alongside the widgets, so a caller can reach either.
   */
  @NonNull
  public final LinearLayout guardMode0IfS2420S2422S2425S2430S2433S2435;

  /**
   * The same two If suffixes used on these containers recur on the switch fields below. Each
   * container name therefore shares its ending with the switch names of the same suffix.
   */
  @NonNull
  public final LinearLayout guardMode0IfS2651S2652;

  /**
   * guardMode0P1 to guardMode0P5 carry no If suffix. Unlike the containers and switches, they
   * exist once per mode rather than once per suffix.
   */
  @NonNull
  public final MaterialSpinner guardMode0P1;

  @NonNull
  public final MaterialSpinner guardMode0P2;

  @NonNull
  public final MaterialSpinner guardMode0P3;

  @NonNull
  public final MaterialSpinner guardMode0P4;

  @NonNull
  public final MaterialSpinner guardMode0P5;

  /**
   * Switch fields come in pairs that share a Bit number and differ only in the If suffix: one ends
   * IfS2420S2422S2425S2430S2433S2435 and the other ends IfS2651S2652. Bit1 to Bit12 exist with
   * both suffixes. That gives the first suffix twelve switches per mode and the second suffix
   * thirteen.
   */
  @NonNull
  public final SwitchMaterial guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit10IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit11IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit12IfS2651S2652;

  /**
   * This Bit13 switch has no partner with the IfS2420S2422S2425S2430S2433S2435 suffix in either
   * mode. Code that pairs the two suffix sets bit by bit must treat 13 as present on one side
   * only.
   */
  @NonNull
  public final SwitchMaterial guardMode0P6Bit13IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit1IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit2IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit3IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit4IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit5IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit6IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit7IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit8IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode0P6Bit9IfS2651S2652;

  /**
   * The mode1 group mirrors mode0 exactly, including the lone Bit13 switch under IfS2651S2652.
   * Keeping the two groups in step means editing both blocks of fields, both runs of constructor
   * parameters and both runs of lookups in bind.
   */
  @NonNull
  public final LinearLayout guardMode1IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final LinearLayout guardMode1IfS2651S2652;

  /**
   * As in mode0, the five spinners sit between the two containers and the twenty-five switches.
   * They come in that position only because of the name ordering.
   */
  @NonNull
  public final MaterialSpinner guardMode1P1;

  @NonNull
  public final MaterialSpinner guardMode1P2;

  @NonNull
  public final MaterialSpinner guardMode1P3;

  @NonNull
  public final MaterialSpinner guardMode1P4;

  @NonNull
  public final MaterialSpinner guardMode1P5;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit10IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit11IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit12IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit13IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit1IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit2IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit3IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit4IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit5IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit6IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit7IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit8IfS2651S2652;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435;

  @NonNull
  public final SwitchMaterial guardMode1P6Bit9IfS2651S2652;

  /**
   * guardStsP1 and guardStsP2 are the last two lookups in bind and the last two constructor
   * arguments. A new field sorting after them has to be appended in all three places at the same
   * position.
   */
  @NonNull
  public final MaterialSpinner guardStsP1;

  @NonNull
  public final MaterialSpinner guardStsP2;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found. Its 79 parameters are positional, and many share a type, with
   * runs of twenty-five SwitchMaterial in each mode. Swapping two arguments in bind therefore
   * still compiles and silently binds a field to the wrong switch. This order must match both the
   * field order and the argument list in bind.
   */
  private FragmentSection15GuardBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText guardAddP1, @NonNull SwitchMaterial guardAddP2,
      @NonNull TextInputEditText guardAddP3, @NonNull TextInputEditText guardAddP4,
      @NonNull TextInputEditText guardAddP5, @NonNull SwitchMaterial guardAddP6,
      @NonNull TextInputEditText guardAddP7, @NonNull TextInputEditText guardAddP8,
      @NonNull SwitchMaterial guardAddP9, @NonNull MaterialSpinner guardAutoguardP1,
      @NonNull TextInputEditText guardAutoguardP2, @NonNull SwitchMaterial guardGlobalP1,
      @NonNull LinearLayout guardMode0IfS2420S2422S2425S2430S2433S2435,
      @NonNull LinearLayout guardMode0IfS2651S2652, @NonNull MaterialSpinner guardMode0P1,
      @NonNull MaterialSpinner guardMode0P2, @NonNull MaterialSpinner guardMode0P3,
      @NonNull MaterialSpinner guardMode0P4, @NonNull MaterialSpinner guardMode0P5,
      @NonNull SwitchMaterial guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit10IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit11IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit12IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit13IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit1IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit2IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit3IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit4IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit5IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit6IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit7IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit8IfS2651S2652,
      @NonNull SwitchMaterial guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode0P6Bit9IfS2651S2652,
      @NonNull LinearLayout guardMode1IfS2420S2422S2425S2430S2433S2435,
      @NonNull LinearLayout guardMode1IfS2651S2652, @NonNull MaterialSpinner guardMode1P1,
      @NonNull MaterialSpinner guardMode1P2, @NonNull MaterialSpinner guardMode1P3,
      @NonNull MaterialSpinner guardMode1P4, @NonNull MaterialSpinner guardMode1P5,
      @NonNull SwitchMaterial guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit10IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit11IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit12IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit13IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit1IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit2IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit3IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit4IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit5IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit6IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit7IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit8IfS2651S2652,
      @NonNull SwitchMaterial guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435,
      @NonNull SwitchMaterial guardMode1P6Bit9IfS2651S2652, @NonNull MaterialSpinner guardStsP1,
      @NonNull MaterialSpinner guardStsP2) {
    // The assignments only store references; no view is inspected or changed here. Later changes
    // to those views, such as a toggled switch or edited text, are seen directly through the
    // fields.
    this.rootView = rootView;
    this.guardAddP1 = guardAddP1;
    this.guardAddP2 = guardAddP2;
    this.guardAddP3 = guardAddP3;
    this.guardAddP4 = guardAddP4;
    this.guardAddP5 = guardAddP5;
    this.guardAddP6 = guardAddP6;
    this.guardAddP7 = guardAddP7;
    this.guardAddP8 = guardAddP8;
    this.guardAddP9 = guardAddP9;
    this.guardAutoguardP1 = guardAutoguardP1;
    this.guardAutoguardP2 = guardAutoguardP2;
    this.guardGlobalP1 = guardGlobalP1;
    // The longer names wrap onto a second line. Assignment order has no effect on behaviour, but
    // keeping it in field order makes it easy to confirm that each of the 79 parameters is stored.
    this.guardMode0IfS2420S2422S2425S2430S2433S2435 =
        guardMode0IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0IfS2651S2652 = guardMode0IfS2651S2652;
    this.guardMode0P1 = guardMode0P1;
    this.guardMode0P2 = guardMode0P2;
    this.guardMode0P3 = guardMode0P3;
    this.guardMode0P4 = guardMode0P4;
    this.guardMode0P5 = guardMode0P5;
    this.guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit10IfS2651S2652 = guardMode0P6Bit10IfS2651S2652;
    this.guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit11IfS2651S2652 = guardMode0P6Bit11IfS2651S2652;
    this.guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit12IfS2651S2652 = guardMode0P6Bit12IfS2651S2652;
    this.guardMode0P6Bit13IfS2651S2652 = guardMode0P6Bit13IfS2651S2652;
    this.guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit1IfS2651S2652 = guardMode0P6Bit1IfS2651S2652;
    this.guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit2IfS2651S2652 = guardMode0P6Bit2IfS2651S2652;
    this.guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit3IfS2651S2652 = guardMode0P6Bit3IfS2651S2652;
    this.guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit4IfS2651S2652 = guardMode0P6Bit4IfS2651S2652;
    this.guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit5IfS2651S2652 = guardMode0P6Bit5IfS2651S2652;
    this.guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit6IfS2651S2652 = guardMode0P6Bit6IfS2651S2652;
    this.guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit7IfS2651S2652 = guardMode0P6Bit7IfS2651S2652;
    this.guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit8IfS2651S2652 = guardMode0P6Bit8IfS2651S2652;
    this.guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435 =
        guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435;
    this.guardMode0P6Bit9IfS2651S2652 = guardMode0P6Bit9IfS2651S2652;
    this.guardMode1IfS2420S2422S2425S2430S2433S2435 = guardMode1IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1IfS2651S2652 = guardMode1IfS2651S2652;
    this.guardMode1P1 = guardMode1P1;
    this.guardMode1P2 = guardMode1P2;
    this.guardMode1P3 = guardMode1P3;
    this.guardMode1P4 = guardMode1P4;
    this.guardMode1P5 = guardMode1P5;
    this.guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit10IfS2651S2652 = guardMode1P6Bit10IfS2651S2652;
    this.guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit11IfS2651S2652 = guardMode1P6Bit11IfS2651S2652;
    this.guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit12IfS2651S2652 = guardMode1P6Bit12IfS2651S2652;
    this.guardMode1P6Bit13IfS2651S2652 = guardMode1P6Bit13IfS2651S2652;
    this.guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit1IfS2651S2652 = guardMode1P6Bit1IfS2651S2652;
    this.guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit2IfS2651S2652 = guardMode1P6Bit2IfS2651S2652;
    this.guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit3IfS2651S2652 = guardMode1P6Bit3IfS2651S2652;
    this.guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit4IfS2651S2652 = guardMode1P6Bit4IfS2651S2652;
    this.guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit5IfS2651S2652 = guardMode1P6Bit5IfS2651S2652;
    this.guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit6IfS2651S2652 = guardMode1P6Bit6IfS2651S2652;
    this.guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit7IfS2651S2652 = guardMode1P6Bit7IfS2651S2652;
    this.guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit8IfS2651S2652 = guardMode1P6Bit8IfS2651S2652;
    this.guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435 =
        guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435;
    this.guardMode1P6Bit9IfS2651S2652 = guardMode1P6Bit9IfS2651S2652;
    this.guardStsP1 = guardStsP1;
    this.guardStsP2 = guardStsP2;
  }

  /**
   * getRoot satisfies ViewBinding by returning the ScrollView that bind cast. That is the same
   * object inflate produced, or the one the caller passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // No check is needed here, because the constructor can only have received a ScrollView from
    // bind.
    return rootView;
  }

  /**
   * This one-argument overload inflates with no parent. Per LayoutInflater, the root's layout_
   * attributes are then not turned into LayoutParams, and nothing is attached. The caller has to
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSection15GuardBinding inflate(@NonNull LayoutInflater inflater) {
    // The false here is required, since the three-argument overload calls addView on parent
    // whenever attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets inflation build LayoutParams for the root from the layout's attributes.
   * attachToParent decides only whether the root is then added to parent. Passing true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentSection15GuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater whatever attachToParent says, so the inflater returns the
    // layout's own root rather than parent. bind needs that root, because it casts it to
    // ScrollView and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_section15_guard, parent, false);
    // Attaching happens here, after inflation. The value handed to bind is the new ScrollView in
    // both cases, and addView appends it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout lacking any required id makes them throw the
    // same NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * bind works on any existing tree, for example one inflated elsewhere. rootView must itself be a
   * ScrollView and must contain, beneath it, a view for each of the 78 ids, with a class
   * assignable to the matching field. Lookups run in field order and stop at the first miss, so
   * only the first missing id is reported.
   */
  @NonNull
  public static FragmentSection15GuardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // id tried. Each step assigns id before its lookup, so after a break it holds exactly the id
    // that failed.
    int id;
    // The labeled block replaces 78 nested ifs. Any null lookup breaks to the code after the
    // block, and the only normal exit from inside is the return at its end. Falling out of the
    // block therefore always means a view was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when none matches. Its generic result is cast to the declared local type on
      // assignment. A view of the wrong class therefore throws ClassCastException here instead of
      // taking the break.
      id = R.id.guard_add_p1;
      TextInputEditText guardAddP1 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP1 == null) {
        break missingId;
      }

      // Worked case: say guard_add_p1 is found but guard_add_p2 is not. At the break, id equals
      // R.id.guard_add_p2, the guardAddP1 local is dropped, and the thrown message names
      // guard_add_p2.
      id = R.id.guard_add_p2;
      SwitchMaterial guardAddP2 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP2 == null) {
        break missingId;
      }

      id = R.id.guard_add_p3;
      TextInputEditText guardAddP3 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP3 == null) {
        break missingId;
      }

      id = R.id.guard_add_p4;
      TextInputEditText guardAddP4 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP4 == null) {
        break missingId;
      }

      id = R.id.guard_add_p5;
      TextInputEditText guardAddP5 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP5 == null) {
        break missingId;
      }

      id = R.id.guard_add_p6;
      SwitchMaterial guardAddP6 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP6 == null) {
        break missingId;
      }

      id = R.id.guard_add_p7;
      TextInputEditText guardAddP7 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP7 == null) {
        break missingId;
      }

      id = R.id.guard_add_p8;
      TextInputEditText guardAddP8 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP8 == null) {
        break missingId;
      }

      // guard_add_p9 is the third switch among the guardAdd ids, after p2 and p6. If that id
      // belongs to an EditText in the layout, the cast to SwitchMaterial fails.
      id = R.id.guard_add_p9;
      SwitchMaterial guardAddP9 = ViewBindings.findChildViewById(rootView, id);
      if (guardAddP9 == null) {
        break missingId;
      }

      id = R.id.guard_autoguard_p1;
      MaterialSpinner guardAutoguardP1 = ViewBindings.findChildViewById(rootView, id);
      if (guardAutoguardP1 == null) {
        break missingId;
      }

      // Unlike guard_autoguard_p1 just above, this id is bound as a TextInputEditText, not a
      // spinner.
      id = R.id.guard_autoguard_p2;
      TextInputEditText guardAutoguardP2 = ViewBindings.findChildViewById(rootView, id);
      if (guardAutoguardP2 == null) {
        break missingId;
      }

      // guard_global_p1 is the only guardGlobal id. It is checked before every mode view, so a
      // tree missing it reports it ahead of any mode0 or mode1 omission.
      id = R.id.guard_global_p1;
      SwitchMaterial guardGlobalP1 = ViewBindings.findChildViewById(rootView, id);
      if (guardGlobalP1 == null) {
        break missingId;
      }

      // The mode0 block starts with its two containers, placed first only by the name ordering.
      // For example, a tree missing both this container and guard_mode0_p1 reports the container.
      id = R.id.guard_mode0_if_s2420_s2422_s2425_s2430_s2433_s2435;
      LinearLayout guardMode0IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      // The container with the shorter suffix follows, because s2420 sorts before s2651 in the
      // names.
      id = R.id.guard_mode0_if_s2651_s2652;
      LinearLayout guardMode0IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0IfS2651S2652 == null) {
        break missingId;
      }

      // The five mode0 spinner lookups come next, each bound as a MaterialSpinner.
      id = R.id.guard_mode0_p1;
      MaterialSpinner guardMode0P1 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P1 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p2;
      MaterialSpinner guardMode0P2 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P2 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p3;
      MaterialSpinner guardMode0P3 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P3 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p4;
      MaterialSpinner guardMode0P4 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P4 == null) {
        break missingId;
      }

      // guard_mode0_p5 is the last spinner before the run of twenty-five switch lookups for this
      // mode.
      id = R.id.guard_mode0_p5;
      MaterialSpinner guardMode0P5 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P5 == null) {
        break missingId;
      }

      // In the switch run, bit10 to bit12 come before bit1 because of string ordering. If both
      // guard_mode0_p6_bit1_if_s2651_s2652 and guard_mode0_p6_bit10_if_s2651_s2652 are absent, the
      // error names bit10, which is tried first.
      id = R.id.guard_mode0_p6_bit10_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit10_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit10IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit10IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit11_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit11_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit11IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit11IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit12_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit12_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit12IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit12IfS2651S2652 == null) {
        break missingId;
      }

      // bit13 exists only with the s2651_s2652 suffix. It sits between the bit12 pair and the bit1
      // pair, so the run here has twenty-five lookups rather than twenty-six.
      id = R.id.guard_mode0_p6_bit13_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit13IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit13IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit1_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit1_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit1IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit1IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit2_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit2_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit2IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit2IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit3_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit3_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit3IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit3IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit4_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit4_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit4IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit4IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit5_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit5_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit5IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit5IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit6_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit6_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit6IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit6IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit7_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit7_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit7IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit7IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit8_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit8_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit8IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit8IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode0_p6_bit9_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      // This is the last mode0 lookup. Passing it means all 32 mode0 views were found.
      id = R.id.guard_mode0_p6_bit9_if_s2651_s2652;
      SwitchMaterial guardMode0P6Bit9IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode0P6Bit9IfS2651S2652 == null) {
        break missingId;
      }

      // The mode1 lookups follow all of mode0. A tree missing one view from each mode therefore
      // reports the mode0 one.
      id = R.id.guard_mode1_if_s2420_s2422_s2425_s2430_s2433_s2435;
      LinearLayout guardMode1IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_if_s2651_s2652;
      LinearLayout guardMode1IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1IfS2651S2652 == null) {
        break missingId;
      }

      // The mode1 spinners occupy the same relative position as the mode0 spinners, after the two
      // containers.
      id = R.id.guard_mode1_p1;
      MaterialSpinner guardMode1P1 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P1 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p2;
      MaterialSpinner guardMode1P2 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P2 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p3;
      MaterialSpinner guardMode1P3 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P3 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p4;
      MaterialSpinner guardMode1P4 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P4 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p5;
      MaterialSpinner guardMode1P5 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P5 == null) {
        break missingId;
      }

      // The mode1 switch run repeats the mode0 order exactly: bit10, bit11 and bit12 pairs, the
      // lone bit13, then bit1 to bit9 pairs.
      id = R.id.guard_mode1_p6_bit10_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit10_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit10IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit10IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit11_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit11_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit11IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit11IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit12_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit12_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit12IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit12IfS2651S2652 == null) {
        break missingId;
      }

      // This is the mode1 counterpart of the lone bit13 lookup, again under the s2651_s2652 suffix
      // only.
      id = R.id.guard_mode1_p6_bit13_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit13IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit13IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit1_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit1_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit1IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit1IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit2_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit2_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit2IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit2IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit3_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit3_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit3IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit3IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit4_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit4_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit4IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit4IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit5_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit5_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit5IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit5IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit6_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit6_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit6IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit6IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit7_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit7_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit7IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit7IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit8_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit8_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit8IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit8IfS2651S2652 == null) {
        break missingId;
      }

      id = R.id.guard_mode1_p6_bit9_if_s2420_s2422_s2425_s2430_s2433_s2435;
      SwitchMaterial guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435 == null) {
        break missingId;
      }

      // This is the last mode1 lookup. Reaching the next step means every mode view, 64 in all,
      // was found.
      id = R.id.guard_mode1_p6_bit9_if_s2651_s2652;
      SwitchMaterial guardMode1P6Bit9IfS2651S2652 = ViewBindings.findChildViewById(rootView, id);
      if (guardMode1P6Bit9IfS2651S2652 == null) {
        break missingId;
      }

      // The guard_sts ids are checked last. A tree lacking them fails only after all 76 earlier
      // lookups succeed.
      id = R.id.guard_sts_p1;
      MaterialSpinner guardStsP1 = ViewBindings.findChildViewById(rootView, id);
      if (guardStsP1 == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every one of the 78 required views was found.
      id = R.id.guard_sts_p2;
      MaterialSpinner guardStsP2 = ViewBindings.findChildViewById(rootView, id);
      if (guardStsP2 == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each was checked right after its lookup. The
      // cast of rootView to ScrollView happens only now. A tree whose root is some other class
      // therefore gets through every lookup and then throws ClassCastException rather than the
      // missing-view exception.
      return new FragmentSection15GuardBinding((ScrollView) rootView, guardAddP1, guardAddP2,
          guardAddP3, guardAddP4, guardAddP5, guardAddP6, guardAddP7, guardAddP8, guardAddP9,
          guardAutoguardP1, guardAutoguardP2, guardGlobalP1,
          guardMode0IfS2420S2422S2425S2430S2433S2435, guardMode0IfS2651S2652, guardMode0P1,
          guardMode0P2, guardMode0P3, guardMode0P4, guardMode0P5,
          guardMode0P6Bit10IfS2420S2422S2425S2430S2433S2435, guardMode0P6Bit10IfS2651S2652,
          guardMode0P6Bit11IfS2420S2422S2425S2430S2433S2435, guardMode0P6Bit11IfS2651S2652,
          guardMode0P6Bit12IfS2420S2422S2425S2430S2433S2435, guardMode0P6Bit12IfS2651S2652,
          guardMode0P6Bit13IfS2651S2652, guardMode0P6Bit1IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit1IfS2651S2652, guardMode0P6Bit2IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit2IfS2651S2652, guardMode0P6Bit3IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit3IfS2651S2652, guardMode0P6Bit4IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit4IfS2651S2652, guardMode0P6Bit5IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit5IfS2651S2652, guardMode0P6Bit6IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit6IfS2651S2652, guardMode0P6Bit7IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit7IfS2651S2652, guardMode0P6Bit8IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit8IfS2651S2652, guardMode0P6Bit9IfS2420S2422S2425S2430S2433S2435,
          guardMode0P6Bit9IfS2651S2652, guardMode1IfS2420S2422S2425S2430S2433S2435,
          guardMode1IfS2651S2652, guardMode1P1, guardMode1P2, guardMode1P3, guardMode1P4,
          guardMode1P5, guardMode1P6Bit10IfS2420S2422S2425S2430S2433S2435,
          guardMode1P6Bit10IfS2651S2652, guardMode1P6Bit11IfS2420S2422S2425S2430S2433S2435,
          guardMode1P6Bit11IfS2651S2652, guardMode1P6Bit12IfS2420S2422S2425S2430S2433S2435,
          guardMode1P6Bit12IfS2651S2652, guardMode1P6Bit13IfS2651S2652,
          guardMode1P6Bit1IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit1IfS2651S2652,
          guardMode1P6Bit2IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit2IfS2651S2652,
          guardMode1P6Bit3IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit3IfS2651S2652,
          guardMode1P6Bit4IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit4IfS2651S2652,
          guardMode1P6Bit5IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit5IfS2651S2652,
          guardMode1P6Bit6IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit6IfS2651S2652,
          guardMode1P6Bit7IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit7IfS2651S2652,
          guardMode1P6Bit8IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit8IfS2651S2652,
          guardMode1P6Bit9IfS2420S2422S2425S2430S2433S2435, guardMode1P6Bit9IfS2651S2652,
          guardStsP1, guardStsP2);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, of the form package:id/guard_sts_p2, which can be matched against
    // the layout far more easily than the raw integer. The name comes from the resources of
    // rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partial binding. For a missing guard_add_p3, the message is "Missing required view with ID:
    // " followed by the qualified name ending in id/guard_add_p3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
