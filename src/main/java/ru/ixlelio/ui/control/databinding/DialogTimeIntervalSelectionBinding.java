/*
 * Holds typed references to the time-interval dialog's views: the begin and end time input fields
 * and the invalid-interval message, so callers read them without repeated lookups. inflate creates
 * the view tree and passes its root to bind. bind can also be called directly on a root that is
 * already inflated. It looks up each child by id and throws if one is absent, so a binding that
 * exists always has all three fields non-null.
 */
package ru.ixlelio.ui.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.ixlelio.ui.control.R;

public final class DialogTimeIntervalSelectionBinding implements ViewBinding {
    public final TextInputEditText beginTime;
    public final TextInputEditText endTime;
    public final TextView incorrectTimeIntervalMessage;
    private final LinearLayout rootView;

    private DialogTimeIntervalSelectionBinding(LinearLayout rootView, TextInputEditText beginTime, TextInputEditText endTime, TextView incorrectTimeIntervalMessage) {
        this.rootView = rootView;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.incorrectTimeIntervalMessage = incorrectTimeIntervalMessage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogTimeIntervalSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTimeIntervalSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachToRoot false, because with true inflate would
        // return the parent and bind would search the wrong view. Attaching is done separately
        // below. When attachToParent is true, parent must be non-null, since it is dereferenced.
        View root = inflater.inflate(R.layout.dialog_time_interval_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTimeIntervalSelectionBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing id and the error names exactly that view. Only the first missing view is
        // reported.
        int id = R.id.begin_time;
        TextInputEditText beginTime = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (beginTime != null) {
            id = R.id.end_time;
            TextInputEditText endTime = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (endTime != null) {
                id = R.id.incorrect_time_interval_message;
                TextView incorrectTimeIntervalMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (incorrectTimeIntervalMessage != null) {
                    // The root itself is cast to LinearLayout, so a layout with another root type
                    // fails with ClassCastException rather than the missing-view error.
                    return new DialogTimeIntervalSelectionBinding((LinearLayout) rootView, beginTime, endTime, incorrectTimeIntervalMessage);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
