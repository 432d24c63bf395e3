/*
 * Binds the item_list_directory_element layout, a LinearLayout row with an icon ImageView and a
 * name TextView. inflate builds the tree and calls bind, which casts the root first and then
 * resolves the two children by id. The root is stored as both rootView and directoryElement, so
 * both fields refer to the same view.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemListDirectoryElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout directoryElement;

  @NonNull
  public final ImageView directoryElementImage;

  @NonNull
  public final TextView directoryElementName;

  private ItemListDirectoryElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout directoryElement, @NonNull ImageView directoryElementImage,
      @NonNull TextView directoryElementName) {
    this.rootView = rootView;
    this.directoryElement = directoryElement;
    this.directoryElementImage = directoryElementImage;
    this.directoryElementName = directoryElementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDirectoryElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDirectoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching waits for the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_directory_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDirectoryElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout directoryElement = (LinearLayout) rootView;

    int id;
    // The image is looked up before the name, so when both are missing the error names
    // directory_element_image, because the first break wins.
    missingId: {
      id = R.id.directory_element_image;
      ImageView directoryElementImage = ViewBindings.findChildViewById(rootView, id);
      if (directoryElementImage == null) {
        break missingId;
      }

      id = R.id.directory_element_name;
      TextView directoryElementName = ViewBindings.findChildViewById(rootView, id);
      if (directoryElementName == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast for rootView and once as directoryElement,
      // which was cast before the lookups.
      return new ItemListDirectoryElementBinding((LinearLayout) rootView, directoryElement,
          directoryElementImage, directoryElementName);
    }
    // The resource name of the failing id, in package:type/name form, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
