package cn.dratarex.zzh.weijian.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class ProjectRefreshListener implements d_2 {
    final WeiJianFragment page;

    ProjectRefreshListener(WeiJianFragment page) {
        this.page = page;
    }

    /**
     * Pull-to-refresh on WeiJianFragment reloads the list through refreshList.
     */
    @Override
    public void a(@NonNull j refreshLayout) {
        page.refreshList();
        page.binding.refreshLayout.a(5000);
    }
}
