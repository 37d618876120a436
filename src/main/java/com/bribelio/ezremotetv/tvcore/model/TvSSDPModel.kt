/*
 * SSDP response headers; each field defaults to null when its header is absent.
 */
package com.bribelio.ezremotetv.tvcore.model

import java.net.URL

data class TvSSDPModel(
	var location: URL? = null,
	var server: String? = null,
	var st: String? = null,
	var usn: String? = null
)
