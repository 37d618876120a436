/*
 * Gson maps JSON keys client-key, socketPath and pairingTypes here; all are nullable for absent
 * keys.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

import com.google.gson.annotations.SerializedName

data class LgPayloadModel(
    @SerializedName("client-key")
    val clientKey: String?,
    @SerializedName("socketPath")
    val socketPath: String?,
    @SerializedName("pairingTypes")
    val pairingTypes: List<String>?,
)
