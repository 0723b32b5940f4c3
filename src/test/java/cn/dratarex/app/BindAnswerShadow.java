package cn.dratarex.app;

import android.app.Instrumentation;
import android.content.ComponentName;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Robolectric makes a new Instrumentation for each test before its application, and answers a bind with the name set on
 * it at bind time (null until set); Umeng push's ACCS binds from its own thread 10 s after a test's push init, so into a
 * later test too, before that test's startProviders could set a name, and then fails on the null name. So every
 * Instrumentation answers a bind from its start with a name and no binder (no library service runs here), and unbinding
 * does not call back (as on Android; ACCS would unbind again from that call, for ever).
 */
@Implements(Instrumentation.class)
public class BindAnswerShadow extends ShadowInstrumentation {
    public BindAnswerShadow() {
        defaultServiceConnectionData = new ServiceConnectionDataWrapper(new ComponentName("cn.dratarex.zzh", "unbound"), null);
        setUnbindServiceCallsOnServiceDisconnected(false);
    }
}
