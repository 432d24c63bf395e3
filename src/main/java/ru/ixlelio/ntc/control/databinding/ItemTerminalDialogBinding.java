package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ixlelio.ntc.control.R;

/**
 * The type Item terminal dialog binding.
 */
public final class ItemTerminalDialogBinding implements ViewBinding {
    /**
     * Binds item_terminal_dialog, whose root view is itself the only bound view.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, since the layout's root is the TextView.
     */
    @NonNull
    /**
     * The Terminal item.
     */
    public final TextView terminalItem;

    private ItemTerminalDialogBinding(@NonNull TextView rootView, @NonNull TextView terminalItem) {
        this.rootView = rootView;
        this.terminalItem = terminalItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate item terminal dialog binding.
     *
     * @param inflater the inflater
     * @return the item terminal dialog binding
     */
    public static ItemTerminalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate item terminal dialog binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item terminal dialog binding
     */
    public static ItemTerminalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is not attached yet. attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_terminal_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind item terminal dialog binding.
     *
     * @param rootView the root view
     * @return the item terminal dialog binding
     */
    public static ItemTerminalDialogBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup. A root that is not a TextView throws ClassCastException here.
        TextView terminalItem = (TextView) rootView;

        return new ItemTerminalDialogBinding((TextView) rootView, terminalItem);
    }
}
