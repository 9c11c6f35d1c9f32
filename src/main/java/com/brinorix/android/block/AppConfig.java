/*
 * Holds app-wide helper settings in a lazily created singleton whose creation is synchronized. The
 * two display flags live in one Data object. Each setter writes into that object and then passes
 * the same Data instance to every registered DataListener, so listeners see the live object rather
 * than a copy. enableHelper is kept apart from Data, and changing it notifies no one.
 */
package com.brinorix.android.block;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppConfig {
  private static AppConfig instance;

  private Data data = new Data();
  /**
   * Copy-on-write, so a listener that adds or removes listeners inside onDataChanged does not
   * disturb the loop in progress; adding the same listener twice makes it get called twice.
   */
  private final List<DataListener> listeners = new CopyOnWriteArrayList<>();
  private Boolean enableHelper = true;

  private AppConfig() {
  }

  public static AppConfig getInstance() {
    synchronized (AppConfig.class) {
      if (instance == null) {
        instance = new AppConfig();
      }
    }
    return instance;
  }

  public void addDataListener(DataListener listener) {
    listeners.add(listener);
  }

  public void removeDataListener(DataListener listener) {
    listeners.remove(listener);
  }

  public static class Data {

    /**
     * Both flags start as null, not false, until a setter runs.
     */
    private Boolean showAppHelper;
    private Boolean switchDisplay;

    public Boolean getShowAppHelper() {
      return showAppHelper;
    }

    public void setShowAppHelper(Boolean showAppHelper) {
      this.showAppHelper = showAppHelper;
    }

    public Boolean getSwitchDisplay() {
      return switchDisplay;
    }

    public void setSwitchDisplay(Boolean switchDisplay) {
      this.switchDisplay = switchDisplay;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Data data = (Data) o;
      return Objects.equals(showAppHelper, data.showAppHelper) && Objects.equals(switchDisplay, data.switchDisplay);
    }

    @Override
    public int hashCode() {
      return Objects.hash(showAppHelper, switchDisplay);
    }

    @Override
    public String toString() {
      return "Data{" +
          "showAppHelper=" + showAppHelper +
          ", switchDisplay=" + switchDisplay +
          '}';
    }
  }

  public Boolean getShowAppHelper() {
    return data.getShowAppHelper();
  }

  public void setShowAppHelper(Boolean showAppHelper) {
    data.setShowAppHelper(showAppHelper);
    for (DataListener listener : listeners) {
      listener.onDataChanged(data);
    }
  }

  public Boolean getSwitchDisplay() {
    return data.getSwitchDisplay();
  }

  public void setSwitchDisplay(Boolean switchDisplay) {
    data.setSwitchDisplay(switchDisplay);
    for (DataListener listener : listeners) {
      listener.onDataChanged(data);
    }
  }

  /**
   * Returns the live Data; calling its setters directly changes the config without notifying any
   * listener.
   */
  public Data getData() {
    return data;
  }

  public boolean isEnableHelper() {
    // Unboxes with a null check, so a null would read as false; the field starts true and the
    // setter only stores non-null values.
    return enableHelper != null && enableHelper;
  }

  public void setEnableHelper(boolean enableHelper) {
    this.enableHelper = enableHelper;
  }

  public interface DataListener {
    void onDataChanged(Data data);
  }
}
