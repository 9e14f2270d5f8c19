// Stand-in for the EJS runtime library (org.colos.ejs.library): the applet that hosts a model.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  private static final long serialVersionUID = 1L;
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The model's applet builds the model; nothing is needed before that */
  @Override
  public void init() { }

  /** The Frame that holds this applet, or null */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container!=null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /**
   * Moves the content of the model's window into this applet. A window of its own is emptied
   * and never shown.
   */
  public void captureWindow(Model model, String windowName) {
    Component component = model._getView().getComponent(windowName);
    if (component instanceof JFrame) {
      setContentPane(((JFrame) component).getContentPane());
      ControlWindow.capture((Window) component);
    } else if (component!=null) getContentPane().add(component, BorderLayout.CENTER);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
