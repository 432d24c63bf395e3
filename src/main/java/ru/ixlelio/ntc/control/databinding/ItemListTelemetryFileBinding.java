package ru.ixlelio.ntc.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.ixlelio.ntc.control.R;

/**
 * The type Item list telemetry file binding.
 */
public final class ItemListTelemetryFileBinding implements ViewBinding {
    /**
     * Holds one inflated item_list_telemetry_file row. Every field is set once in the constructor
     * and none is null, because bind only builds an instance after all five children are found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    /**
     * The Delete telemetry file.
     */
    public final ImageButton deleteTelemetryFile;

    @NonNull
    /**
     * The Device imei.
     */
    public final TextView deviceImei;

    @NonNull
    /**
     * The Device model.
     */
    public final TextView deviceModel;

    @NonNull
    /**
     * The Select telemetry file.
     */
    public final MaterialCheckBox selectTelemetryFile;

    @NonNull
    /**
     * The Telemetry file name.
     */
    public final TextView telemetryFileName;

    private ItemListTelemetryFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton deleteTelemetryFile, @NonNull TextView deviceImei, @NonNull TextView deviceModel, @NonNull MaterialCheckBox selectTelemetryFile, @NonNull TextView telemetryFileName) {
        this.rootView = rootView;
        this.deleteTelemetryFile = deleteTelemetryFile;
        this.deviceImei = deviceImei;
        this.deviceModel = deviceModel;
        this.selectTelemetryFile = selectTelemetryFile;
        this.telemetryFileName = telemetryFileName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate item list telemetry file binding.
     *
     * @param inflater the inflater
     * @return the item list telemetry file binding
     */
    public static ItemListTelemetryFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate item list telemetry file binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item list telemetry file binding
     */
    public static ItemListTelemetryFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent. inflate
        // then returns the root itself rather than parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_list_telemetry_file, parent, false);
        // attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind item list telemetry file binding.
     *
     * @param rootView the root view
     * @return the item list telemetry file binding
     */
    public static ItemListTelemetryFileBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id still holding that child's ID. The
        // error below therefore names the first missing view in lookup order.
        missingId: {
            id = R.id.delete_telemetry_file;
            ImageButton deleteTelemetryFile = ViewBindings.findChildViewById(rootView, id);
            if (deleteTelemetryFile == null) {
                break missingId;
            }

            id = R.id.device_imei;
            TextView deviceImei = ViewBindings.findChildViewById(rootView, id);
            if (deviceImei == null) {
                break missingId;
            }

            id = R.id.device_model;
            TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
            if (deviceModel == null) {
                break missingId;
            }

            id = R.id.select_telemetry_file;
            MaterialCheckBox selectTelemetryFile = ViewBindings.findChildViewById(rootView, id);
            if (selectTelemetryFile == null) {
                break missingId;
            }

            id = R.id.telemetry_file_name;
            TextView telemetryFileName = ViewBindings.findChildViewById(rootView, id);
            if (telemetryFileName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all children exist.
            return new ItemListTelemetryFileBinding((RelativeLayout) rootView, deleteTelemetryFile,
                    deviceImei, deviceModel, selectTelemetryFile, telemetryFileName);
        }
        // Reached only through a break. The resource name, not the bare integer, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
