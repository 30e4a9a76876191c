/*
 * Contact kinds; ContactButtons draws a button for each listed one.
 */
package detail;

public enum ContactType {
    Call,
    Email;
}
