/*
 * Shows the document types to upload in a RecyclerView and keeps a shared ButtonActivationState in
 * step with their upload status. setItems replaces the adapter's own copy of the list. Each bind
 * sets the row's status text, icon and delete button from isUploaded, gives ids 1 and 2 their
 * titles, and wires two clicks: choosing a document passes the item to the caller's listener,
 * while delete calls markNotUploaded. markNotUploaded clears the flag and refreshes every row.
 * Because bind recomputes the shared state, a refresh deactivates it as soon as any document is
 * not uploaded.
 */
package app.ui.documents

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DocumentUploadBinding
import app.state.ButtonActivationState
import com.valrevia.talbero.helpers.gone
import com.valrevia.talbero.helpers.visible
import com.valrevia.talbero.model.DocumentList.DocumentTypeList
import com.talbero.hizlihesap.R

class DocumentListAdapter(
  val isButtonActivated: ButtonActivationState,
  private val itemClickListener: (DocumentTypeList) -> Unit
) : RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>() {

  private val items = mutableListOf<DocumentTypeList>()

  fun setItems(items: List<DocumentTypeList>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }


  @SuppressLint("NotifyDataSetChanged")
  fun markNotUploaded(id: Int) {
    // Only the first item with this id changes; an unknown id does nothing and triggers no
    // refresh.
    val item = items.find { it.id == id }
    item?.let {
      it.isUploaded = false
      notifyDataSetChanged()
    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DocumentViewHolder {
    val binder = DocumentUploadBinding.bind(
      LayoutInflater.from(parent.context).inflate(R.layout.document_list_recycler_item, parent, false)
    )
    return DocumentViewHolder(binder)
  }

  override fun onBindViewHolder(
    holder: DocumentViewHolder,
    position: Int
  ) {
    val item = items[position]
    holder.bind(item, itemClickListener)
  }

  override fun getItemCount(): Int = items.size


  @SuppressLint("SuspiciousIndentation")
    inner class DocumentViewHolder(private val binding: DocumentUploadBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(
      item: DocumentTypeList,
      itemClickListener: (DocumentTypeList) -> Unit
    ) {
      binding.apply {

        if (item.isUploaded) {
          uploadInfo.text = "Yüklendi"
          ivUpload.setImageResource(R.drawable.upload_succes)
          ivDelete.apply {
            visible()
          }
          // The shared state is activated only when every document in the list is uploaded.
          if (items.all { it.isUploaded }) isButtonActivated.activate() else isButtonActivated.deactivate()
        } else {
          uploadInfo.text = "Ekle"
          ivUpload.setImageResource(R.drawable.upload_wait)
          ivDelete.gone()
          // One row that is not uploaded already means not all documents are, so the state is
          // turned off without scanning the list.
          isButtonActivated.deactivate()
        }

        when (item.id) {
          1 -> {
            uploadTitle.text = "Kimlik Belgesi - Ön Yüz"
          }
          2 -> {
            uploadTitle.text = "Kimlik Belgesi - Arka Yüz"
          }
        }

        btnChooseDocLayout.setOnClickListener {
          itemClickListener.invoke(item)
        }
        ivDelete.setOnClickListener {
          markNotUploaded(item.id)
        }
      }
    }
  }
}
