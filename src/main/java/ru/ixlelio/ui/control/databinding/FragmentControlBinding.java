/*
 * Holds typed references into the inflated control screen. The root is a ScrollView, and it
 * contains five LinearLayout sections and seven FrameLayout entries for opening the SD card and
 * for reading or writing telemetry, configuration, complex-events and firmware files. inflate
 * creates the view tree and hands its root to bind. bind resolves all twelve children by id and
 * builds the binding only if every one is found; otherwise it throws, naming the first missing id.
 * The fields are public and final, so the owning screen reads them directly after binding. They
 * stay tied to the views of that one inflation.
 */
package ru.ixlelio.ui.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.control.R;

public final class FragmentControlBinding implements ViewBinding {
    /**
     * The section containers are LinearLayouts. Each field is set once in the constructor and is
     * never null after bind succeeds.
     */
    public final LinearLayout complexEventsSection;
    public final LinearLayout configurationSection;
    public final LinearLayout firmwareSection;
    /**
     * The entries are FrameLayouts. The casts in bind require the layout's views to be of these
     * types or subclasses, otherwise they throw ClassCastException.
     */
    public final FrameLayout openSdCard;
    public final FrameLayout readComplexEventsFile;
    public final FrameLayout readConfigurationFile;
    public final FrameLayout readTelemetryFile;
    /**
     * Reachable only through getRoot, which narrows the ViewBinding return type to ScrollView.
     */
    private final ScrollView rootView;
    public final LinearLayout sdCardSection;
    public final LinearLayout telemetrySection;
    public final FrameLayout writeComplexEventsFile;
    public final FrameLayout writeConfigurationFile;
    public final FrameLayout writeFirmwareFile;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Several arguments share a type, so swapping two in the call would still compile but
     * would bind fields to the wrong views. Keep the call's order matched to this signature.
     */
    private FragmentControlBinding(ScrollView rootView, LinearLayout complexEventsSection, LinearLayout configurationSection, LinearLayout firmwareSection, FrameLayout openSdCard, FrameLayout readComplexEventsFile, FrameLayout readConfigurationFile, FrameLayout readTelemetryFile, LinearLayout sdCardSection, LinearLayout telemetrySection, FrameLayout writeComplexEventsFile, FrameLayout writeConfigurationFile, FrameLayout writeFirmwareFile) {
        this.rootView = rootView;
        this.complexEventsSection = complexEventsSection;
        this.configurationSection = configurationSection;
        this.firmwareSection = firmwareSection;
        this.openSdCard = openSdCard;
        this.readComplexEventsFile = readComplexEventsFile;
        this.readConfigurationFile = readConfigurationFile;
        this.readTelemetryFile = readTelemetryFile;
        this.sdCardSection = sdCardSection;
        this.telemetrySection = telemetrySection;
        this.writeComplexEventsFile = writeComplexEventsFile;
        this.writeConfigurationFile = writeConfigurationFile;
        this.writeFirmwareFile = writeFirmwareFile;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. As a result, layout_ attributes on the layout root
     * are not turned into layout params until something adds the view to a parent.
     */
    public static FragmentControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent build layout params for
        // the root. Attaching separately keeps the returned view equal to the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.fragment_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's success. The first absent id therefore stops
     * the search, and id still holds it when control falls through to the error path. Adding a
     * view means adding a lookup, a nested check, a constructor parameter and a field, in matching
     * order.
     */
    public static FragmentControlBinding bind(View rootView) {
        int id = R.id.complex_events_section;
        LinearLayout complexEventsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (complexEventsSection != null) {
            id = R.id.configuration_section;
            LinearLayout configurationSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (configurationSection != null) {
                id = R.id.firmware_section;
                LinearLayout firmwareSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (firmwareSection != null) {
                    id = R.id.open_sd_card;
                    FrameLayout openSdCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (openSdCard != null) {
                        id = R.id.read_complex_events_file;
                        FrameLayout readComplexEventsFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (readComplexEventsFile != null) {
                            id = R.id.read_configuration_file;
                            FrameLayout readConfigurationFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (readConfigurationFile != null) {
                                id = R.id.read_telemetry_file;
                                FrameLayout readTelemetryFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (readTelemetryFile != null) {
                                    id = R.id.sd_card_section;
                                    LinearLayout sdCardSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (sdCardSection != null) {
                                        id = R.id.telemetry_section;
                                        LinearLayout telemetrySection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (telemetrySection != null) {
                                            id = R.id.write_complex_events_file;
                                            FrameLayout writeComplexEventsFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (writeComplexEventsFile != null) {
                                                id = R.id.write_configuration_file;
                                                FrameLayout writeConfigurationFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (writeConfigurationFile != null) {
                                                    id = R.id.write_firmware_file;
                                                    FrameLayout writeFirmwareFile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (writeFirmwareFile != null) {
                                                        // The root itself is cast to ScrollView. A layout
                                                        // whose root is another type fails here.
                                                        return new FragmentControlBinding((ScrollView) rootView, complexEventsSection, configurationSection, firmwareSection, openSdCard, readComplexEventsFile, readConfigurationFile, readTelemetryFile, sdCardSection, telemetrySection, writeComplexEventsFile, writeConfigurationFile, writeFirmwareFile);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
