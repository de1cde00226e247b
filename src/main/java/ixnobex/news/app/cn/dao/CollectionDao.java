/*
 * Declares RxJava reads returning Single and writes returning Completable for CollectionBean
 * records, with lookup and deletion keyed by title.
 */
package ixnobex.news.app.cn.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CollectionDao {
    Single<List<CollectionBean>> getAll();

    Single<CollectionBean> getByTitle(String title);

    Completable insert(CollectionBean collection);

    Completable update(CollectionBean collection);

    Completable deleteByTitle(String title);
}
