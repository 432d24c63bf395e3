/*
 * Finds the first element whose local name is DEVICE, in any case and with any prefix, in an XML
 * stream, and builds an XmlConfigurationInfo from its creator and model attributes. Events are
 * pulled one at a time, and reading stops at the first match, so the rest of the document is not
 * parsed. A missing tag or malformed XML surfaces as a RuntimeException. Neither the reader nor
 * the stream is closed here.
 */
package ru.ixlelio.ntccommons.xmlconfiguration;

import java.io.InputStream;
import java.util.Optional;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import ru.ixlelio.ntccommons.device.DeviceModel;

public final class StAXXmlConfigurationInfoExtractor implements XmlConfigurationInfoExtractor {

    /**
     * One factory per instance, configured once and reused for every extractInfo call.
     */
    private final XMLInputFactory inputFactory = createInputFactory();

    private static XMLInputFactory createInputFactory() {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // внешние сущности не подгружаются (защита от XXE)
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory;
    }

    @Override
    public XmlConfigurationInfo extractInfo(InputStream configStream) {
        // Absence of the tag turns into a RuntimeException, so this method never returns null.
        StartElement tagWithInfo = getTagWithInfo(configStream)
                .orElseThrow(() -> new RuntimeException("Tag with info not found"));
        return getInfoFromTag(tagWithInfo);
    }

    private Optional<StartElement> getTagWithInfo(InputStream configStream) {
        try {
            // Passing ENCODING makes the reader decode the input bytes as Windows-1251.
            XMLEventReader eventReader = inputFactory.createXMLEventReader(configStream, ENCODING);
            while (eventReader.hasNext()) {
                XMLEvent event = eventReader.nextEvent();
                if (event.isStartElement()) {
                    StartElement startElement = event.asStartElement();
                    if (isItTagWithInfo(startElement)) {
                        return Optional.of(startElement);
                    }
                }
            }
        } catch (XMLStreamException e) {
            // XMLStreamException is wrapped unchecked with its cause kept, so parse errors reach
            // the caller as a RuntimeException.
            throw new RuntimeException(e);
        }
        return Optional.empty();
    }

    private boolean isItTagWithInfo(StartElement startElement) {
        // Only the local part is compared, and case is ignored, so both device and ns:Device
        // match.
        return TAG_NAME_WITH_INFO.equalsIgnoreCase(startElement.getName().getLocalPart());
    }

    private XmlConfigurationInfo getInfoFromTag(StartElement startElement) {
        // Creator falls back to "config" when the attribute is absent. Model has no default and is
        // read directly.
        String creator = getValueOfOptionalAttribute(startElement, CREATOR_ATTRIBUTE_NAME, DEFAULT_CREATOR);
        String deviceModelName = getAttributeValue(startElement, DEVICE_MODEL_ATTRIBUTE_NAME);
        return new XmlConfigurationInfo(creator, DeviceModel.getModelByName(deviceModelName));
    }

    private String getValueOfOptionalAttribute(StartElement startElement, String attributeName, String defaultValue) {
        if (hasTagAttribute(startElement, attributeName)) {
            return getAttributeValue(startElement, attributeName);
        }
        return defaultValue;
    }

    private boolean hasTagAttribute(StartElement startElement, String attributeName) {
        // Attribute names are matched exactly and without a namespace, because QName equality is
        // case-sensitive.
        return startElement.getAttributeByName(new QName(attributeName)) != null;
    }

    private String getAttributeValue(StartElement startElement, String attributeName) {
        return startElement.getAttributeByName(new QName(attributeName)).getValue();
    }
}
