/*
 * Parses a device description XML document into one TvDeviceInfoModel by acting as its own SAX
 * handler. parse hands the text to a SAX parser, which then calls startElement, characters and
 * endElement for each element and endDocument once at the end. Element text builds up in
 * currentValue; simple fields go into the currentData map, while service and icon fields go into
 * the object that is open and are appended to their lists when its closing tag arrives.
 * endDocument builds the model from the map and both lists, and parse returns it.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.bribelio.ezremotetv.tvcore.model.TvDeviceIconModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceInfoModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceServiceModel

import java.io.ByteArrayInputStream

import javax.xml.parsers.SAXParserFactory

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class TvDeviceParser : DefaultHandler() {

    private var currentElement: String = ""
    /**
     * Text of the element being read. It is reset at each start tag, so in mixed content only the
     * text after the last child element survives.
     */
    private var currentValue: String = ""

    /**
     * Stays null until endDocument runs, which is what parse returns.
     */
    private var device: TvDeviceInfoModel? = null
    /**
     * Non-null only between a service start tag and its end tag, so service fields found outside a
     * service are skipped by the safe calls in endElement.
     */
    private var currentService: TvDeviceServiceModel? = null
    private var currentIcon: TvDeviceIconModel? = null

    /**
     * Filled in document order as each service or icon element closes.
     */
    private val services = mutableListOf<TvDeviceServiceModel>()
    private val icons = mutableListOf<TvDeviceIconModel>()
    /**
     * Keyed by the field names that endDocument reads. A repeated tag overwrites the earlier
     * value, so with nested devices the last occurrence wins.
     */
    private val currentData = mutableMapOf<String, String>()

    fun parse(xml: String): TvDeviceInfoModel? {
        val factory = SAXParserFactory.newInstance()
        // The description comes from a device on the network; do not resolve external entities
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        // Both features are set before the parser is created, since the factory only applies them
        // to parsers it makes afterwards.
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        val saxParser = factory.newSAXParser()
        // Kotlin's toByteArray encodes the string as UTF-8.
        val inputStream = ByteArrayInputStream(xml.toByteArray())
        // Runs every callback on this object before it returns. Malformed XML makes the parser
        // throw, and the exception leaves parse, so nothing is returned.
        saxParser.parse(inputStream, this)
        return device
    }

    override fun startElement(
        uri: String?, localName: String?, qName: String, attributes: Attributes?
    ) {
        currentElement = qName
        // Clearing here drops text from the parent element so that it does not leak into the
        // child's value.
        currentValue = ""

        if (qName == "icon") {
            // Numeric fields start at 0, so an icon with no width, height or depth tag keeps 0 for
            // them.
            currentIcon = TvDeviceIconModel("", 0, 0, 0, "")
        } else if (qName == "service") {
            currentService = TvDeviceServiceModel("", "", "", "", "")
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        // Chunks are joined as they come and trimmed once the element ends, so text split across
        // callbacks keeps its inner spaces, e.g. "Living " + "Room" stays "Living Room".
        currentValue += String(ch, start, length)
    }

    override fun endElement(uri: String?, localName: String?, qName: String) {
        // Trimming removes the indentation and newlines around a value, e.g. "\n  Samsung TV\n"
        // becomes "Samsung TV".
        currentValue = currentValue.trim()

        // Tags that match no branch are ignored, and their text is discarded at the next start
        // tag.
        when (qName) {
            "UDN" -> currentData["udn"] = currentValue
            "deviceType" -> currentData["deviceType"] = currentValue
            "friendlyName" -> currentData["friendlyName"] = currentValue
            "manufacturer" -> currentData["manufacturer"] = currentValue
            "modelDescription" -> currentData["modelDescription"] = currentValue
            "modelName" -> currentData["modelName"] = currentValue
            "modelNumber" -> currentData["modelNumber"] = currentValue
            "serialNumber" -> currentData["serialNumber"] = currentValue
            "modelURL" -> currentData["modelURL"] = currentValue
            "manufacturerURL" -> currentData["manufacturerURL"] = currentValue
            "df:X_deviceCategory" -> currentData["deviceCategory"] = currentValue

            "service" -> {
                currentService?.let { services.add(it) }
                // Cleared so that later serviceType and similar tags outside a service are not
                // written into the one just stored.
                currentService = null
            }

            "serviceType" -> currentService?.serviceType = currentValue
            "serviceId" -> currentService?.serviceId = currentValue
            "controlURL" -> currentService?.controlURL = currentValue
            "eventSubURL" -> currentService?.eventSubURL = currentValue
            "SCPDURL" -> currentService?.scpdURL = currentValue

            "icon" -> {
                currentIcon?.let { icons.add(it) }
                currentIcon = null
            }

            "mimetype" -> currentIcon?.mimetype = currentValue
            "width" -> currentIcon?.width = currentValue.toIntOrNull() ?: 0
            "height" -> currentIcon?.height = currentValue.toIntOrNull() ?: 0
            "depth" -> currentIcon?.depth = currentValue.toIntOrNull() ?: 0
            "url" -> currentIcon?.url = currentValue

            "pnpx:X_compatibleId" -> currentData["compatibleId"] = currentValue
            "pnpx:X_hardwareId" -> currentData["hardwareId"] = currentValue
            "dlna:X_DLNADOC" -> currentData["dlnaDoc"] = currentValue
            "sec:ProductCap" -> currentData["productCap"] = currentValue
        }
    }

    override fun endDocument() {
        // Each field missing from the document becomes an empty string rather than null.
        device = TvDeviceInfoModel(
            deviceType = currentData["deviceType"] ?: "",
            friendlyName = currentData["friendlyName"] ?: "",
            manufacturer = currentData["manufacturer"] ?: "",
            manufacturerURL = currentData["manufacturerURL"] ?: "",
            modelDescription = currentData["modelDescription"] ?: "",
            modelName = currentData["modelName"] ?: "",
            modelNumber = currentData["modelNumber"] ?: "",
            modelURL = currentData["modelURL"] ?: "",
            serialNumber = currentData["serialNumber"] ?: "",
            udn = currentData["udn"] ?: "",
            deviceID = currentData["deviceID"] ?: "",
            productCap = currentData["productCap"] ?: "",
            serviceList = services,
            icon = icons
        )
    }
}
