// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): a button that runs its action.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> fire("action")); }

  @Override
  public Object getObject() { return button; }

  /**
   * Only text, font and image apply here; EJS buttons also take enabled and visible.
   */
  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(String.valueOf(value));
    else if ("font".equals(property)) button.setFont(toFont(value));
    else if ("image".equals(property)) {
      URL url = ResourceLoader.getURL(value.toString());
      button.setIcon(url==null ? null : new ImageIcon(url));
    }
  }
}
