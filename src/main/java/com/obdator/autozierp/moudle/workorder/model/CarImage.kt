/*
 * One image slot: a remote or local URL, a fallback drawable, and the add-slot flag.
 */
package com.obdator.autozierp.moudle.workorder.model

data class CarImage(
        var localUrl: String? = null,
        var fileDomainUrl: String? = null,
        var resId: Int = 0,
        var isLast: Boolean = false
)
