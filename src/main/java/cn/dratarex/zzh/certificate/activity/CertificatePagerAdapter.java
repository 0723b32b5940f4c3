/*
 * Serves pages straight from CertificateActivity's fragments list, reading it on every call, so
 * the page count and the pages follow that list's current contents.
 */
package cn.dratarex.zzh.certificate.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CertificatePagerAdapter extends FragmentPagerAdapter {

	final CertificateActivity activity;

	CertificatePagerAdapter(CertificateActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}
}
