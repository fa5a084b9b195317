// Stand-in for the one member of org.jetbrains.anko that the app uses (anko is served by no
// registry here): a View's background colour as a property.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Readable here, unlike anko, whose getter is marked unusable.
 */
var View.backgroundColor: Int
    get() = (background as ColorDrawable).color
    set(value) = setBackgroundColor(value)
