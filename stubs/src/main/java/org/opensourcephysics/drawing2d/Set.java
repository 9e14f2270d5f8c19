// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a set of images, one at each x[i], y[i].
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class Set extends Element {
  public int numberOfElements = 0;
  public double[] xs = new double[0], ys = new double[0];
  /** Null shows every member */
  public boolean[] visibles = null;
  public Image image = null;

  private boolean shown(int i) { return visibles==null || i>=visibles.length || visibles[i]; }

  private int count() { return Math.min(numberOfElements, Math.min(xs.length, ys.length)); }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (!visible) return;
    for (int i=0, n=count(); i<n; i++) {
      if (shown(i)) ElementImage.drawImage(g, panel, image, xs[i], ys[i], sizeX, sizeY);
    }
  }

  /** The index of the shown member under a world point, the last drawn first, or -1 */
  public int indexAt(double worldX, double worldY) {
    for (int i=count()-1; i>=0; i--) {
      if (shown(i) && Math.abs(worldX-xs[i])<=sizeX/2 && Math.abs(worldY-ys[i])<=sizeY/2) return i;
    }
    return -1;
  }
}
