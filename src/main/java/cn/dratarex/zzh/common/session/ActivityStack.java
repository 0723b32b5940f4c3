/*
 * Process-wide list of open activities, kept in the order they were added, so the last entry
 * counts as the top. A lazily built singleton guards its creation with double-checked locking on a
 * volatile field, but the list itself is a plain ArrayList with no locking. finishAll and
 * finishActivity both finish activities and drop them from the list.
 */
package cn.dratarex.zzh.common.session;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile ActivityStack instance;
    private List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private ActivityStack() {
    }

    /**
     * Returns the live list, so any change a caller makes alters the stack itself.
     */
    public List<Activity> getActivities() {
        return activities;
    }


    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity(){
        // At least one activity must be registered; on an empty list, get(-1) throws
        // IndexOutOfBoundsException rather than returning null.
        return activities.get(activities.size() - 1);
    }

    /**
     * Removes only the first entry equal to the activity; duplicates left by repeated addActivity
     * calls stay.
     */
    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    public void addActivity(Activity activity) {
        // No duplicate check, so the same activity can be added more than once.
        activities.add(activity);
    }

    public String getActivityName(Activity activity) {
        // intern() returns the canonical String instance, so names can be compared by reference.
        return activity.getClass().getName().intern();
    }

    /**
     * Finishes each activity and then empties the list in one step, instead of removing entries
     * during the loop.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * A null argument is ignored; an activity that is not in the list is still finished.
     */
    public void finishActivity(Activity activity){
        if(null != activity){
            if (activities.contains(activity)) {
                removeActivity(activity);
            }
            activity.finish();
        }
    }
}
