/*
 * Wraps a call to LocationHistoryDao's default insertAllAndDeleteOldest in a Kotlin Function1,
 * supplying the DAO, the list and the fixed value 20, with the continuation arriving as the single
 * argument.
 */
package search.parameters.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import searchparameters.LocationHistoryLocalData;

public final class LocationHistoryInsertMapper implements Function1 {
    public final LocationHistoryDaoImpl dao;
    public final List locations;
    public final int batchSize;

    public LocationHistoryInsertMapper(LocationHistoryDaoImpl dao, ArrayList<LocationHistoryLocalData> arrayList) {
        this.dao = dao;
        this.locations = arrayList;
        this.batchSize = 20;
    }

    @Override
    public final Object invoke(Object obj) {
        return LocationHistoryDao.DefaultImpls.insertAllAndDeleteOldest(dao, locations, batchSize, (Continuation) obj);
    }
}
