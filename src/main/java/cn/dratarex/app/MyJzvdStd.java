package cn.dratarex.app;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.dratarex.zzh.common.util.ToastUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Player whose state callbacks also report a code to wa: 0 prepared, 1 playing, 2 paused, 3
 * completed.
 */
public class MyJzvdStd extends JzvdStd {
    private boolean isPlaying;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyJzvdStd(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void N() {
        super.N();
    }

    @Override
    public void O() {
        super.O();
    }

    @Override
    public void P() {
        super.P();
    }

    @Override
    public void Q() {
        super.Q();
    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void S() {
        super.S();
    }

    @Override
    public void T() {
        super.T();
    }

    @Override
    public void U() {
        super.U();
    }

    @Override
    public void b(Context context) {
        super.b(context);
    }

    @Override
    public void a(String url,String title, long mCurrentPosition) {
            super.a(url,title,mCurrentPosition);
            // Hidden after super so that super cannot leave K visible.
            K.setVisibility(View.GONE);
    }

    @Override
    public void b(int surfaceWidth, int surfaceHeight) {
        super.b(surfaceWidth, surfaceHeight);
    }
    @Override
    public void a(int screen, int callFromWhere) {
        if (!cn.jzvd.f.c(getContext())) {
            ToastUtil.showTextToast("网络有些问题，请检查网络链接");
            super.a(screen,callFromWhere);
            if (S == null) return;
        }
        if (S != null){
            S.d();
        } else super.a(screen,callFromWhere);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {

        v.getId();
        super.onClick(v);
    }


    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        // Only r values 2 and 0 switch L and u. Any other value leaves both as they were.
        if (this.r == 2) {
            L.setVisibility(View.VISIBLE);
            u.setVisibility(View.GONE);
        } else if (this.r == 0) {
            L.setVisibility(View.GONE);
            u.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void u() {

        super.u();

    }

    @Override
    public void v() {
        super.v();

    }


    @Override
    public void p() {
        Log.i("========", "onAutoCompletion");
        // 0L is stored for O.b() before wa is notified and before the next step is chosen.
        cn.jzvd.f.a(getContext(), O.b(), 0L);
        if (wa != null && wa != null) {
            wa.a(3);
        }
        // When S is present and W is set, S takes over and super is skipped.
        if (S != null && W) {
            S.a(true);
        } else {
            super.p();
        }
    }

    @Override
    public void t() {
        Log.i("========", "onStateAutoComplete");

        /** 播放完成 */
        super.t();
    }

    @Override
    public void w() {
        Log.i("========", "onStatePause");
        isPlaying = false;
        if (wa != null && wa != null) {
            wa.a(2);//暂停
        }
        super.w();
    }

    @Override
    public void x() {
        Log.i("========", "onStatePlaying");
        isPlaying = true;
        if (wa != null && wa != null) {
            wa.a(1);//播放中
        }
        super.x();
    }

    @Override
    public void y() {
        Log.i("========", "onStatePrepared");
        if (wa != null && wa != null) {
            wa.a(0);
        }
        super.y();
        // Hidden after super so that super cannot leave K visible.
        K.setVisibility(View.GONE);
    }

    @Override
    public void z() {
        Log.i("========", "onStatePreparing");
        super.z();
    }

}
