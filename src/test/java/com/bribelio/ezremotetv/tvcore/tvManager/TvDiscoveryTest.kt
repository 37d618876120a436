/*
 * Checks the two steps of finding a TV. TvUtils reads an SSDP reply into location, server, st and
 * usn. TvDeviceParser reads a UPnP device description, which convertToTvDevice then turns into a
 * TvDeviceModel of type samsung, lg or android. The replies and descriptions are fixed strings in
 * the companion object, and the cases pick out what the parsers depend on: CRLF line ends, header
 * case, namespaced elements and the exact spelling of LG's names.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.bribelio.ezremotetv.tvcore.model.TvDeviceModel
import com.bribelio.ezremotetv.tvcore.model.TvDeviceType
import com.bribelio.ezremotetv.tvcore.model.TvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TvDiscoveryTest {

    @Test
    fun ssdpRepliesAreReadInBothHeaderSpellingsOnCrlfLines() {
        val samsung = TvUtils().parseResponseSSDP(SAMSUNG_REPLY.format(9197))
        assertEquals("http://127.0.0.1:9197/dmr", samsung.location.toString())
        assertEquals("SHP, UPnP/1.0, Samsung UPnP SDK/1.0", samsung.server)
        assertEquals("upnp:rootdevice", samsung.st)
        assertEquals("uuid:0a4a3d48-0d5e-4e2e-9a5a-4c7b2f4b1d71::upnp:rootdevice", samsung.usn)

        // Unlike the uppercase headers in SAMSUNG_REPLY, these are spelled "Location" and
        // "Server", and both spellings are read.
        val lg = TvUtils().parseResponseSSDP("HTTP/1.1 200 OK\r\nLocation: http://127.0.0.1:1689/\r\n" +
                "Server: WebOS/4.1.0 UPnP/1.0\r\nST: upnp:rootdevice\r\n\r\n")
        assertEquals("http://127.0.0.1:1689/", lg.location.toString())
        assertEquals("WebOS/4.1.0 UPnP/1.0", lg.server)
        // Bare LF lines are one line: only its first header is read.
        val lf = TvUtils().parseResponseSSDP("ST: upnp:rootdevice\nUSN: uuid:1\n")
        assertNull(lf.usn)
    }

    @Test
    fun descriptionsBecomeSamsungLgOrElseAndroid() {
        // parse returns a nullable result; the !! makes a failed parse fail the test.
        val samsung = TvDeviceParser().parse(SAMSUNG_DESCRIPTION)!!
        assertEquals("[TV] Samsung 7 Series (55)", samsung.friendlyName)
        // The value comes from the namespaced sec:ProductCap element.
        assertTrue(samsung.productCap.startsWith("Tizen,Y2018"))
        // Services keep the order in which they appear in the document.
        assertEquals(listOf("urn:schemas-upnp-org:service:RenderingControl:1", "urn:schemas-upnp-org:service:ConnectionManager:1"),
            samsung.serviceList.map { it.serviceType })
        // single() also checks that there is exactly one icon.
        assertEquals(120, samsung.icon.single().width)
        // The model is built from the host passed in and the friendlyName, with type samsung for
        // this description.
        assertEquals(TvDeviceModel("127.0.0.1", "[TV] Samsung 7 Series (55)", TvDeviceType.samsung), samsung.convertToTvDevice("127.0.0.1"))
        // Without a host there is no device.
        assertNull(samsung.convertToTvDevice(null))

        // Manufacturer "LG Electronics" and friendlyName "[LG] webOS TV UM7100PLB" are classed as
        // lg.
        assertEquals(TvDeviceType.lg, TvDeviceParser().parse(LG_DESCRIPTION)!!.convertToTvDevice("127.0.0.1")!!.type)
        // A description that is neither Samsung nor LG falls back to android.
        assertEquals(TvDeviceType.android, TvDeviceParser().parse(ANDROID_DESCRIPTION)!!.convertToTvDevice("127.0.0.1")!!.type)
        // LG matching is case-sensitive: a lowercase "lg" is not an LG TV.
        val lowercase = TvDeviceParser().parse(LG_DESCRIPTION.replace("LG Electronics", "lg electronics").replace("[LG] webOS TV", "lg tv"))!!
        // After the replacements, manufacturer reads "lg electronics" and friendlyName reads "lg
        // tv UM7100PLB", while modelName still reads "LG TV". The type is still android, so
        // modelName alone does not make an LG TV.
        assertEquals(TvDeviceType.android, lowercase.convertToTvDevice("127.0.0.1")!!.type)
    }

    companion object {
        /**
         * Uppercase header names and CRLF line ends, closed by a blank line; the %d in LOCATION
         * takes the port.
         */
        private const val SAMSUNG_REPLY = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nDATE: Thu, 01 Jan 1970 00:05:47 GMT\r\n" +
                "EXT:\r\nLOCATION: http://127.0.0.1:%d/dmr\r\nSERVER: SHP, UPnP/1.0, Samsung UPnP SDK/1.0\r\n" +
                "ST: upnp:rootdevice\r\nUSN: uuid:0a4a3d48-0d5e-4e2e-9a5a-4c7b2f4b1d71::upnp:rootdevice\r\nContent-Length: 0\r\n\r\n"

        /**
         * Uses several prefixed namespaces, and productCap is read from the prefixed
         * sec:ProductCap element.
         */
        private val SAMSUNG_DESCRIPTION = """<?xml version="1.0"?>
<root xmlns="urn:schemas-upnp-org:device-1-0" xmlns:pnpx="http://schemas.microsoft.com/windows/pnpx/2005/11" xmlns:df="http://schemas.microsoft.com/windows/2008/09/devicefoundation" xmlns:sec="http://www.sec.co.kr/dlna" xmlns:dlna="urn:schemas-dlna-org:device-1-0">
 <specVersion><major>1</major><minor>0</minor></specVersion>
 <device>
  <deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>
  <pnpx:X_compatibleId>MS_DigitalMediaDeviceClass_DMR_V001</pnpx:X_compatibleId>
  <df:X_deviceCategory>Display.TV.LCD Multimedia.DMR</df:X_deviceCategory>
  <dlna:X_DLNADOC>DMR-1.50</dlna:X_DLNADOC>
  <friendlyName>[TV] Samsung 7 Series (55)</friendlyName>
  <manufacturer>Samsung Electronics</manufacturer>
  <manufacturerURL>http://www.samsung.com/sec</manufacturerURL>
  <modelDescription>Samsung TV DMR</modelDescription>
  <modelName>UE55NU7400</modelName>
  <modelNumber>AllShare1.0</modelNumber>
  <modelURL>http://www.samsung.com/sec</modelURL>
  <serialNumber>0AUX3PAK300042A</serialNumber>
  <UDN>uuid:0a4a3d48-0d5e-4e2e-9a5a-4c7b2f4b1d71</UDN>
  <sec:deviceID>MUCN4CKZ4GZPE</sec:deviceID>
  <sec:ProductCap>Tizen,Y2018,WebURIPlayable,NavigateInPause,ScreenMirroringP2PMAC=f6:7c:4d:12:00:01,UHD_SCREEN,vdProductType=TV,OCF=1</sec:ProductCap>
  <iconList>
   <icon><mimetype>image/jpeg</mimetype><width>120</width><height>120</height><depth>24</depth><url>/dmr/icon_LRG.jpg</url></icon>
  </iconList>
  <serviceList>
   <service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType><serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId><controlURL>/upnp/control/RenderingControl1</controlURL><eventSubURL>/upnp/event/RenderingControl1</eventSubURL><SCPDURL>RenderingControl_1.xml</SCPDURL></service>
   <service><serviceType>urn:schemas-upnp-org:service:ConnectionManager:1</serviceType><serviceId>urn:upnp-org:serviceId:ConnectionManager</serviceId><controlURL>/upnp/control/ConnectionManager1</controlURL><eventSubURL>/upnp/event/ConnectionManager1</eventSubURL><SCPDURL>ConnectionManager_1.xml</SCPDURL></service>
  </serviceList>
 </device>
</root>"""

        /**
         * These manufacturer and friendlyName values are the ones the lowercase case rewrites.
         */
        private val LG_DESCRIPTION = """<?xml version="1.0" encoding="utf-8"?>
<root xmlns="urn:schemas-upnp-org:device-1-0">
 <specVersion><major>1</major><minor>0</minor></specVersion>
 <device>
  <deviceType>urn:schemas-upnp-org:device:Basic:1</deviceType>
  <friendlyName>[LG] webOS TV UM7100PLB</friendlyName>
  <manufacturer>LG Electronics</manufacturer>
  <manufacturerURL>http://www.lge.com</manufacturerURL>
  <modelDescription></modelDescription>
  <modelName>LG TV</modelName>
  <modelURL>http://www.lge.com</modelURL>
  <modelNumber>1.0</modelNumber>
  <serialNumber></serialNumber>
  <UDN>uuid:6f3c1ba0-7a7e-4c2f-9a4b-0c1f2e3d4a5b</UDN>
  <serviceList>
   <service><serviceType>urn:lge-com:service:webos-second-screen:1</serviceType><serviceId>urn:lge-com:serviceId:webos-second-screen-3000-3001</serviceId><SCPDURL>/WebOS_SecondScreen/0b5a/scpd.xml</SCPDURL><controlURL>/WebOS_SecondScreen/0b5a/control.xml</controlURL><eventSubURL>/WebOS_SecondScreen/0b5a/event.xml</eventSubURL></service>
  </serviceList>
 </device>
</root>"""

        /**
         * A DIAL device with no Samsung or LG names, used for the android fallback.
         */
        private val ANDROID_DESCRIPTION = """<?xml version="1.0"?>
<root xmlns="urn:schemas-upnp-org:device-1-0">
 <specVersion><major>1</major><minor>0</minor></specVersion>
 <device>
  <deviceType>urn:dial-multiscreen-org:device:dial:1</deviceType>
  <friendlyName>Living Room TV</friendlyName>
  <manufacturer>Sony Corporation</manufacturer>
  <modelName>BRAVIA 4K GB</modelName>
  <UDN>uuid:2b7a8c1e-5d3f-4e6a-8b9c-0d1e2f3a4b5c</UDN>
  <serviceList>
   <service><serviceType>urn:dial-multiscreen-org:service:dial:1</serviceType><serviceId>urn:dial-multiscreen-org:serviceId:dial</serviceId><controlURL>/ssdp/notfound</controlURL><eventSubURL>/ssdp/notfound</eventSubURL><SCPDURL>/ssdp/notfound</SCPDURL></service>
  </serviceList>
 </device>
</root>"""
    }
}
