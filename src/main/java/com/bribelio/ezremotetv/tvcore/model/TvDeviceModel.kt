/*
 * Holds the host, name and brand type that identify a TV, and is Serializable so it can be passed
 * as a Serializable value.
 */
package com.bribelio.ezremotetv.tvcore.model

import java.io.Serializable

data class TvDeviceModel(
    val host: String,
    val name: String,
    val type: TvDeviceType,
): Serializable
