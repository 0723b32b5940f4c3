/*
 * Moves CertificateActivity's view pager to the tab index captured when the title view was built,
 * reaching the activity through the adapter's package-visible field.
 */
package cn.dratarex.zzh.certificate.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    private final CertificateTabAdapter adapter;
    private final int position;

    TabClickListener(CertificateTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(position);
    }
}
