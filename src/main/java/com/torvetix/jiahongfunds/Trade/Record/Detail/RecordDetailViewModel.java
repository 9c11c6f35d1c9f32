/*
 * Immutable label/value row for the trade detail list, with a strong flag that defaults to false;
 * double values are turned into text with Utils.formatMoney.
 */
package com.torvetix.jiahongfunds.Trade.Record.Detail;

import com.torvetix.jiahongfunds.Utils.Utils;

public class RecordDetailViewModel {
  private final String  name;
  private final String  value;
  private final boolean strong;

  public RecordDetailViewModel(String name, String value) {
    this(name, value, false);
  }

  public RecordDetailViewModel(String name, double value) {
    this(name, value, false);
  }

  /**
   * Both double constructors end here, so a number is formatted once and stored only as text.
   */
  public RecordDetailViewModel(String name, double value, boolean strong) {
    this(name, Utils.formatMoney(value), strong);
  }

  public RecordDetailViewModel(String name, String value, boolean strong) {
    this.name = name;
    this.value = value;
    this.strong = strong;
  }

  public boolean isStrong() {
    return strong;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
