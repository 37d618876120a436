/*
 * Holds one LG register reply: its type, an optional id and a payload.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

data class LgRegisterResponseModel(val type:String, val id:String?, val payload:LgPayloadModel)
