// Stand-in for the Open Source Physics library (org.opensourcephysics.display): run-time options.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static public boolean loadTranslatorTool = true;
  static public boolean loadVideoTool = true;
  static public boolean loadDataTool = true;
  static public boolean loadExportTool = true;
  static private boolean launcherMode = false;

  /**
   * Sets the Swing look and feel by its name (such as Metal, Nimbus, SYSTEM or CROSS_PLATFORM) or
   * class name, and whether the look and feel decorates the windows
   * @return whether the look and feel was set
   */
  static public boolean setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = lookAndFeel;
    if ("SYSTEM".equalsIgnoreCase(lookAndFeel)) className = UIManager.getSystemLookAndFeelClassName();
    else if ("CROSS_PLATFORM".equalsIgnoreCase(lookAndFeel) || "DEFAULT".equalsIgnoreCase(lookAndFeel)) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+lookAndFeel);
      return false;
    }
  }

  /** In launcher mode, closing the model's window does not end the JVM */
  static public void setLauncherMode(boolean mode) { launcherMode = mode; }

  static public boolean isLauncherMode() { return launcherMode; }
}
