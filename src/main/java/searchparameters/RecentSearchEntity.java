package searchparameters;

import java.util.Date;

/**
 * A row of the RecentSearchParameter table: the search parameters as JSON and when they were last
 * used. Room sets id after construction.
 */
public final class RecentSearchEntity extends SearchParametersJson {
    public final Date createdDate;
    public int id;

    public RecentSearchEntity(String json, Date createdDate) {
        super(json);
        this.createdDate = createdDate;
    }

    public int getId() {
        return this.id;
    }
}
