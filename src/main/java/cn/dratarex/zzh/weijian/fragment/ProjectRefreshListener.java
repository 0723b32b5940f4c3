/*
 * Pull-to-refresh handler for the project page: reloads the list through the page, then schedules
 * the refresh layout to finish after 5000 ms.
 */
package cn.dratarex.zzh.weijian.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ProjectRefreshListener implements OnRefreshListener {
    final WeiJianFragment page;

    ProjectRefreshListener(WeiJianFragment page) {
        this.page = page;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page.refreshList();
        page.binding.refreshLayout.finishRefresh(5000);
    }
}
