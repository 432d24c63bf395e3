/*
 * Binds the fragment_configuration_section_list layout: a RecyclerView for the section list, an
 * additional bar, and cancel and update buttons. inflate builds the layout from
 * R.layout.fragment_configuration_section_list and then delegates to bind. bind finds each view by
 * id in a fixed order and either builds the object or throws on the first one missing. Its root
 * must be a RelativeLayout.
 */
package ru.ixlelio.ui.configuration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.configuration.R;

public final class FragmentConfigurationSectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additionalBar;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView configurationSectionList;

  @NonNull
  public final Button update;

  private FragmentConfigurationSectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additionalBar, @NonNull Button cancel,
      @NonNull RecyclerView configurationSectionList, @NonNull Button update) {
    this.rootView = rootView;
    this.additionalBar = additionalBar;
    this.cancel = cancel;
    this.configurationSectionList = configurationSectionList;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-specific LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself; it is added to the parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_configuration_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationSectionListBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the exception after the block names the exact view
    // that was missing.
    int id;
    missingId: {
      id = R.id.additional_bar;
      LinearLayout additionalBar = ViewBindings.findChildViewById(rootView, id);
      if (additionalBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.configuration_section_list;
      RecyclerView configurationSectionList = ViewBindings.findChildViewById(rootView, id);
      if (configurationSectionList == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentConfigurationSectionListBinding((RelativeLayout) rootView, additionalBar,
          cancel, configurationSectionList, update);
    }
    // Resolves the id to its package:type/entry name, for example one ending in id/update if only
    // the update button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
