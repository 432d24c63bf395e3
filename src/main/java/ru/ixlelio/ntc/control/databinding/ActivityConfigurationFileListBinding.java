/*
 * Holds typed references to the four views of the configuration list layout: the app bar, the
 * configurationFileList ListView, the noConfigurationFilesMessage TextView and the toolbar.
 * inflate hands the new layout to bind, which looks up each view by id in turn. bind reports the
 * first absent one with a NullPointerException.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.ixlelio.ntc.control.R;

public final class ActivityConfigurationFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ListView configurationFileList;

  @NonNull
  public final TextView noConfigurationFilesMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfigurationFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ListView configurationFileList,
      @NonNull TextView noConfigurationFilesMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.configurationFileList = configurationFileList;
    this.noConfigurationFilesMessage = noConfigurationFilesMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; keeping attachToRoot false makes the
    // inflater return the layout root rather than parent, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_configuration_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationFileListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips construction, and id still holds the view that
    // failed.
    missingId: {
      id = R.id.appbar;
      // Searches only below the root and returns null when nothing has the id; a view of another
      // type with this id throws ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.configuration_file_list;
      ListView configurationFileList = ViewBindings.findChildViewById(rootView, id);
      if (configurationFileList == null) {
        break missingId;
      }

      // If the file list is present but this message and the toolbar are not, the break happens
      // here, so the error names no_configuration_files_message.
      id = R.id.no_configuration_files_message;
      TextView noConfigurationFilesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noConfigurationFilesMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the root is a
      // RelativeLayout.
      return new ActivityConfigurationFileListBinding((RelativeLayout) rootView, appbar,
          configurationFileList, noConfigurationFilesMessage, toolbar);
    }
    // Converts the missing id to its resource name, for example
    // "ru.ixlelio.ntc.control:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting NullPointerException carries the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
