/*
 * Forwards a click to PlayQuestionDialog.selectOptions, passing the view given at construction
 * rather than the click argument, so each listener is tied to one option view.
 */
package cn.dratarex.zzh.dialog;

import android.view.View;

class PlayQuestionClickListener implements View.OnClickListener {

    final View view;
    final PlayQuestionDialog playQuestionDialog;

    PlayQuestionClickListener(PlayQuestionDialog playQuestionDialog, View view) {
        this.playQuestionDialog = playQuestionDialog;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        playQuestionDialog.selectOptions(view);
    }
}
