// Stand-in for the EJS runtime library (org.colos.ejs.library.control.drawing2d): a text of a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  @Override
  protected Element element() { return text; }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) text.text = value==null ? null : value.toString();
    else if ("font".equals(property)) text.font = toFont(value);
    else super.set(property, value);
  }
}
