// Stand-in for the EJS runtime library (org.colos.ejs.library.control.drawing2d): a set of images, whose members the mouse can drag.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

public class ControlImageSet2D extends ControlElement2D {
  private final Set set = new Set();
  private boolean enabledPosition = false;

  @Override
  protected Element element() { return set; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "numberOfElements" : set.numberOfElements = toInt(value); break;
      case "imageFile" : set.image = image(value); break;
      case "enabledPosition" : enabledPosition = toBoolean(value); break;
      case "x" : if (value instanceof double[]) set.xs = (double[]) value; break;
      case "y" : if (value instanceof double[]) set.ys = (double[]) value; break;
      case "visible" :
        if (value instanceof boolean[]) set.visibles = (boolean[]) value;
        else set.visible = toBoolean(value);
        break;
      default : super.set(property, value);
    }
  }

  /** The member under a world point, or -1; none unless the position is enabled */
  public int indexAt(double x, double y) { return enabledPosition ? set.indexAt(x, y) : -1; }

  /** Moves a member, tells the view of its new x and y, and runs the second action */
  public void moveTo(int index, double x, double y) {
    set.xs[index] = x;
    set.ys[index] = y;
    changed("x", set.xs);
    changed("y", set.ys);
    fire(null);
  }
}
