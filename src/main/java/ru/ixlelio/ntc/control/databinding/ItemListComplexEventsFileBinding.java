/*
 * Binds the item_list_complex_events_file layout, a RelativeLayout row showing a file name, a
 * delete button, and three labelled values: read protection, type and version code. Each value has
 * both its own view and an enclosing LinearLayout bound. inflate builds the tree and bind resolves
 * all eight children before the private constructor runs, so a returned binding has every field
 * set. A single missing child makes bind throw instead of returning a partial binding.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemListComplexEventsFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complexEventsFileName;

  @NonNull
  public final ImageButton deleteComplexEventsFile;

  /**
   * Read protection is shown through an ImageView, while type and version code use TextViews.
   */
  @NonNull
  public final ImageView readProtection;

  /**
   * This container and the other two layout fields are separate from their value views, so callers
   * can reach a value view and the row around it independently.
   */
  @NonNull
  public final LinearLayout readProtectionLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final LinearLayout versionCodeLayout;

  private ItemListComplexEventsFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView complexEventsFileName, @NonNull ImageButton deleteComplexEventsFile,
      @NonNull ImageView readProtection, @NonNull LinearLayout readProtectionLayout,
      @NonNull TextView type, @NonNull LinearLayout typeLayout, @NonNull TextView versionCode,
      @NonNull LinearLayout versionCodeLayout) {
    this.rootView = rootView;
    this.complexEventsFileName = complexEventsFileName;
    this.deleteComplexEventsFile = deleteComplexEventsFile;
    this.readProtection = readProtection;
    this.readProtectionLayout = readProtectionLayout;
    this.type = type;
    this.typeLayout = typeLayout;
    this.versionCode = versionCode;
    this.versionCodeLayout = versionCodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListComplexEventsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListComplexEventsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, and the view is attached only by the addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_complex_events_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListComplexEventsFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order, each overwriting id first; if the first four are found but
    // type is not, the block exits with id equal to R.id.type and the later four lookups never
    // run.
    missingId: {
      id = R.id.complex_events_file_name;
      TextView complexEventsFileName = ViewBindings.findChildViewById(rootView, id);
      if (complexEventsFileName == null) {
        break missingId;
      }

      id = R.id.delete_complex_events_file;
      ImageButton deleteComplexEventsFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteComplexEventsFile == null) {
        break missingId;
      }

      id = R.id.read_protection;
      ImageView readProtection = ViewBindings.findChildViewById(rootView, id);
      if (readProtection == null) {
        break missingId;
      }

      id = R.id.read_protection_layout;
      LinearLayout readProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (readProtectionLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_code_layout;
      LinearLayout versionCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups have succeeded, and
      // it stays the only reference to the row itself.
      return new ItemListComplexEventsFileBinding((RelativeLayout) rootView, complexEventsFileName,
          deleteComplexEventsFile, readProtection, readProtectionLayout, type, typeLayout,
          versionCode, versionCodeLayout);
    }
    // Turns the stored id into its package:type/name form and throws NullPointerException naming
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
