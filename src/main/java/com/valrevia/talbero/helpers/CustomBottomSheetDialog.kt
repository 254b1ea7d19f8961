/*
 * Wraps a bottom-sheet dialog built from an inflated alert layout and forwards its continue and
 * cancel buttons to a SelectListener. The constructor builds the dialog at once, and the message
 * setters write HTML text into the layout. cancelable only stores a flag that is applied at the
 * next show, and dismiss acts only on a dialog that has been built.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import android.view.LayoutInflater
import app.binding.CustomAlertDialogBinding
import com.talbero.hizlihesap.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomBottomSheetDialog(val context: Context, var listener : SelectListener? = null) {

    private lateinit var binding : CustomAlertDialogBinding
    private var dialog : BottomSheetDialog? = null
    private var isDialogReady = false
    private var isDialogBuilding = false
    private var isCancelable = true

    /**
     * A blank value still updates the stored field but leaves the text view unchanged.
     */
    var message: String = ""
        set(value) {
            field = value
            if(!value.isBlank()){
                binding.message.htmlToString(value)
            }
        }

    var message2: String = ""
        set(value) {
            field = value
            if(!value.isBlank()){
                binding.message2.htmlToString(value)
            }
        }

    init {
        build()
    }

    fun build(){
        isDialogBuilding = true
        isDialogReady = false

        dialog = BottomSheetDialog(context, R.style.transparentDialogBackground)

        val inflater = LayoutInflater.from(context)
        binding = CustomAlertDialogBinding.inflate(inflater, null, false)

        // The listener is read at click time, so it may be set or replaced after the dialog is
        // built.
        binding.btnContinue.setOnClickListener {
            listener?.onPositiveClicked()
        }

        binding.btnCancel.setOnClickListener {
            listener?.onNegativeClicked()
        }

        dialog!!.setContentView(binding.root)
        dialog!!.create()
        dialog!!.setDismissWithAnimation(true)

        isDialogReady = true
        isDialogBuilding = false
    }

    /**
     * When the dialog is not ready, it builds unless a build is already under way, then waits 100
     * ms on the calling thread and calls itself again until the dialog is ready.
     */
    public fun show(){
        if(!isDialogReady){
            if(!isDialogBuilding){
                build()
            }
            Thread.sleep(100)
            show()
        }
        else{
            dialog?.setCancelable(isCancelable)
            dialog?.show()

        }
    }

    public fun getBottomSheetDialog() : BottomSheetDialog? {
        return dialog
    }

    public fun cancelable(isCancelable : Boolean){
        this.isCancelable = isCancelable
    }

    public fun dismiss(){
        if(dialog != null && isDialogReady){
            dialog!!.dismiss()
        }
    }

    interface SelectListener{
        fun onPositiveClicked()
        fun onNegativeClicked()
    }
}
