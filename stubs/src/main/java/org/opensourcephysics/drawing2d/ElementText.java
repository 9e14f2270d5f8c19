// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a text centred at its position.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "";
  public Font font = new Font("Dialog", Font.PLAIN, 12);

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (!visible || text==null) return;
    g.setFont(font);
    g.setColor(fillColor!=null ? fillColor : lineColor); // the fill colour if one is given
    FontMetrics metrics = g.getFontMetrics();
    int px = panel.toPixelX(x) - metrics.stringWidth(text)/2;
    int py = panel.toPixelY(y) + (metrics.getAscent()-metrics.getDescent())/2;
    g.drawString(text, px, py);
  }
}
