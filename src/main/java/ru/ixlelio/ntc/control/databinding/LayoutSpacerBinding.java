package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ixlelio.ntc.control.R;

/**
 * The type Layout spacer binding.
 */
public final class LayoutSpacerBinding implements ViewBinding {
    /**
     * Exposes only the root FrameLayout. No child views are looked up, so bind cannot fail over a
     * missing ID.
     */
    @NonNull
    private final FrameLayout rootView;

    private LayoutSpacerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate layout spacer binding.
     *
     * @param inflater the inflater
     * @return the layout spacer binding
     */
    public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate layout spacer binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the layout spacer binding
     */
    public static LayoutSpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only if requested. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind layout spacer binding.
     *
     * @param rootView the root view
     * @return the layout spacer binding
     */
    public static LayoutSpacerBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new LayoutSpacerBinding((FrameLayout) rootView);
    }
}
