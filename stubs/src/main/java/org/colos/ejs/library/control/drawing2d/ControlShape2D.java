// Stand-in for the EJS runtime library (org.colos.ejs.library.control.drawing2d): a shape of a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape = new ElementShape();

  @Override
  protected Element element() { return shape; }

  @Override
  protected void set(String property, Object value) {
    // This stub draws every style as a rectangle; EJS also draws ellipses.
    if ("style".equals(property)) shape.style = value.toString();
    else if ("elementposition".equals(property)) shape.elementPosition = value.toString();
    else if ("transformation".equals(property)) shape.angle = toDouble(value);
    else super.set(property, value);
  }
}
