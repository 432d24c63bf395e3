/*
 * Builds a typed holder for the telemetry screen: inflate loads the fragment_telemetry layout from
 * this module's resources, and bind searches it for fifteen required group containers, wrapping
 * each in its own group binding so callers reach a group's views as, for example,
 * binding.deviceInformation.imei. The lookups run in a fixed order, each nested under the success
 * of the one before. A single id variable carries the ID being looked up so the failure path can
 * name it. Once constructed, the object only holds references; it keeps no other state and updates
 * no views itself.
 */
package ru.ixlelio.ui.telemetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixlelio.ui.telemetry.R;

/**
 * Provides links to telemetry fragment views.
 */
public final class FragmentTelemetryBinding implements ViewBinding {
    /**
     * Scroll view at the top of the inflated layout; kept private and handed out only through
     * getRoot, as the ViewBinding interface requires.
     */
    private final ScrollView rootView;
    /**
     * Each public field below is the binding for one group container; the constructor is private,
     * so they are set only from bind, which reaches construction only after all fifteen container
     * views were found.
     */
    public final LayoutTelemetryGroup11AccelerometerBinding accelerometer;
    public final LayoutTelemetryGroup5AnalogInputsBinding analogInputs;
    public final LayoutTelemetryGroup13CanBusBinding canBus;
    public final LayoutTelemetryGroup3CommunicationStateBinding communicationState;
    public final LayoutTelemetryGroup0DeviceInformationBinding deviceInformation;
    public final LayoutTelemetryGroup2DeviceStateBinding deviceState;
    public final LayoutTelemetryGroup6DiscreteInputsBinding discreteInputs;
    public final LayoutTelemetryGroup8DiscreteOutputsBinding discreteOutputs;
    public final LayoutTelemetryGroup12FuelLevelSensorsBinding fuelLevelSensors;
    public final LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding highPrecisionTemperatureSensors;
    public final LayoutTelemetryGroup4NavigationStateBinding navigationState;
    public final LayoutTelemetryGroup1OperationModeAndPowerStateBinding operationModeAndPowerState;
    public final LayoutTelemetryGroup7PulseFrequencyInputsBinding pulseFrequencyInputs;
    public final LayoutTelemetryGroup9TemperatureSensorsBinding temperatureSensors;
    public final LayoutTelemetryGroup14UserParametersBinding userParameters;

    /**
     * Stores the references as given, without checks; every parameter has its own binding type, so
     * a reordered call in bind fails to compile rather than mixing groups up.
     */
    private FragmentTelemetryBinding(ScrollView rootView, LayoutTelemetryGroup11AccelerometerBinding accelerometer,
                                     LayoutTelemetryGroup5AnalogInputsBinding analogInputs, LayoutTelemetryGroup13CanBusBinding canBus,
                                     LayoutTelemetryGroup3CommunicationStateBinding communicationState,
                                     LayoutTelemetryGroup0DeviceInformationBinding deviceInformation,
                                     LayoutTelemetryGroup2DeviceStateBinding deviceState, LayoutTelemetryGroup6DiscreteInputsBinding discreteInputs,
                                     LayoutTelemetryGroup8DiscreteOutputsBinding discreteOutputs,
                                     LayoutTelemetryGroup12FuelLevelSensorsBinding fuelLevelSensors,
                                     LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding highPrecisionTemperatureSensors,
                                     LayoutTelemetryGroup4NavigationStateBinding navigationState,
                                     LayoutTelemetryGroup1OperationModeAndPowerStateBinding operationModeAndPowerState,
                                     LayoutTelemetryGroup7PulseFrequencyInputsBinding pulseFrequencyInputs,
                                     LayoutTelemetryGroup9TemperatureSensorsBinding temperatureSensors,
                                     LayoutTelemetryGroup14UserParametersBinding userParameters) {
        this.rootView = rootView;
        this.accelerometer = accelerometer;
        this.analogInputs = analogInputs;
        this.canBus = canBus;
        this.communicationState = communicationState;
        this.deviceInformation = deviceInformation;
        this.deviceState = deviceState;
        this.discreteInputs = discreteInputs;
        this.discreteOutputs = discreteOutputs;
        this.fuelLevelSensors = fuelLevelSensors;
        this.highPrecisionTemperatureSensors = highPrecisionTemperatureSensors;
        this.navigationState = navigationState;
        this.operationModeAndPowerState = operationModeAndPowerState;
        this.pulseFrequencyInputs = pulseFrequencyInputs;
        this.temperatureSensors = temperatureSensors;
        this.userParameters = userParameters;
    }

    /**
     * The return type narrows ViewBinding's View to ScrollView, so callers can use scroll-specific
     * methods without casting.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container; the caller adds getRoot() to a hierarchy itself.
     */
    public static FragmentTelemetryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * is called on null and throws NullPointerException.
     */
    public static FragmentTelemetryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // the root's layout parameters; attaching is then done explicitly below.
        var root = inflater.inflate(R.layout.fragment_telemetry, parent, false);
        // The view is added before bind runs, so if a required group is missing the exception is
        // thrown with the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy has the expected IDs; the root must be a ScrollView or the
     * cast at construction throws ClassCastException, though only after all fifteen lookups
     * succeed.
     */
    public static FragmentTelemetryBinding bind(View rootView) {
        // id is reassigned just before every lookup, so when a lookup returns null it still holds
        // that ID for the error message at the end; for example, if can_bus is absent the nesting
        // stops there and the message names can_bus even when later groups are absent too.
        int id = R.id.accelerometer;
        // Lookups run in alphabetical order of ID name, from accelerometer to user_parameters;
        // that order decides which missing view is reported when several are absent.
        View accelerometer = ViewBindings.findChildViewById(rootView, id);
        if (accelerometer != null) {
            // Each group binding is created as soon as its container is found, so any exception
            // from a group's own bind surfaces before later containers are looked up; the device
            // information group's bind, for one, throws when one of its text views is missing.
            var accelerometerBinding = LayoutTelemetryGroup11AccelerometerBinding.bind(accelerometer);
            id = R.id.analog_inputs;
            View analogInputs = ViewBindings.findChildViewById(rootView, id);
            if (analogInputs != null) {
                var analogInputsBinding = LayoutTelemetryGroup5AnalogInputsBinding.bind(analogInputs);
                id = R.id.can_bus;
                View canBus = ViewBindings.findChildViewById(rootView, id);
                if (canBus != null) {
                    var canBusBinding = LayoutTelemetryGroup13CanBusBinding.bind(canBus);
                    id = R.id.communication_state;
                    View communicationState = ViewBindings.findChildViewById(rootView, id);
                    if (communicationState != null) {
                        var communicationStateBinding = LayoutTelemetryGroup3CommunicationStateBinding.bind(communicationState);
                        id = R.id.device_information;
                        View deviceInformation = ViewBindings.findChildViewById(rootView, id);
                        if (deviceInformation != null) {
                            var deviceInformationBinding = LayoutTelemetryGroup0DeviceInformationBinding.bind(deviceInformation);
                            id = R.id.device_state;
                            View deviceState = ViewBindings.findChildViewById(rootView, id);
                            if (deviceState != null) {
                                var deviceStateBinding = LayoutTelemetryGroup2DeviceStateBinding.bind(deviceState);
                                id = R.id.discrete_inputs;
                                View discreteInputs = ViewBindings.findChildViewById(rootView, id);
                                if (discreteInputs != null) {
                                    var discreteInputsBinding = LayoutTelemetryGroup6DiscreteInputsBinding.bind(discreteInputs);
                                    id = R.id.discrete_outputs;
                                    View discreteOutputs = ViewBindings.findChildViewById(rootView, id);
                                    if (discreteOutputs != null) {
                                        var discreteOutputsBinding = LayoutTelemetryGroup8DiscreteOutputsBinding.bind(discreteOutputs);
                                        id = R.id.fuel_level_sensors;
                                        View fuelLevelSensors = ViewBindings.findChildViewById(rootView, id);
                                        if (fuelLevelSensors != null) {
                                            var fuelLevelSensorsBinding = LayoutTelemetryGroup12FuelLevelSensorsBinding.bind(fuelLevelSensors);
                                            id = R.id.high_precision_temperature_sensors;
                                            View highPrecisionTemperatureSensors = ViewBindings.findChildViewById(rootView, id);
                                            if (highPrecisionTemperatureSensors != null) {
                                                var highPrecisionTemperatureSensorsBinding = LayoutTelemetryGroup10HighPrecisionTemperatureSensorsBinding.bind(highPrecisionTemperatureSensors);
                                                id = R.id.navigation_state;
                                                View navigationState = ViewBindings.findChildViewById(rootView, id);
                                                if (navigationState != null) {
                                                    var navigationStateBinding = LayoutTelemetryGroup4NavigationStateBinding.bind(navigationState);
                                                    id = R.id.operation_mode_and_power_state;
                                                    View operationModeAndPowerState = ViewBindings.findChildViewById(rootView, id);
                                                    if (operationModeAndPowerState != null) {
                                                        var operationModeAndPowerStateBinding = LayoutTelemetryGroup1OperationModeAndPowerStateBinding.bind(operationModeAndPowerState);
                                                        id = R.id.pulse_frequency_inputs;
                                                        View pulseFrequencyInputs = ViewBindings.findChildViewById(rootView, id);
                                                        if (pulseFrequencyInputs != null) {
                                                            var pulseFrequencyInputsBinding = LayoutTelemetryGroup7PulseFrequencyInputsBinding.bind(pulseFrequencyInputs);
                                                            id = R.id.temperature_sensors;
                                                            View temperatureSensors = ViewBindings.findChildViewById(rootView, id);
                                                            if (temperatureSensors != null) {
                                                                var temperatureSensorsBinding = LayoutTelemetryGroup9TemperatureSensorsBinding.bind(temperatureSensors);
                                                                id = R.id.user_parameters;
                                                                View userParameters = ViewBindings.findChildViewById(rootView, id);
                                                                if (userParameters != null) {
                                                                    var userParametersBinding = LayoutTelemetryGroup14UserParametersBinding.bind(userParameters);

                                                                    // Reached only when all fifteen containers were
                                                                    // found; any null lookup drops out of the nesting to
                                                                    // the throw below.
                                                                    return new FragmentTelemetryBinding((ScrollView) rootView, accelerometerBinding,
                                                                            analogInputsBinding, canBusBinding, communicationStateBinding, deviceInformationBinding,
                                                                            deviceStateBinding, discreteInputsBinding, discreteOutputsBinding, fuelLevelSensorsBinding,
                                                                            highPrecisionTemperatureSensorsBinding, navigationStateBinding,
                                                                            operationModeAndPowerStateBinding, pulseFrequencyInputsBinding, temperatureSensorsBinding,
                                                                            userParametersBinding);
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
                }
            }
        }
        // Turns the numeric ID left in id into its full resource name, in package:type/entry form,
        // for a readable message; getResourceName itself throws Resources.NotFoundException if the
        // ID is unknown to these resources.
        var missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that lacks a required group fail at
        // bind time rather than on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
