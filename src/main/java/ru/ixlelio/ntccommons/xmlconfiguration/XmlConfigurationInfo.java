/*
 * Immutable pair of a configuration's creator and device model. Both fields are set once in the
 * constructor and only read afterwards.
 */
package ru.ixlelio.ntccommons.xmlconfiguration;

import ru.ixlelio.ntccommons.device.DeviceModel;

public final class XmlConfigurationInfo {

    private final String creator;
    private final DeviceModel deviceModel;

    public XmlConfigurationInfo(String creator, DeviceModel deviceModel) {
        this.creator = creator;
        this.deviceModel = deviceModel;
    }

    public String getCreator() {
        return creator;
    }

    public DeviceModel getDeviceModel() {
        return deviceModel;
    }
}
