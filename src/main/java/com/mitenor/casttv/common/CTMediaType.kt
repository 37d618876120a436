/*
 * Names three media kinds with fixed integers: Video 0, Audio 1, Image 2.
 */
package com.mitenor.casttv.common

enum class CTMediaType (val value: Int){
    Video(0),
    Audio(1),
    Image(2)
}
