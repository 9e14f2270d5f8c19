// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): keeps windows hidden while a model is built.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ControlWindow {
  static private boolean keepHidden = false;
  static private final List<Window> waiting = new ArrayList<Window>();
  static private final java.util.Set<Window> captured = new HashSet<Window>();

  /** While true, windows asked to show wait; set to false, they are shown */
  static public void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  /** Shows the window, or later when windows are no longer kept hidden */
  static public void showWindow(Window window) {
    if (captured.contains(window)) return;
    if (!keepHidden) window.setVisible(true);
    else if (!waiting.contains(window)) waiting.add(window);
  }

  static public void hideWindow(Window window) {
    waiting.remove(window);
    window.setVisible(false);
  }

  /** A window whose content has moved elsewhere is never shown */
  static public void capture(Window window) {
    captured.add(window);
    hideWindow(window);
  }
}
