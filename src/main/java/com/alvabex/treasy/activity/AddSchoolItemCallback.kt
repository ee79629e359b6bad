package com.alvabex.treasy.activity

/** Answer of TabSchoolActivity.setAddVolunteer(schoolItem), the "推荐专业" list's add: the same answer as SchoolProbabilityActivity's add. */
typealias AddSchoolItemCallback = SetAddVolunteerCallBack
