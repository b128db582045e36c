package com.cyvoro.worker.callback;

/**
 * What the host toolbar shows for a fragment: the title, the text of the action on the right, and
 * actionState (1 shows the photo action).
 */
public class TopBarActionModel {

    public String actionStr;
    public String titleStr;
    public int actionState;

    public TopBarActionModel(String titleStr) {
        this("", titleStr, 0);
    }

    public TopBarActionModel(String actionStr, String titleStr, int actionState) {
        this.actionStr = actionStr;
        this.titleStr = titleStr;
        this.actionState = actionState;
    }

    public String getActionStr() {
        return actionStr;
    }

    public void setActionStr(String actionStr) {
        this.actionStr = actionStr;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public int getActionState() {
        return actionState;
    }

    public void setActionState(int actionState) {
        this.actionState = actionState;
    }

    @Override
    public String toString() {
        return "TopBarActionModel{actionStr=" + actionStr + ", titleStr=" + titleStr + ", actionState=" + actionState + "}";
    }
}
