package people;

import group.swissmarketplace.core.model.listing.detail.ContactPerson;

/** A contact person's name as shown: given and family name, the missing or blank ones left out; null when both are. */
public final class ContactNames {
    private ContactNames() {}

    public static String fullName(ContactPerson person) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{person.givenName, person.familyName}) {
            if (part != null && !part.trim().isEmpty()) {
                name.append(name.length() == 0 ? "" : " ").append(part.trim());
            }
        }
        return name.length() == 0 ? null : name.toString();
    }
}
