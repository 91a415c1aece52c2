// Stand-in for androidx.room:room-rxjava2 (RxRoom): the two factories that Room's generated DAO
// code calls, as RxJava 2 streams over the query of a Callable.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on each subscription; a query that yields null fails the Single.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    /**
     * Emits the query's result on subscription and again after every write to one of the tables.
     */
    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
                                                     final String[] tableNames, final Callable<T> callable) {
        return Observable.create(emitter -> {
            final Callable<T> query = inTransaction ? () -> database.runInTransaction(callable) : callable;
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    try {
                        emitter.onNext(query.call());
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query.call());
        });
    }
}
