/*
 * Price units: areas, areas per period, or bare periods; toString gives the upper-case label, not
 * the constant name.
 */
package listing2;

public enum PriceUnit {
    m2("M2"),
    m2Day("M2DAY"),
    m2Week("M2WEEK"),
    m2Month("M2MONTH"),
    m2Year("M2YEAR"),
    km2("KM2"),
    km2Day("KM2DAY"),
    km2Week("KM2WEEK"),
    km2Month("KM2MONTH"),
    km2Year("KM2YEAR"),
    day("DAY"),
    week("WEEK"),
    month("MONTH"),
    year("YEAR");

    public final String label;

    PriceUnit(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
