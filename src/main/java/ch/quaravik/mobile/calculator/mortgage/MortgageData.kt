/*
 * Holds the results of a mortgage calculation: amounts and percentages as Int, rates and the
 * realistic income weight as Double, plus flags and two color resource ids for showing
 * affordability. updateAffordabilityColors derives both colors from the realistic overload flag.
 * The Parcelable support is written by hand: writeToParcel writes the fields in constructor order,
 * and CREATOR reads them back positionally in that same order. Any field added or reordered must
 * change both places identically, or every later value is read into the wrong field.
 */
package ch.quaravik.mobile.calculator.mortgage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import core.HgResources
import model.ModelMarker

@ModelMarker
data class MortgageData(
    var mortgage: Int = 0,
    var firstMortgage: Int = 0,
    var secondMortgage: Int = 0,
    var firstMortgageInterest: Int = 0,
    var secondMortgageInterest: Int = 0,
    var amortisationCosts: Int = 0,
    var additionalCosts: Int = 0,
    var totalCostsPerYear: Int = 0,
    var totalCostsPerMonth: Int = 0,
    var incomeWeightPercentage: Int = 0,
    var tooHighIncomeWeightPercentage: Boolean = false,
    var mortgageInterestRealistic: Int = 0,
    var totalCostsPerYearRealistic: Int = 0,
    var totalCostsPerMonthRealistic: Int = 0,
    var incomeWeightPercentageRealistic: Double = 0.0,
    var tooHighIncomeWeightPercentageRealistic: Boolean = false,
    var tooLowIncome: Boolean = false,
    var amortisationRate: Double = 0.0,
    var addCostRate: Double = 0.0,
    var mortgageRate: Double = 0.0,

    @ColorRes
    var affordabilityColor: Int = HgResources.color.normal_text_color,

    @ColorRes
    var affordabilityColor2: Int = HgResources.color.normal_text_color,

    var checkOkForButton: Boolean = false
) : Parcelable {

    /**
     * Overwrites the realistic flag as well as both colors. True makes both colors magenta; false
     * sets the first to the success color and the second to the normal text color.
     */
    fun updateAffordabilityColors(tooHighIncomeWeight: Boolean) {
        tooHighIncomeWeightPercentageRealistic = tooHighIncomeWeight
        if (tooHighIncomeWeightPercentageRealistic) {
            affordabilityColor = HgResources.color.colorMagenta50
            affordabilityColor2 = affordabilityColor
        } else {
            affordabilityColor = HgResources.color.success_color
            affordabilityColor2 = HgResources.color.normal_text_color
        }
    }

    /**
     * The write order equals the constructor parameter order, because createFromParcel passes its
     * reads positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.mortgage)
        parcel.writeInt(this.firstMortgage)
        parcel.writeInt(this.secondMortgage)
        parcel.writeInt(this.firstMortgageInterest)
        parcel.writeInt(this.secondMortgageInterest)
        parcel.writeInt(this.amortisationCosts)
        parcel.writeInt(this.additionalCosts)
        parcel.writeInt(this.totalCostsPerYear)
        parcel.writeInt(this.totalCostsPerMonth)
        parcel.writeInt(this.incomeWeightPercentage)
        // Booleans are stored as 1 or 0 and read back with != 0, so any nonzero int restores as
        // true.
        parcel.writeInt((if (this.tooHighIncomeWeightPercentage) 1 else 0))
        parcel.writeInt(this.mortgageInterestRealistic)
        parcel.writeInt(this.totalCostsPerYearRealistic)
        parcel.writeInt(this.totalCostsPerMonthRealistic)
        // This and the three rates below are written as doubles; the matching reads must use
        // readDouble at the same positions or the parcel stream shifts.
        parcel.writeDouble(this.incomeWeightPercentageRealistic)
        parcel.writeInt((if (this.tooHighIncomeWeightPercentageRealistic) 1 else 0))
        parcel.writeInt((if (this.tooLowIncome) 1 else 0))
        parcel.writeDouble(this.amortisationRate)
        parcel.writeDouble(this.addCostRate)
        parcel.writeDouble(this.mortgageRate)
        // The color fields are stored as plain resource ids.
        parcel.writeInt(this.affordabilityColor)
        parcel.writeInt(this.affordabilityColor2)
        parcel.writeInt((if (this.checkOkForButton) 1 else 0))
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MortgageData> {
            override fun createFromParcel(parcel: Parcel): MortgageData {
                // Each read consumes the next value in write order; for example, the eleventh read
                // is an int turned into the Boolean tooHighIncomeWeightPercentage, and the
                // fifteenth is the double for incomeWeightPercentageRealistic.
                return MortgageData(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0)
            }

            // Returns a null-filled array of the requested size for parceling arrays of this type.
            override fun newArray(size: Int): Array<MortgageData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
