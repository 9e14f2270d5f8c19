// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a panel that paints its elements in world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

public class DrawingPanel2D extends javax.swing.JPanel {
  private static final long serialVersionUID = 1L;
  static private final int MARGIN = 10;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Whether one world unit has the same length in x and y */
  public boolean square = false;
  private final List<Element> elements = new ArrayList<Element>();
  private double scaleX = 1, scaleY = 1, left = 0, bottom = 0;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setFocusable(true);
  }

  public void addElement(Element element) { elements.add(element); }

  private void computeScale() {
    double width = Math.max(1, getWidth()-2*MARGIN), height = Math.max(1, getHeight()-2*MARGIN);
    scaleX = width/(maximumX-minimumX);
    scaleY = height/(maximumY-minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - scaleX*(maximumX-minimumX))/2;
    bottom = (getHeight() + scaleY*(maximumY-minimumY))/2;
  }

  public int toPixelX(double x) { computeScale(); return (int) Math.round(left + (x-minimumX)*scaleX); }

  public int toPixelY(double y) { computeScale(); return (int) Math.round(bottom - (y-minimumY)*scaleY); }

  public double toWorldX(int pixel) { computeScale(); return minimumX + (pixel-left)/scaleX; }

  public double toWorldY(int pixel) { computeScale(); return minimumY + (bottom-pixel)/scaleY; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(g, this);
    g.dispose();
  }
}
