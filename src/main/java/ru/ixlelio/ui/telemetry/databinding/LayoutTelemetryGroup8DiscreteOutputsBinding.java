/*
 * Binds the four discrete-output text views of a table layout to final fields. inflate creates the
 * layout and sends its root to bind. bind resolves the four ids in order and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it did not find.
 */
package ru.ixlelio.ui.telemetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.telemetry.R;

public final class LayoutTelemetryGroup8DiscreteOutputsBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout must use a TableLayout at its top.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView discreteOutput1;

  @NonNull
  public final TextView discreteOutput2;

  @NonNull
  public final TextView discreteOutput3;

  @NonNull
  public final TextView discreteOutput4;

  /**
   * Private and called only after each of the four views was found.
   */
  private LayoutTelemetryGroup8DiscreteOutputsBinding(@NonNull TableLayout rootView,
      @NonNull TextView discreteOutput1, @NonNull TextView discreteOutput2,
      @NonNull TextView discreteOutput3, @NonNull TextView discreteOutput4) {
    this.rootView = rootView;
    this.discreteOutput1 = discreteOutput1;
    this.discreteOutput2 = discreteOutput2;
    this.discreteOutput3 = discreteOutput3;
    this.discreteOutput4 = discreteOutput4;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelemetryGroup8DiscreteOutputsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to the parent only on request, so bind always
   * receives the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutTelemetryGroup8DiscreteOutputsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telemetry_group8_discrete_outputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelemetryGroup8DiscreteOutputsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Outputs are checked from 1 to 4; the first absent one ends the search.
      id = R.id.discrete_output1;
      TextView discreteOutput1 = ViewBindings.findChildViewById(rootView, id);
      if (discreteOutput1 == null) {
        break missingId;
      }

      id = R.id.discrete_output2;
      TextView discreteOutput2 = ViewBindings.findChildViewById(rootView, id);
      if (discreteOutput2 == null) {
        break missingId;
      }

      id = R.id.discrete_output3;
      TextView discreteOutput3 = ViewBindings.findChildViewById(rootView, id);
      if (discreteOutput3 == null) {
        break missingId;
      }

      id = R.id.discrete_output4;
      TextView discreteOutput4 = ViewBindings.findChildViewById(rootView, id);
      if (discreteOutput4 == null) {
        break missingId;
      }

      // All four views exist here; a root of another type than TableLayout throws
      // ClassCastException.
      return new LayoutTelemetryGroup8DiscreteOutputsBinding((TableLayout) rootView,
          discreteOutput1, discreteOutput2, discreteOutput3, discreteOutput4);
    }
    // With discrete_output2 absent, output 1 is found, id is R.id.discrete_output2 at the break,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
