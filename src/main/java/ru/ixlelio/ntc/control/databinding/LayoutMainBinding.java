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
 * The type Layout main binding.
 */
public final class LayoutMainBinding implements ViewBinding {
    /**
     * All six buttons must exist in layout_main, or bind throws. LayoutMainLiteModeBinding binds a
     * layout holding only three of them.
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
     * The Navigate to complex events file list activity.
     */
    public final SquareButton navigateToComplexEventsFileListActivity;

    @NonNull
    /**
     * The Navigate to configuration file list activity.
     */
    public final SquareButton navigateToConfigurationFileListActivity;

    @NonNull
    /**
     * The Navigate to firmware file list activity.
     */
    public final SquareButton navigateToFirmwareFileListActivity;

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

    private LayoutMainBinding(@NonNull GridLayout rootView, @NonNull GridLayout gridLayout, @NonNull SquareButton navigateToAppSettingsActivity, @NonNull SquareButton navigateToComplexEventsFileListActivity, @NonNull SquareButton navigateToConfigurationFileListActivity, @NonNull SquareButton navigateToFirmwareFileListActivity, @NonNull SquareButton navigateToTelemetryFileListActivity, @NonNull SquareButton showDeviceConnectionMethodDialog) {
        this.rootView = rootView;
        this.gridLayout = gridLayout;
        this.navigateToAppSettingsActivity = navigateToAppSettingsActivity;
        this.navigateToComplexEventsFileListActivity = navigateToComplexEventsFileListActivity;
        this.navigateToConfigurationFileListActivity = navigateToConfigurationFileListActivity;
        this.navigateToFirmwareFileListActivity = navigateToFirmwareFileListActivity;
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
     * Inflate layout main binding.
     *
     * @param inflater the inflater
     * @return the layout main binding
     */
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate layout main binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the layout main binding
     */
    public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent while inflate still returns the root, not
        // parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_main, parent, false);
        // attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind layout main binding.
     *
     * @param rootView the root view
     * @return the layout main binding
     */
    public static LayoutMainBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out with id holding that button's ID, so only the first missing
        // button is reported.
        missingId: {
            // This cast runs before any lookup. A root that is not a GridLayout throws
            // ClassCastException instead of a missing-ID error.
            GridLayout gridLayout = (GridLayout) rootView;

            // Lookup order decides which ID is reported when several buttons are missing. This one
            // is checked first, and the connection dialog button last.
            id = R.id.navigate_to_app_settings_activity;
            SquareButton navigateToAppSettingsActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToAppSettingsActivity == null) {
                break missingId;
            }

            id = R.id.navigate_to_complex_events_file_list_activity;
            SquareButton navigateToComplexEventsFileListActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToComplexEventsFileListActivity == null) {
                break missingId;
            }

            id = R.id.navigate_to_configuration_file_list_activity;
            SquareButton navigateToConfigurationFileListActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToConfigurationFileListActivity == null) {
                break missingId;
            }

            id = R.id.navigate_to_firmware_file_list_activity;
            SquareButton navigateToFirmwareFileListActivity = ViewBindings.findChildViewById(rootView, id);
            if (navigateToFirmwareFileListActivity == null) {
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

            return new LayoutMainBinding((GridLayout) rootView, gridLayout, navigateToAppSettingsActivity,
                    navigateToComplexEventsFileListActivity, navigateToConfigurationFileListActivity,
                    navigateToFirmwareFileListActivity, navigateToTelemetryFileListActivity,
                    showDeviceConnectionMethodDialog);
        }
        // Reached only through a break, with id set to the first missing button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
