package cn.dratarex.zzh.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.dratarex.zzh.common.session.ActivityStack;

/**
 * Starts screens from places without an activity at hand, from the top activity of the stack.
 */
public class ActivityJumper {
    private static final ActivityJumper INSTANCE = new ActivityJumper();

    public static ActivityJumper getInstance() {
        return INSTANCE;
    }

    public void jump(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Activity top = ActivityStack.getInstance().getActivities().isEmpty() ? null : ActivityStack.getInstance().getTopActivity();
        Context context = top != null ? top : AppContextHolder.getAppContext();
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
