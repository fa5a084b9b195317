// Stand-in for the Google Mobile Ads SDK (an ad service, not served here and not rebuilt):
// loadAd() always has an ad ready, and show() hands it to the user, who closes it at once.
package com.google.android.gms.ads

import android.content.Context

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdClosed() {}
}

/**
 * Ignores its context, unlike the SDK, whose InterstitialAd uses it to show ads.
 */
class InterstitialAd(context: Context) {
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    fun show() {
        isLoaded = false
        adListener?.onAdClosed()
    }
}
