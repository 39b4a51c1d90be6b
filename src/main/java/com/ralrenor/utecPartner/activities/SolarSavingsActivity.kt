/*
 * Shows the results of a solar calculator, taken from a Payload passed as the serializable extra
 * "solar_payload". onCreate sets up the header, back button and disclaimer text. It then rewrites
 * the payback period with localized unit words. Each money or number field is rendered through
 * formatAmount. The payload and its cost, subsidy and savings fields must be non-null, or the !!
 * operators throw.
 */
package com.ralrenor.utecPartner.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.databinding.ActivitySolarSavingsBinding
import com.ralrenor.utecPartner.serviceObjects.solarServiceObjects.Payload
import java.text.NumberFormat
import java.util.Locale

class SolarSavingsActivity: BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivitySolarSavingsBinding
    var payload: Payload? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_solar_savings, null, false
        )
        setContentView(binding.getRoot())
        binding.header.backButton.setOnClickListener(SolarSavingsCloseListener(this))
        if(intent != null){
            payload = intent.getSerializableExtra("solar_payload") as? Payload
        }
        binding.header.toolbarTitle.setText(resources.getString(R.string.str_solar_panel_calculator_title))
        binding.disclaimerTitle.setText(StringBuilder().append('*').append(resources.getString(R.string.disclaimer_text)).append(':').toString())
        binding.disclaimerDesc.setText(resources.getString(R.string.str_solar_disclaimer1)+"\n"+resources.getString(R.string.str_solar_disclaimer2)+"\n"+resources.getString(R.string.str_solar_disclaimer3))

        val months = payload!!.paybackOfInvestment
        if(months != null && months.isNotEmpty()){
            // The text is split on single spaces: "2 years" gives 2 tokens and "1 year 6 months"
            // gives 4. Any other count, such as "5" or a double space that creates empty tokens,
            // is shown unchanged.
            val inputString = months.split(" ")
            when(inputString.size){
                2 ->{
                    var month = inputString[1]
                    // The match ignores case, so "Years" is replaced too. Unknown unit words keep
                    // their original text.
                    when(month.lowercase()){
                        "months" -> month = resources.getString(R.string.months)
                        "month" -> month = resources.getString(R.string.str_solar_month)
                        "year" -> month = resources.getString(R.string.year)
                        "years" -> month = resources.getString(R.string.years)
                    }
                    binding.paybackValue.setText(inputString[0]+" "+month)
                }
                4 ->{
                    var year = inputString[1]
                    var month = inputString[3]
                    // In the four-token form, token 1 must be the year unit and token 3 the month
                    // unit. The number tokens 0 and 2 are passed through as they are.
                    when(month.lowercase()){
                        "months" -> month = resources.getString(R.string.months)
                        "month" -> month = resources.getString(R.string.str_solar_month)
                    }
                    when(year.lowercase()){
                        "year" -> year = resources.getString(R.string.year)
                        "years" -> year = resources.getString(R.string.years)
                    }
                    binding.paybackValue.setText(inputString[0]+" "+year+" "+inputString[2]+" "+month)
                }
                else -> {
                    binding.paybackValue.setText(payload?.paybackOfInvestment)
                }
            }
        }

        // Capacity is filled only when the unit text is non-empty; in that case, a null
        // estimatedCapacity throws. The kW unit always comes from a string resource, not from the
        // payload's unit.
        if(payload?.estimatedCapacityUnit != null && payload?.estimatedCapacityUnit?.length != 0){
            binding.capacityValue.setText(formatAmount(payload?.estimatedCapacity!!,false)+" "+resources.getString(R.string.str_kw_unit))
        }
        binding.costValue.setText(formatAmount(payload?.cost!!,true))
        // The subsidy uses the no-symbol format inside "(…%)", so 40.0 gives "(40%)".
        binding.subsidyLabel.setText(resources.getString(R.string.str_cost_with_subsidy)+" ("+formatAmount(payload?.subsidy!!,false)+"%)")
        binding.subsidyValue.setText(formatAmount(payload?.subsidyCost!!,true))
        binding.monthSavingsValue.setText(formatAmount(payload?.monthlySavings!!,true))
        binding.annualSavingsValue.setText(formatAmount(payload?.annualSavings!!,true))
    }

    /**
     * A whole number is formatted with no decimals. Any other value is rounded to two places with
     * String.format and parsed back before formatting. With the symbol, the en-IN currency format
     * is used, and its minimum fraction digits are forced to 0 or 2. Without the symbol, English
     * number grouping is used, and trailing zeros are dropped: 1234.5 gives "1,234.5", while the
     * symbol branch shows two decimals. A value such as 2.999 is not whole, so it rounds to 3.00
     * and, with the symbol, shows as two decimals.
     */
    fun formatAmount(payoutAmount: Double, includeSymbol: Boolean): String {
        var formattedAmount: String
        if(includeSymbol){
            val indFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            if(payoutAmount%1 == 0.0) {
                indFormat.setMinimumFractionDigits(0)
                formattedAmount = indFormat.format(String.format(Locale.ENGLISH, "%.0f", payoutAmount).toDouble())
            }else{
                indFormat.setMinimumFractionDigits(2)
                formattedAmount = indFormat.format(String.format(Locale.ENGLISH, "%.2f", payoutAmount).toDouble())
            }
        }else{
            if(payoutAmount%1 == 0.0) {
                formattedAmount = NumberFormat.getNumberInstance(Locale.ENGLISH)
                    .format(String.format(Locale.ENGLISH, "%.0f", payoutAmount).toDouble())
            }else{
                formattedAmount = NumberFormat.getNumberInstance(Locale.ENGLISH)
                    .format(String.format(Locale.ENGLISH, "%.2f", payoutAmount).toDouble())

            }
        }
        return formattedAmount
    }

}
