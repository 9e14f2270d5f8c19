// Stand-in for the EJS runtime library (org.colos.ejs.library.control.drawing2d): the properties every drawable shares.
package org.colos.ejs.library.control.drawing2d;

import java.net.URL;

import javax.imageio.ImageIO;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement2D extends ControlElement {
  protected abstract Element element();

  @Override
  public Object getObject() { return element(); }

  @Override
  protected void set(String property, Object value) {
    Element element = element();
    switch (property) {
      case "x" : element.x = toDouble(value); break;
      case "y" : element.y = toDouble(value); break;
      case "sizeX" : element.sizeX = toDouble(value); break;
      case "sizeY" : element.sizeY = toDouble(value); break;
      case "visible" : element.visible = toBoolean(value); break;
      case "lineColor" : element.lineColor = toColor(value); break;
      case "fillColor" : element.fillColor = toColor(value); break;
      case "lineWidth" : element.lineWidth = (float) toDouble(value); break;
      default : break;
    }
  }

  /** An image found through the resource search paths, or null */
  static java.awt.Image image(Object path) {
    URL url = ResourceLoader.getURL(path.toString());
    try { return url==null ? null : ImageIO.read(url); }
    catch (Exception exc) { return null; }
  }
}
