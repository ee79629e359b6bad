/*
 * Room inserts every given comparison row in one call, aborting on a clashing id.
 */
package com.alvabex.treasy.db;

import androidx.room.Dao;
import androidx.room.Insert;

import com.alvabex.treasy.db.bean.ContrastCollegeBean;

@Dao
public interface ContrastCollegeDao {
    @Insert
    void insert(ContrastCollegeBean... beans);
}
