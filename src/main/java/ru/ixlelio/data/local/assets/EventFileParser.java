/*
 * Reads an XML document held in a byte array and maps the upper-cased key attribute of each event
 * element to its string attribute. Parsing streams through SAX: parseEventFile builds the parser
 * and an empty map, and EventFileHandler fills that map as each element starts.
 */
package ru.ixlelio.data.local.assets;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class EventFileParser {

    static LinkedHashMap<String, String> parseEventFile(byte[] eventFileBytesData) throws Exception {
        try (InputStream inputStream = new ByteArrayInputStream(eventFileBytesData)) {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            try {
                // Запрет загрузки внешних сущностей, если парсер это поддерживает
                saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException | SAXException ignored) {
            }
            // If the factory rejects either feature, the exception is dropped and the parser is
            // built with its default entity handling.
            SAXParser saxParser = saxParserFactory.newSAXParser();
            // Supplying a character stream makes the parser decode the bytes as windows-1251
            // instead of by any encoding the XML itself declares.
            InputSource resourceStream = new InputSource(new InputStreamReader(inputStream, Charset.forName("windows-1251")));

            // Entries keep document order; a repeated key, compared after upper-casing, replaces
            // the value but keeps its first position, so keys "a" then "A" leave one entry "A".
            LinkedHashMap<String, String> eventsData = new LinkedHashMap<>();
            saxParser.parse(resourceStream, new EventFileHandler(eventsData));

            return eventsData;
        } catch (IOException | ParserConfigurationException | SAXException exception) {
            throw new Exception(exception);
        }
    }

    static class EventFileHandler extends DefaultHandler {

        final LinkedHashMap<String, String> events;

        EventFileHandler(LinkedHashMap<String, String> events) {
            this.events = events;
        }

        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            if ("event".equals(qName)) {
                events.put(attributes.getValue("key").toUpperCase(), attributes.getValue("string"));
            }
        }
    }
}
