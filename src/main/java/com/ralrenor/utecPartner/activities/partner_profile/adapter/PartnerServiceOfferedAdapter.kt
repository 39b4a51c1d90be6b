/*
 * Shows a partner's offered services as a two-level list from one shared map of category keys to
 * entry strings. In "MAIN" mode, each row shows a category key and holds a nested RecyclerView.
 * That nested list gets a new instance of this adapter in "SUB" mode, keyed to the category, which
 * lists the category's entries. Each entry is split on "#": field 0 is the shown name, field 1 is
 * sent with a newly added service, and field 2 sets the checkbox. The last entry's row shows add
 * controls. bindSubItemInput opens a text input there, and its inner add button posts
 * AddedServiceByUser on the default EventBus.
 */
package com.ralrenor.utecPartner.activities.partner_profile.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.activities.partner_profile.notify.AddedServiceByUser
import com.ralrenor.utecPartner.databinding.PartnerServiceOfferedItemBinding
import com.ralrenor.utecPartner.databinding.PartnerServiceOfferedSubItemBinding
import org.greenrobot.eventbus.EventBus

class PartnerServiceOfferedAdapter(
    @JvmField val servicesByCategory: ArrayMap<String, ArrayList<String>>,
    @JvmField val parentKey: String,
    private val viewType: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent every time onCreateViewHolder runs, so it stays null until the first
     * holder is created.
     */
    var context: Context? = null

    class ViewHolderMain(val binding: PartnerServiceOfferedItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderSub(val binding: PartnerServiceOfferedSubItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * MAIN counts category keys, and any other mode counts the entries under parentKey. The !!
     * throws if parentKey is not in the map, so a SUB adapter needs a key that exists in the map.
     */
    override fun getItemCount(): Int = if (viewType == "MAIN") servicesByCategory.keys.size else servicesByCategory[parentKey]!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // This checks the adapter's string viewType field, not the ignored Int parameter of the
        // same name. Any string other than "MAIN" or "SUB" throws here when the first holder is
        // created.
        if (this.viewType == "MAIN") {
            val binding =
                PartnerServiceOfferedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderMain(binding)
        } else if (this.viewType == "SUB") {
            val binding =
                PartnerServiceOfferedSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderSub(binding)
        } else {
            throw IllegalArgumentException("Different View type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderMain) {
            holder.binding.apply {
                // Rows follow the ArrayMap's index order, so position 0 shows whichever key
                // keyAt(0) returns.
                categoryTitle.text = servicesByCategory.keyAt(position)
                categoryTitle.setOnClickListener(
                    ExpandToggleClickListener(holder)
                )
                // The sub list is collapsed on every bind, so a recycled row that was expanded
                // shows up collapsed again.
                subItemsRecycler.visibility = View.GONE
                // The nested adapter shares the same map instance, so any change made to the map
                // is seen by both the category and entry levels.
                subItemsRecycler.adapter = PartnerServiceOfferedAdapter(servicesByCategory, servicesByCategory.keyAt(position), "SUB")
            }
        }

        if (holder is ViewHolderSub) {
            holder.binding.apply {
                // Each entry needs at least three "#"-separated fields. For example,
                // "Plumbing#42#CHECKED" shows "Plumbing" with the box checked, while
                // "Plumbing#42#X" leaves it unchecked.
                serviceSubItemName.text = servicesByCategory[parentKey]!![position].split("#")[0]
                // The old listener is removed before isChecked is restored, so that restoring the
                // state on a recycled view does not fire a listener bound to another position.
                serviceSubItemName.setOnCheckedChangeListener(null)
                serviceSubItemName.isChecked = servicesByCategory[parentKey]!![position].split("#")[2] == "CHECKED"
                serviceSubItemName.setOnCheckedChangeListener(
                    ServiceCheckedChangeListener(
                        this@PartnerServiceOfferedAdapter,
                        position
                    )
                )

                // Only the category's final entry shows the add area. With 3 entries, that is
                // position 2.
                if (position == servicesByCategory[parentKey]!!.size - 1) {
                    addNewLayout.visibility = View.VISIBLE
                    plusIcon.setOnClickListener(
                        ServiceSubItemClickListener(
                            this@PartnerServiceOfferedAdapter,
                            holder,
                            position
                        )
                    )
                    btAdd.setOnClickListener(
                        ServiceSubItemTapListener(
                            this@PartnerServiceOfferedAdapter,
                            holder,
                            position
                        )
                    )

                } else {
                    // This is hidden explicitly because a recycled holder may have been the last
                    // row earlier, with its add area still visible.
                    addNewLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Swaps the add controls for the text input. The item's field 1 is sent along with whatever
     * text the user adds.
     */
    fun bindSubItemInput(sub: ViewHolderSub, item: String) {
        sub.binding.serviceInputLayout.visibility = View.VISIBLE
        sub.binding.btAdd.visibility = View.GONE
        sub.binding.plusIcon.visibility = View.GONE
        sub.binding.btAddInside.visibility = View.GONE

        sub.binding.etService.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // Text that is blank or only whitespace keeps the inner add button hidden. Note
                // that the text posted is the untrimmed charSequence.
                if (charSequence.toString().trim().isNotEmpty()) {
                    sub.binding.btAddInside.visibility = View.VISIBLE

                    // The click listener is replaced on every text change, so it always captures
                    // the latest text.
                    sub.binding.btAddInside.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // The sub item's RecyclerView is three levels above the input layout
                            EventBus.getDefault().post(
                                AddedServiceByUser(
                                    charSequence.toString(), item.split("#")[1],
                                    (sub.binding.serviceInputLayout.parent.parent.parent as RecyclerView).adapter
                                )
                            )
                            // Reverses the visibility changes made at the top of bindSubItemInput,
                            // hiding the input and showing the add controls again.
                            view!!.visibility = View.GONE
                            sub.binding.serviceInputLayout.visibility = View.GONE
                            sub.binding.btAdd.visibility = View.VISIBLE
                            sub.binding.plusIcon.visibility = View.VISIBLE
                        }
                    })
                } else {
                    sub.binding.btAddInside.visibility = View.GONE
                }

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }
}
