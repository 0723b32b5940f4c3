/*
 * Warns the user each time a page other than the first is selected, since that means starting a
 * past year's course. The dialog is modal to outside touches. Its confirm/cancel and key events go
 * to two listeners that receive this object, so they can reach the activity through it.
 */
package cn.dratarex.zzh.mycourse.activity;

import androidx.viewpager.widget.ViewPager;

import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;

class PastYearPageListener implements ViewPager.OnPageChangeListener {
    final MyCourseActivity activity;

    PastYearPageListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 needs no warning. Any other index, including re-selecting it later, builds and
        // shows a fresh dialog.
        if (position != 0) {
            SimpleTwoClickDialog twoDialog = new SimpleTwoClickDialog(activity.activity);
            // Touching outside does not dismiss the dialog, so the user must answer through a
            // button or a key.
            twoDialog.setCanceledOnTouchOutside(false);
            // Title, buttons and content are set after showDialog, so the dialog's views must
            // already exist once it is shown.
            twoDialog.showDialog();
            twoDialog.setTitleHtml("<font color='#ff4936'>特别提醒</font>");
            twoDialog.setFirstButtonText("返回");
            twoDialog.setSecondButtonText("确定学习");
            twoDialog.setContentHtml("您即将开始<font color='#ff4936'>往年课程</font>学习，如您所选的年度培训工作已结束，该年度未完成学习的课程仍可正常学习，需提交延期补训通过后才可获得学时。也可提交延期补训购买课程学习，如您确定请点击【确定学习】！");
            twoDialog.setOnConfirmCancelListener(new ResetToFirstTabListener(this));
            twoDialog.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
