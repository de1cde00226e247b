/*
 * Shows the collected items from the local database in the shared refresh list. Each onResume and
 * each pull-to-refresh queries collectionDao on the io scheduler. The result goes to the adapter
 * on the main thread. An empty result also turns on the no-data layer. A failed query is only
 * logged and ends the loading state.
 */
package ixnobex.news.app.cn.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.collect.collectNewsAdapter;
import ixnobex.news.app.cn.dao.MyAppDatabase;
import ixnobex.news.app.cn.utils.RefreshAndLoadMoreView;

/**
 * The collected items, newest first. A row opens DetailsActivity, where the item can be
 * un-collected, so the list is read again on every resume.
 */
public class CollectionActivity extends BaseActivity2 {

    RefreshAndLoadMoreView native_list_view;
    collectNewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);
        native_list_view = findViewById(R.id.native_list_view);
        // The no-data layer's "gohome" button starts MainActivity from this activity.
        native_list_view.addActivity(this);
        adapter = new collectNewsAdapter(this);
        // No data is set here; the first query runs in onResume, which follows onCreate.
        native_list_view.getListView().setAdapter(adapter);
        native_list_view.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onRefresh() {
                loadCollections();
            }

            @Override
            public void onLoadMore() {
                // Every collected item is loaded at once, so there is no next page.
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCollections();
    }

    void loadCollections() {
        MyAppDatabase.getInstance(this).collectionDao().getAll()
                .subscribeOn(Schedulers.io())//在io线程中完成查询操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    native_list_view.hideLoadingLayout();
                    native_list_view.onLoadFinish();
                    // Copied into a new ArrayList typed as IBasicCPUData, the element type setData
                    // takes, so the adapter does not hold the query's own list.
                    adapter.setData(new ArrayList<IBasicCPUData>(list));
                    // setData has already run, so an empty result still clears rows from a
                    // previous load before the no-data layer shows.
                    if (list.isEmpty()) {
                        native_list_view.showNodata();
                    }
                }, throwable -> {
                    // On a failed query the previous rows stay, and no failure layer is shown.
                    Log.d("CollectionActivity", "" + throwable.getMessage());
                    native_list_view.hideLoadingLayout();
                    native_list_view.onLoadFinish();
                });
    }
}
