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

import ru.ixlelio.ntc.control.R;

/**
 * The type Terminal message binding.
 */
public final class TerminalMessageBinding implements ViewBinding {
    /**
     * Both event and time must exist under the root. If either is missing, bind throws instead of
     * returning a partial binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    /**
     * The Event.
     */
    public final TextView event;

    @NonNull
    /**
     * The Time.
     */
    public final TextView time;

    private TerminalMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView event, @NonNull TextView time) {
        this.rootView = rootView;
        this.event = event;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate terminal message binding.
     *
     * @param inflater the inflater
     * @return the terminal message binding
     */
    public static TerminalMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate terminal message binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the terminal message binding
     */
    public static TerminalMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent while inflate still returns the root, not
        // parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.terminal_message, parent, false);
        // attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind terminal message binding.
     *
     * @param rootView the root view
     * @return the terminal message binding
     */
    public static TerminalMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // event is looked up before time, so when both are missing only event's ID is reported.
        missingId: {
            id = R.id.event;
            TextView event = ViewBindings.findChildViewById(rootView, id);
            if (event == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when both
            // children exist.
            return new TerminalMessageBinding((LinearLayout) rootView, event, time);
        }
        // Reached only through a break. id holds the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
