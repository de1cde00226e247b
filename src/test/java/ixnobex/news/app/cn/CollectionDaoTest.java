/*
 * Drives the collections DAO from the database singleton. Each insert, query and delete runs on
 * the io scheduler and is blocked on until it finishes, so every assertion sees completed writes.
 * Two rows with different insert times show the read order, that the image list survives storage,
 * and lookup and delete by title.
 */
package ixnobex.news.app.cn;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import ixnobex.news.app.cn.dao.CollectionBean;
import ixnobex.news.app.cn.dao.CollectionDao;
import ixnobex.news.app.cn.dao.MyAppDatabase;

/** The collections table through the app's database singleton. */
@RunWith(RobolectricTestRunner.class)
public class CollectionDaoTest {

    /**
     * The URLs are built from the title, so each row can be told apart by them; the insert time is
     * what the reads sort on.
     */
    static CollectionBean bean(String title, long time) {
        CollectionBean bean = new CollectionBean();
        bean.setTitle(title);
        bean.setType("news");
        bean.setContentClickUrl("https://news.example/" + title);
        bean.setSmallImageUrls(new ArrayList<>(Arrays.asList("https://img.example/" + title + ".jpg")));
        bean.setInsertTime(time);
        return bean;
    }

    @Before
    public void fresh() throws Exception {
        Fresh.state();
    }

    @Test
    public void insertReadNewestFirstFindAndDeleteByTitle() {
        CollectionDao dao = MyAppDatabase.getInstance(RuntimeEnvironment.getApplication()).collectionDao();
        dao.insert(bean("old", 1000)).subscribeOn(Schedulers.io()).blockingAwait();
        dao.insert(bean("new", 2000)).subscribeOn(Schedulers.io()).blockingAwait();

        List<CollectionBean> all = dao.getAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, all.size());
        // "new" (time 2000) comes before "old" (time 1000), so getAll returns the newest first.
        assertEquals("new", all.get(0).getTitle());
        // The single image URL stored in the list for "old" reads back unchanged.
        assertEquals("https://img.example/old.jpg", all.get(1).getSmallImageUrls().get(0));
        assertEquals("https://news.example/old", dao.getByTitle("old").subscribeOn(Schedulers.io()).blockingGet().getContentClickUrl());

        // After the delete only "new" is left, giving a count of 1.
        dao.deleteByTitle("old").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(1, dao.getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }
}
