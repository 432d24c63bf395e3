/*
 * Holds typed references into one inflated directory entry row: the row container, its image and
 * its name text. inflate creates the row and hands its root to bind. bind uses the root itself as
 * the row container, then finds the image and name by id, throwing if either is missing.
 */
package ru.ixlelio.ui.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.control.R;

public final class ItemDirectoryElementBinding implements ViewBinding {
    /**
     * Points at the same view as rootView, since bind passes that one object for both.
     */
    public final LinearLayout directoryElement;
    public final ImageView directoryElementImage;
    public final TextView directoryElementName;
    private final LinearLayout rootView;

    private ItemDirectoryElementBinding(LinearLayout rootView, LinearLayout directoryElement, ImageView directoryElementImage, TextView directoryElementName) {
        this.rootView = rootView;
        this.directoryElement = directoryElement;
        this.directoryElementImage = directoryElementImage;
        this.directoryElementName = directoryElementName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDirectoryElementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDirectoryElementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row its layout params but returns
        // the row itself. It is added to parent only when asked.
        View root = inflater.inflate(R.layout.item_directory_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDirectoryElementBinding bind(View rootView) {
        // The container is the root, so no lookup is needed and it is never reported missing. Only
        // the image and name ids can reach the error path. The cast throws if the root is not a
        // LinearLayout.
        LinearLayout directoryElement = (LinearLayout) rootView;
        int id = R.id.directory_element_image;
        ImageView directoryElementImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (directoryElementImage != null) {
            id = R.id.directory_element_name;
            TextView directoryElementName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (directoryElementName != null) {
                return new ItemDirectoryElementBinding((LinearLayout) rootView, directoryElement, directoryElementImage, directoryElementName);
            }
        }
        // id holds whichever of the two lookups returned null, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
