/*
 * Keeps session-wide data (alarms, subjects, cameras, database statistics and group colors) in
 * static fields shared by every caller, read and replaced through static getters and setters, and
 * reset together by wipeData.
 */
package com.lanlarel.bioalarm.utils;

import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.client.CameraSettings;
import com.lanlarel.bioalarm.client.DatabaseStatistics;
import com.lanlarel.bioalarm.client.SubjectInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SessionDataStorage {
    /**
     * Only the alarm list starts non-null, so addAlarm and removeAlarm work before any setter
     * call; the other fields stay null until set.
     */
    private static List<BioSurveillanceAlarm> mAlarms = new LinkedList<>();
    private static List<SubjectInfo> mSubjects;
    private static List<CameraSettings> mCameras;
    private static DatabaseStatistics mDatabaseStatistics;
    private static Map<String, String> mGroupColors;


    public static DatabaseStatistics getDatabaseStatistics() {
        return mDatabaseStatistics;
    }

    public static void setDatabaseStatistics(DatabaseStatistics databaseStatistics) {
        mDatabaseStatistics = databaseStatistics;
    }

    public static List<CameraSettings> getCameras() {
        return mCameras;
    }

    public static void setCameras(List<CameraSettings> cameras) {
        mCameras = cameras;
    }

    public static Map<String, String> getGroupColors() {
        return mGroupColors;
    }

    public static void setGroupColors(Map<String, String> groupColors) {
        mGroupColors = groupColors;
    }

    public static List<SubjectInfo> getSubjects() {
        return mSubjects;
    }

    public static void setSubjects(List<SubjectInfo> subjects) {
        mSubjects = subjects;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers change the stored
     * alarms.
     */
    public static List<BioSurveillanceAlarm> getAlarms() {
        return mAlarms;
    }

    public static void addAlarm(BioSurveillanceAlarm alarm) {
        mAlarms.add(alarm);
    }

    /**
     * Requires setSubjects to have been called first, because the list is null at start and after
     * wipeData.
     */
    public static void removeSubject(SubjectInfo subject) {
        mSubjects.remove(subject);
    }

    public static void removeAlarm(BioSurveillanceAlarm alarm) {
        mAlarms.remove(alarm);
    }

    /**
     * Alarms get a fresh empty list rather than null so alarm calls keep working; every other
     * field goes back to null.
     */
    public static void wipeData() {
        mAlarms = new LinkedList<>();
        mGroupColors = null;
        mSubjects = null;
        mDatabaseStatistics = null;
        mCameras = null;
    }
}
