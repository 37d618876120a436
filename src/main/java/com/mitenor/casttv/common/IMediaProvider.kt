/*
 * Declares suspending loaders that return video, audio and image entries as RTMediaModel
 * collections.
 */
package com.mitenor.casttv.common

import com.mitenor.casttv.model.RTMediaModel

interface IMediaProvider {

    suspend fun loadVideos(): ArrayList<RTMediaModel>
    suspend fun loadAudios(): List<RTMediaModel>
    suspend fun loadImages(): ArrayList<RTMediaModel>
}
