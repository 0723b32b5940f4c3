/*
 * Handles taps on controls inside a project row. The buy control starts a single-project
 * completion check through the presenter. The select and unselect controls set the row's selection
 * flag, redraw that row, add it to or remove it from the page's batch list, and refresh the
 * selection summary.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.view.View;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeiJianListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WeiJianFragment page;

    ItemChildClickListener(WeiJianFragment page) {
        this.page = page;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The project is looked up before the id check, so any child click, even on an unmatched
        // control, replaces the page's current project.
        page.selectedProject = (WeiJianListBean)page.adapter.getItem(position);
        if (view.getId() == R.id.rl_buy_project) {
            page.isBatch = false;
            page.submitting = true;
            page.presenter.checkCompletion();
        } else if (view.getId() == R.id.rl_select) {
            page.selectedProject.setSelectStatus(true);
            page.adapter.notifyItemChanged(position, true);
            page.selectedProjects.add(page.selectedProject);
            page.updateSelectedSummary();
        } else if (view.getId() == R.id.rl_unselect) {
            page.selectedProject.setSelectStatus(false);
            page.adapter.notifyItemChanged(position, false);
            // drop every selected entry with the same id, walking backwards
            for (int j = page.selectedProjects.size(); j > 0; j--) {
                WeiJianListBean bean = page.selectedProjects.get(j - 1);
                if (bean.getId().intValue() == page.selectedProject.getId().intValue()) {
                    page.selectedProjects.remove(bean);
                }
            }
            page.updateSelectedSummary();
        }
    }
}
