/*
 * Binds the time-interval selection dialog: a LinearLayout root holding begin and end time text
 * fields and a text view for the invalid-interval message. The factory methods inflate the layout
 * and pass it to bind. bind looks up the three children in order and returns a binding only when
 * all are present. The binding holds view references only and does no checking of the interval
 * itself.
 */
package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.ixlelio.ntc.control.R;

public final class DialogTimeIntervalSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the edit text itself, not a TextInputLayout wrapper as in the telemetry dialog, so its
   * text is read and set directly on this field.
   */
  @NonNull
  public final TextInputEditText beginTime;

  @NonNull
  public final TextInputEditText endTime;

  @NonNull
  public final TextView incorrectTimeIntervalMessage;

  private DialogTimeIntervalSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText beginTime, @NonNull TextInputEditText endTime,
      @NonNull TextView incorrectTimeIntervalMessage) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.incorrectTimeIntervalMessage = incorrectTimeIntervalMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeIntervalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeIntervalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_interval_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeIntervalSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the same begin_time id name as the telemetry dialog, but the lookup is scoped to this
      // rootView. Here the view must be a TextInputEditText, while there it is bound as a
      // TextInputLayout.
      id = R.id.begin_time;
      TextInputEditText beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextInputEditText endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.incorrect_time_interval_message;
      TextView incorrectTimeIntervalMessage = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTimeIntervalMessage == null) {
        break missingId;
      }

      return new DialogTimeIntervalSelectionBinding((LinearLayout) rootView, beginTime, endTime,
          incorrectTimeIntervalMessage);
    }
    // Only the first id that failed is named. Any later lookups in the block were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
