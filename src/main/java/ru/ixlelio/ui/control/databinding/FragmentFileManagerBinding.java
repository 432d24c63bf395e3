/*
 * Holds typed references into the inflated file manager screen: a ListView for directory entries,
 * a TextView for the current path, a RelativeLayout breadcrumb container and an ImageButton for
 * going to the root directory. inflate creates the view tree and hands its root to bind. bind
 * looks up all four children by id and throws, naming the first one that is absent.
 */
package ru.ixlelio.ui.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.control.R;

public final class FragmentFileManagerBinding implements ViewBinding {
    public final ListView directoryElementList;
    public final TextView directoryPath;
    public final RelativeLayout fileManagerBreadcrumbs;
    public final ImageButton goToRootDirectory;
    /**
     * Returned by getRoot as LinearLayout; bind casts the inflated root to that type.
     */
    private final LinearLayout rootView;

    private FragmentFileManagerBinding(LinearLayout rootView, ListView directoryElementList, TextView directoryPath, RelativeLayout fileManagerBreadcrumbs, ImageButton goToRootDirectory) {
        this.rootView = rootView;
        this.directoryElementList = directoryElementList;
        this.directoryPath = directoryPath;
        this.fileManagerBreadcrumbs = fileManagerBreadcrumbs;
        this.goToRootDirectory = goToRootDirectory;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFileManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFileManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root is returned and passed to bind. It is
        // added to parent below only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and each is checked before the next, so id always holds the
     * failing one when control reaches the error path.
     */
    public static FragmentFileManagerBinding bind(View rootView) {
        int id = R.id.directory_element_list;
        ListView directoryElementList = (ListView) ViewBindings.findChildViewById(rootView, id);
        if (directoryElementList != null) {
            id = R.id.directory_path;
            TextView directoryPath = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (directoryPath != null) {
                id = R.id.file_manager_breadcrumbs;
                RelativeLayout fileManagerBreadcrumbs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (fileManagerBreadcrumbs != null) {
                    id = R.id.go_to_root_directory;
                    ImageButton goToRootDirectory = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (goToRootDirectory != null) {
                        // Built only after all four lookups succeed. A root that is not a
                        // LinearLayout throws ClassCastException here.
                        return new FragmentFileManagerBinding((LinearLayout) rootView, directoryElementList, directoryPath, fileManagerBreadcrumbs, goToRootDirectory);
                    }
                }
            }
        }
        // The missing id's resource name is put in the message to point at the layout entry to
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
