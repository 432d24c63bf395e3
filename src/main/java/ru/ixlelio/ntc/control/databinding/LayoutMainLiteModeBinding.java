package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ntc.control.R;
import ru.ixlelio.ntc.control.ntcandroidcommons.view.component.SquareButton;

/**
 * The type Layout main lite mode binding.
 */
public final class LayoutMainLiteModeBinding implements ViewBinding {
    /**
     * Binds layout_main_lite_mode, which needs only the settings, telemetry list and connection
     * dialog buttons. They use the same R.id values as in LayoutMainBinding.
     */
    @NonNull
    private final GridLayout rootView;

    /**
     * Refers to the root GridLayout itself, the same object as rootView.
     */
    @NonNull
    /**
     * The Grid layout.
     */
    public final GridLayout gridLayout;

    @NonNull
    /**
     * The Navigate to app settings activity.
     */
    public final SquareButton navigateToAppSettingsActivity;

    @NonNull
    /**
     * The Navigate to telemetry file list activity.
     */
    public final SquareButton navigateToTelemetryFileListActivity;

    @NonNull
    /**
     * The Show device connection method dialog.
     */
    public final SquareButton showDeviceConnectionMethodDialog;

    private LayoutMainLiteModeBinding(@NonNull GridLayout rootView, @NonNull GridLayout gridLayout, @NonNull SquareButton navigateToAppSettingsActivity, @NonNull SquareButton navigateToTelemetryFileListActivity, @NonNull SquareButton showDeviceConnectionMethodDialog) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
        this.navigateToAppSettingsActivity = navigateToAppSettingsActivity;
        this.navigateToTelemetryFileListActivity = navigateToTelemetryFileListActivity;
        this.showDeviceConnectionMethodDialog = showDeviceConnectionMethodDialog;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate layout main lite mode binding.
     *
     * @param inflater the inflater
     * @return the layout main lite mode binding
     */
    public static LayoutMainLiteModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate layout main lite mode binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the layout main lite mode binding
     */
    public static LayoutMainLiteModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only if requested. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_main_lite_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind layout main lite mode binding.
     *
     * @param rootView the root view
     * @return the layout main lite mode binding
     */
    public static LayoutMainLiteModeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast comes before the lookups, so a non-GridLayout root throws
            // ClassCastException rather than a missing-ID error.
            GridLayout gridLayout = (GridLayout) rootView;

            // A failed lookup breaks out with id still set, so the first missing button in this
            // order is the one named.
            id = R.id.navigate_to_app_settings_activity;
            SquareButton navigateToAppSettingsActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToAppSettingsActivity == null) {
                break missingId;
            }

            id = R.id.navigate_to_telemetry_file_list_activity;
            SquareButton navigateToTelemetryFileListActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToTelemetryFileListActivity == null) {
                break missingId;
            }

            id = R.id.show_device_connection_method_dialog;
            SquareButton showDeviceConnectionMethodDialog = ViewBindings.findChildViewById(rootView, id);
            if (showDeviceConnectionMethodDialog == null) {
                break missingId;
            }

            return new LayoutMainLiteModeBinding((GridLayout) rootView, gridLayout,
                    navigateToAppSettingsActivity, navigateToTelemetryFileListActivity,
                    showDeviceConnectionMethodDialog);
        }
        // Reached only through a break. The message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
