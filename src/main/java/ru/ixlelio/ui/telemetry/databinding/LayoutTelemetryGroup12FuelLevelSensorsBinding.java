/*
 * Exposes the thirty-three text views of a fuel level sensor panel whose root is a LinearLayout:
 * one rs232 level field plus rs485 level and temperature fields numbered 1 to 16 each. The two
 * inflate overloads create the tree from the layout resource and delegate to bind. bind resolves
 * every ID before constructing, so a returned binding always has all fields set. A missing ID ends
 * binding with NullPointerException naming that ID, and no partial binding is produced. Callers
 * then write values into the fields directly; the class holds no other state.
 */
package ru.ixlelio.ui.telemetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.telemetry.R;

public final class LayoutTelemetryGroup12FuelLevelSensorsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as LinearLayout, a narrower return type than the View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rs232Level is the only field outside the numbered rs485 sets, and it sorts first, which is why
   * it leads every list in this class.
   */
  @NonNull
  public final TextView rs232Level;

  /**
   * The numbered fields are declared in string order, so 10 through 16 come between 1 and 2; code
   * that maps a number to a field must go by the name, not the declaration position.
   */
  @NonNull
  public final TextView rs485Level1;

  @NonNull
  public final TextView rs485Level10;

  @NonNull
  public final TextView rs485Level11;

  @NonNull
  public final TextView rs485Level12;

  @NonNull
  public final TextView rs485Level13;

  @NonNull
  public final TextView rs485Level14;

  @NonNull
  public final TextView rs485Level15;

  @NonNull
  public final TextView rs485Level16;

  @NonNull
  public final TextView rs485Level2;

  @NonNull
  public final TextView rs485Level3;

  @NonNull
  public final TextView rs485Level4;

  @NonNull
  public final TextView rs485Level5;

  @NonNull
  public final TextView rs485Level6;

  @NonNull
  public final TextView rs485Level7;

  @NonNull
  public final TextView rs485Level8;

  @NonNull
  public final TextView rs485Level9;

  /**
   * Temperature fields follow the same 1, 10 to 16, 2 to 9 order as the level fields, giving
   * sixteen of each.
   */
  @NonNull
  public final TextView rs485Temperature1;

  @NonNull
  public final TextView rs485Temperature10;

  @NonNull
  public final TextView rs485Temperature11;

  @NonNull
  public final TextView rs485Temperature12;

  @NonNull
  public final TextView rs485Temperature13;

  @NonNull
  public final TextView rs485Temperature14;

  @NonNull
  public final TextView rs485Temperature15;

  @NonNull
  public final TextView rs485Temperature16;

  @NonNull
  public final TextView rs485Temperature2;

  @NonNull
  public final TextView rs485Temperature3;

  @NonNull
  public final TextView rs485Temperature4;

  @NonNull
  public final TextView rs485Temperature5;

  @NonNull
  public final TextView rs485Temperature6;

  @NonNull
  public final TextView rs485Temperature7;

  @NonNull
  public final TextView rs485Temperature8;

  @NonNull
  public final TextView rs485Temperature9;

  /**
   * Takes thirty-three TextView arguments after the root, in the same order as the fields; because
   * every one has the same type, a transposed pair in bind's call would compile and show readings
   * in the wrong places.
   */
  private LayoutTelemetryGroup12FuelLevelSensorsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rs232Level, @NonNull TextView rs485Level1, @NonNull TextView rs485Level10,
      @NonNull TextView rs485Level11, @NonNull TextView rs485Level12,
      @NonNull TextView rs485Level13, @NonNull TextView rs485Level14,
      @NonNull TextView rs485Level15, @NonNull TextView rs485Level16,
      @NonNull TextView rs485Level2, @NonNull TextView rs485Level3, @NonNull TextView rs485Level4,
      @NonNull TextView rs485Level5, @NonNull TextView rs485Level6,
      @NonNull TextView rs485Level7, @NonNull TextView rs485Level8, @NonNull TextView rs485Level9,
      @NonNull TextView rs485Temperature1, @NonNull TextView rs485Temperature10,
      @NonNull TextView rs485Temperature11, @NonNull TextView rs485Temperature12,
      @NonNull TextView rs485Temperature13, @NonNull TextView rs485Temperature14,
      @NonNull TextView rs485Temperature15, @NonNull TextView rs485Temperature16,
      @NonNull TextView rs485Temperature2, @NonNull TextView rs485Temperature3,
      @NonNull TextView rs485Temperature4, @NonNull TextView rs485Temperature5,
      @NonNull TextView rs485Temperature6, @NonNull TextView rs485Temperature7,
      @NonNull TextView rs485Temperature8, @NonNull TextView rs485Temperature9) {
    // Only assignments happen here; all null checks happen in bind, and this constructor is
    // private, so bind is the only path that creates a binding.
    this.rootView = rootView;
    this.rs232Level = rs232Level;
    this.rs485Level1 = rs485Level1;
    this.rs485Level10 = rs485Level10;
    this.rs485Level11 = rs485Level11;
    this.rs485Level12 = rs485Level12;
    this.rs485Level13 = rs485Level13;
    this.rs485Level14 = rs485Level14;
    this.rs485Level15 = rs485Level15;
    this.rs485Level16 = rs485Level16;
    this.rs485Level2 = rs485Level2;
    this.rs485Level3 = rs485Level3;
    this.rs485Level4 = rs485Level4;
    this.rs485Level5 = rs485Level5;
    this.rs485Level6 = rs485Level6;
    this.rs485Level7 = rs485Level7;
    this.rs485Level8 = rs485Level8;
    this.rs485Level9 = rs485Level9;
    this.rs485Temperature1 = rs485Temperature1;
    this.rs485Temperature10 = rs485Temperature10;
    this.rs485Temperature11 = rs485Temperature11;
    this.rs485Temperature12 = rs485Temperature12;
    this.rs485Temperature13 = rs485Temperature13;
    this.rs485Temperature14 = rs485Temperature14;
    this.rs485Temperature15 = rs485Temperature15;
    this.rs485Temperature16 = rs485Temperature16;
    this.rs485Temperature2 = rs485Temperature2;
    this.rs485Temperature3 = rs485Temperature3;
    this.rs485Temperature4 = rs485Temperature4;
    this.rs485Temperature5 = rs485Temperature5;
    this.rs485Temperature6 = rs485Temperature6;
    this.rs485Temperature7 = rs485Temperature7;
    this.rs485Temperature8 = rs485Temperature8;
    this.rs485Temperature9 = rs485Temperature9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so adding it to a second parent while
    // it still has one throws IllegalStateException.
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup12FuelLevelSensorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, which leaves the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup12FuelLevelSensorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attachToRoot, so the returned view is the layout's own root;
    // with true the inflater would return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_telemetry_group12_fuel_level_sensors, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when an ID is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup12FuelLevelSensorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the code below it; control cannot reach that
    // code any other way, because the block ends in a return.
    missingId: {
      // id is updated before each search so that after a break it holds exactly the ID that
      // failed, which is the only way the code below knows which view was absent.
      id = R.id.rs232_level;
      TextView rs232Level = ViewBindings.findChildViewById(rootView, id);
      if (rs232Level == null) {
        break missingId;
      }

      // IDs are checked in the same string order as the fields: if both rs485_level2 and
      // rs485_level10 are missing, level10 is met first and is the one reported.
      id = R.id.rs485_level1;
      TextView rs485Level1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level1 == null) {
        break missingId;
      }

      id = R.id.rs485_level10;
      TextView rs485Level10 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level10 == null) {
        break missingId;
      }

      id = R.id.rs485_level11;
      TextView rs485Level11 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level11 == null) {
        break missingId;
      }

      id = R.id.rs485_level12;
      TextView rs485Level12 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level12 == null) {
        break missingId;
      }

      id = R.id.rs485_level13;
      TextView rs485Level13 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level13 == null) {
        break missingId;
      }

      id = R.id.rs485_level14;
      TextView rs485Level14 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level14 == null) {
        break missingId;
      }

      id = R.id.rs485_level15;
      TextView rs485Level15 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level15 == null) {
        break missingId;
      }

      id = R.id.rs485_level16;
      TextView rs485Level16 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level16 == null) {
        break missingId;
      }

      id = R.id.rs485_level2;
      TextView rs485Level2 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level2 == null) {
        break missingId;
      }

      id = R.id.rs485_level3;
      TextView rs485Level3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level3 == null) {
        break missingId;
      }

      id = R.id.rs485_level4;
      TextView rs485Level4 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level4 == null) {
        break missingId;
      }

      id = R.id.rs485_level5;
      TextView rs485Level5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level5 == null) {
        break missingId;
      }

      id = R.id.rs485_level6;
      TextView rs485Level6 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level6 == null) {
        break missingId;
      }

      id = R.id.rs485_level7;
      TextView rs485Level7 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level7 == null) {
        break missingId;
      }

      id = R.id.rs485_level8;
      TextView rs485Level8 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level8 == null) {
        break missingId;
      }

      id = R.id.rs485_level9;
      TextView rs485Level9 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Level9 == null) {
        break missingId;
      }

      // Temperature lookups start only once all seventeen level views have been found; a layout
      // lacking every temperature view would report rs485_temperature1 alone.
      id = R.id.rs485_temperature1;
      TextView rs485Temperature1 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature1 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature10;
      TextView rs485Temperature10 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature10 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature11;
      TextView rs485Temperature11 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature11 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature12;
      TextView rs485Temperature12 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature12 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature13;
      TextView rs485Temperature13 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature13 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature14;
      TextView rs485Temperature14 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature14 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature15;
      TextView rs485Temperature15 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature15 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature16;
      TextView rs485Temperature16 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature16 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature2;
      TextView rs485Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature2 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature3;
      TextView rs485Temperature3 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature3 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature4;
      TextView rs485Temperature4 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature4 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature5;
      TextView rs485Temperature5 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature5 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature6;
      TextView rs485Temperature6 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature6 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature7;
      TextView rs485Temperature7 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature7 == null) {
        break missingId;
      }

      id = R.id.rs485_temperature8;
      TextView rs485Temperature8 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature8 == null) {
        break missingId;
      }

      // rs485_temperature9 is the thirty-third and last check; reaching the return means every
      // field argument below is non-null.
      id = R.id.rs485_temperature9;
      TextView rs485Temperature9 = ViewBindings.findChildViewById(rootView, id);
      if (rs485Temperature9 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a layout with another
      // root type fails here with ClassCastException rather than with the missing-ID message.
      return new LayoutTelemetryGroup12FuelLevelSensorsBinding((LinearLayout) rootView, rs232Level,
          rs485Level1, rs485Level10, rs485Level11, rs485Level12, rs485Level13, rs485Level14,
          rs485Level15, rs485Level16, rs485Level2, rs485Level3, rs485Level4, rs485Level5,
          rs485Level6, rs485Level7, rs485Level8, rs485Level9, rs485Temperature1, rs485Temperature10,
          rs485Temperature11, rs485Temperature12, rs485Temperature13, rs485Temperature14,
          rs485Temperature15, rs485Temperature16, rs485Temperature2, rs485Temperature3,
          rs485Temperature4, rs485Temperature5, rs485Temperature6, rs485Temperature7,
          rs485Temperature8, rs485Temperature9);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that catches it can tell it
    // apart from other null errors only by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
