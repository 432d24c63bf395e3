/*
 * Wraps one inflated layout, R.layout.fragment_section19_protocol_setup, and gives typed
 * references to its views so a caller can reach them without lookups of its own. Both inflate
 * paths end in bind, which searches under the root for 122 child ids in a fixed order. It stops at
 * the first id it cannot find and throws; otherwise it passes every view to the private
 * constructor. The result holds only final references: 22 expansion headers and layouts numbered 1
 * to 11, one MaterialSpinner, 88 SwitchMaterial toggles, 11 ImageView arrows and the ScrollView
 * root. Nothing is looked up again after construction, so callers read the public fields directly.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. The class is final and its
 * constructor private, so instances come only from the static inflate and bind factories below.
 * Each instance describes one inflated view tree. Binding the same tree twice yields two separate
 * objects whose fields point at the very same views, because bind only finds existing views and
 * creates none.
 */
public final class FragmentSection19ProtocolSetupBinding implements ViewBinding {
  /**
   * Top of the view tree. It is typed as ScrollView because bind casts the view it was given to
   * that class. getRoot returns it, and every other field below is a view found beneath it by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Headers and layouts come in pairs that share a group number from 1 to 11. Fields are declared
   * in text order of their names, not numeric order, so group10 and group11 come before group1
   * ('0' and '1' sort before 'E'). The pairing is by name only; this class itself does nothing to
   * connect a header to its layout.
   */
  @NonNull
  public final ExpansionHeader group10ExpansionHeader;

  /**
   * Layouts are typed ExpansionLayout and headers ExpansionHeader, both from the expansionpanel
   * library. bind enforces each type through its generic lookup, so a layout file that gave a
   * header's id to a layout view would make binding fail with ClassCastException rather than
   * produce a mixed-up field.
   */
  @NonNull
  public final ExpansionLayout group10ExpansionLayout;

  @NonNull
  public final ExpansionHeader group11ExpansionHeader;

  @NonNull
  public final ExpansionLayout group11ExpansionLayout;

  @NonNull
  public final ExpansionHeader group1ExpansionHeader;

  @NonNull
  public final ExpansionLayout group1ExpansionLayout;

  @NonNull
  public final ExpansionHeader group2ExpansionHeader;

  @NonNull
  public final ExpansionLayout group2ExpansionLayout;

  @NonNull
  public final ExpansionHeader group3ExpansionHeader;

  @NonNull
  public final ExpansionLayout group3ExpansionLayout;

  @NonNull
  public final ExpansionHeader group4ExpansionHeader;

  @NonNull
  public final ExpansionLayout group4ExpansionLayout;

  @NonNull
  public final ExpansionHeader group5ExpansionHeader;

  @NonNull
  public final ExpansionLayout group5ExpansionLayout;

  @NonNull
  public final ExpansionHeader group6ExpansionHeader;

  @NonNull
  public final ExpansionLayout group6ExpansionLayout;

  @NonNull
  public final ExpansionHeader group7ExpansionHeader;

  @NonNull
  public final ExpansionLayout group7ExpansionLayout;

  @NonNull
  public final ExpansionHeader group8ExpansionHeader;

  @NonNull
  public final ExpansionLayout group8ExpansionLayout;

  @NonNull
  public final ExpansionHeader group9ExpansionHeader;

  @NonNull
  public final ExpansionLayout group9ExpansionLayout;

  /**
   * The one spinner in the layout, found by the id protocol_flex_1 and typed as MaterialSpinner.
   * It sits between the group pairs and the switches in the field list, the constructor's
   * parameters and the lookup order in bind alike.
   */
  @NonNull
  public final MaterialSpinner protocolFlex1;

  /**
   * The first of 88 toggle fields, all SwitchMaterial. Each name is its view id in camel case, so
   * protocol_flex_p2_n104_n105 becomes protocolFlexP2N104N105. A name carrying several N parts
   * still refers to one switch, bound from one id.
   */
  @NonNull
  public final SwitchMaterial protocolFlexP2N104N105;

  @NonNull
  public final SwitchMaterial protocolFlexP2N106;

  @NonNull
  public final SwitchMaterial protocolFlexP2N108;

  @NonNull
  public final SwitchMaterial protocolFlexP2N109N143N144;

  /**
   * Four N parts but still one switch: bind fetches it with the single id
   * protocol_flex_p2_n118_n119_n120_n121 and reports that whole name if it is absent.
   */
  @NonNull
  public final SwitchMaterial protocolFlexP2N118N119N120N121;

  @NonNull
  public final SwitchMaterial protocolFlexP2N12;

  @NonNull
  public final SwitchMaterial protocolFlexP2N127;

  @NonNull
  public final SwitchMaterial protocolFlexP2N128;

  @NonNull
  public final SwitchMaterial protocolFlexP2N129;

  @NonNull
  public final SwitchMaterial protocolFlexP2N13;

  @NonNull
  public final SwitchMaterial protocolFlexP2N130;

  @NonNull
  public final SwitchMaterial protocolFlexP2N133;

  @NonNull
  public final SwitchMaterial protocolFlexP2N134;

  @NonNull
  public final SwitchMaterial protocolFlexP2N135;

  @NonNull
  public final SwitchMaterial protocolFlexP2N136;

  @NonNull
  public final SwitchMaterial protocolFlexP2N139;

  /**
   * Declared after N139 and before N141 because the fields sort as text, not as numbers. N14 is a
   * prefix of N141, so it comes first, while '3' in N139 precedes '4'.
   */
  @NonNull
  public final SwitchMaterial protocolFlexP2N14;

  @NonNull
  public final SwitchMaterial protocolFlexP2N141;

  @NonNull
  public final SwitchMaterial protocolFlexP2N15;

  @NonNull
  public final SwitchMaterial protocolFlexP2N163;

  @NonNull
  public final SwitchMaterial protocolFlexP2N164;

  @NonNull
  public final SwitchMaterial protocolFlexP2N165;

  @NonNull
  public final SwitchMaterial protocolFlexP2N166;

  @NonNull
  public final SwitchMaterial protocolFlexP2N167;

  @NonNull
  public final SwitchMaterial protocolFlexP2N168;

  @NonNull
  public final SwitchMaterial protocolFlexP2N169;

  @NonNull
  public final SwitchMaterial protocolFlexP2N170;

  @NonNull
  public final SwitchMaterial protocolFlexP2N19;

  @NonNull
  public final SwitchMaterial protocolFlexP2N20;

  @NonNull
  public final SwitchMaterial protocolFlexP2N207;

  @NonNull
  public final SwitchMaterial protocolFlexP2N208;

  @NonNull
  public final SwitchMaterial protocolFlexP2N209;

  @NonNull
  public final SwitchMaterial protocolFlexP2N21;

  @NonNull
  public final SwitchMaterial protocolFlexP2N210;

  @NonNull
  public final SwitchMaterial protocolFlexP2N211;

  @NonNull
  public final SwitchMaterial protocolFlexP2N212;

  @NonNull
  public final SwitchMaterial protocolFlexP2N213;

  @NonNull
  public final SwitchMaterial protocolFlexP2N214;

  @NonNull
  public final SwitchMaterial protocolFlexP2N22;

  @NonNull
  public final SwitchMaterial protocolFlexP2N223;

  @NonNull
  public final SwitchMaterial protocolFlexP2N224;

  @NonNull
  public final SwitchMaterial protocolFlexP2N225;

  @NonNull
  public final SwitchMaterial protocolFlexP2N226;

  @NonNull
  public final SwitchMaterial protocolFlexP2N227;

  @NonNull
  public final SwitchMaterial protocolFlexP2N228;

  @NonNull
  public final SwitchMaterial protocolFlexP2N229;

  @NonNull
  public final SwitchMaterial protocolFlexP2N23;

  @NonNull
  public final SwitchMaterial protocolFlexP2N230;

  @NonNull
  public final SwitchMaterial protocolFlexP2N231;

  @NonNull
  public final SwitchMaterial protocolFlexP2N232;

  @NonNull
  public final SwitchMaterial protocolFlexP2N233;

  @NonNull
  public final SwitchMaterial protocolFlexP2N234;

  @NonNull
  public final SwitchMaterial protocolFlexP2N238;

  @NonNull
  public final SwitchMaterial protocolFlexP2N239;

  @NonNull
  public final SwitchMaterial protocolFlexP2N24;

  @NonNull
  public final SwitchMaterial protocolFlexP2N240;

  @NonNull
  public final SwitchMaterial protocolFlexP2N241;

  @NonNull
  public final SwitchMaterial protocolFlexP2N25;

  @NonNull
  public final SwitchMaterial protocolFlexP2N26;

  @NonNull
  public final SwitchMaterial protocolFlexP2N29;

  @NonNull
  public final SwitchMaterial protocolFlexP2N31;

  @NonNull
  public final SwitchMaterial protocolFlexP2N33;

  @NonNull
  public final SwitchMaterial protocolFlexP2N34;

  @NonNull
  public final SwitchMaterial protocolFlexP2N35;

  @NonNull
  public final SwitchMaterial protocolFlexP2N36;

  @NonNull
  public final SwitchMaterial protocolFlexP2N37;

  @NonNull
  public final SwitchMaterial protocolFlexP2N38N78;

  @NonNull
  public final SwitchMaterial protocolFlexP2N39N79;

  @NonNull
  public final SwitchMaterial protocolFlexP2N4;

  @NonNull
  public final SwitchMaterial protocolFlexP2N40N80;

  @NonNull
  public final SwitchMaterial protocolFlexP2N41N81;

  @NonNull
  public final SwitchMaterial protocolFlexP2N42N82;

  @NonNull
  public final SwitchMaterial protocolFlexP2N43N83;

  @NonNull
  public final SwitchMaterial protocolFlexP2N44;

  @NonNull
  public final SwitchMaterial protocolFlexP2N45;

  @NonNull
  public final SwitchMaterial protocolFlexP2N46;

  @NonNull
  public final SwitchMaterial protocolFlexP2N47;

  @NonNull
  public final SwitchMaterial protocolFlexP2N48;

  @NonNull
  public final SwitchMaterial protocolFlexP2N5;

  @NonNull
  public final SwitchMaterial protocolFlexP2N53;

  @NonNull
  public final SwitchMaterial protocolFlexP2N54;

  @NonNull
  public final SwitchMaterial protocolFlexP2N55;

  @NonNull
  public final SwitchMaterial protocolFlexP2N56;

  @NonNull
  public final SwitchMaterial protocolFlexP2N57;

  @NonNull
  public final SwitchMaterial protocolFlexP2N6;

  @NonNull
  public final SwitchMaterial protocolFlexP2N7;

  @NonNull
  public final SwitchMaterial protocolFlexP2N71;

  @NonNull
  public final SwitchMaterial protocolFlexP2N77;

  /**
   * Eleven arrow images, numbered 1 to 11 like the groups. The same text ordering puts Arrow10 and
   * Arrow11 right after Arrow1. Their ids carry the protocol_setup_1_arrow prefix, for example
   * protocol_setup_1_arrow10.
   */
  @NonNull
  public final ImageView protocolSetup1Arrow1;

  @NonNull
  public final ImageView protocolSetup1Arrow10;

  @NonNull
  public final ImageView protocolSetup1Arrow11;

  @NonNull
  public final ImageView protocolSetup1Arrow2;

  @NonNull
  public final ImageView protocolSetup1Arrow3;

  @NonNull
  public final ImageView protocolSetup1Arrow4;

  @NonNull
  public final ImageView protocolSetup1Arrow5;

  @NonNull
  public final ImageView protocolSetup1Arrow6;

  @NonNull
  public final ImageView protocolSetup1Arrow7;

  @NonNull
  public final ImageView protocolSetup1Arrow8;

  @NonNull
  public final ImageView protocolSetup1Arrow9;

  private FragmentSection19ProtocolSetupBinding(@NonNull ScrollView rootView,
      @NonNull ExpansionHeader group10ExpansionHeader,
      @NonNull ExpansionLayout group10ExpansionLayout,
      @NonNull ExpansionHeader group11ExpansionHeader,
      @NonNull ExpansionLayout group11ExpansionLayout,
      @NonNull ExpansionHeader group1ExpansionHeader,
      @NonNull ExpansionLayout group1ExpansionLayout,
      @NonNull ExpansionHeader group2ExpansionHeader,
      @NonNull ExpansionLayout group2ExpansionLayout,
      @NonNull ExpansionHeader group3ExpansionHeader,
      @NonNull ExpansionLayout group3ExpansionLayout,
      @NonNull ExpansionHeader group4ExpansionHeader,
      @NonNull ExpansionLayout group4ExpansionLayout,
      @NonNull ExpansionHeader group5ExpansionHeader,
      @NonNull ExpansionLayout group5ExpansionLayout,
      @NonNull ExpansionHeader group6ExpansionHeader,
      @NonNull ExpansionLayout group6ExpansionLayout,
      @NonNull ExpansionHeader group7ExpansionHeader,
      @NonNull ExpansionLayout group7ExpansionLayout,
      @NonNull ExpansionHeader group8ExpansionHeader,
      @NonNull ExpansionLayout group8ExpansionLayout,
      @NonNull ExpansionHeader group9ExpansionHeader,
      @NonNull ExpansionLayout group9ExpansionLayout,
      @NonNull MaterialSpinner protocolFlex1, @NonNull SwitchMaterial protocolFlexP2N104N105,
      @NonNull SwitchMaterial protocolFlexP2N106, @NonNull SwitchMaterial protocolFlexP2N108,
      @NonNull SwitchMaterial protocolFlexP2N109N143N144,
      @NonNull SwitchMaterial protocolFlexP2N118N119N120N121,
      @NonNull SwitchMaterial protocolFlexP2N12, @NonNull SwitchMaterial protocolFlexP2N127,
      @NonNull SwitchMaterial protocolFlexP2N128, @NonNull SwitchMaterial protocolFlexP2N129,
      @NonNull SwitchMaterial protocolFlexP2N13, @NonNull SwitchMaterial protocolFlexP2N130,
      @NonNull SwitchMaterial protocolFlexP2N133, @NonNull SwitchMaterial protocolFlexP2N134,
      @NonNull SwitchMaterial protocolFlexP2N135, @NonNull SwitchMaterial protocolFlexP2N136,
      @NonNull SwitchMaterial protocolFlexP2N139, @NonNull SwitchMaterial protocolFlexP2N14,
      @NonNull SwitchMaterial protocolFlexP2N141, @NonNull SwitchMaterial protocolFlexP2N15,
      @NonNull SwitchMaterial protocolFlexP2N163, @NonNull SwitchMaterial protocolFlexP2N164,
      @NonNull SwitchMaterial protocolFlexP2N165, @NonNull SwitchMaterial protocolFlexP2N166,
      @NonNull SwitchMaterial protocolFlexP2N167, @NonNull SwitchMaterial protocolFlexP2N168,
      @NonNull SwitchMaterial protocolFlexP2N169, @NonNull SwitchMaterial protocolFlexP2N170,
      @NonNull SwitchMaterial protocolFlexP2N19, @NonNull SwitchMaterial protocolFlexP2N20,
      @NonNull SwitchMaterial protocolFlexP2N207, @NonNull SwitchMaterial protocolFlexP2N208,
      @NonNull SwitchMaterial protocolFlexP2N209, @NonNull SwitchMaterial protocolFlexP2N21,
      @NonNull SwitchMaterial protocolFlexP2N210, @NonNull SwitchMaterial protocolFlexP2N211,
      @NonNull SwitchMaterial protocolFlexP2N212, @NonNull SwitchMaterial protocolFlexP2N213,
      @NonNull SwitchMaterial protocolFlexP2N214, @NonNull SwitchMaterial protocolFlexP2N22,
      @NonNull SwitchMaterial protocolFlexP2N223, @NonNull SwitchMaterial protocolFlexP2N224,
      @NonNull SwitchMaterial protocolFlexP2N225, @NonNull SwitchMaterial protocolFlexP2N226,
      @NonNull SwitchMaterial protocolFlexP2N227, @NonNull SwitchMaterial protocolFlexP2N228,
      @NonNull SwitchMaterial protocolFlexP2N229, @NonNull SwitchMaterial protocolFlexP2N23,
      @NonNull SwitchMaterial protocolFlexP2N230, @NonNull SwitchMaterial protocolFlexP2N231,
      @NonNull SwitchMaterial protocolFlexP2N232, @NonNull SwitchMaterial protocolFlexP2N233,
      @NonNull SwitchMaterial protocolFlexP2N234, @NonNull SwitchMaterial protocolFlexP2N238,
      @NonNull SwitchMaterial protocolFlexP2N239, @NonNull SwitchMaterial protocolFlexP2N24,
      @NonNull SwitchMaterial protocolFlexP2N240, @NonNull SwitchMaterial protocolFlexP2N241,
      @NonNull SwitchMaterial protocolFlexP2N25, @NonNull SwitchMaterial protocolFlexP2N26,
      @NonNull SwitchMaterial protocolFlexP2N29, @NonNull SwitchMaterial protocolFlexP2N31,
      @NonNull SwitchMaterial protocolFlexP2N33, @NonNull SwitchMaterial protocolFlexP2N34,
      @NonNull SwitchMaterial protocolFlexP2N35, @NonNull SwitchMaterial protocolFlexP2N36,
      @NonNull SwitchMaterial protocolFlexP2N37, @NonNull SwitchMaterial protocolFlexP2N38N78,
      @NonNull SwitchMaterial protocolFlexP2N39N79, @NonNull SwitchMaterial protocolFlexP2N4,
      @NonNull SwitchMaterial protocolFlexP2N40N80, @NonNull SwitchMaterial protocolFlexP2N41N81,
      @NonNull SwitchMaterial protocolFlexP2N42N82, @NonNull SwitchMaterial protocolFlexP2N43N83,
      @NonNull SwitchMaterial protocolFlexP2N44, @NonNull SwitchMaterial protocolFlexP2N45,
      @NonNull SwitchMaterial protocolFlexP2N46, @NonNull SwitchMaterial protocolFlexP2N47,
      @NonNull SwitchMaterial protocolFlexP2N48, @NonNull SwitchMaterial protocolFlexP2N5,
      @NonNull SwitchMaterial protocolFlexP2N53, @NonNull SwitchMaterial protocolFlexP2N54,
      @NonNull SwitchMaterial protocolFlexP2N55, @NonNull SwitchMaterial protocolFlexP2N56,
      @NonNull SwitchMaterial protocolFlexP2N57, @NonNull SwitchMaterial protocolFlexP2N6,
      @NonNull SwitchMaterial protocolFlexP2N7, @NonNull SwitchMaterial protocolFlexP2N71,
      @NonNull SwitchMaterial protocolFlexP2N77, @NonNull ImageView protocolSetup1Arrow1,
      @NonNull ImageView protocolSetup1Arrow10, @NonNull ImageView protocolSetup1Arrow11,
      @NonNull ImageView protocolSetup1Arrow2, @NonNull ImageView protocolSetup1Arrow3,
      @NonNull ImageView protocolSetup1Arrow4, @NonNull ImageView protocolSetup1Arrow5,
      @NonNull ImageView protocolSetup1Arrow6, @NonNull ImageView protocolSetup1Arrow7,
      @NonNull ImageView protocolSetup1Arrow8, @NonNull ImageView protocolSetup1Arrow9) {
    // Plain stores with no checks or copies. Each field is the live view object in the tree, so a
    // change made through a field, such as toggling a switch, is a change to what is on screen.
    this.rootView = rootView;
    this.group10ExpansionHeader = group10ExpansionHeader;
    this.group10ExpansionLayout = group10ExpansionLayout;
    this.group11ExpansionHeader = group11ExpansionHeader;
    this.group11ExpansionLayout = group11ExpansionLayout;
    this.group1ExpansionHeader = group1ExpansionHeader;
    this.group1ExpansionLayout = group1ExpansionLayout;
    this.group2ExpansionHeader = group2ExpansionHeader;
    this.group2ExpansionLayout = group2ExpansionLayout;
    this.group3ExpansionHeader = group3ExpansionHeader;
    this.group3ExpansionLayout = group3ExpansionLayout;
    this.group4ExpansionHeader = group4ExpansionHeader;
    this.group4ExpansionLayout = group4ExpansionLayout;
    this.group5ExpansionHeader = group5ExpansionHeader;
    this.group5ExpansionLayout = group5ExpansionLayout;
    this.group6ExpansionHeader = group6ExpansionHeader;
    this.group6ExpansionLayout = group6ExpansionLayout;
    this.group7ExpansionHeader = group7ExpansionHeader;
    this.group7ExpansionLayout = group7ExpansionLayout;
    this.group8ExpansionHeader = group8ExpansionHeader;
    this.group8ExpansionLayout = group8ExpansionLayout;
    this.group9ExpansionHeader = group9ExpansionHeader;
    this.group9ExpansionLayout = group9ExpansionLayout;
    // The spinner is assigned between the last group pair and the first switch, matching its
    // parameter position.
    this.protocolFlex1 = protocolFlex1;
    this.protocolFlexP2N104N105 = protocolFlexP2N104N105;
    this.protocolFlexP2N106 = protocolFlexP2N106;
    this.protocolFlexP2N108 = protocolFlexP2N108;
    this.protocolFlexP2N109N143N144 = protocolFlexP2N109N143N144;
    this.protocolFlexP2N118N119N120N121 = protocolFlexP2N118N119N120N121;
    this.protocolFlexP2N12 = protocolFlexP2N12;
    this.protocolFlexP2N127 = protocolFlexP2N127;
    this.protocolFlexP2N128 = protocolFlexP2N128;
    this.protocolFlexP2N129 = protocolFlexP2N129;
    this.protocolFlexP2N13 = protocolFlexP2N13;
    this.protocolFlexP2N130 = protocolFlexP2N130;
    this.protocolFlexP2N133 = protocolFlexP2N133;
    this.protocolFlexP2N134 = protocolFlexP2N134;
    this.protocolFlexP2N135 = protocolFlexP2N135;
    this.protocolFlexP2N136 = protocolFlexP2N136;
    this.protocolFlexP2N139 = protocolFlexP2N139;
    this.protocolFlexP2N14 = protocolFlexP2N14;
    this.protocolFlexP2N141 = protocolFlexP2N141;
    this.protocolFlexP2N15 = protocolFlexP2N15;
    this.protocolFlexP2N163 = protocolFlexP2N163;
    this.protocolFlexP2N164 = protocolFlexP2N164;
    this.protocolFlexP2N165 = protocolFlexP2N165;
    this.protocolFlexP2N166 = protocolFlexP2N166;
    this.protocolFlexP2N167 = protocolFlexP2N167;
    this.protocolFlexP2N168 = protocolFlexP2N168;
    this.protocolFlexP2N169 = protocolFlexP2N169;
    this.protocolFlexP2N170 = protocolFlexP2N170;
    this.protocolFlexP2N19 = protocolFlexP2N19;
    this.protocolFlexP2N20 = protocolFlexP2N20;
    this.protocolFlexP2N207 = protocolFlexP2N207;
    this.protocolFlexP2N208 = protocolFlexP2N208;
    this.protocolFlexP2N209 = protocolFlexP2N209;
    this.protocolFlexP2N21 = protocolFlexP2N21;
    this.protocolFlexP2N210 = protocolFlexP2N210;
    this.protocolFlexP2N211 = protocolFlexP2N211;
    this.protocolFlexP2N212 = protocolFlexP2N212;
    this.protocolFlexP2N213 = protocolFlexP2N213;
    this.protocolFlexP2N214 = protocolFlexP2N214;
    this.protocolFlexP2N22 = protocolFlexP2N22;
    this.protocolFlexP2N223 = protocolFlexP2N223;
    this.protocolFlexP2N224 = protocolFlexP2N224;
    this.protocolFlexP2N225 = protocolFlexP2N225;
    this.protocolFlexP2N226 = protocolFlexP2N226;
    this.protocolFlexP2N227 = protocolFlexP2N227;
    this.protocolFlexP2N228 = protocolFlexP2N228;
    this.protocolFlexP2N229 = protocolFlexP2N229;
    this.protocolFlexP2N23 = protocolFlexP2N23;
    this.protocolFlexP2N230 = protocolFlexP2N230;
    this.protocolFlexP2N231 = protocolFlexP2N231;
    this.protocolFlexP2N232 = protocolFlexP2N232;
    this.protocolFlexP2N233 = protocolFlexP2N233;
    this.protocolFlexP2N234 = protocolFlexP2N234;
    this.protocolFlexP2N238 = protocolFlexP2N238;
    this.protocolFlexP2N239 = protocolFlexP2N239;
    this.protocolFlexP2N24 = protocolFlexP2N24;
    this.protocolFlexP2N240 = protocolFlexP2N240;
    this.protocolFlexP2N241 = protocolFlexP2N241;
    this.protocolFlexP2N25 = protocolFlexP2N25;
    this.protocolFlexP2N26 = protocolFlexP2N26;
    this.protocolFlexP2N29 = protocolFlexP2N29;
    this.protocolFlexP2N31 = protocolFlexP2N31;
    this.protocolFlexP2N33 = protocolFlexP2N33;
    this.protocolFlexP2N34 = protocolFlexP2N34;
    this.protocolFlexP2N35 = protocolFlexP2N35;
    this.protocolFlexP2N36 = protocolFlexP2N36;
    this.protocolFlexP2N37 = protocolFlexP2N37;
    this.protocolFlexP2N38N78 = protocolFlexP2N38N78;
    this.protocolFlexP2N39N79 = protocolFlexP2N39N79;
    this.protocolFlexP2N4 = protocolFlexP2N4;
    this.protocolFlexP2N40N80 = protocolFlexP2N40N80;
    this.protocolFlexP2N41N81 = protocolFlexP2N41N81;
    this.protocolFlexP2N42N82 = protocolFlexP2N42N82;
    this.protocolFlexP2N43N83 = protocolFlexP2N43N83;
    this.protocolFlexP2N44 = protocolFlexP2N44;
    this.protocolFlexP2N45 = protocolFlexP2N45;
    this.protocolFlexP2N46 = protocolFlexP2N46;
    this.protocolFlexP2N47 = protocolFlexP2N47;
    this.protocolFlexP2N48 = protocolFlexP2N48;
    this.protocolFlexP2N5 = protocolFlexP2N5;
    this.protocolFlexP2N53 = protocolFlexP2N53;
    this.protocolFlexP2N54 = protocolFlexP2N54;
    this.protocolFlexP2N55 = protocolFlexP2N55;
    this.protocolFlexP2N56 = protocolFlexP2N56;
    this.protocolFlexP2N57 = protocolFlexP2N57;
    this.protocolFlexP2N6 = protocolFlexP2N6;
    this.protocolFlexP2N7 = protocolFlexP2N7;
    this.protocolFlexP2N71 = protocolFlexP2N71;
    this.protocolFlexP2N77 = protocolFlexP2N77;
    // The arrow assignments close the constructor. Since every field is final, the object never
    // changes after this point, even if views are later removed from the tree.
    this.protocolSetup1Arrow1 = protocolSetup1Arrow1;
    this.protocolSetup1Arrow10 = protocolSetup1Arrow10;
    this.protocolSetup1Arrow11 = protocolSetup1Arrow11;
    this.protocolSetup1Arrow2 = protocolSetup1Arrow2;
    this.protocolSetup1Arrow3 = protocolSetup1Arrow3;
    this.protocolSetup1Arrow4 = protocolSetup1Arrow4;
    this.protocolSetup1Arrow5 = protocolSetup1Arrow5;
    this.protocolSetup1Arrow6 = protocolSetup1Arrow6;
    this.protocolSetup1Arrow7 = protocolSetup1Arrow7;
    this.protocolSetup1Arrow8 = protocolSetup1Arrow8;
    this.protocolSetup1Arrow9 = protocolSetup1Arrow9;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to ScrollView, which Java allows for an
   * overriding method. Code holding this class gets the ScrollView without a cast; code holding
   * only a ViewBinding sees a View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object on every call, because the root is fixed at construction.
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand: it inflates with a null parent and does not
   * attach. With no parent, LayoutInflater has no ViewGroup to build LayoutParams from the root's
   * layout attributes. Whoever later adds the root to a container supplies or receives default
   * params at that point.
   */
  @NonNull
  public static FragmentSection19ProtocolSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false. With
   * true, the parent.addView call below dereferences parent, so a null parent raises
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentSection19ProtocolSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, even when attaching is wanted. With false,
    // LayoutInflater returns the inflated ScrollView itself rather than the parent, which is the
    // view bind needs as its root. A non-null parent still lets the root's layout attributes
    // become LayoutParams fitting that parent's type.
    View root = inflater.inflate(R.layout.fragment_section19_protocol_setup, parent, false);
    // Attaching, when asked for, happens here instead. The single-argument addView appends the new
    // root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If bind throws for a missing id, the new view stays attached
    // to parent, because nothing in this method removes it.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding and only reads that tree. A view lacking any of
   * the 122 ids throws NullPointerException. One that has them all but is not a ScrollView throws
   * ClassCastException at the final cast. The fragment or activity can call this directly when it
   * inflated the layout itself.
   */
  @NonNull
  public static FragmentSection19ProtocolSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below with one break,
    // instead of each check building its own message. The block ends in a return, so control
    // leaves it without returning only by a break. The label shares the name missingId with the
    // String declared after the block, which Java permits because labels live in their own
    // namespace.
    missingId: {
      // id is declared outside the block, so the value set just before a failing lookup is still
      // in scope at the throw. Here it first holds the group 10 header id.
      id = R.id.group10_expansion_header;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. Its result is generic, so the assignment inserts a cast: a view that has the id
      // but is not an ExpansionHeader throws ClassCastException here rather than being reported as
      // missing.
      ExpansionHeader group10ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      // A null result skips every remaining lookup. Views found so far are simply dropped, since
      // no binding object is built.
      if (group10ExpansionHeader == null) {
        break missingId;
      }

      // Same pattern for the matching layout. If the header was found but this id is absent, the
      // message names group10_expansion_layout, not the header.
      id = R.id.group10_expansion_layout;
      ExpansionLayout group10ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group10ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group11_expansion_header;
      ExpansionHeader group11ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group11ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group11_expansion_layout;
      ExpansionLayout group11ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group11ExpansionLayout == null) {
        break missingId;
      }

      // Group 1 is looked up after groups 10 and 11, following the same text order as the fields.
      // If groups 1 and 10 were both absent, the exception would name group10 only, since it is
      // checked first and the first failure ends the search.
      id = R.id.group1_expansion_header;
      ExpansionHeader group1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group1_expansion_layout;
      ExpansionLayout group1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group2_expansion_header;
      ExpansionHeader group2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group2_expansion_layout;
      ExpansionLayout group2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group3_expansion_header;
      ExpansionHeader group3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group3_expansion_layout;
      ExpansionLayout group3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group4_expansion_header;
      ExpansionHeader group4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group4_expansion_layout;
      ExpansionLayout group4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group4ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group5_expansion_header;
      ExpansionHeader group5ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group5ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group5_expansion_layout;
      ExpansionLayout group5ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group5ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group6_expansion_header;
      ExpansionHeader group6ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group6ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group6_expansion_layout;
      ExpansionLayout group6ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group6ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group7_expansion_header;
      ExpansionHeader group7ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group7ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group7_expansion_layout;
      ExpansionLayout group7ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group7ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group8_expansion_header;
      ExpansionHeader group8ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group8ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.group8_expansion_layout;
      ExpansionLayout group8ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group8ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.group9_expansion_header;
      ExpansionHeader group9ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (group9ExpansionHeader == null) {
        break missingId;
      }

      // Last of the 22 group lookups. Passing this check means every header and layout from 1 to
      // 11 was found with the right type.
      id = R.id.group9_expansion_layout;
      ExpansionLayout group9ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (group9ExpansionLayout == null) {
        break missingId;
      }

      // The only lookup typed as MaterialSpinner. A layout without the spinner stops here with
      // protocol_flex_1 in the message, before any switch is examined.
      id = R.id.protocol_flex_1;
      MaterialSpinner protocolFlex1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlex1 == null) {
        break missingId;
      }

      // Switch lookups start here and run through 88 ids in the same text order as the fields. For
      // example protocol_flex_p2_n12 is checked before protocol_flex_p2_n127, and both before
      // protocol_flex_p2_n13.
      id = R.id.protocol_flex_p2_n104_n105;
      SwitchMaterial protocolFlexP2N104N105 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N104N105 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n106;
      SwitchMaterial protocolFlexP2N106 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N106 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n108;
      SwitchMaterial protocolFlexP2N108 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N108 == null) {
        break missingId;
      }

      // One id with three N parts, giving one switch. If it is absent, the message shows the whole
      // name protocol_flex_p2_n109_n143_n144, not three separate ids.
      id = R.id.protocol_flex_p2_n109_n143_n144;
      SwitchMaterial protocolFlexP2N109N143N144 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N109N143N144 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n118_n119_n120_n121;
      SwitchMaterial protocolFlexP2N118N119N120N121 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N118N119N120N121 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n12;
      SwitchMaterial protocolFlexP2N12 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N12 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n127;
      SwitchMaterial protocolFlexP2N127 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N127 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n128;
      SwitchMaterial protocolFlexP2N128 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N128 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n129;
      SwitchMaterial protocolFlexP2N129 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N129 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n13;
      SwitchMaterial protocolFlexP2N13 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N13 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n130;
      SwitchMaterial protocolFlexP2N130 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N130 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n133;
      SwitchMaterial protocolFlexP2N133 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N133 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n134;
      SwitchMaterial protocolFlexP2N134 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N134 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n135;
      SwitchMaterial protocolFlexP2N135 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N135 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n136;
      SwitchMaterial protocolFlexP2N136 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N136 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n139;
      SwitchMaterial protocolFlexP2N139 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N139 == null) {
        break missingId;
      }

      // n14 is checked after n139 and before n141, the text ordering again. A missing n14
      // therefore surfaces only once every id before it in this sequence has been found.
      id = R.id.protocol_flex_p2_n14;
      SwitchMaterial protocolFlexP2N14 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N14 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n141;
      SwitchMaterial protocolFlexP2N141 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N141 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n15;
      SwitchMaterial protocolFlexP2N15 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N15 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n163;
      SwitchMaterial protocolFlexP2N163 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N163 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n164;
      SwitchMaterial protocolFlexP2N164 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N164 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n165;
      SwitchMaterial protocolFlexP2N165 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N165 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n166;
      SwitchMaterial protocolFlexP2N166 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N166 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n167;
      SwitchMaterial protocolFlexP2N167 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N167 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n168;
      SwitchMaterial protocolFlexP2N168 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N168 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n169;
      SwitchMaterial protocolFlexP2N169 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N169 == null) {
        break missingId;
      }

      // n170 is followed by n19, because '7' precedes '9' in the third character of the number,
      // whatever the numeric size. A missing n19 is reported only if n170 and every id before it
      // were found.
      id = R.id.protocol_flex_p2_n170;
      SwitchMaterial protocolFlexP2N170 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N170 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n19;
      SwitchMaterial protocolFlexP2N19 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N19 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n20;
      SwitchMaterial protocolFlexP2N20 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N20 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n207;
      SwitchMaterial protocolFlexP2N207 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N207 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n208;
      SwitchMaterial protocolFlexP2N208 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N208 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n209;
      SwitchMaterial protocolFlexP2N209 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N209 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n21;
      SwitchMaterial protocolFlexP2N21 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N21 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n210;
      SwitchMaterial protocolFlexP2N210 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N210 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n211;
      SwitchMaterial protocolFlexP2N211 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N211 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n212;
      SwitchMaterial protocolFlexP2N212 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N212 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n213;
      SwitchMaterial protocolFlexP2N213 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N213 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n214;
      SwitchMaterial protocolFlexP2N214 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N214 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n22;
      SwitchMaterial protocolFlexP2N22 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N22 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n223;
      SwitchMaterial protocolFlexP2N223 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N223 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n224;
      SwitchMaterial protocolFlexP2N224 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N224 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n225;
      SwitchMaterial protocolFlexP2N225 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N225 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n226;
      SwitchMaterial protocolFlexP2N226 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N226 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n227;
      SwitchMaterial protocolFlexP2N227 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N227 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n228;
      SwitchMaterial protocolFlexP2N228 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N228 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n229;
      SwitchMaterial protocolFlexP2N229 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N229 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n23;
      SwitchMaterial protocolFlexP2N23 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N23 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n230;
      SwitchMaterial protocolFlexP2N230 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N230 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n231;
      SwitchMaterial protocolFlexP2N231 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N231 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n232;
      SwitchMaterial protocolFlexP2N232 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N232 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n233;
      SwitchMaterial protocolFlexP2N233 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N233 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n234;
      SwitchMaterial protocolFlexP2N234 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N234 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n238;
      SwitchMaterial protocolFlexP2N238 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N238 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n239;
      SwitchMaterial protocolFlexP2N239 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N239 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n24;
      SwitchMaterial protocolFlexP2N24 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N24 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n240;
      SwitchMaterial protocolFlexP2N240 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N240 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n241;
      SwitchMaterial protocolFlexP2N241 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N241 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n25;
      SwitchMaterial protocolFlexP2N25 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N25 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n26;
      SwitchMaterial protocolFlexP2N26 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N26 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n29;
      SwitchMaterial protocolFlexP2N29 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N29 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n31;
      SwitchMaterial protocolFlexP2N31 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N31 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n33;
      SwitchMaterial protocolFlexP2N33 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N33 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n34;
      SwitchMaterial protocolFlexP2N34 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N34 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n35;
      SwitchMaterial protocolFlexP2N35 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N35 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n36;
      SwitchMaterial protocolFlexP2N36 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N36 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n37;
      SwitchMaterial protocolFlexP2N37 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N37 == null) {
        break missingId;
      }

      // Paired ids, protocol_flex_p2_n38_n78 through protocol_flex_p2_n43_n83, are each one view
      // and one lookup; the second number adds no lookup of its own.
      id = R.id.protocol_flex_p2_n38_n78;
      SwitchMaterial protocolFlexP2N38N78 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N38N78 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n39_n79;
      SwitchMaterial protocolFlexP2N39N79 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N39N79 == null) {
        break missingId;
      }

      // n4 falls between n39_n79 and n40_n80 because ids compare character by character: '3'
      // precedes '4', and n4 is a prefix of n40_n80.
      id = R.id.protocol_flex_p2_n4;
      SwitchMaterial protocolFlexP2N4 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N4 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n40_n80;
      SwitchMaterial protocolFlexP2N40N80 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N40N80 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n41_n81;
      SwitchMaterial protocolFlexP2N41N81 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N41N81 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n42_n82;
      SwitchMaterial protocolFlexP2N42N82 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N42N82 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n43_n83;
      SwitchMaterial protocolFlexP2N43N83 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N43N83 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n44;
      SwitchMaterial protocolFlexP2N44 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N44 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n45;
      SwitchMaterial protocolFlexP2N45 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N45 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n46;
      SwitchMaterial protocolFlexP2N46 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N46 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n47;
      SwitchMaterial protocolFlexP2N47 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N47 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n48;
      SwitchMaterial protocolFlexP2N48 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N48 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n5;
      SwitchMaterial protocolFlexP2N5 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N5 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n53;
      SwitchMaterial protocolFlexP2N53 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N53 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n54;
      SwitchMaterial protocolFlexP2N54 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N54 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n55;
      SwitchMaterial protocolFlexP2N55 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N55 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n56;
      SwitchMaterial protocolFlexP2N56 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N56 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n57;
      SwitchMaterial protocolFlexP2N57 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N57 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n6;
      SwitchMaterial protocolFlexP2N6 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N6 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n7;
      SwitchMaterial protocolFlexP2N7 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N7 == null) {
        break missingId;
      }

      id = R.id.protocol_flex_p2_n71;
      SwitchMaterial protocolFlexP2N71 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N71 == null) {
        break missingId;
      }

      // Last switch lookup. Getting past this check means all 88 switches were found with the
      // SwitchMaterial type.
      id = R.id.protocol_flex_p2_n77;
      SwitchMaterial protocolFlexP2N77 = ViewBindings.findChildViewById(rootView, id);
      if (protocolFlexP2N77 == null) {
        break missingId;
      }

      // Arrow lookups, typed as plain ImageView, follow the same pattern. protocol_setup_1_arrow10
      // and protocol_setup_1_arrow11 are checked right after arrow1, the same text order as the
      // fields.
      id = R.id.protocol_setup_1_arrow1;
      ImageView protocolSetup1Arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow1 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow10;
      ImageView protocolSetup1Arrow10 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow10 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow11;
      ImageView protocolSetup1Arrow11 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow11 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow2;
      ImageView protocolSetup1Arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow2 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow3;
      ImageView protocolSetup1Arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow3 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow4;
      ImageView protocolSetup1Arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow4 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow5;
      ImageView protocolSetup1Arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow5 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow6;
      ImageView protocolSetup1Arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow6 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow7;
      ImageView protocolSetup1Arrow7 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow7 == null) {
        break missingId;
      }

      id = R.id.protocol_setup_1_arrow8;
      ImageView protocolSetup1Arrow8 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow8 == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, control reaches the return with all 122 views in hand, and
      // the throw after the block is not reached.
      id = R.id.protocol_setup_1_arrow9;
      ImageView protocolSetup1Arrow9 = ViewBindings.findChildViewById(rootView, id);
      if (protocolSetup1Arrow9 == null) {
        break missingId;
      }

      // The cast to ScrollView happens only now, after every lookup. A root of another class that
      // has all the ids throws ClassCastException here instead of the missing-view exception. The
      // arguments follow the constructor's parameter order exactly, so adding a view means
      // inserting it at the same position in both places.
      return new FragmentSection19ProtocolSetupBinding((ScrollView) rootView,
          group10ExpansionHeader, group10ExpansionLayout, group11ExpansionHeader,
          group11ExpansionLayout, group1ExpansionHeader, group1ExpansionLayout,
          group2ExpansionHeader, group2ExpansionLayout, group3ExpansionHeader,
          group3ExpansionLayout, group4ExpansionHeader, group4ExpansionLayout,
          group5ExpansionHeader, group5ExpansionLayout, group6ExpansionHeader,
          group6ExpansionLayout, group7ExpansionHeader, group7ExpansionLayout,
          group8ExpansionHeader, group8ExpansionLayout, group9ExpansionHeader,
          group9ExpansionLayout, protocolFlex1, protocolFlexP2N104N105, protocolFlexP2N106,
          protocolFlexP2N108, protocolFlexP2N109N143N144, protocolFlexP2N118N119N120N121,
          protocolFlexP2N12, protocolFlexP2N127, protocolFlexP2N128, protocolFlexP2N129,
          protocolFlexP2N13, protocolFlexP2N130, protocolFlexP2N133, protocolFlexP2N134,
          protocolFlexP2N135, protocolFlexP2N136, protocolFlexP2N139, protocolFlexP2N14,
          protocolFlexP2N141, protocolFlexP2N15, protocolFlexP2N163, protocolFlexP2N164,
          protocolFlexP2N165, protocolFlexP2N166, protocolFlexP2N167, protocolFlexP2N168,
          protocolFlexP2N169, protocolFlexP2N170, protocolFlexP2N19, protocolFlexP2N20,
          protocolFlexP2N207, protocolFlexP2N208, protocolFlexP2N209, protocolFlexP2N21,
          protocolFlexP2N210, protocolFlexP2N211, protocolFlexP2N212, protocolFlexP2N213,
          protocolFlexP2N214, protocolFlexP2N22, protocolFlexP2N223, protocolFlexP2N224,
          protocolFlexP2N225, protocolFlexP2N226, protocolFlexP2N227, protocolFlexP2N228,
          protocolFlexP2N229, protocolFlexP2N23, protocolFlexP2N230, protocolFlexP2N231,
          protocolFlexP2N232, protocolFlexP2N233, protocolFlexP2N234, protocolFlexP2N238,
          protocolFlexP2N239, protocolFlexP2N24, protocolFlexP2N240, protocolFlexP2N241,
          protocolFlexP2N25, protocolFlexP2N26, protocolFlexP2N29, protocolFlexP2N31,
          protocolFlexP2N33, protocolFlexP2N34, protocolFlexP2N35, protocolFlexP2N36,
          protocolFlexP2N37, protocolFlexP2N38N78, protocolFlexP2N39N79, protocolFlexP2N4,
          protocolFlexP2N40N80, protocolFlexP2N41N81, protocolFlexP2N42N82, protocolFlexP2N43N83,
          protocolFlexP2N44, protocolFlexP2N45, protocolFlexP2N46, protocolFlexP2N47,
          protocolFlexP2N48, protocolFlexP2N5, protocolFlexP2N53, protocolFlexP2N54,
          protocolFlexP2N55, protocolFlexP2N56, protocolFlexP2N57, protocolFlexP2N6,
          protocolFlexP2N7, protocolFlexP2N71, protocolFlexP2N77, protocolSetup1Arrow1,
          protocolSetup1Arrow10, protocolSetup1Arrow11, protocolSetup1Arrow2, protocolSetup1Arrow3,
          protocolSetup1Arrow4, protocolSetup1Arrow5, protocolSetup1Arrow6, protocolSetup1Arrow7,
          protocolSetup1Arrow8, protocolSetup1Arrow9);
    }
    // Reached only through a break, so id holds the id whose lookup failed. getResourceName turns
    // the integer into the package:type/entry form, for example a name ending in
    // id/group10_expansion_header, which a crash log can show readably where the raw integer means
    // little.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for every missing view, whichever group, spinner,
    // switch or arrow it was. concat joins the fixed prefix with the resource name, so the message
    // reads Missing required view with ID: followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
