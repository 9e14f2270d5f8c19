// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): what every drawable of a panel holds.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  /** Position and size in world units */
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = null;
  public float lineWidth = 1;

  /** Paints the element on the panel, which maps world units to pixels */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  protected void setStroke(Graphics2D g) { g.setStroke(new BasicStroke(lineWidth)); }
}
