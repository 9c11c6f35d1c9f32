/*
 * Moves a highlight around a grid of key views with direction events and turns other hardware keys
 * into keyboard actions. Subclasses fill keys, storing a wide key in several adjacent cells, and x
 * and y hold the selected row and column, both null when nothing is selected. The first direction
 * press only selects the top-left cell; later presses step over cells holding the same view and
 * stop at an edge or empty cell. Enter clicks the selected view, while shift, number, letter,
 * symbol, backspace and Esc go to KeyboardUsecase.
 */
package com.brinorix.android.keyboard_view.view;

import android.view.KeyEvent;
import android.view.View;

import com.brinorix.android.keyboard_view.keyboard_edittext.KeyboardUsecase;

/**
 * 键盘基类
 */
public abstract class BaseKeyboard implements Keyboard {
  /**
   * Results of checkIndex: a cell that can be selected, one that cannot, and one holding the
   * current view so the search goes on.
   */
  public static int EVENT_STATE_OK = 16;
  public static int EVENT_STATE_CANCEL = 17;
  public static int EVENT_STATE_CONTINUE = 18;

  protected View keyboardView;

  protected View[][] keys;
  protected Integer x;
  protected Integer y;

  @Override
  public View getKeyboard() {
    return keyboardView;
  }


  public void show() {
  }

  public void clear() {
  }


  // 方向键处理

  @Override
  public boolean eventRight(KeyEvent event) {
    if (!initSelected()) {
      return false;
    }
    // Moves happen on key down; the matching up event is only reported as handled.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    int step = 1;
    // Skips cells of the same wide key: if the current view fills columns 2 to 4 and column 2 is
    // selected, columns 3 and 4 return CONTINUE and column 5 is selected if it is OK; an edge or
    // null cell leaves the selection where it is.
    while (checkIndex(x, y + step) == EVENT_STATE_CONTINUE) {
      step++;
    }
    if (checkIndex(x, y + step) == EVENT_STATE_OK) {
      doSelect(x, y + step);
    }
    return true;
  }

  @Override
  public boolean eventLeft(KeyEvent event) {
    if (!initSelected()) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    int step = 1;
    while (checkIndex(x, y - step) == EVENT_STATE_CONTINUE) {
      step++;
    }
    if (checkIndex(x, y - step) == EVENT_STATE_OK) {
      doSelect(x, y - step);
    }
    return true;
  }

  @Override
  public boolean eventTop(KeyEvent event) {
    if (!initSelected()) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    int step = 1;
    // Up lowers the row index x, and the target keeps the same column index.
    while (checkIndex(x - step, y) == EVENT_STATE_CONTINUE) {
      step++;
    }
    if (checkIndex(x - step, y) == EVENT_STATE_OK) {
      doSelect(x - step, y);
    }
    return true;
  }

  @Override
  public boolean eventBottom(KeyEvent event) {
    if (!initSelected()) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    int step = 1;
    while (checkIndex(x + step, y) == EVENT_STATE_CONTINUE) {
      step++;
    }
    if (checkIndex(x + step, y) == EVENT_STATE_OK) {
      doSelect(x + step, y);
    }
    return true;
  }

  @Override
  public boolean eventShift(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    KeyboardUsecase.getInstance().collapse(event);
    return true;
  }

  @Override
  public boolean eventNumber(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    KeyboardUsecase.getInstance().collapse(event);

    return true;
  }

  @Override
  public boolean eventLetter(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    KeyboardUsecase.getInstance().collapse(event);
    return true;
  }

  @Override
  public boolean eventSymbol(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    KeyboardUsecase.getInstance().collapse(event);
    return true;
  }

  @Override
  public boolean eventBackSpace(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    KeyboardUsecase.getInstance().delete();
    return true;
  }

  @Override
  public boolean eventEsc(KeyEvent event) {
    // Unlike the other keys, Esc acts on the up event.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      return true;
    }
    KeyboardUsecase.getInstance().close();
    return true;
  }

  @Override
  public boolean eventEnter(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      return true;
    }
    // On key down with nothing selected, the press is reported as not handled.
    if (x == null || y == null) {
      return false;
    }
    performClick();
    return true;

  }

  public void clearSelect() {
    if (x != null && y != null && keys[x][y] != null) {
      keys[x][y].setSelected(false);
      x = null;
      y = null;
    }
  }

  private void doSelect(int x, int y) {
    // Out-of-range targets are clamped to the nearest row and then to that row's last column; a
    // null target leaves the old selection in place.
    if (x < 0){
      x = 0;
    }
    if (y < 0){
      y = 0;
    }
    if (x >= keys.length){
      x = keys.length - 1;
    }
    if (y >= keys[x].length){
      y = keys[x].length - 1;
    }

    if (keys[x][y] != null) {
      if (this.x != null && this.y != null && keys[this.x][this.y] != null) {
        keys[this.x][this.y].setSelected(false);
      }
      keys[x][y].setSelected(true);
      this.x = x;
      this.y = y;

    }
  }

  private void performClick() {
    if (keys[x][y] != null) {
      keys[x][y].performClick();
    }
  }

  public boolean isSelected() {
    return x != null && y != null;
  }

  private boolean initSelected() {
    if (x != null && y != null) {
      return true;
    }
    // Selects the top-left cell when the grid has one but still returns false, so the first
    // direction press only highlights and is reported unhandled.
    if (keys.length > 0 && keys[0].length > 0) {
      doSelect(0, 0);
    }
    return false;
  }

  private int checkIndex(Integer x, Integer y) {
    if (x < 0 || y < 0 || x >= keys.length || y >= keys[x].length) {
      return EVENT_STATE_CANCEL;
    }
    if (keys[x][y] == null) {
      return EVENT_STATE_CANCEL;
    }
    // Compares view references with the current selection, which must already be set; each caller
    // runs initSelected first.
    if (keys[this.x][this.y] == keys[x][y]) {
      return EVENT_STATE_CONTINUE;
    }
    return EVENT_STATE_OK;
  }
}
