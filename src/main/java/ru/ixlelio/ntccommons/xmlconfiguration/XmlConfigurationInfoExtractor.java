/*
 * Contract for reading the creator and device model from an XML configuration stream, along with
 * the encoding, tag name and attribute names that implementations share.
 */
package ru.ixlelio.ntccommons.xmlconfiguration;

import java.io.InputStream;

public interface XmlConfigurationInfoExtractor {
    String ENCODING = "Windows-1251";
    String TAG_NAME_WITH_INFO = "DEVICE";
    String CREATOR_ATTRIBUTE_NAME = "creator";
    String DEVICE_MODEL_ATTRIBUTE_NAME = "model";
    /**
     * Creator value returned when the DEVICE tag has no creator attribute.
     */
    String DEFAULT_CREATOR = "config";

    XmlConfigurationInfo extractInfo(InputStream configStream);
}
