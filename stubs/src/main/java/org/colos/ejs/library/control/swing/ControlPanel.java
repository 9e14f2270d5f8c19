// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): a panel of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(value));
    else if ("background".equals(property)) panel.setBackground(toColor(value));
  }
}
