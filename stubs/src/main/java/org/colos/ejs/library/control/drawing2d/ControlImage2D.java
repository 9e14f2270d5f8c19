// Stand-in for the EJS runtime library (org.colos.ejs.library.control.drawing2d): an image of a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  private final ElementImage image = new ElementImage();

  @Override
  protected Element element() { return image; }

  @Override
  protected void set(String property, Object value) {
    if ("imageFile".equals(property)) image.image = image(value);
    else super.set(property, value);
  }
}
