/*
 * Binds the user parameters layout to a LinearLayout root and 24 TextView fields, so callers can
 * reach each text field without looking it up themselves. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. The constructor is private, so bind is the
 * only way to build an instance. bind finds every field's ID under one root, or throws before any
 * object exists.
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

@SuppressWarnings("all")
public final class LayoutTelemetryGroup14UserParametersBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null. Callers can therefore use these fields without null checks for the life of
   * the binding.
   */
  @NonNull
  public final TextView user207;

  @NonNull
  public final TextView user208;

  @NonNull
  public final TextView user209;

  @NonNull
  public final TextView user210;

  @NonNull
  public final TextView user211;

  @NonNull
  public final TextView user212;

  @NonNull
  public final TextView user213;

  @NonNull
  public final TextView user214;

  @NonNull
  public final TextView user223;

  @NonNull
  public final TextView user224;

  @NonNull
  public final TextView user225;

  @NonNull
  public final TextView user226;

  @NonNull
  public final TextView user227;

  @NonNull
  public final TextView user228;

  @NonNull
  public final TextView user229;

  @NonNull
  public final TextView user230;

  @NonNull
  public final TextView user231;

  @NonNull
  public final TextView user232;

  @NonNull
  public final TextView user233;

  @NonNull
  public final TextView user234;

  @NonNull
  public final TextView user238;

  @NonNull
  public final TextView user239;

  @NonNull
  public final TextView user240;

  @NonNull
  public final TextView user241;

  /**
   * Takes the views in the same order that bind looks them up and stores them unchanged.
   */
  private LayoutTelemetryGroup14UserParametersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView user207, @NonNull TextView user208, @NonNull TextView user209,
      @NonNull TextView user210, @NonNull TextView user211, @NonNull TextView user212,
      @NonNull TextView user213, @NonNull TextView user214, @NonNull TextView user223,
      @NonNull TextView user224, @NonNull TextView user225, @NonNull TextView user226,
      @NonNull TextView user227, @NonNull TextView user228, @NonNull TextView user229,
      @NonNull TextView user230, @NonNull TextView user231, @NonNull TextView user232,
      @NonNull TextView user233, @NonNull TextView user234, @NonNull TextView user238,
      @NonNull TextView user239, @NonNull TextView user240, @NonNull TextView user241) {
    this.rootView = rootView;
    this.user207 = user207;
    this.user208 = user208;
    this.user209 = user209;
    this.user210 = user210;
    this.user211 = user211;
    this.user212 = user212;
    this.user213 = user213;
    this.user214 = user214;
    this.user223 = user223;
    this.user224 = user224;
    this.user225 = user225;
    this.user226 = user226;
    this.user227 = user227;
    this.user228 = user228;
    this.user229 = user229;
    this.user230 = user230;
    this.user231 = user231;
    this.user232 = user232;
    this.user233 = user233;
    this.user234 = user234;
    this.user238 = user238;
    this.user239 = user239;
    this.user240 = user240;
    this.user241 = user241;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root gets no layout params from a
   * container, and the caller must add it to one.
   */
  @NonNull
  public static LayoutTelemetryGroup14UserParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelemetryGroup14UserParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. Passing parent still lets it build layout params, and
    // attaching by hand below means the returned view is the inflated root, not parent.
    View root = inflater.inflate(R.layout.layout_telemetry_group14_user_parameters, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment above, so a missing ID fails only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup14UserParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if user207 is found but user208 is not, id
      // still holds R.id.user208 at the break, and that name goes into the exception.
      id = R.id.user207;
      TextView user207 = ViewBindings.findChildViewById(rootView, id);
      if (user207 == null) {
        break missingId;
      }

      id = R.id.user208;
      TextView user208 = ViewBindings.findChildViewById(rootView, id);
      if (user208 == null) {
        break missingId;
      }

      id = R.id.user209;
      TextView user209 = ViewBindings.findChildViewById(rootView, id);
      if (user209 == null) {
        break missingId;
      }

      id = R.id.user210;
      TextView user210 = ViewBindings.findChildViewById(rootView, id);
      if (user210 == null) {
        break missingId;
      }

      id = R.id.user211;
      TextView user211 = ViewBindings.findChildViewById(rootView, id);
      if (user211 == null) {
        break missingId;
      }

      id = R.id.user212;
      TextView user212 = ViewBindings.findChildViewById(rootView, id);
      if (user212 == null) {
        break missingId;
      }

      id = R.id.user213;
      TextView user213 = ViewBindings.findChildViewById(rootView, id);
      if (user213 == null) {
        break missingId;
      }

      id = R.id.user214;
      TextView user214 = ViewBindings.findChildViewById(rootView, id);
      if (user214 == null) {
        break missingId;
      }

      // The IDs jump from user214 to user223 and from user234 to user238. Only the listed IDs are
      // required, and bind never looks up other views in the layout.
      id = R.id.user223;
      TextView user223 = ViewBindings.findChildViewById(rootView, id);
      if (user223 == null) {
        break missingId;
      }

      id = R.id.user224;
      TextView user224 = ViewBindings.findChildViewById(rootView, id);
      if (user224 == null) {
        break missingId;
      }

      id = R.id.user225;
      TextView user225 = ViewBindings.findChildViewById(rootView, id);
      if (user225 == null) {
        break missingId;
      }

      id = R.id.user226;
      TextView user226 = ViewBindings.findChildViewById(rootView, id);
      if (user226 == null) {
        break missingId;
      }

      id = R.id.user227;
      TextView user227 = ViewBindings.findChildViewById(rootView, id);
      if (user227 == null) {
        break missingId;
      }

      id = R.id.user228;
      TextView user228 = ViewBindings.findChildViewById(rootView, id);
      if (user228 == null) {
        break missingId;
      }

      id = R.id.user229;
      TextView user229 = ViewBindings.findChildViewById(rootView, id);
      if (user229 == null) {
        break missingId;
      }

      id = R.id.user230;
      TextView user230 = ViewBindings.findChildViewById(rootView, id);
      if (user230 == null) {
        break missingId;
      }

      id = R.id.user231;
      TextView user231 = ViewBindings.findChildViewById(rootView, id);
      if (user231 == null) {
        break missingId;
      }

      id = R.id.user232;
      TextView user232 = ViewBindings.findChildViewById(rootView, id);
      if (user232 == null) {
        break missingId;
      }

      id = R.id.user233;
      TextView user233 = ViewBindings.findChildViewById(rootView, id);
      if (user233 == null) {
        break missingId;
      }

      id = R.id.user234;
      TextView user234 = ViewBindings.findChildViewById(rootView, id);
      if (user234 == null) {
        break missingId;
      }

      id = R.id.user238;
      TextView user238 = ViewBindings.findChildViewById(rootView, id);
      if (user238 == null) {
        break missingId;
      }

      id = R.id.user239;
      TextView user239 = ViewBindings.findChildViewById(rootView, id);
      if (user239 == null) {
        break missingId;
      }

      id = R.id.user240;
      TextView user240 = ViewBindings.findChildViewById(rootView, id);
      if (user240 == null) {
        break missingId;
      }

      id = R.id.user241;
      TextView user241 = ViewBindings.findChildViewById(rootView, id);
      if (user241 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // rootView is any other type.
      return new LayoutTelemetryGroup14UserParametersBinding((LinearLayout) rootView, user207,
          user208, user209, user210, user211, user212, user213, user214, user223, user224, user225,
          user226, user227, user228, user229, user230, user231, user232, user233, user234, user238,
          user239, user240, user241);
    }
    // Reached only after a break, when id holds the first missing ID; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
