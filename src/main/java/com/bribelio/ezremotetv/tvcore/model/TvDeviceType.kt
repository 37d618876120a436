/*
 * Enumerates three TV kinds; implements Serializable for Java object serialization.
 */
package com.bribelio.ezremotetv.tvcore.model

import java.io.Serializable

enum class TvDeviceType: Serializable {
	android,
	samsung,
	lg
}
