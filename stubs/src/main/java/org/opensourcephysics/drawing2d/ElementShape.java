// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a rectangle, centred or from its south-west corner, turned by an angle.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementShape extends Element {
  public String style = "RECTANGLE";
  /** CENTERED or SOUTH_WEST */
  public String elementPosition = "CENTERED";
  /** Rotation about the position, in radians, counter-clockwise */
  public double angle = 0;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (!visible) return;
    double x0 = "SOUTH_WEST".equals(elementPosition) ? 0 : -sizeX/2;
    double y0 = "SOUTH_WEST".equals(elementPosition) ? 0 : -sizeY/2;
    double[][] corners = { {x0, y0}, {x0+sizeX, y0}, {x0+sizeX, y0+sizeY}, {x0, y0+sizeY} };
    double cos = Math.cos(angle), sin = Math.sin(angle);
    Polygon polygon = new Polygon();
    for (double[] corner : corners) {
      polygon.addPoint(panel.toPixelX(x + corner[0]*cos - corner[1]*sin), panel.toPixelY(y + corner[0]*sin + corner[1]*cos));
    }
    if (fillColor!=null) {
      g.setColor(fillColor);
      g.fillPolygon(polygon);
    }
    if (lineColor!=null) {
      setStroke(g);
      g.setColor(lineColor);
      g.drawPolygon(polygon);
    }
  }
}
