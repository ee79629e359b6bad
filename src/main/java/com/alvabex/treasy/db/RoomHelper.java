/*
 * Runs Room inserts on one shared background thread and reports each result to a callback on that
 * thread. get() hands out one helper per application, each built with its own database handle.
 */
package com.alvabex.treasy.db;

import android.app.Application;

import androidx.room.Room;

import com.alvabex.treasy.db.bean.ContrastCollegeBean;
import com.alvabex.treasy.db.bean.FollowCollegeBean;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes to the app database on a worker thread, one task after another, and reports the outcome
 * to the callback on that thread.
 */
public class RoomHelper {
    private static RoomHelper instance;

    private final Application app;
    private final AppDatabase db;
    /**
     * Static, so all helpers share one queue and writes stay in order even after get() replaces
     * the helper.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private RoomHelper(Application app) {
        this.app = app;
        db = Room.databaseBuilder(app, AppDatabase.class, AppDatabase.NAME).build();
    }

    /** The helper of the running application (a new application gets a new helper). */
    public static synchronized RoomHelper get() {
        Application app = Utils.getApp();
        if (instance == null || instance.app != app) {
            instance = new RoomHelper(app);
        }
        return instance;
    }

    public void saveContrastList(ICallback<String> callback, ContrastCollegeBean... beans) {
        run(callback, beans.length, () -> db.contrastCollegeDao().insert(beans));
    }

    public void saveFollowList(ICallback<String> callback, FollowCollegeBean... beans) {
        run(callback, beans.length, () -> db.followCollegeDao().insert(beans));
    }

    /**
     * Room refuses queries on the main thread by default, so inserts go through the executor. On
     * success the callback gets the bean count as text: three beans give "3", none gives "0". Any
     * Throwable goes to onFailure, and then onSuccess is skipped.
     */
    private void run(ICallback<String> callback, int count, Runnable work) {
        EXECUTOR.execute(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(String.valueOf(count));
        });
    }

    public interface ICallback<T> {
        void onSuccess(T data);

        void onFailure(Throwable throwable);
    }
}
