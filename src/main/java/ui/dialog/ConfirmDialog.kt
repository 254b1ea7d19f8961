/*
 * Shows a non-cancellable confirmation dialog with a title, a message and two tap-to-toggle
 * checkbox images, and reports the outcome through onConfirm or onCancel. The second checkbox sits
 * in a layout that is visible only while the first is checked, and unchecking the first also
 * clears the second. Only the first box enables the confirm button, and the second box's state is
 * never read on confirm.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.binding.DialogCheckBoxBinding

import com.talbero.hizlihesap.R

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : Dialog(context) {

    private val binding = DialogCheckBoxBinding.inflate(LayoutInflater.from(context))
    private var firstChecked = false
    private var secondChecked = false

    init {
        // With cancel disabled, back presses and outside taps do nothing, so only the two buttons
        // close the dialog.
        setCancelable(false)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Uses 90% of the screen width, for example 972 px on a 1080 px screen, while the
            // height follows the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setupViews()
    }

    private fun setupViews() = with(binding) {
        titleText.text = title
        contentText.text = message

        closeLoanImage.setOnClickListener { onFirstCheckToggled() }
        dayLimitImage.setOnClickListener { onSecondCheckToggled() }

        confirmButton.setOnClickListener { onConfirmClick() }
        cancelButton.setOnClickListener { onCancelClick() }

        // Applies the initial disabled, half-transparent look, since both flags start false.
        updateConfirmButton()
    }

    private fun onFirstCheckToggled() {
        firstChecked = !firstChecked
        binding.closeLoanImage.setImageResource(
            if (firstChecked) R.drawable.ic_checked_box else R.drawable.ic_unchecked_box
        )
        binding.dailyLimitLayout.visibility =
            if (firstChecked) View.VISIBLE else View.GONE

        // Resets the second box whenever the first is unchecked, so a hidden box never stays
        // checked.
        if (!firstChecked) {
            secondChecked = false
            binding.dayLimitImage.setImageResource(R.drawable.ic_unchecked_box)
        }

        updateConfirmButton()
    }

    private fun onSecondCheckToggled() {
        secondChecked = !secondChecked
        binding.dayLimitImage.setImageResource(
            if (secondChecked) R.drawable.ic_checked_box else R.drawable.ic_unchecked_box
        )
        updateConfirmButton()
    }

    private fun onConfirmClick() {
        if (firstChecked) {
            // The dialog is already dismissed by the time the callback runs.
            dismiss()
            onConfirm()
        } else {
            Toast.makeText(
                context,
                "Devam etmek için ilk kutuyu onaylamalısınız.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onCancelClick() {
        dismiss()
        onCancel()
    }

    private fun updateConfirmButton() {
        with(binding.confirmButton) {
            isEnabled = firstChecked
            alpha = if (firstChecked) 1f else 0.5f
        }
    }
}
