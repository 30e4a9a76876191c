/*
 * Wraps a call to RecentSearchDao's default insertAndDeleteOldest in a Kotlin Function1, binding
 * the DAO, one entity and the fixed value 10, with the continuation passed as the argument.
 */
package search.parameters.db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import searchparameters.RecentSearchEntity;

public final class RecentSearchInsertMapper implements Function1 {
   public final RecentSearchDaoImpl dao;
   public final RecentSearchEntity search;
   public final int batchSize;

   public RecentSearchInsertMapper(RecentSearchDaoImpl dao, RecentSearchEntity search) {
      this.dao = dao;
      this.search = search;
      this.batchSize = 10;
   }

   @Override
   public final Object invoke(Object obj) {
      return RecentSearchDao.DefaultImpls.insertAndDeleteOldest(this.dao, this.search, this.batchSize, (Continuation)obj);
   }
}
