/*
 * Holds one onboarding page's id, title, optional image and optional description, and identity
 * depends on id alone.
 */
package com.bribelio.ezremotetv.models.onboarding

import android.graphics.drawable.Drawable

data class OnboardingStep(
    val id: Int,
    val title: String,
    val image: Drawable?,
    val description: String?
) {
    // Steps are equal when their ids match
    override fun equals(other: Any?): Boolean =
        this === other || (other is OnboardingStep && other.id == id)

    /**
     * Hashes only id to stay consistent with equals, so sets and maps treat steps with the same id
     * as one.
     */
    override fun hashCode(): Int =
        id.hashCode()
}
