/*
 * Loads inbox messages from the Dengage SDK and lists them, with this fragment itself as the
 * result callback. onViewCreated configures the app bar, shows the progress dialog and starts the
 * request. onResult or onError then hides the progress dialog and either fills the list or shows
 * the empty text. Each row, when tapped, starts the detail activity with its message serialized to
 * JSON.
 */
package com.valrevia.talbero.presentation.screen.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBinding
import app.binding.NotificationItemBinding
import app.dialog.BaseFragment
import com.dengage.sdk.Dengage
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.callback.DengageError
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.google.gson.Gson
import com.talbero.hizlihesap.R
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible

/**
 * The screen the bells open: the Dengage inbox, each message's title and date. A tap on a message
 * opens NotificationDetailActivity with it.
 */
class NotificationFragment : BaseFragment(), DengageCallback<List<InboxMessage>> {
    private lateinit var binding: NotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customAppbar.apply {
            titleText.visible()
            titleText.text = getString(R.string.notifications_title)
            titleIcon.gone()
            notificationIcon.gone()
            phoneIcon.gone()
            playIcon.gone()
            // Only the back icon keeps a click action; the other icons named here are hidden.
            backIcon.setOnClickListener { findNavController().popBackStack() }
        }
        showProgressDialog()
        // As LoginChooseFragment's bell asks: up to 50 messages from offset 0.
        Dengage.getInboxMessages(50, 0, this)
    }

    override fun onResult(result: List<InboxMessage>) {
        hideProgressDialog()
        binding.tvEmpty.isVisible = result.isEmpty()
        // A new adapter is built for each result, so the list shows just the latest batch.
        binding.rvNotifications.adapter = NotificationAdapter(result)
    }

    override fun onError(error: DengageError) {
        hideProgressDialog()
        // A failed request looks the same as an empty inbox: the empty text shows and the list
        // keeps whatever adapter it had.
        binding.tvEmpty.isVisible = true
    }

    /**
     * Inner so that row clicks can call the fragment's startActivity and requireContext; it holds
     * the list it was built with and never changes it.
     */
    private inner class NotificationAdapter(private val messages: List<InboxMessage>) :
        RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val message = messages[position]
            // Title and date are shown as the SDK supplies them, with no formatting.
            holder.binding.tvTitle.text = message.data.title
            holder.binding.tvDate.text = message.data.receiveDate
            holder.binding.root.setOnClickListener {
                // NotificationDetailActivity reads the message back from this JSON extra.
                startActivity(Intent(requireContext(), NotificationDetailActivity::class.java)
                    .putExtra("notificationItem", Gson().toJson(message)))
            }
        }
    }
}
