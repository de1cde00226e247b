/*
 * Declares the app's database, which holds the CollectionBean table at schema version 1 and stores
 * its list fields through ArrayListConverter. getInstance lazily builds one shared instance named
 * db_ken, and collectionDao gives access to its queries.
 */
package ixnobex.news.app.cn.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {CollectionBean.class}, version = 1)
@TypeConverters({
        ArrayListConverter.class, //因为ArrayList需要转成String来存储，所以这里提供一个转换器
})
public abstract class MyAppDatabase extends RoomDatabase {

    // double check
    // 用volatile修饰 sInstance 保证可见性并禁止指令重排
    private volatile static MyAppDatabase sInstance;

    private final static String DATABASE_NAME = "db_ken";

    // 单例模式
    public static MyAppDatabase getInstance(Context context) {
        if (null == sInstance) {
            synchronized (MyAppDatabase.class) {
                if (null == sInstance) {
                    // The application context is used so the long-lived singleton does not hold on
                    // to the caller's Activity.
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), MyAppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }


    //dao层 connect
    public abstract CollectionDao collectionDao();
}
