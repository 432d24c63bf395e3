/*
 * Binds the item_list layout, a RelativeLayout row with a name text, a container of control
 * buttons, and edit and delete image buttons. inflate builds the tree and hands the root to bind.
 * bind resolves the four children by id in a fixed order and returns a binding only when all are
 * present. The root is kept twice, as rootView and listItem, so code holding either field reaches
 * the same row view.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton deleteListItem;

  @NonNull
  public final ImageButton editListItem;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final LinearLayout listItemControlButtons;

  @NonNull
  public final TextView listItemName;

  private ItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteListItem,
      @NonNull ImageButton editListItem, @NonNull RelativeLayout listItem,
      @NonNull LinearLayout listItemControlButtons, @NonNull TextView listItemName) {
    this.rootView = rootView;
    this.deleteListItem = deleteListItem;
    this.editListItem = editListItem;
    this.listItem = listItem;
    this.listItemControlButtons = listItemControlButtons;
    this.listItemName = listItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run delete, edit, control buttons, then name, and id follows each step; if
    // edit_list_item is missing, id holds that value at the break and the delete button result is
    // discarded.
    missingId: {
      id = R.id.delete_list_item;
      ImageButton deleteListItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteListItem == null) {
        break missingId;
      }

      id = R.id.edit_list_item;
      ImageButton editListItem = ViewBindings.findChildViewById(rootView, id);
      if (editListItem == null) {
        break missingId;
      }

      // The cast of the root comes after the two button lookups, so a missing button is reported
      // before a non-RelativeLayout root could raise ClassCastException.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.list_item_control_buttons;
      LinearLayout listItemControlButtons = ViewBindings.findChildViewById(rootView, id);
      if (listItemControlButtons == null) {
        break missingId;
      }

      id = R.id.list_item_name;
      TextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      return new ItemListBinding((RelativeLayout) rootView, deleteListItem, editListItem, listItem,
          listItemControlButtons, listItemName);
    }
    // Builds the message from the resource name of whichever id stopped the block, thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
