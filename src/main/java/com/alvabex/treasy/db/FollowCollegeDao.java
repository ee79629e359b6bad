/*
 * Room inserts every given followed-school row in one call, aborting on a clashing id.
 */
package com.alvabex.treasy.db;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alvabex.treasy.db.bean.FollowCollegeBean;

@Dao
public interface FollowCollegeDao {
    @Insert
    void insert(FollowCollegeBean... beans);
}
