/*
 * Ties a FlexibleAdapter's selection state to a contextual ActionMode. Long clicks start the mode
 * and toggle items, plain clicks only toggle, and the title shows the selected count. The mode
 * finishes when the count drops to zero or a menu click goes unhandled. While the mode is active
 * the adapter is switched to multi-select, and on destroy it is set back to defaultMode with the
 * selection cleared. An optional outside Callback receives each ActionMode event after this class
 * has done its own work.
 */
package com.cyvoro.worker.ui.fragment;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.Log;

import java.util.List;

/**
 * action模式助手类
 */
public class ActionModeHelper implements ActionMode.Callback {

  /**
   * These values are compared with and passed to the adapter's own selection modes.
   */
  private static final int IDLE = 0;
  private static final int SINGLE = 1;
  private static final int MULTI = 2;

  private FlexibleAdapter mAdapter;
  protected ActionMode mActionMode;
  private ActionMode.Callback mCallback;
  private int mCabMenu;
  /**
   * 默认是空闲模式 IDLE
   */
  private int defaultMode = IDLE;

  public ActionModeHelper(@NonNull FlexibleAdapter adapter, @MenuRes int cabMenu) {
    this.mAdapter = adapter;
    this.mCabMenu = cabMenu;
  }

  public ActionModeHelper(@NonNull FlexibleAdapter adapter,
                          @MenuRes int cabMenu,
                          @NonNull ActionMode.Callback callback) {
    this(adapter, cabMenu);
    this.mCallback = callback;
  }

  /**
   * 设置actionMode模式的选择模式
   */
  public final ActionModeHelper withDefaultMode(int mode) {
    // Only IDLE and SINGLE are accepted; any other value is ignored and the previous default is
    // kept.
    if (mode == IDLE || mode == SINGLE) {
      this.defaultMode = mode;
    }
    return this;
  }

  public ActionMode getActionMode() {
    return mActionMode;
  }

  /**
   * Returns the one selected position only when the adapter is in SINGLE mode with exactly one
   * selection; in every other case it returns -1.
   */
  public int getActivatedPosition() {
    List<Integer> selectedPositions = mAdapter.getSelectedPositions();;
    if ( mAdapter.getMode() == SINGLE &&  selectedPositions.size() == 1)
        return selectedPositions.get(0);
    return -1;
  }

  public boolean onClick(int position) {
    if (position != RecyclerView.NO_POSITION) {
      toggleSelection(position);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Reuses an existing ActionMode, so repeated long clicks toggle items without starting a second
   * one.
   */
  public ActionMode onLongClick(FragmentActivity activity, int position) {
    if (mActionMode == null) {
      mActionMode = activity.startActionMode(this);
    }
    LogUtils.LOGD("ActionModeHelper", "onLongClick mActionMode="+mActionMode);
    toggleSelection(position);
    return mActionMode;
  }

  public void toggleSelection(int position) {
    // In SINGLE mode only an unselected item is toggled, so clicking the selected item leaves it
    // selected; in MULTI mode every click toggles. A negative position skips toggling but still
    // refreshes the title or finishes the mode below.
    if (position >= 0)
      if (mAdapter.getMode() == SINGLE && !mAdapter.isSelected(position) || mAdapter.getMode() == MULTI) {
        mAdapter.toggleSelection(position);
      }
    // Do nothing if mActionMode has not been previously initialized
    if (mActionMode == null)
      return;
    // Finish action mode when no items are selected
    int count = mAdapter.getSelectedItemCount();
    if (count == 0) {
      mActionMode.finish();
    } else { // otherwise update title on mActionMode
      updateContextTitle(count);
    }
  }

  /**
   * 更新显示item个数
   */
  public void updateContextTitle(int count) {
    if (mActionMode != null) {
      mActionMode.setTitle(String.valueOf(count));
    }
  }

  /**
   * 恢复默认选择模式
   */
  public void restoreSelection(AppCompatActivity activity) {
    // Called with NO_POSITION, so the action mode is restarted and its title updated without
    // changing any selection; for example a SINGLE default with 2 selected items reopens the mode
    // showing "2".
    if ((defaultMode == IDLE && mAdapter.getSelectedItemCount() > 0) ||
        (defaultMode == SINGLE && mAdapter.getSelectedItemCount() > 1)) {
        onLongClick(activity, RecyclerView.NO_POSITION);
    }
  }

  /**
   * 恢复选择模式
   */
  public void restoreSelection(FragmentActivity activity) {
    if ((defaultMode == IDLE && mAdapter.getSelectedItemCount() > 0) ||
        (defaultMode == SINGLE && mAdapter.getSelectedItemCount() > 1)) {
      onLongClick(activity, RecyclerView.NO_POSITION);
    }
  }

  // ActionMode.CallBack Implementation

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    mode.getMenuInflater().inflate(mCabMenu, menu);
    Log.d("ActionMode is active!");
    mAdapter.setMode(MULTI);
    // A missing callback counts as success, so the mode is still created.
    return mCallback == null || mCallback.onCreateActionMode(mode, menu);
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return mCallback != null && mCallback.onPrepareActionMode(mode, menu);
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // A missing callback counts as an unhandled click, which finishes the mode.
    boolean destroy = mCallback != null && mCallback.onActionItemClicked(mode, item);
    if (!destroy)
      mode.finish(); // Finish the ActionMode when the click was not handled
    return destroy;
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
    Log.d("ActionMode is about to be destroyed! New mode will be %s", defaultMode);
      mAdapter.setMode(defaultMode);
    mAdapter.clearSelection();
    // Clearing the field lets the next onLongClick start a new ActionMode.
    mActionMode = null;
    if (mCallback != null) mCallback.onDestroyActionMode(mode);
  }

  /**
   * Returns whether an active mode was finished, which lets the caller tell whether the call did
   * anything.
   */
  public boolean destroyActionModeIfCan() {
    if (mActionMode != null) {
      mActionMode.finish();
      return true;
    } else {
      return false;
    }
  }
}
