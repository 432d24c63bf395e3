/*
 * Holds typed references to the views of the fragment_configuration layout: the breadcrumb row,
 * its divider and section text, two image buttons and the fragment container. A caller gets an
 * instance either from inflate, which builds the layout and then hands its root to bind, or from
 * bind on a view that is already inflated. bind looks up every view by id and returns a fully
 * populated object, or throws if any one is absent. All fields are final and set once in the
 * private constructor, so a binding never holds a null view.
 */
package ru.ixlelio.ui.configuration.databinding;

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

import ru.ixlelio.ui.configuration.R;

public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breadcrumbsDivider;

  @NonNull
  public final RelativeLayout configurationBreadcrumbs;

  @NonNull
  public final TextView configurationSectionBreadcrumb;

  @NonNull
  public final ImageButton configurationSectionListBreadcrumb;

  @NonNull
  public final ImageButton discardConfigurationChange;

  @NonNull
  public final LinearLayout fragmentContainer;

  private FragmentConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView breadcrumbsDivider, @NonNull RelativeLayout configurationBreadcrumbs,
      @NonNull TextView configurationSectionBreadcrumb,
      @NonNull ImageButton configurationSectionListBreadcrumb,
      @NonNull ImageButton discardConfigurationChange, @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.breadcrumbsDivider = breadcrumbsDivider;
    this.configurationBreadcrumbs = configurationBreadcrumbs;
    this.configurationSectionBreadcrumb = configurationSectionBreadcrumb;
    this.configurationSectionListBreadcrumb = configurationSectionListBreadcrumb;
    this.discardConfigurationChange = discardConfigurationChange;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes yield fitting LayoutParams;
    // attaching happens separately below. Passing attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view, in check order,
    // that findChildViewById did not find.
    int id;
    missingId: {
      id = R.id.breadcrumbs_divider;
      TextView breadcrumbsDivider = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsDivider == null) {
        break missingId;
      }

      id = R.id.configuration_breadcrumbs;
      RelativeLayout configurationBreadcrumbs = ViewBindings.findChildViewById(rootView, id);
      if (configurationBreadcrumbs == null) {
        break missingId;
      }

      id = R.id.configuration_section_breadcrumb;
      TextView configurationSectionBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (configurationSectionBreadcrumb == null) {
        break missingId;
      }

      id = R.id.configuration_section_list_breadcrumb;
      ImageButton configurationSectionListBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (configurationSectionListBreadcrumb == null) {
        break missingId;
      }

      id = R.id.discard_configuration_change;
      ImageButton discardConfigurationChange = ViewBindings.findChildViewById(rootView, id);
      if (discardConfigurationChange == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentConfigurationBinding((RelativeLayout) rootView, breadcrumbsDivider,
          configurationBreadcrumbs, configurationSectionBreadcrumb,
          configurationSectionListBreadcrumb, discardConfigurationChange, fragmentContainer);
    }
    // getResourceName gives the full package:type/entry name, so a missing divider is reported
    // with a name ending in id/breadcrumbs_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
