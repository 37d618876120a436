/*
 * Lists the streaming apps the remote can show, each giving its own display title and a drawable
 * icon. Every constant overrides the two abstract methods, so code holding any value can call
 * getIcon or getTitle without a when over the constants. Icons are loaded on each call through
 * AppCompatResources, which needs a Context, while titles are fixed English strings that do not
 * depend on locale.
 */
package com.bribelio.ezremotetv.models.tvapp

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bribelio.ezremotetv.R

/**
 * Constant order sets ordinal and values() order, which any list built from values() follows.
 */
enum class TVApplication {
    NETFLIX {
        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_netflix)
        }

        override fun getTitle(): String {
            return "Netflix"
        }
    },
    YOUTUBE {
        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_youtube)
        }

        override fun getTitle(): String {
            return "Youtube"
        }
    },
    PRIME_VIDEO {
        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_prime)
        }

        override fun getTitle(): String {
            return "Prime video"
        }
    },
    DISNEY_PLUS {
        override fun getIcon(context: Context): Drawable? {
            return AppCompatResources.getDrawable(context, R.drawable.ic_disney)
        }

        override fun getTitle(): String {
            return "Disney plus"
        }
    };

    /**
     * Returns null when the drawable cannot be resolved, so callers must handle a missing icon.
     */
    abstract fun getIcon(context: Context): Drawable?

    abstract fun getTitle(): String
}
