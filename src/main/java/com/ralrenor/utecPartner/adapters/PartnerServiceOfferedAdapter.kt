/*
 * Adapter for service-offered rows: each row is inflated from rv_service_offered_items_list and
 * gets its service's name from titleList at the same position. The lateinit fields are assigned
 * from outside the class. OnBindViewHolderTextWatcher reads mContext to color a row's
 * add-service-manually control, so mContext must be set before any text change reaches that
 * watcher.
 */
package com.ralrenor.utecPartner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.listeners.ServiceOfferedListener
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerSubServiceofferedData
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PartnerserviceofferedData

class PartnerServiceOfferedAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Like the other lateinit fields here, this must be assigned before it is read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subTitleList: ArrayList<PartnerSubServiceofferedData>
    lateinit var mContext: Context
    lateinit var serviceOfferedListener: ServiceOfferedListener
    lateinit var recyclerView: RecyclerView
    val titleList: ArrayList<PartnerserviceofferedData>
        get() = TODO("Not yet implemented")

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        var inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.rv_service_offered_items_list,
            parent, false
        )
        // attachToRoot is false in the inflate call above, so the holder gets a detached row that
        // RecyclerView adds itself.
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Only the name is bound; the holder's other views keep whatever state the layout or an
        // earlier bind gave them.
        val textservice = titleList[position].name
        viewHolder.serviceNameText.text = textservice
    }

    /**
     * All views are looked up once per row. serviceNameText is non-null, so the layout must
     * contain service_name_txt, while the fields typed with ? tolerate a missing id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serviceNameText: TextView = itemView.findViewById(R.id.service_name_txt)
        var recyclerView = itemView.findViewById<RecyclerView>(R.id.rView)
        var dropDownImage = itemView.findViewById<ImageView>(R.id.drop_down_image)
        val dropDownLinear: LinearLayout? = itemView.findViewById(R.id.drop_down_linear)
        /**
         * OnBindViewHolderTextWatcher dereferences this with !!, so rows used with that watcher
         * need add_service_manually.
         */
        val addServiceManually: TextView? = itemView.findViewById(R.id.add_service_manually)
        val addService: TextView? = itemView.findViewById(R.id.add_service)
        val addService1: TextView? = itemView.findViewById(R.id.add_service1)
        val addServiceRelative: RelativeLayout? = itemView.findViewById(R.id.add_service_rv)
        val infoRelative: ConstraintLayout? = itemView.findViewById(R.id.info_rv)
        val serviceText: EditText? = itemView.findViewById(R.id.service_text)
        val textFrame: FrameLayout? = itemView.findViewById(R.id.add_frame_click)
        val editFrame: FrameLayout? = itemView.findViewById(R.id.add_frame_text)
    }
}
