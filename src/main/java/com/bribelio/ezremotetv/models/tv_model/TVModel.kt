/*
 * Holds a TV's host, name and type as strings, each filled by Gson from the JSON key of the same
 * name.
 */
package com.bribelio.ezremotetv.models.tv_model

import com.google.gson.annotations.SerializedName

data class TVModel(
    @SerializedName("host")
    val host: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String
)
