/*
 * Parses a raw SSDP response into a TvSSDPModel, copying the value of each recognised header line
 * into its field.
 */
package com.bribelio.ezremotetv.tvcore.model

import java.net.URL

class TvUtils {
    fun parseResponseSSDP(response: String): TvSSDPModel {
        // Splits on CRLF only; text using bare LF endings is treated as one line.
        val data = response.split("\r\n")
        val responseModel = TvSSDPModel()
        for (line in data) {
            when {
                // The value is what follows the colon, with or without spaces around it.
                line.startsWith("LOCATION:") -> responseModel.location = URL(line.substringAfter(":").trim())
                // Only these exact capitalisations match; a repeated header overwrites the earlier
                // value, and a malformed location makes URL throw.
                line.startsWith("Location:") -> responseModel.location = URL(line.substringAfter(":").trim())
                line.startsWith("SERVER:") -> responseModel.server = line.substringAfter(":").trim()
                line.startsWith("Server:") -> responseModel.server = line.substringAfter(":").trim()
                line.startsWith("ST:") -> responseModel.st = line.substringAfter(":").trim()
                line.startsWith("USN:") -> responseModel.usn = line.substringAfter(":").trim()
            }
        }
        return responseModel
    }

}
