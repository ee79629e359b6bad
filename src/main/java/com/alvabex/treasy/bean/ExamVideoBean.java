package com.alvabex.treasy.bean;

/** An exam video entry of the home screen (listed but not yet shown). */
public class ExamVideoBean {
}
