/*
 * Holds typed references to the views of the activity_main layout so callers avoid repeated
 * lookups. inflate creates the layout and hands its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind finds each required child by id and wraps the two
 * included sub-layouts in their own binding classes. If any view is absent it throws, so every
 * public field is set exactly once and is non-null.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final SwitchCompat enableLiteMode;

  @NonNull
  public final LayoutMainBinding layoutMain;

  @NonNull
  public final LayoutMainLiteModeBinding layoutMainLiteMode;

  /**
   * Holds the same object as the root returned by getRoot, because bind passes the cast root view
   * for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView_, @NonNull RelativeLayout bottomBar,
      @NonNull SwitchCompat enableLiteMode, @NonNull LayoutMainBinding layoutMain,
      @NonNull LayoutMainLiteModeBinding layoutMainLiteMode, @NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.bottomBar = bottomBar;
    this.enableLiteMode = enableLiteMode;
    this.layoutMain = layoutMain;
    this.layoutMainLiteMode = layoutMainLiteMode;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets LayoutInflater build layout params from
    // the parent without adding the view; attaching, if asked for, happens on the next line. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.enable_lite_mode;
      SwitchCompat enableLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (enableLiteMode == null) {
        break missingId;
      }

      id = R.id.layout_main;
      View layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout's own children propagates out of
      // this method unchanged.
      LayoutMainBinding binding_layoutMain = LayoutMainBinding.bind(layoutMain);

      id = R.id.layout_main_lite_mode;
      View layoutMainLiteMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainLiteMode == null) {
        break missingId;
      }
      LayoutMainLiteModeBinding binding_layoutMainLiteMode = LayoutMainLiteModeBinding.bind(layoutMainLiteMode);

      // The cast runs before the toolbar lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when the toolbar is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, enableLiteMode,
          binding_layoutMain, binding_layoutMainLiteMode, rootView_, toolbar);
    }
    // This line is reached only via break, with id still holding the first id whose lookup failed
    // in the order above. getResourceName turns it into the readable package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
