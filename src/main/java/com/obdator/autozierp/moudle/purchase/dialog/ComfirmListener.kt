/*
 * Callback that receives the text entered in AddBrandDialog when it is confirmed.
 */
package com.obdator.autozierp.moudle.purchase.dialog

interface ComfirmListener{

    fun comfirm(input: String)

}
