// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): an image centred at its position, sized in world units.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
  public Image image = null;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (visible) drawImage(g, panel, image, x, y, sizeX, sizeY);
  }

  static void drawImage(Graphics2D g, DrawingPanel2D panel, Image image, double x, double y, double sizeX, double sizeY) {
    if (image==null) return;
    int left = panel.toPixelX(x-sizeX/2), top = panel.toPixelY(y+sizeY/2);
    g.drawImage(image, left, top, panel.toPixelX(x+sizeX/2)-left, panel.toPixelY(y-sizeY/2)-top, null);
  }
}
