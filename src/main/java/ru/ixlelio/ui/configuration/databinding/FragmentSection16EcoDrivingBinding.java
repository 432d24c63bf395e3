/*
 * Wraps a view tree whose root is a ScrollView and exposes 167 of its descendants as non-null
 * public final fields, so callers reach them without doing their own id lookups. The inflate
 * methods build the tree from R.layout.fragment_section16_eco_driving and pass its root to bind,
 * and callers that already hold a root call bind directly. bind resolves every id in one fixed
 * alphabetical order and calls the private constructor only after all of them succeed. The first
 * unresolved id ends the call with a NullPointerException that names it, so no partly filled
 * binding is ever created.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import ru.ixlelio.ui.configuration.R;

/**
 * Every field is final and set once, and the only constructor is private, so an instance exists
 * only after bind has found all 167 children. Holding an instance keeps the root and every
 * referenced view reachable. A caller that keeps the binding after it stops using the views
 * therefore also keeps the whole tree in memory until that reference is dropped. The class
 * implements androidx ViewBinding, whose single method is getRoot.
 */
public final class FragmentSection16EcoDrivingBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is the root of the tree, typed as ScrollView because bind casts the root it receives to
   * that type. A ScrollView accepts only one direct child, so all 167 looked-up views sit
   * somewhere beneath that single child rather than directly under this view. The field is private
   * and reached only through getRoot, while every child field is public.
   */
  @androidx.annotation.NonNull
  private final android.widget.ScrollView rootView;

  /**
   * The boost1 arrow, header and layout form one triple. The same ImageView, ExpansionHeader and
   * ExpansionLayout pattern repeats for boost2 to boost4 and for the drift, jump, retard and sp
   * families, which gives 22 triples and 66 fields in all. Nothing in this class connects a header
   * to its arrow or layout. It only holds the three references, and any linking between them is
   * not done here.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView boost1ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader boost1ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout boost1ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView boost2ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader boost2ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout boost2ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView boost3ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader boost3ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout boost3ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView boost4ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader boost4ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout boost4ExpansionLayout;

  /**
   * The drift triples follow the boost ones because declaration order is alphabetical by field
   * name. That same order is shared by the constructor parameters, the assignments, the lookups in
   * bind and the final constructor call. Keeping all five lists aligned matters because
   * neighbouring parameters often share a type. Swapping drift1ExpansionHeader with
   * drift2ExpansionHeader in one list would still compile, but each field would then hold the
   * other panel's view.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView drift1ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader drift1ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout drift1ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView drift2ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader drift2ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout drift2ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView drift3ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader drift3ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout drift3ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView drift4ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader drift4ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout drift4ExpansionLayout;

  /**
   * Each numbered ecodrive set has four fields: P1 to P3 are TextInputEditText views and P4 is a
   * MaterialSpinner. The boost, drift, jump and retard families have four sets each, which is 16
   * fields per family. The sp family has six sets, which is 24 fields. The text views return
   * editable text, so any numeric meaning a caller gives to P1 to P3 must come from parsing that
   * text outside this class.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost1P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost1P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost1P3;

  /**
   * P4 is the only member of each set that is not a text view. Code that treats a set uniformly
   * must therefore branch on this field. For example, a loop reading all four fields as text works
   * for P1 to P3 but cannot treat P4 the same way.
   */
  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost1P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost2P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost2P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost2P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost2P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost3P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost3P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost3P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost3P4;

  /**
   * Boost4 closes the boost sets. The names boost3 and boost4 also appear in the groupBoost3boost4
   * container declared further down, but this class keeps no link between that container and these
   * fields. bind resolves each of them independently.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost4P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost4P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveBoost4P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost4P4;

  /**
   * The drift sets repeat the boost shape exactly: three TextInputEditText fields and one
   * MaterialSpinner for each of the numbers 1 to 4. Because the fields are final and public,
   * callers can read and configure these views but cannot replace them. A second bind on the same
   * root yields a new binding whose fields refer to the same view objects, because lookups return
   * existing views and create none.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift1P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift1P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift1P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift1P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift2P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift2P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift2P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift2P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift3P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift3P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift3P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift3P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift4P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift4P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveDrift4P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift4P4;

  /**
   * The jump sets again number 1 to 4 with the text, text, text, spinner pattern. All 16 jump
   * fields stay non-null for the life of the binding, because bind refuses to construct an
   * instance unless each of their ids resolved. Code using them needs no null checks, and the
   * NonNull annotations state the same thing to tooling.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump1P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump1P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump1P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump1P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump2P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump2P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump2P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump2P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump3P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump3P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump3P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump3P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump4P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump4P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveJump4P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump4P4;

  /**
   * These four SwitchMaterial toggles share the ecodrive_quality_p1 prefix and differ only by
   * their Bit1 to Bit4 suffix. The class packs nothing into a combined value, so each switch keeps
   * its own checked state.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit1;

  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit2;

  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit3;

  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit4;

  /**
   * QualityP2 is the one MaterialSpinner among the six quality fields, and the other five are
   * SwitchMaterial toggles. bind assigns its lookup result to a MaterialSpinner variable, so the
   * layout must give ecodrive_quality_p2 a MaterialSpinner or a subclass. A switch with that id
   * would fail the cast on assignment before the null check is reached.
   */
  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveQualityP2;

  /**
   * QualityP3 is a single SwitchMaterial with no bit suffix, unlike the four P1 toggles. Its
   * lookup runs last within the quality group, at position 78 of 167 in bind.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP3;

  /**
   * The retard sets have the same four-field shape and are numbered 1 to 4. In declaration order
   * they follow the quality fields because Quality sorts before Retard. Their position has no
   * effect on behaviour, except for which id bind reports first when several are absent.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard1P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard1P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard1P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard1P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard2P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard2P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard2P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard2P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard3P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard3P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard3P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard3P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard4P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard4P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveRetard4P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard4P4;

  /**
   * The sp family is the largest ecodrive group, with six sets instead of four, giving 24 fields
   * from ecodriveSp1P1 to ecodriveSp6P4. The names Sp1 to Sp6 sort before Speed because the digit
   * after Sp comes before the letter e in character order. That is why the two Speed switches are
   * declared after all the sp sets rather than among them.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp1P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp1P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp1P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp1P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp2P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp2P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp2P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp2P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp3P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp3P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp3P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp3P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp4P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp4P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp4P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp4P4;

  /**
   * Sp4, Sp5 and Sp6 share their numbers with the groupEcodriveSp4Sp5Sp6 container, the only group
   * field that names three numbers instead of two. As with the other groups, the binding resolves
   * that container and these fields separately and does not relate them.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp5P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp5P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp5P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp5P4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp6P1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp6P2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText ecodriveSp6P3;

  @androidx.annotation.NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp6P4;

  /**
   * The speed fields are two SwitchMaterial toggles, P1 and P2. Unlike every other ecodrive
   * family, they have no numbered sets and no spinner. They are looked up at positions 119 and
   * 120, the last ecodrive lookups before the group containers.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveSpeedP1;

  @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial ecodriveSpeedP2;

  /**
   * These are five LinearLayout containers whose names list numbered sets: boost3 and boost4,
   * drift3 and drift4, sp4 to sp6, jump3 and jump4, and retard3 and retard4. Only the container
   * views themselves are stored, and this class does not record which fields lie inside each one.
   * Rearranging a container's children in the layout therefore needs no change here, as long as
   * every bound id stays in the tree.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout groupBoost3boost4;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout groupDrift3drift4;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout groupEcodriveSp4Sp5Sp6;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout groupJump3jump4;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout groupRetard3retard4;

  /**
   * The jump expansion triples are declared after the group containers because jump sorts after
   * group, and the retard and sp triples that follow are placed there for the same reason. Their
   * ecodrive counterparts are declared much earlier. In bind, the first ecodriveJump field is
   * resolved at position 57 and the first jump panel view at position 126, which is 69 lookups
   * apart.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView jump1ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader jump1ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout jump1ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView jump2ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader jump2ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout jump2ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView jump3ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader jump3ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout jump3ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView jump4ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader jump4ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout jump4ExpansionLayout;

  /**
   * The retard triples number 1 to 4, matching the four ecodriveRetard sets. The match is by name
   * only, because the binding stores each view as an independent field and never pairs a panel
   * with its set.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView retard1ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader retard1ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout retard1ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView retard2ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader retard2ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout retard2ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView retard3ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader retard3ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout retard3ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView retard4ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader retard4ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout retard4ExpansionLayout;

  /**
   * The sp triples run from 1 to 6, the only expansion family with more than four. That gives six
   * ExpansionHeader fields here, against four each for boost, drift, jump and retard.
   * sp6ExpansionLayout, declared last, is also the last view that bind resolves.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView sp1ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp1ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp1ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView sp2ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp2ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp2ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView sp3ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp3ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp3ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView sp4ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp4ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp4ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView sp5ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp5ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp5ExpansionLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView sp6ExpansionArrow;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionHeader sp6ExpansionHeader;

  @androidx.annotation.NonNull
  public final com.github.florent37.expansionpanel.ExpansionLayout sp6ExpansionLayout;

  /**
   * The constructor stores each argument unchanged in the field of the same name and performs no
   * checks of its own. It relies on bind, its only caller in this class, to pass non-null views.
   * Because it is private, outside code cannot build a binding from a hand-picked set of views, so
   * every binding comes from a successful bind. Its 168 parameters must stay in the order bind
   * passes them, since many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentSection16EcoDrivingBinding(@androidx.annotation.NonNull
      android.widget.ScrollView rootView, @androidx.annotation.NonNull
      android.widget.ImageView boost1ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader boost1ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout boost1ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView boost2ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader boost2ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout boost2ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView boost3ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader boost3ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout boost3ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView boost4ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader boost4ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout boost4ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView drift1ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader drift1ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout drift1ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView drift2ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader drift2ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout drift2ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView drift3ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader drift3ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout drift3ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView drift4ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader drift4ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout drift4ExpansionLayout,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost1P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost1P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost1P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost1P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost2P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost2P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost2P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost2P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost3P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost3P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost3P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost3P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost4P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost4P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveBoost4P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveBoost4P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift1P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift1P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift1P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift1P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift2P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift2P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift2P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift2P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift3P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift3P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift3P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift3P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift4P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift4P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveDrift4P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveDrift4P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump1P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump1P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump1P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump1P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump2P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump2P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump2P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump2P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump3P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump3P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump3P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump3P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump4P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump4P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveJump4P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveJump4P4,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit1,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit2,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit3,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP1Bit4,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveQualityP2,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveQualityP3,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard1P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard1P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard1P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard1P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard2P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard2P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard2P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard2P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard3P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard3P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard3P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard3P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard4P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard4P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveRetard4P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveRetard4P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp1P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp1P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp1P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp1P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp2P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp2P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp2P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp2P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp3P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp3P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp3P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp3P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp4P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp4P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp4P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp4P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp5P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp5P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp5P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp5P4,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp6P1,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp6P2,
      @androidx.annotation.NonNull
      com.google.android.material.textfield.TextInputEditText ecodriveSp6P3,
      @androidx.annotation.NonNull
      com.jaredrummler.materialspinner.MaterialSpinner ecodriveSp6P4,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveSpeedP1,
      @androidx.annotation.NonNull
      com.google.android.material.switchmaterial.SwitchMaterial ecodriveSpeedP2,
      @androidx.annotation.NonNull
      android.widget.LinearLayout groupBoost3boost4,
      @androidx.annotation.NonNull
      android.widget.LinearLayout groupDrift3drift4,
      @androidx.annotation.NonNull
      android.widget.LinearLayout groupEcodriveSp4Sp5Sp6,
      @androidx.annotation.NonNull
      android.widget.LinearLayout groupJump3jump4,
      @androidx.annotation.NonNull
      android.widget.LinearLayout groupRetard3retard4,
      @androidx.annotation.NonNull
      android.widget.ImageView jump1ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader jump1ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout jump1ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView jump2ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader jump2ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout jump2ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView jump3ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader jump3ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout jump3ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView jump4ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader jump4ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout jump4ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView retard1ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader retard1ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout retard1ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView retard2ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader retard2ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout retard2ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView retard3ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader retard3ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout retard3ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView retard4ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader retard4ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout retard4ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp1ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp1ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp1ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp2ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp2ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp2ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp3ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp3ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp3ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp4ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp4ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp4ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp5ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp5ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp5ExpansionLayout,
      @androidx.annotation.NonNull
      android.widget.ImageView sp6ExpansionArrow,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionHeader sp6ExpansionHeader,
      @androidx.annotation.NonNull
      com.github.florent37.expansionpanel.ExpansionLayout sp6ExpansionLayout) {
    // rootView is stored first and separately from the children. getRoot returns this exact
    // object: the one bind received and cast, not a copy or a lookup result.
    this.rootView = rootView;
    this.boost1ExpansionArrow = boost1ExpansionArrow;
    this.boost1ExpansionHeader = boost1ExpansionHeader;
    this.boost1ExpansionLayout = boost1ExpansionLayout;
    this.boost2ExpansionArrow = boost2ExpansionArrow;
    this.boost2ExpansionHeader = boost2ExpansionHeader;
    this.boost2ExpansionLayout = boost2ExpansionLayout;
    this.boost3ExpansionArrow = boost3ExpansionArrow;
    this.boost3ExpansionHeader = boost3ExpansionHeader;
    this.boost3ExpansionLayout = boost3ExpansionLayout;
    this.boost4ExpansionArrow = boost4ExpansionArrow;
    this.boost4ExpansionHeader = boost4ExpansionHeader;
    this.boost4ExpansionLayout = boost4ExpansionLayout;
    this.drift1ExpansionArrow = drift1ExpansionArrow;
    this.drift1ExpansionHeader = drift1ExpansionHeader;
    this.drift1ExpansionLayout = drift1ExpansionLayout;
    this.drift2ExpansionArrow = drift2ExpansionArrow;
    this.drift2ExpansionHeader = drift2ExpansionHeader;
    this.drift2ExpansionLayout = drift2ExpansionLayout;
    this.drift3ExpansionArrow = drift3ExpansionArrow;
    this.drift3ExpansionHeader = drift3ExpansionHeader;
    this.drift3ExpansionLayout = drift3ExpansionLayout;
    this.drift4ExpansionArrow = drift4ExpansionArrow;
    this.drift4ExpansionHeader = drift4ExpansionHeader;
    this.drift4ExpansionLayout = drift4ExpansionLayout;
    // From here the assignments cover the 96 ecodrive fields in the same alphabetical sequence as
    // the declarations. That is four families of 16, then the six quality fields, then 24 sp
    // fields and finally the two speed switches.
    this.ecodriveBoost1P1 = ecodriveBoost1P1;
    this.ecodriveBoost1P2 = ecodriveBoost1P2;
    this.ecodriveBoost1P3 = ecodriveBoost1P3;
    this.ecodriveBoost1P4 = ecodriveBoost1P4;
    this.ecodriveBoost2P1 = ecodriveBoost2P1;
    this.ecodriveBoost2P2 = ecodriveBoost2P2;
    this.ecodriveBoost2P3 = ecodriveBoost2P3;
    this.ecodriveBoost2P4 = ecodriveBoost2P4;
    this.ecodriveBoost3P1 = ecodriveBoost3P1;
    this.ecodriveBoost3P2 = ecodriveBoost3P2;
    this.ecodriveBoost3P3 = ecodriveBoost3P3;
    this.ecodriveBoost3P4 = ecodriveBoost3P4;
    this.ecodriveBoost4P1 = ecodriveBoost4P1;
    this.ecodriveBoost4P2 = ecodriveBoost4P2;
    this.ecodriveBoost4P3 = ecodriveBoost4P3;
    this.ecodriveBoost4P4 = ecodriveBoost4P4;
    this.ecodriveDrift1P1 = ecodriveDrift1P1;
    this.ecodriveDrift1P2 = ecodriveDrift1P2;
    this.ecodriveDrift1P3 = ecodriveDrift1P3;
    this.ecodriveDrift1P4 = ecodriveDrift1P4;
    this.ecodriveDrift2P1 = ecodriveDrift2P1;
    this.ecodriveDrift2P2 = ecodriveDrift2P2;
    this.ecodriveDrift2P3 = ecodriveDrift2P3;
    this.ecodriveDrift2P4 = ecodriveDrift2P4;
    this.ecodriveDrift3P1 = ecodriveDrift3P1;
    this.ecodriveDrift3P2 = ecodriveDrift3P2;
    this.ecodriveDrift3P3 = ecodriveDrift3P3;
    this.ecodriveDrift3P4 = ecodriveDrift3P4;
    this.ecodriveDrift4P1 = ecodriveDrift4P1;
    this.ecodriveDrift4P2 = ecodriveDrift4P2;
    this.ecodriveDrift4P3 = ecodriveDrift4P3;
    this.ecodriveDrift4P4 = ecodriveDrift4P4;
    this.ecodriveJump1P1 = ecodriveJump1P1;
    this.ecodriveJump1P2 = ecodriveJump1P2;
    this.ecodriveJump1P3 = ecodriveJump1P3;
    this.ecodriveJump1P4 = ecodriveJump1P4;
    this.ecodriveJump2P1 = ecodriveJump2P1;
    this.ecodriveJump2P2 = ecodriveJump2P2;
    this.ecodriveJump2P3 = ecodriveJump2P3;
    this.ecodriveJump2P4 = ecodriveJump2P4;
    this.ecodriveJump3P1 = ecodriveJump3P1;
    this.ecodriveJump3P2 = ecodriveJump3P2;
    this.ecodriveJump3P3 = ecodriveJump3P3;
    this.ecodriveJump3P4 = ecodriveJump3P4;
    this.ecodriveJump4P1 = ecodriveJump4P1;
    this.ecodriveJump4P2 = ecodriveJump4P2;
    this.ecodriveJump4P3 = ecodriveJump4P3;
    this.ecodriveJump4P4 = ecodriveJump4P4;
    this.ecodriveQualityP1Bit1 = ecodriveQualityP1Bit1;
    this.ecodriveQualityP1Bit2 = ecodriveQualityP1Bit2;
    this.ecodriveQualityP1Bit3 = ecodriveQualityP1Bit3;
    this.ecodriveQualityP1Bit4 = ecodriveQualityP1Bit4;
    this.ecodriveQualityP2 = ecodriveQualityP2;
    this.ecodriveQualityP3 = ecodriveQualityP3;
    this.ecodriveRetard1P1 = ecodriveRetard1P1;
    this.ecodriveRetard1P2 = ecodriveRetard1P2;
    this.ecodriveRetard1P3 = ecodriveRetard1P3;
    this.ecodriveRetard1P4 = ecodriveRetard1P4;
    this.ecodriveRetard2P1 = ecodriveRetard2P1;
    this.ecodriveRetard2P2 = ecodriveRetard2P2;
    this.ecodriveRetard2P3 = ecodriveRetard2P3;
    this.ecodriveRetard2P4 = ecodriveRetard2P4;
    this.ecodriveRetard3P1 = ecodriveRetard3P1;
    this.ecodriveRetard3P2 = ecodriveRetard3P2;
    this.ecodriveRetard3P3 = ecodriveRetard3P3;
    this.ecodriveRetard3P4 = ecodriveRetard3P4;
    this.ecodriveRetard4P1 = ecodriveRetard4P1;
    this.ecodriveRetard4P2 = ecodriveRetard4P2;
    this.ecodriveRetard4P3 = ecodriveRetard4P3;
    this.ecodriveRetard4P4 = ecodriveRetard4P4;
    this.ecodriveSp1P1 = ecodriveSp1P1;
    this.ecodriveSp1P2 = ecodriveSp1P2;
    this.ecodriveSp1P3 = ecodriveSp1P3;
    this.ecodriveSp1P4 = ecodriveSp1P4;
    this.ecodriveSp2P1 = ecodriveSp2P1;
    this.ecodriveSp2P2 = ecodriveSp2P2;
    this.ecodriveSp2P3 = ecodriveSp2P3;
    this.ecodriveSp2P4 = ecodriveSp2P4;
    this.ecodriveSp3P1 = ecodriveSp3P1;
    this.ecodriveSp3P2 = ecodriveSp3P2;
    this.ecodriveSp3P3 = ecodriveSp3P3;
    this.ecodriveSp3P4 = ecodriveSp3P4;
    this.ecodriveSp4P1 = ecodriveSp4P1;
    this.ecodriveSp4P2 = ecodriveSp4P2;
    this.ecodriveSp4P3 = ecodriveSp4P3;
    this.ecodriveSp4P4 = ecodriveSp4P4;
    this.ecodriveSp5P1 = ecodriveSp5P1;
    this.ecodriveSp5P2 = ecodriveSp5P2;
    this.ecodriveSp5P3 = ecodriveSp5P3;
    this.ecodriveSp5P4 = ecodriveSp5P4;
    this.ecodriveSp6P1 = ecodriveSp6P1;
    this.ecodriveSp6P2 = ecodriveSp6P2;
    this.ecodriveSp6P3 = ecodriveSp6P3;
    this.ecodriveSp6P4 = ecodriveSp6P4;
    this.ecodriveSpeedP1 = ecodriveSpeedP1;
    this.ecodriveSpeedP2 = ecodriveSpeedP2;
    // The five container assignments sit between the speed switches and the jump triples, matching
    // where they are declared. No field here is derived from another, so reordering these
    // assignments would change nothing, whereas reordering the parameters would change which view
    // each field receives.
    this.groupBoost3boost4 = groupBoost3boost4;
    this.groupDrift3drift4 = groupDrift3drift4;
    this.groupEcodriveSp4Sp5Sp6 = groupEcodriveSp4Sp5Sp6;
    this.groupJump3jump4 = groupJump3jump4;
    this.groupRetard3retard4 = groupRetard3retard4;
    this.jump1ExpansionArrow = jump1ExpansionArrow;
    this.jump1ExpansionHeader = jump1ExpansionHeader;
    this.jump1ExpansionLayout = jump1ExpansionLayout;
    this.jump2ExpansionArrow = jump2ExpansionArrow;
    this.jump2ExpansionHeader = jump2ExpansionHeader;
    this.jump2ExpansionLayout = jump2ExpansionLayout;
    this.jump3ExpansionArrow = jump3ExpansionArrow;
    this.jump3ExpansionHeader = jump3ExpansionHeader;
    this.jump3ExpansionLayout = jump3ExpansionLayout;
    this.jump4ExpansionArrow = jump4ExpansionArrow;
    this.jump4ExpansionHeader = jump4ExpansionHeader;
    this.jump4ExpansionLayout = jump4ExpansionLayout;
    this.retard1ExpansionArrow = retard1ExpansionArrow;
    this.retard1ExpansionHeader = retard1ExpansionHeader;
    this.retard1ExpansionLayout = retard1ExpansionLayout;
    this.retard2ExpansionArrow = retard2ExpansionArrow;
    this.retard2ExpansionHeader = retard2ExpansionHeader;
    this.retard2ExpansionLayout = retard2ExpansionLayout;
    this.retard3ExpansionArrow = retard3ExpansionArrow;
    this.retard3ExpansionHeader = retard3ExpansionHeader;
    this.retard3ExpansionLayout = retard3ExpansionLayout;
    this.retard4ExpansionArrow = retard4ExpansionArrow;
    this.retard4ExpansionHeader = retard4ExpansionHeader;
    this.retard4ExpansionLayout = retard4ExpansionLayout;
    this.sp1ExpansionArrow = sp1ExpansionArrow;
    this.sp1ExpansionHeader = sp1ExpansionHeader;
    this.sp1ExpansionLayout = sp1ExpansionLayout;
    this.sp2ExpansionArrow = sp2ExpansionArrow;
    this.sp2ExpansionHeader = sp2ExpansionHeader;
    this.sp2ExpansionLayout = sp2ExpansionLayout;
    this.sp3ExpansionArrow = sp3ExpansionArrow;
    this.sp3ExpansionHeader = sp3ExpansionHeader;
    this.sp3ExpansionLayout = sp3ExpansionLayout;
    this.sp4ExpansionArrow = sp4ExpansionArrow;
    this.sp4ExpansionHeader = sp4ExpansionHeader;
    this.sp4ExpansionLayout = sp4ExpansionLayout;
    this.sp5ExpansionArrow = sp5ExpansionArrow;
    this.sp5ExpansionHeader = sp5ExpansionHeader;
    this.sp5ExpansionLayout = sp5ExpansionLayout;
    this.sp6ExpansionArrow = sp6ExpansionArrow;
    this.sp6ExpansionHeader = sp6ExpansionHeader;
    this.sp6ExpansionLayout = sp6ExpansionLayout;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ScrollView return type, which Java allows
   * for overriding methods. Callers holding this class get a ScrollView without casting, while
   * callers holding only the ViewBinding interface still receive a View.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.ScrollView getRoot() {
    // The same instance is returned on every call, because the field is final and set only in the
    // constructor.
    return rootView;
  }

  /**
   * This overload is for callers that have no parent. It inflates without a container and never
   * attaches, so the returned root is detached. Any layout parameters the root would have taken
   * from a parent are not created.
   */
  @androidx.annotation.NonNull
  public static FragmentSection16EcoDrivingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passing null and false keeps this overload on the branch that skips addView, so it never
    // reaches the case where a null parent is given with attachToParent true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_section16_eco_driving and binds the result. parent may be null only
   * when attachToParent is false, because with true the method calls parent.addView, and a null
   * parent then throws a NullPointerException after inflation has already run. When parent is
   * non-null and attachToParent is false, the parent still shapes the root's layout parameters
   * without the root being added to it.
   */
  @androidx.annotation.NonNull
  public static FragmentSection16EcoDrivingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent is, so LayoutInflater returns the
    // inflated root itself. With true it would return parent instead, and bind would then receive
    // the parent rather than the ScrollView root it casts.
    View root = inflater.inflate(R.layout.fragment_section16_eco_driving, parent, false);
    // Attaching by hand after inflation lets the same root value be both added to parent and
    // handed to bind. The one-argument addView appends, so a parent that already holds two
    // children receives the root at index 2.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required child is absent, the exception is thrown with the
    // root already added to parent, so a caller that catches it must remove the root itself if the
    // parent should be left unchanged.
    return bind(root);
  }

  /**
   * Checks an already inflated root and builds the binding from it. Each of the 167 ids must
   * resolve beneath the root to a view of its declared type. A missing id throws
   * NullPointerException and a view of the wrong type throws ClassCastException at its lookup. A
   * root that is not a ScrollView also throws ClassCastException, but only after every lookup has
   * succeeded, at the cast in the final constructor call.
   */
  @androidx.annotation.NonNull
  public static FragmentSection16EcoDrivingBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child in order; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every lookup a single exit. break missingId skips the rest of the
    // block, including the return, and continues with the code after it. id is declared outside
    // the block so its value survives the break, while the view locals exist only inside the block
    // and are used only by the final constructor call.
    missingId: {
      // id is updated before each lookup rather than after, so at any break it names exactly the
      // lookup that failed. If it were set after the null check, a failure would report the
      // previous view's id instead.
      id = R.id.boost1_expansion_arrow;
      // findChildViewById searches beneath rootView for a view with this id. The method is
      // generic, so the check against ImageView happens at this assignment. If the tree ever holds
      // two views with the same id, the first one found by the search is the one bound.
      ImageView boost1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with that id exists in the tree. Breaking here stops all later
      // lookups, so when several ids are absent only the first in this order is reported; if
      // boost1_expansion_arrow is among them, it is the one named.
      if (boost1ExpansionArrow == null) {
        break missingId;
      }

      // If this returns null, the arrow (lookup 1) was found and the header (lookup 2) was not,
      // and the message names boost1_expansion_header.
      id = R.id.boost1_expansion_header;
      ExpansionHeader boost1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (boost1ExpansionHeader == null) {
        break missingId;
      }

      // This completes the first triple at lookup 3. The arrow, header and layout of one panel are
      // independent lookups. A panel that has a header but whose layout id was renamed therefore
      // fails here rather than binding partially.
      id = R.id.boost1_expansion_layout;
      ExpansionLayout boost1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (boost1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.boost2_expansion_arrow;
      ImageView boost2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (boost2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.boost2_expansion_header;
      ExpansionHeader boost2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (boost2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.boost2_expansion_layout;
      ExpansionLayout boost2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (boost2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.boost3_expansion_arrow;
      ImageView boost3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (boost3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.boost3_expansion_header;
      ExpansionHeader boost3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (boost3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.boost3_expansion_layout;
      ExpansionLayout boost3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (boost3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.boost4_expansion_arrow;
      ImageView boost4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (boost4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.boost4_expansion_header;
      ExpansionHeader boost4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (boost4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.boost4_expansion_layout;
      ExpansionLayout boost4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (boost4ExpansionLayout == null) {
        break missingId;
      }

      // The drift triples start at lookup 13, after the twelve boost lookups. If only
      // drift1_expansion_arrow were absent, bind would perform 13 lookups, report
      // drift1_expansion_arrow and skip the remaining 154.
      id = R.id.drift1_expansion_arrow;
      ImageView drift1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (drift1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.drift1_expansion_header;
      ExpansionHeader drift1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (drift1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.drift1_expansion_layout;
      ExpansionLayout drift1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (drift1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.drift2_expansion_arrow;
      ImageView drift2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (drift2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.drift2_expansion_header;
      ExpansionHeader drift2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (drift2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.drift2_expansion_layout;
      ExpansionLayout drift2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (drift2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.drift3_expansion_arrow;
      ImageView drift3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (drift3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.drift3_expansion_header;
      ExpansionHeader drift3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (drift3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.drift3_expansion_layout;
      ExpansionLayout drift3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (drift3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.drift4_expansion_arrow;
      ImageView drift4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (drift4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.drift4_expansion_header;
      ExpansionHeader drift4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (drift4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.drift4_expansion_layout;
      ExpansionLayout drift4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (drift4ExpansionLayout == null) {
        break missingId;
      }

      // The ecodrive lookups begin at position 25. Each set is checked field by field. A set that
      // lacks both ecodrive_boost1_p2 and ecodrive_boost1_p4 reports only ecodrive_boost1_p2, the
      // 26th lookup, and the P4 spinner is never examined.
      id = R.id.ecodrive_boost1_p1;
      TextInputEditText ecodriveBoost1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost1P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost1_p2;
      TextInputEditText ecodriveBoost1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost1P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost1_p3;
      TextInputEditText ecodriveBoost1P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost1P3 == null) {
        break missingId;
      }

      // This lookup assigns to a MaterialSpinner, so the view with id ecodrive_boost1_p4 must be a
      // MaterialSpinner or a subclass. A text field with that id throws ClassCastException here
      // instead of reaching the null check.
      id = R.id.ecodrive_boost1_p4;
      MaterialSpinner ecodriveBoost1P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost1P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost2_p1;
      TextInputEditText ecodriveBoost2P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost2P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost2_p2;
      TextInputEditText ecodriveBoost2P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost2P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost2_p3;
      TextInputEditText ecodriveBoost2P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost2P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost2_p4;
      MaterialSpinner ecodriveBoost2P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost2P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost3_p1;
      TextInputEditText ecodriveBoost3P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost3P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost3_p2;
      TextInputEditText ecodriveBoost3P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost3P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost3_p3;
      TextInputEditText ecodriveBoost3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost3P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost3_p4;
      MaterialSpinner ecodriveBoost3P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost3P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost4_p1;
      TextInputEditText ecodriveBoost4P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost4P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost4_p2;
      TextInputEditText ecodriveBoost4P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost4P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost4_p3;
      TextInputEditText ecodriveBoost4P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost4P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_boost4_p4;
      MaterialSpinner ecodriveBoost4P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveBoost4P4 == null) {
        break missingId;
      }

      // The drift ecodrive sets occupy lookups 41 to 56. As in every family, the order inside a
      // set is P1, P2, P3 and then P4. A missing ecodrive_drift3_p3 is therefore found at position
      // 51, after 50 successful lookups.
      id = R.id.ecodrive_drift1_p1;
      TextInputEditText ecodriveDrift1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift1P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift1_p2;
      TextInputEditText ecodriveDrift1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift1P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift1_p3;
      TextInputEditText ecodriveDrift1P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift1P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift1_p4;
      MaterialSpinner ecodriveDrift1P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift1P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift2_p1;
      TextInputEditText ecodriveDrift2P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift2P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift2_p2;
      TextInputEditText ecodriveDrift2P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift2P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift2_p3;
      TextInputEditText ecodriveDrift2P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift2P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift2_p4;
      MaterialSpinner ecodriveDrift2P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift2P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift3_p1;
      TextInputEditText ecodriveDrift3P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift3P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift3_p2;
      TextInputEditText ecodriveDrift3P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift3P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift3_p3;
      TextInputEditText ecodriveDrift3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift3P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift3_p4;
      MaterialSpinner ecodriveDrift3P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift3P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift4_p1;
      TextInputEditText ecodriveDrift4P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift4P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift4_p2;
      TextInputEditText ecodriveDrift4P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift4P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift4_p3;
      TextInputEditText ecodriveDrift4P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift4P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_drift4_p4;
      MaterialSpinner ecodriveDrift4P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveDrift4P4 == null) {
        break missingId;
      }

      // The jump ecodrive sets occupy lookups 57 to 72. A layout whose jump section lacked all 16
      // of these ids would still report only ecodrive_jump1_p1, the first of them in order.
      id = R.id.ecodrive_jump1_p1;
      TextInputEditText ecodriveJump1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump1P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump1_p2;
      TextInputEditText ecodriveJump1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump1P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump1_p3;
      TextInputEditText ecodriveJump1P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump1P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump1_p4;
      MaterialSpinner ecodriveJump1P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump1P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump2_p1;
      TextInputEditText ecodriveJump2P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump2P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump2_p2;
      TextInputEditText ecodriveJump2P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump2P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump2_p3;
      TextInputEditText ecodriveJump2P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump2P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump2_p4;
      MaterialSpinner ecodriveJump2P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump2P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump3_p1;
      TextInputEditText ecodriveJump3P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump3P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump3_p2;
      TextInputEditText ecodriveJump3P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump3P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump3_p3;
      TextInputEditText ecodriveJump3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump3P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump3_p4;
      MaterialSpinner ecodriveJump3P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump3P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump4_p1;
      TextInputEditText ecodriveJump4P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump4P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump4_p2;
      TextInputEditText ecodriveJump4P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump4P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump4_p3;
      TextInputEditText ecodriveJump4P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump4P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_jump4_p4;
      MaterialSpinner ecodriveJump4P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveJump4P4 == null) {
        break missingId;
      }

      // The quality group occupies lookups 73 to 78: four switches, then the spinner, then the
      // last switch. If only ecodrive_quality_p2 were absent, lookups 1 to 76 would succeed and
      // the 77th would return null. The remaining 90 would be skipped, and the message would end
      // with the resource name of ecodrive_quality_p2.
      id = R.id.ecodrive_quality_p1_bit1;
      SwitchMaterial ecodriveQualityP1Bit1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP1Bit1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_quality_p1_bit2;
      SwitchMaterial ecodriveQualityP1Bit2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP1Bit2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_quality_p1_bit3;
      SwitchMaterial ecodriveQualityP1Bit3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP1Bit3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_quality_p1_bit4;
      SwitchMaterial ecodriveQualityP1Bit4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP1Bit4 == null) {
        break missingId;
      }

      // The target type changes from SwitchMaterial to MaterialSpinner for this one quality lookup
      // and changes back for the next. Anyone copying a neighbouring switch lookup to add a
      // quality field must keep the right type, or the cast at assignment fails at runtime.
      id = R.id.ecodrive_quality_p2;
      MaterialSpinner ecodriveQualityP2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_quality_p3;
      SwitchMaterial ecodriveQualityP3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveQualityP3 == null) {
        break missingId;
      }

      // The retard ecodrive sets occupy lookups 79 to 94, right after the quality group. A root
      // that holds every view up to the end of the quality group but no retard views fails at
      // ecodrive_retard1_p1, the 79th lookup.
      id = R.id.ecodrive_retard1_p1;
      TextInputEditText ecodriveRetard1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard1P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard1_p2;
      TextInputEditText ecodriveRetard1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard1P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard1_p3;
      TextInputEditText ecodriveRetard1P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard1P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard1_p4;
      MaterialSpinner ecodriveRetard1P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard1P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard2_p1;
      TextInputEditText ecodriveRetard2P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard2P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard2_p2;
      TextInputEditText ecodriveRetard2P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard2P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard2_p3;
      TextInputEditText ecodriveRetard2P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard2P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard2_p4;
      MaterialSpinner ecodriveRetard2P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard2P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard3_p1;
      TextInputEditText ecodriveRetard3P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard3P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard3_p2;
      TextInputEditText ecodriveRetard3P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard3P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard3_p3;
      TextInputEditText ecodriveRetard3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard3P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard3_p4;
      MaterialSpinner ecodriveRetard3P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard3P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard4_p1;
      TextInputEditText ecodriveRetard4P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard4P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard4_p2;
      TextInputEditText ecodriveRetard4P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard4P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard4_p3;
      TextInputEditText ecodriveRetard4P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard4P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_retard4_p4;
      MaterialSpinner ecodriveRetard4P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveRetard4P4 == null) {
        break missingId;
      }

      // The sp sets are the longest run of ecodrive lookups, positions 95 to 118, because six sets
      // of four are checked. ecodrive_sp6_p4, the last of them, is lookup 118.
      id = R.id.ecodrive_sp1_p1;
      TextInputEditText ecodriveSp1P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp1P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp1_p2;
      TextInputEditText ecodriveSp1P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp1P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp1_p3;
      TextInputEditText ecodriveSp1P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp1P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp1_p4;
      MaterialSpinner ecodriveSp1P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp1P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp2_p1;
      TextInputEditText ecodriveSp2P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp2P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp2_p2;
      TextInputEditText ecodriveSp2P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp2P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp2_p3;
      TextInputEditText ecodriveSp2P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp2P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp2_p4;
      MaterialSpinner ecodriveSp2P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp2P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp3_p1;
      TextInputEditText ecodriveSp3P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp3P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp3_p2;
      TextInputEditText ecodriveSp3P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp3P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp3_p3;
      TextInputEditText ecodriveSp3P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp3P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp3_p4;
      MaterialSpinner ecodriveSp3P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp3P4 == null) {
        break missingId;
      }

      // Sp4 begins the three sets whose numbers match groupEcodriveSp4Sp5Sp6. The sp4 fields are
      // lookups 107 to 110, and the container is looked up separately at position 123. A layout
      // lacking both ecodrive_sp4_p1 and that container therefore reports ecodrive_sp4_p1.
      id = R.id.ecodrive_sp4_p1;
      TextInputEditText ecodriveSp4P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp4P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp4_p2;
      TextInputEditText ecodriveSp4P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp4P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp4_p3;
      TextInputEditText ecodriveSp4P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp4P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp4_p4;
      MaterialSpinner ecodriveSp4P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp4P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp5_p1;
      TextInputEditText ecodriveSp5P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp5P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp5_p2;
      TextInputEditText ecodriveSp5P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp5P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp5_p3;
      TextInputEditText ecodriveSp5P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp5P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp5_p4;
      MaterialSpinner ecodriveSp5P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp5P4 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp6_p1;
      TextInputEditText ecodriveSp6P1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp6P1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp6_p2;
      TextInputEditText ecodriveSp6P2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp6P2 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp6_p3;
      TextInputEditText ecodriveSp6P3 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp6P3 == null) {
        break missingId;
      }

      id = R.id.ecodrive_sp6_p4;
      MaterialSpinner ecodriveSp6P4 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSp6P4 == null) {
        break missingId;
      }

      // The speed switches are lookups 119 and 120 and close the ecodrive run. They come after the
      // sp sets only because of the alphabetical order, not because of any dependency, since no
      // lookup uses the result of another.
      id = R.id.ecodrive_speed_p1;
      SwitchMaterial ecodriveSpeedP1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSpeedP1 == null) {
        break missingId;
      }

      id = R.id.ecodrive_speed_p2;
      SwitchMaterial ecodriveSpeedP2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodriveSpeedP2 == null) {
        break missingId;
      }

      // The five LinearLayout containers are lookups 121 to 125. Each is required like any other
      // view, so a layout that drops a container but keeps all of its children still fails here,
      // with the container's id in the message.
      id = R.id.group_boost3boost4;
      LinearLayout groupBoost3boost4 = ViewBindings.findChildViewById(rootView, id);
      if (groupBoost3boost4 == null) {
        break missingId;
      }

      id = R.id.group_drift3drift4;
      LinearLayout groupDrift3drift4 = ViewBindings.findChildViewById(rootView, id);
      if (groupDrift3drift4 == null) {
        break missingId;
      }

      id = R.id.group_ecodrive_sp4_sp5_sp6;
      LinearLayout groupEcodriveSp4Sp5Sp6 = ViewBindings.findChildViewById(rootView, id);
      if (groupEcodriveSp4Sp5Sp6 == null) {
        break missingId;
      }

      id = R.id.group_jump3jump4;
      LinearLayout groupJump3jump4 = ViewBindings.findChildViewById(rootView, id);
      if (groupJump3jump4 == null) {
        break missingId;
      }

      id = R.id.group_retard3retard4;
      LinearLayout groupRetard3retard4 = ViewBindings.findChildViewById(rootView, id);
      if (groupRetard3retard4 == null) {
        break missingId;
      }

      // The jump, retard and sp expansion triples come last, at lookups 126 to 167, because their
      // names sort after group. For a layout lacking both ecodrive_jump1_p1 and
      // jump1_expansion_header, the reported id is therefore ecodrive_jump1_p1 (lookup 57), not
      // the header (lookup 127).
      id = R.id.jump1_expansion_arrow;
      ImageView jump1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (jump1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.jump1_expansion_header;
      ExpansionHeader jump1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (jump1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.jump1_expansion_layout;
      ExpansionLayout jump1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jump1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.jump2_expansion_arrow;
      ImageView jump2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (jump2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.jump2_expansion_header;
      ExpansionHeader jump2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (jump2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.jump2_expansion_layout;
      ExpansionLayout jump2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jump2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.jump3_expansion_arrow;
      ImageView jump3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (jump3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.jump3_expansion_header;
      ExpansionHeader jump3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (jump3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.jump3_expansion_layout;
      ExpansionLayout jump3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jump3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.jump4_expansion_arrow;
      ImageView jump4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (jump4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.jump4_expansion_header;
      ExpansionHeader jump4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (jump4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.jump4_expansion_layout;
      ExpansionLayout jump4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jump4ExpansionLayout == null) {
        break missingId;
      }

      // The retard triples occupy lookups 138 to 149: twelve lookups for four panels of three
      // views each.
      id = R.id.retard1_expansion_arrow;
      ImageView retard1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (retard1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.retard1_expansion_header;
      ExpansionHeader retard1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (retard1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.retard1_expansion_layout;
      ExpansionLayout retard1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (retard1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.retard2_expansion_arrow;
      ImageView retard2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (retard2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.retard2_expansion_header;
      ExpansionHeader retard2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (retard2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.retard2_expansion_layout;
      ExpansionLayout retard2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (retard2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.retard3_expansion_arrow;
      ImageView retard3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (retard3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.retard3_expansion_header;
      ExpansionHeader retard3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (retard3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.retard3_expansion_layout;
      ExpansionLayout retard3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (retard3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.retard4_expansion_arrow;
      ImageView retard4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (retard4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.retard4_expansion_header;
      ExpansionHeader retard4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (retard4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.retard4_expansion_layout;
      ExpansionLayout retard4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (retard4ExpansionLayout == null) {
        break missingId;
      }

      // The sp triples occupy lookups 150 to 167: eighteen lookups for six panels. For each number
      // the order is arrow, header and then layout, the same as in every other triple.
      id = R.id.sp1_expansion_arrow;
      ImageView sp1ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp1ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp1_expansion_header;
      ExpansionHeader sp1ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp1ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sp1_expansion_layout;
      ExpansionLayout sp1ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp1ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sp2_expansion_arrow;
      ImageView sp2ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp2ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp2_expansion_header;
      ExpansionHeader sp2ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp2ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sp2_expansion_layout;
      ExpansionLayout sp2ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp2ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sp3_expansion_arrow;
      ImageView sp3ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp3ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp3_expansion_header;
      ExpansionHeader sp3ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp3ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sp3_expansion_layout;
      ExpansionLayout sp3ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp3ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sp4_expansion_arrow;
      ImageView sp4ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp4ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp4_expansion_header;
      ExpansionHeader sp4ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp4ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sp4_expansion_layout;
      ExpansionLayout sp4ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp4ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sp5_expansion_arrow;
      ImageView sp5ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp5ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp5_expansion_header;
      ExpansionHeader sp5ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp5ExpansionHeader == null) {
        break missingId;
      }

      id = R.id.sp5_expansion_layout;
      ExpansionLayout sp5ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp5ExpansionLayout == null) {
        break missingId;
      }

      id = R.id.sp6_expansion_arrow;
      ImageView sp6ExpansionArrow = ViewBindings.findChildViewById(rootView, id);
      if (sp6ExpansionArrow == null) {
        break missingId;
      }

      id = R.id.sp6_expansion_header;
      ExpansionHeader sp6ExpansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sp6ExpansionHeader == null) {
        break missingId;
      }

      // This is lookup 167, the last one. Reaching the statement after it means every required id
      // resolved to a view of its declared type.
      id = R.id.sp6_expansion_layout;
      ExpansionLayout sp6ExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sp6ExpansionLayout == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only here, after all 167 lookups. A root of
      // another type that still contains every id therefore goes through the full search before
      // failing with ClassCastException. The arguments follow the constructor's parameter order
      // exactly, and because many adjacent ones share a type, the compiler cannot detect two of
      // them being exchanged.
      return new FragmentSection16EcoDrivingBinding((ScrollView) rootView, boost1ExpansionArrow,
          boost1ExpansionHeader, boost1ExpansionLayout, boost2ExpansionArrow, boost2ExpansionHeader,
          boost2ExpansionLayout, boost3ExpansionArrow, boost3ExpansionHeader, boost3ExpansionLayout,
          boost4ExpansionArrow, boost4ExpansionHeader, boost4ExpansionLayout, drift1ExpansionArrow,
          drift1ExpansionHeader, drift1ExpansionLayout, drift2ExpansionArrow, drift2ExpansionHeader,
          drift2ExpansionLayout, drift3ExpansionArrow, drift3ExpansionHeader, drift3ExpansionLayout,
          drift4ExpansionArrow, drift4ExpansionHeader, drift4ExpansionLayout, ecodriveBoost1P1,
          ecodriveBoost1P2, ecodriveBoost1P3, ecodriveBoost1P4, ecodriveBoost2P1, ecodriveBoost2P2,
          ecodriveBoost2P3, ecodriveBoost2P4, ecodriveBoost3P1, ecodriveBoost3P2, ecodriveBoost3P3,
          ecodriveBoost3P4, ecodriveBoost4P1, ecodriveBoost4P2, ecodriveBoost4P3, ecodriveBoost4P4,
          ecodriveDrift1P1, ecodriveDrift1P2, ecodriveDrift1P3, ecodriveDrift1P4, ecodriveDrift2P1,
          ecodriveDrift2P2, ecodriveDrift2P3, ecodriveDrift2P4, ecodriveDrift3P1, ecodriveDrift3P2,
          ecodriveDrift3P3, ecodriveDrift3P4, ecodriveDrift4P1, ecodriveDrift4P2, ecodriveDrift4P3,
          ecodriveDrift4P4, ecodriveJump1P1, ecodriveJump1P2, ecodriveJump1P3, ecodriveJump1P4,
          ecodriveJump2P1, ecodriveJump2P2, ecodriveJump2P3, ecodriveJump2P4, ecodriveJump3P1,
          ecodriveJump3P2, ecodriveJump3P3, ecodriveJump3P4, ecodriveJump4P1, ecodriveJump4P2,
          ecodriveJump4P3, ecodriveJump4P4, ecodriveQualityP1Bit1, ecodriveQualityP1Bit2,
          ecodriveQualityP1Bit3, ecodriveQualityP1Bit4, ecodriveQualityP2, ecodriveQualityP3,
          ecodriveRetard1P1, ecodriveRetard1P2, ecodriveRetard1P3, ecodriveRetard1P4,
          ecodriveRetard2P1, ecodriveRetard2P2, ecodriveRetard2P3, ecodriveRetard2P4,
          ecodriveRetard3P1, ecodriveRetard3P2, ecodriveRetard3P3, ecodriveRetard3P4,
          ecodriveRetard4P1, ecodriveRetard4P2, ecodriveRetard4P3, ecodriveRetard4P4,
          ecodriveSp1P1, ecodriveSp1P2, ecodriveSp1P3, ecodriveSp1P4, ecodriveSp2P1, ecodriveSp2P2,
          ecodriveSp2P3, ecodriveSp2P4, ecodriveSp3P1, ecodriveSp3P2, ecodriveSp3P3, ecodriveSp3P4,
          ecodriveSp4P1, ecodriveSp4P2, ecodriveSp4P3, ecodriveSp4P4, ecodriveSp5P1, ecodriveSp5P2,
          ecodriveSp5P3, ecodriveSp5P4, ecodriveSp6P1, ecodriveSp6P2, ecodriveSp6P3, ecodriveSp6P4,
          ecodriveSpeedP1, ecodriveSpeedP2, groupBoost3boost4, groupDrift3drift4,
          groupEcodriveSp4Sp5Sp6, groupJump3jump4, groupRetard3retard4, jump1ExpansionArrow,
          jump1ExpansionHeader, jump1ExpansionLayout, jump2ExpansionArrow, jump2ExpansionHeader,
          jump2ExpansionLayout, jump3ExpansionArrow, jump3ExpansionHeader, jump3ExpansionLayout,
          jump4ExpansionArrow, jump4ExpansionHeader, jump4ExpansionLayout, retard1ExpansionArrow,
          retard1ExpansionHeader, retard1ExpansionLayout, retard2ExpansionArrow,
          retard2ExpansionHeader, retard2ExpansionLayout, retard3ExpansionArrow,
          retard3ExpansionHeader, retard3ExpansionLayout, retard4ExpansionArrow,
          retard4ExpansionHeader, retard4ExpansionLayout, sp1ExpansionArrow, sp1ExpansionHeader,
          sp1ExpansionLayout, sp2ExpansionArrow, sp2ExpansionHeader, sp2ExpansionLayout,
          sp3ExpansionArrow, sp3ExpansionHeader, sp3ExpansionLayout, sp4ExpansionArrow,
          sp4ExpansionHeader, sp4ExpansionLayout, sp5ExpansionArrow, sp5ExpansionHeader,
          sp5ExpansionLayout, sp6ExpansionArrow, sp6ExpansionHeader, sp6ExpansionLayout);
    }
    // This line is reached only through a break, so id holds the failing view's id.
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/ecodrive_quality_p2. If the id is unknown to the root's resources it throws
    // Resources.NotFoundException, which then replaces the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException instead of returning null, which keeps the
    // method's NonNull contract. concat appends the resource name to the fixed prefix, so the
    // message reads "Missing required view with ID:" followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
