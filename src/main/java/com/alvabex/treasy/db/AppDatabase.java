/*
 * Room database holding the compared-school and followed-school tables, at version 1 with no
 * exported schema; changing either entity needs a version bump and a migration. RoomHelper opens
 * it under NAME.
 */
package com.alvabex.treasy.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alvabex.treasy.db.bean.ContrastCollegeBean;
import com.alvabex.treasy.db.bean.FollowCollegeBean;

/** The app's local database: compared and followed schools. */
@Database(entities = {ContrastCollegeBean.class, FollowCollegeBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "treasy.db";

    public abstract ContrastCollegeDao contrastCollegeDao();

    public abstract FollowCollegeDao followCollegeDao();
}
