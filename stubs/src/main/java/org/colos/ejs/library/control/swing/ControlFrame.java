// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A JFrame on the default screen; the window whose name the view was told to replace is a JPanel
 * instead, for an applet or a caller's frame.
 */
public class ControlFrame extends ControlElement {
  private JFrame frame = null;
  private JPanel panel = null;
  private boolean exit = false;

  @Override
  protected void created() {
    if (name.equals(control.getReplaceName())) {
      panel = new JPanel();
      return;
    }
    frame = new JFrame(EjsControl.getScreenConfiguration());
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  /** An exit window ends the program, or in launcher mode only the simulation; others hide */
  private void close() {
    if (!exit) ControlWindow.hideWindow(frame);
    else if (!OSPRuntime.isLauncherMode()) System.exit(0);
    else {
      control.getSimulation().onExit();
      frame.dispose();
    }
  }

  @Override
  public Object getObject() { return frame!=null ? frame : panel; }

  private Container container() { return frame!=null ? frame.getContentPane() : panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" : if (frame!=null) frame.setTitle(value.toString()); break;
      case "layout" : container().setLayout(toLayout(value)); break;
      case "background" : container().setBackground(toColor(value)); break;
      case "exit" : exit = toBoolean(value); break;
      case "size" :
        Dimension size = toDimension(value);
        if (frame!=null) frame.setSize(size);
        else panel.setPreferredSize(size);
        break;
      case "location" :
        if (frame==null) break;
        Dimension location = toDimension(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x+location.width, screen.y+location.height);
        break;
      case "visible" :
        if (frame==null) break;
        if (toBoolean(value)) ControlWindow.showWindow(frame);
        else ControlWindow.hideWindow(frame);
        break;
      default : break;
    }
  }
}
