package com.bribelio.ezremotetv.tvcore.model

import java.net.URL

class TvUtils {
    /**
     * Header names are matched case-sensitively in only two spellings; a header in any other
     * casing is skipped and its field stays null.
     */
    fun parseResponseSSDP(response: String): TvSSDPModel {
        // Lines are split on CRLF only, so a reply using bare LF arrives as one line and only its
        // first header can match.
        val data = response.split("\r\n")
        val responseModel = TvSSDPModel()
        for (line in data) {
            when {
                // The prefix is stripped only with exactly one space after the colon; with none,
                // URL gets the whole line and throws MalformedURLException out of this method.
                line.startsWith("LOCATION:") -> responseModel.location = URL(line.replace("LOCATION: ", ""))
                line.startsWith("Location:") -> responseModel.location = URL(line.replace("Location: ", ""))
                line.startsWith("SERVER:") -> responseModel.server = line.replace("SERVER: ", "")
                line.startsWith("Server:") -> responseModel.server = line.replace("Server: ", "")
                line.startsWith("ST:") -> responseModel.st = line.replace("ST: ", "")
                // A header that repeats overwrites the earlier value, so the last one wins.
                line.startsWith("USN:") -> responseModel.usn = line.replace("USN: ", "")
            }
        }
        return responseModel
    }

}
