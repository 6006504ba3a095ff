/*
 * Shows a dialog with one text field whose typing is limited to letters, digits, '_' and '-', and
 * hands the typed text to a ComfirmListener on confirm. onCreateView inflates the layout and binds
 * the lateinit views, and setUiBeforShow then uses them, so it depends on running after
 * onCreateView.
 */
package com.obdator.autozierp.moudle.purchase.dialog

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.obdator.autozierp.R
import com.flyco.dialog.widget.base.BaseDialog

class AddBrandDialog(context: Context, listener: ComfirmListener) : BaseDialog<AddBrandDialog>(context) {

    lateinit var etInput: EditText
    lateinit var btnComfirm: TextView
    var listener: ComfirmListener? = listener

    override fun onCreateView(): View? {
        val view = View.inflate(mContext, R.layout.app_dialog_add_brand, null)
        etInput = view.findViewById(R.id.et_input)
        btnComfirm = view.findViewById(R.id.btn_comfirm)
        return view
    }

    override fun setUiBeforShow() {
        // Rejects the whole input if it holds anything but letters, digits, '_' or '-'
        etInput.filters = arrayOf(object : InputFilter {
            // Android calls this for each edit with the inserted range source[start, end).
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                for (i in start until end) {
                    if (!Character.isLetterOrDigit(source[i]) && Character.toString(source[i]) != "_" && Character.toString(source[i]) != "-") {
                        // An empty result drops the whole inserted chunk, so pasting "ab c"
                        // inserts nothing rather than "abc".
                        return ""
                    }
                }
                // Null keeps the inserted text as it is.
                return null
            }
        })
        btnComfirm.setOnClickListener {
            // The raw text is passed on, and it may be empty, before the dialog closes.
            listener?.comfirm(etInput.text.toString())
            dismiss()
        }
    }
}
