/*
 * Opens the customer module screen for a tapped referral row. The tapped customer's name, mobile,
 * creation date and user id go into the intent extras, along with the status filter the fragment
 * currently has selected.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import android.content.Intent

import com.ralrenor.utecPartner.activities.MyCustomerModuleActivityNew

class ReferralRowClickHandler(private val fragment: MyReferralsListFragment) :
    (Int) -> Unit {
    override fun invoke(Position: Int) {
        val i = Intent(fragment.context, MyCustomerModuleActivityNew::class.java)
        i.putExtra("CUSTOMER_NAME", fragment.customers[Position].name)
        i.putExtra("CUSTOMER_NUMBER", fragment.customers[Position].mobile)
        i.putExtra("userCreationDate", fragment.customers[Position].createdOn)
        i.putExtra("customerId", fragment.customers[Position].userId)
        // Both "customerId" and "referredUserId" carry the same userId value.
        i.putExtra("referredUserId", fragment.customers[Position].userId)
        i.putExtra("Status", fragment.selectedStatus)
        // Starts from mContext, and a null mContext throws here because of !!.
        fragment.mContext!!.startActivity(i)
    }
}
