/*
 * Estimates a construction cost from the package tier chosen for each material and finishing item,
 * plus the parking counts. The constructor computes the built-up area, then processMatrix looks up
 * a quantity multiplier and price for each of twelve items from the rate data, and calculateBudget
 * sums multiplier × area × price over them. That order matters because the sum reads the list that
 * processMatrix builds. The total is fixed at construction and read back through getBudget,
 * getUpperLimit adds a 20% margin to a given figure, and the static budgetFormater overloads turn
 * amounts into grouped digit strings.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BudgetCalculator {
    /**
     * Rate table holding, per item and tier, a quantity multiplier and a price as strings that
     * processMatrix parses.
     */
    private final BudgetData budgetDetailsModel;
    /**
     * The user's selections: carpet area, a package type for each item, and parking counts.
     */
    private final BudgetDataModel budgetDataModel;
    /**
     * Carpet area times floor count; set once and used by every line of the sum.
     */
    private final Long area;
    /**
     * Computed once in the constructor and never recomputed afterwards.
     */
    private Double result=0.0;
    /**
     * Starts empty and is replaced by the twelve-entry list that processMatrix builds;
     * calculateBudget iterates it.
     */
    private List<BudgetAttribute> budgetAttributeList=new ArrayList<BudgetAttribute>();
    /**
     * Scratch values that each lookup block in processMatrix overwrites before wrapping them in a
     * new BudgetAttribute.
     */
    private double qtyMultiplier;
    private double price;
    /**
     * Does all the work up front: area, then lookup, then sum. floorCount scales the area
     * linearly, so floorCount 0 gives area 0 and every line multiplies by zero area.
     */
    public BudgetCalculator(BudgetData budgetDataDetails, BudgetDataModel budgetDataModel,int floorCount)
    {
        this.budgetDataModel=budgetDataModel;
        this.budgetDetailsModel=budgetDataDetails;
        // The cast binds to the carpet area before the multiplication, so the product is computed
        // as a long; e.g. carpet area 1000 with floorCount 2 gives area 2000.
        this.area=((long)budgetDataModel.getCarpetArea()*floorCount);
        String x=""+this.area;
        // processMatrix must run first because calculateBudget only reads the list that it fills.
        processMatrix();
        result=calculateBudget();
    }
    private Double calculateBudget()
    {
        double budget=0.0;
        for(BudgetAttribute b:budgetAttributeList)
        {
            // Each line contributes multiplier × area × price; e.g. multiplier 0.4, area 2000 and
            // price 350 add 0.4 × 2000 × 350 = 280000. An empty list leaves the total at 0.0.
            Double areaCal=b.getQtyMultiplier()*area;
            Double priceCal=b.getPrice();
            budget=budget+areaCal*priceCal;
        }
        return budget;
    }
    /**
     * Adds 20% to the amount passed in, not to the stored result; e.g. 500000 gives 600000.
     */
    public Double getUpperLimit(double budgetResult)
    {
        return budgetResult+(budgetResult*0.2);
    }
    /**
     * Returns the total cached by the constructor without recalculating it.
     */
    public Double getBudget()
    {
        return result;
    }

    /**
     * Builds one BudgetAttribute per item in a fixed order. Each selected package type is matched
     * case-insensitively against Economical, Medium and Premium, and that tier's multiplier and
     * price strings are parsed with Double.parseDouble, which throws NumberFormatException for
     * text that is not a number. The new list is assigned to the field only after all twelve
     * entries are added.
     */
    private void processMatrix()
    {
        ArrayList<BudgetAttribute> t=new ArrayList<>();
        // Cement: the selected tier picks the matching cement rates; "premium" or "PREMIUM" also
        // match because the comparison ignores case.
        if(budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getCement().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getCement().getEconomical().getPrice());
        }
        else if(budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getCement().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getCement().getMedium().getPrice());
        }
        else if(budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getCement().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getCement().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // Steel uses the same three-tier lookup against the steel rates.
        if(budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getSteel().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getSteel().getEconomical().getPrice());
        }
        else if(budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getSteel().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getSteel().getMedium().getPrice());
        }
        else if(budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getSteel().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getSteel().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // The structure selection chooses among the bricks rates.
        if(budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBricks().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBricks().getEconomical().getPrice());
        }
        else if(budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBricks().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBricks().getMedium().getPrice());
        }
        else if(budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBricks().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBricks().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // Finishing lines start here: flooring, then electrical, windows and doors, painting,
        // bathroom fixtures and plumbing, each with the same tier lookup.
        if(budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getFlooring().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getFlooring().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getFlooring().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getFlooring().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getFlooring().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getFlooring().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        if(budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getElectrical().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getElectrical().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getElectrical().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getElectrical().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getElectrical().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getElectrical().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        if(budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getWindowsDoors().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        if(budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPainting().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPainting().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPainting().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPainting().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPainting().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPainting().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        if(budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        if(budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPlumbing().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPlumbing().getEconomical().getPrice());
        }
        else if(budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPlumbing().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPlumbing().getMedium().getPrice());
        }
        else if(budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getPlumbing().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getPlumbing().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // The kitchen line takes its tier from the modular kitchen selection.
        if(budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Economical"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getKitchen().getEconomical().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getKitchen().getEconomical().getPrice());
        }
        else if(budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Medium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getKitchen().getMedium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getKitchen().getMedium().getPrice());
        }
        else if(budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Premium"))
        {
            qtyMultiplier=Double.parseDouble(budgetDetailsModel.getKitchen().getPremium().getQuantityMultiplier());
            price=Double.parseDouble(budgetDetailsModel.getKitchen().getPremium().getPrice());
        }
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // Parking has no tiers: the price is the vehicle count times the unit price, so a count of
        // 0 makes this line add nothing. E.g. 2 cars at 50000 give a price of 100000, which
        // calculateBudget then multiplies by the multiplier and the area.
        qtyMultiplier=Double.parseDouble(budgetDetailsModel.getFourWheeler().getQuantityMultiplier());
        price=budgetDataModel.getParking().getFourWheelerCount()*Double.parseDouble(budgetDetailsModel.getFourWheeler().getPrice());
        t.add(new BudgetAttribute(qtyMultiplier,price));

        // Two-wheeler parking is priced the same way from its own count and rates.
        qtyMultiplier=Double.parseDouble(budgetDetailsModel.getTwoWheeler().getQuantityMultiplier());
        price=budgetDataModel.getParking().getTwoWheelerCount()*Double.parseDouble(budgetDetailsModel.getTwoWheeler().getPrice());
        t.add(new BudgetAttribute(qtyMultiplier,price));
        // The field receives the list only once every entry has been built; the order of entries
        // does not change the summed total.
        budgetAttributeList=t;
    }

    /**
     * DecimalFormat uses only the last grouping interval, so this pattern groups digits by threes
     * with no fraction digits and rounds half-even; e.g. 1234567.4 formats as 1,234,567.
     */
    public static String budgetFormater(Double budget)
    {
        DecimalFormat format = new DecimalFormat("#,##,##,##0");
        return format.format(budget);
    }
    /**
     * Same pattern for whole Long amounts; e.g. 2500000 becomes 2,500,000.
     */
    public static String budgetFormater(Long budget)
    {
        DecimalFormat format = new DecimalFormat("#,##,##,##0");
        return format.format(budget);
    }
}
