/*
 * Holds typed references to the four views of the complex events list layout: the app bar, the
 * complexEventsFileList ListView, the noComplexEventsFilesMessage TextView and the toolbar.
 * inflate passes the new layout to bind, which finds each view by id. bind throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityComplexEventsFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ListView complexEventsFileList;

  @NonNull
  public final TextView noComplexEventsFilesMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityComplexEventsFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ListView complexEventsFileList,
      @NonNull TextView noComplexEventsFilesMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.complexEventsFileList = complexEventsFileList;
    this.noComplexEventsFilesMessage = noComplexEventsFilesMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplexEventsFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplexEventsFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complex_events_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplexEventsFileListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the view that was not found and jumps to the error after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Checked before the message and toolbar, so if this list and the toolbar are both absent
      // the error names complex_events_file_list.
      id = R.id.complex_events_file_list;
      ListView complexEventsFileList = ViewBindings.findChildViewById(rootView, id);
      if (complexEventsFileList == null) {
        break missingId;
      }

      id = R.id.no_complex_events_files_message;
      TextView noComplexEventsFilesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noComplexEventsFilesMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityComplexEventsFileListBinding((RelativeLayout) rootView, appbar,
          complexEventsFileList, noComplexEventsFilesMessage, toolbar);
    }
    // Turns the int id into its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
