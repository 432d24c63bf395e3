/*
 * Binds the device information table: bind looks up five required text views under a TableLayout
 * root in a fixed order and wraps them, and inflate loads
 * layout_telemetry_group0_device_information and then calls bind. The id variable tracks the
 * lookup in progress so a missing view is named in the thrown exception.
 */
package ru.ixlelio.ui.telemetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.telemetry.R;

/*
 * Provides links to the device information telemetry group views.
 */
public final class LayoutTelemetryGroup0DeviceInformationBinding implements ViewBinding {
    /**
     * Table root of the group; getRoot returns it typed as TableLayout rather than plain View.
     */
    private final TableLayout rootView;
    public final TextView bhr;
    public final TextView firmwareDate;
    public final TextView firmwareVersion;
    public final TextView imei;
    public final TextView model;

    private LayoutTelemetryGroup0DeviceInformationBinding(TableLayout rootView, TextView bhr, TextView firmwareDate,
                                                          TextView firmwareVersion, TextView imei, TextView model) {
        this.rootView = rootView;
        this.bhr = bhr;
        this.firmwareDate = firmwareDate;
        this.firmwareVersion = firmwareVersion;
        this.imei = imei;
        this.model = model;
    }

    @Override
    public TableLayout getRoot() {
        return rootView;
    }

    public static LayoutTelemetryGroup0DeviceInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTelemetryGroup0DeviceInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                        boolean attachToParent) {
        var root =
            inflater.inflate(R.layout.layout_telemetry_group0_device_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to TextView, so a view with a matching ID but another type throws
     * ClassCastException; lookups stop at the first missing ID, in the order bhr, firmware_date,
     * firmware_version, imei, model.
     */
    public static LayoutTelemetryGroup0DeviceInformationBinding bind(View rootView) {
        int id = R.id.bhr;
        var bhr = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bhr != null) {
            id = R.id.firmware_date;
            var firmwareDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firmwareDate != null) {
                id = R.id.firmware_version;
                var firmwareVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firmwareVersion != null) {
                    id = R.id.imei;
                    var imei = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (imei != null) {
                        id = R.id.model;
                        var model = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (model != null) {

                            // Runs only when all five text views were found; the root cast throws
                            // ClassCastException if the layout's top element is not a TableLayout.
                            return new LayoutTelemetryGroup0DeviceInformationBinding((TableLayout) rootView, bhr,
                                firmwareDate, firmwareVersion, imei, model);
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null; for example, with imei absent, bhr
        // through firmware_version succeed and the message names imei.
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
